/*
 * Connects MTGroundActivity's view fields and its click handler to the views of an inflated
 * layout, through ButterKnife's ViewBinder interface. bind looks up each id in source, casts the
 * view to the field's type and stores it on target. It also hooks three views to target.onclick.
 * unbind later clears the same twelve fields. Every lookup is required, so bind can only succeed
 * once the layout holding all these ids exists.
 */
package cn.wellarel.microteam.model.find.ground.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTGroundActivity$$ViewBinder<T extends MTGroundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout
    // missing any of these ids stops binding at that view. castView then converts the view to the
    // declared field type.
    view = finder.findRequiredView(source, R.id.fcity_text, "field 'fcityText'");
    target.fcityText = finder.castView(view, R.id.fcity_text, "field 'fcityText'");
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
    target.titleBackAddName = finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
    // This view both fills a field and gets a click listener, so the description names both.
    view = finder.findRequiredView(source, R.id.title_back_search, "field 'titleBackSearch' and method 'onclick'");
    target.titleBackSearch = finder.castView(view, R.id.title_back_search, "field 'titleBackSearch'");
    // The debouncing listener drops a click that arrives right after another, so a quick double
    // tap reaches onclick once. onclick tells its three sources apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay' and method 'onclick'");
    target.titleBackAddlay = finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.title_back_button, "field 'titleBackButton'");
    target.titleBackButton = finder.castView(view, R.id.title_back_button, "field 'titleBackButton'");
    view = finder.findRequiredView(source, R.id.title_back_add_view, "field 'titleBackAddView'");
    // The field is declared as plain View, so no cast is needed.
    target.titleBackAddView = view;
    view = finder.findRequiredView(source, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    target.titleBackAddBallicon = finder.castView(view, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    view = finder.findRequiredView(source, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    target.titleBackAddBalllay = finder.castView(view, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    view = finder.findRequiredView(source, R.id.fragment_tabs, "field 'fragmentTabs'");
    target.fragmentTabs = finder.castView(view, R.id.fragment_tabs, "field 'fragmentTabs'");
    view = finder.findRequiredView(source, R.id.fragment_viewpager, "field 'fragmentViewpager'");
    target.fragmentViewpager = finder.castView(view, R.id.fragment_viewpager, "field 'fragmentViewpager'");
    view = finder.findRequiredView(source, R.id.title_search_common_back, "field 'titleSearchCommonBack'");
    target.titleSearchCommonBack = finder.castView(view, R.id.title_search_common_back, "field 'titleSearchCommonBack'");
    // rl_fcity has no field on the target. Only its click is forwarded, and onclick answers it by
    // opening the city picker.
    view = finder.findRequiredView(source, R.id.rl_fcity, "method 'onclick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclick(v);
      }
    });
  }

  /**
   * Clears only the field references, so any use of these fields after this call finds null. The
   * click listeners set in bind stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.fcityText = null;
    target.titleBackAddName = null;
    target.titleBackSearch = null;
    target.titleBackAddlay = null;
    target.titleButtonButton = null;
    target.titleBackButton = null;
    target.titleBackAddView = null;
    target.titleBackAddBallicon = null;
    target.titleBackAddBalllay = null;
    target.fragmentTabs = null;
    target.fragmentViewpager = null;
    target.titleSearchCommonBack = null;
  }
}
