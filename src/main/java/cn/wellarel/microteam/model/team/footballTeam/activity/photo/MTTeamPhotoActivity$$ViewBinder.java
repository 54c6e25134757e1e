/*
 * Connects the six layout fields of MTTeamPhotoActivity to their views. bind looks up each
 * required view by id in source and casts it to the field's type, and unbind sets the same six
 * fields back to null. When a field is added or removed, both lists must change together.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.photo;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTTeamPhotoActivity$$ViewBinder<T extends MTTeamPhotoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The activity's onCreate calls ButterKnife.bind(this) right after setContentView, which sets
   * all six fields before initViews uses them. A missing id or a wrong widget type stops binding
   * with the quoted field description.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = (View) finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = (View) finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = (View) finder.findRequiredView(source, R.id.txtv_tip, "field 'txtvTip'");
    target.txtvTip = (TextView) finder.castView(view, R.id.txtv_tip, "field 'txtvTip'");
    view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) finder.castView(view, R.id.recycler, "field 'recycler'");
    view = (View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
  }

  /**
   * Clears every field that bind assigned, so after this the activity holds no references to these
   * views and must not use them.
   */
  @Override public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.txtvTip = null;
    target.recycler = null;
    target.swipeRefreshLayout = null;
  }
}
