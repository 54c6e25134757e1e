/*
 * Connects the activity's four view fields to views in its layout and wires the back button's
 * clicks to the activity's onClick. bind looks up each id in the source, casts the view to the
 * field's type and assigns it to the target; unbind sets the same four fields back to null, so the
 * activity must not touch them after unbinding.
 */
package cn.wellarel.microteam.model.hardware.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTPersonMoreDataActivity$$ViewBinder<T extends cn.wellarel.microteam.model.hardware.activity.MTPersonMoreDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the given field when the id is absent, so every
    // one of these views must exist in the layout set before bind runs.
    view = (View) finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack' and method 'onClick'");
    target.titleCommonBack = (RelativeLayout) finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    // ButterKnife's DebouncingOnClickListener ignores a further click arriving right after one it
    // has just handled, so a quick double tap does not call onClick twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick();
        }
      });
    view = (View) finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = (TextView) finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    view = (View) finder.findRequiredView(source, R.id.data_more_tabs, "field 'dataMoreTabs'");
    target.dataMoreTabs = (TabLayout) finder.castView(view, R.id.data_more_tabs, "field 'dataMoreTabs'");
    view = (View) finder.findRequiredView(source, R.id.data_more_viewpager, "field 'dataMoreViewpager'");
    target.dataMoreViewpager = (ViewPager) finder.castView(view, R.id.data_more_viewpager, "field 'dataMoreViewpager'");
  }

  @Override public void unbind(T target) {
    target.titleCommonBack = null;
    target.titleCommonBackTitlename = null;
    target.dataMoreTabs = null;
    target.dataMoreViewpager = null;
  }
}
