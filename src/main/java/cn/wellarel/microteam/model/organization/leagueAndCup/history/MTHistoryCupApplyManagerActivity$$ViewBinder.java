/*
 * Looks up each view the activity's @Bind fields need in the given source and stores it on the
 * target, cast to the field's type. unbind clears the same seven fields so the activity no longer
 * holds the views. bind must run after the layout is inflated, because findRequiredView fails for
 * an id that is absent, and the quoted field name goes into that failure's message.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.history;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTHistoryCupApplyManagerActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.leagueAndCup.history.MTHistoryCupApplyManagerActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {


    View view;
    // Each pair first finds the view by id and then casts it. castView reports a type mismatch
    // using the same id and field text, so a layout change that swaps a widget type fails here
    // rather than later in the activity.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_share, "field 'titleButtonShare'");
    target.titleButtonShare = (LinearLayout) finder.castView(view, R.id.title_button_share, "field 'titleButtonShare'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.txtv_tip, "field 'txtvTip'");
    target.txtvTip = (TextView) finder.castView(view, R.id.txtv_tip, "field 'txtvTip'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = (RecyclerView) finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");

  }

  @Override public void unbind(T target) {


    // Touches only the fields bind set; any other state on the target is left as is.
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonShare = null;
    target.titleButtonButton = null;
    target.txtvTip = null;
    target.recycler = null;
    target.swipeRefreshLayout = null;

  }
}
