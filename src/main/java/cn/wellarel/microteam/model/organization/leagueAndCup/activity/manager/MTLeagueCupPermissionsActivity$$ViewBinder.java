/*
 * Connects the permissions screen's fields to views in its layout and routes their clicks back to
 * that screen. bind looks up each id in the source, casts the view to the field's declared type
 * and stores it on the target. Three of the views also get a listener that forwards to the
 * target's single onClick, which then switches on the view id. unbind clears each field that bind
 * sets, so the two methods must list the same fields.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.activity.manager;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTLeagueCupPermissionsActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.leagueAndCup.activity.manager.MTLeagueCupPermissionsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout; the
    // quoted text names the field and method so that failure message points at the right binding.
    view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack' and method 'onClick'");
    target.titleBackAddBack = finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
    // The debouncing listener filters rapid repeat taps before passing the tapped view on to the
    // target's onClick, so one quick double tap does not act twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and those after it only get a field assignment and no click listener, because only
    // three ids are routed to onClick.
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
    target.titleBackAddName = finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay' and method 'onClick'");
    target.titleBackAddlay = finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.title_back_button, "field 'titleBackButton' and method 'onClick'");
    target.titleBackButton = finder.castView(view, R.id.title_back_button, "field 'titleBackButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_back_add_view, "field 'titleBackAddView'");
    // No cast is needed here because the target field is declared as a plain View.
    target.titleBackAddView = view;
    view = finder.findRequiredView(source, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    target.titleBackAddBallicon = finder.castView(view, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    view = finder.findRequiredView(source, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    target.titleBackAddBalllay = finder.castView(view, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    view = finder.findRequiredView(source, R.id.txtv_tip, "field 'txtvTip'");
    target.txtvTip = finder.castView(view, R.id.txtv_tip, "field 'txtvTip'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the references lets the views be collected once the screen is gone; any use of these
    // fields after unbind needs a fresh bind first.
    target.titleBackAddBack = null;
    target.titleBackAddName = null;
    target.titleBackAddlay = null;
    target.titleButtonButton = null;
    target.titleBackButton = null;
    target.titleBackAddView = null;
    target.titleBackAddBallicon = null;
    target.titleBackAddBalllay = null;
    target.txtvTip = null;
    target.recycler = null;
    target.swipeRefreshLayout = null;
  }
}
