/*
 * Binds the verify-apply screen's title bar, list, swipe-refresh and state views to the activity's
 * fields, and clears them again. Each view is looked up by its resource id in the given source,
 * cast to the field's declared type, and assigned straight to the package-visible field.
 */
package cn.wellarel.microteam.model.find.message.activity.notificationmessage;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.StateLayout;

/**
 * The bound type T must be the activity or a subclass of it, so the annotated fields can be
 * reached directly.
 */
public class MTTeamVerifyApplyMessageActivity$$ViewBinder<T extends MTTeamVerifyApplyMessageActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the id is missing from the source,
    // so a layout without one of these views fails at bind time.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    // castView checks the view against the field type and uses the same description in its error
    // if the cast fails.
    target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_share, "field 'titleButtonShare'");
    target.titleButtonShare = (LinearLayout) finder.castView(view, R.id.title_button_share, "field 'titleButtonShare'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
    target.mRecycler = (RecyclerView) finder.castView(view, R.id.recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.state_layout, "field 'mStateLayout'");
    target.mStateLayout = (StateLayout) finder.castView(view, R.id.state_layout, "field 'mStateLayout'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is set back to null here, so the activity holds no references to
    // views after unbind.
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonShare = null;
    target.titleButtonButton = null;
    target.mRecycler = null;
    target.mSwipeRefreshLayout = null;
    target.mStateLayout = null;
  }
}
