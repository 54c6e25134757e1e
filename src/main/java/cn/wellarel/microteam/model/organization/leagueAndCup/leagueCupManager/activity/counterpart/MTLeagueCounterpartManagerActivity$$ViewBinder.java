/*
 * Binds the activity's five view fields to their layout views by id; a missing view fails inside
 * findRequiredView rather than leaving a null field. Clicks on the submit button are routed to the
 * activity's onClick, and unbind clears the same fields.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTLeagueCounterpartManagerActivity$$ViewBinder<T extends MTLeagueCounterpartManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cupcounterpart_recycler, "field 'cupcounterpartRecycler'");
    target.cupcounterpartRecycler = finder.castView(view, R.id.cupcounterpart_recycler, "field 'cupcounterpartRecycler'");
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_share, "field 'titleButtonShare'");
    target.titleButtonShare = finder.castView(view, R.id.title_button_share, "field 'titleButtonShare'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    // DebouncingOnClickListener ignores rapid repeat clicks, so one tap cannot open the
    // confirmation dialog in onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that bind set so the views can be released with the layout; the activity
   * must not touch them after this.
   */
  @Override public void unbind(T target) {
    target.cupcounterpartRecycler = null;
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonShare = null;
    target.titleButtonButton = null;
  }
}
