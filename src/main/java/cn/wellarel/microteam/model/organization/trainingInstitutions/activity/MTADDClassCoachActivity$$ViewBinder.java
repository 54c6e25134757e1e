/*
 * Binds the seven views of MTADDClassCoachActivity's layout by id into the target's fields and
 * routes clicks on the back bar and the search bar to target.onClick. The target must declare
 * fields with these exact names and view types. unbind nulls every field it set, so views are not
 * held after the screen is torn down.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTADDClassCoachActivity$$ViewBinder<T extends MTADDClassCoachActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is absent from the layout, so
    // a renamed or removed view is caught at bind time.
    view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack' and method 'onClick'");
    target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    // The debouncing listener drops a click that follows closely on another, so a double tap on
    // back or search triggers onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
    target.swList = finder.castView(view, R.id.sw_list, "field 'swList'");
    view = finder.findRequiredView(source, R.id.fcity_text, "field 'fcityText'");
    target.fcityText = finder.castView(view, R.id.fcity_text, "field 'fcityText'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Clears the same seven fields bind assigned; the click listeners stay on the views
    // themselves.
    target.titleCommonBack = null;
    target.titleCommonBackTitlename = null;
    target.tipTraining = null;
    target.lvData = null;
    target.swList = null;
    target.fcityText = null;
    target.rlSearch = null;
  }
}
