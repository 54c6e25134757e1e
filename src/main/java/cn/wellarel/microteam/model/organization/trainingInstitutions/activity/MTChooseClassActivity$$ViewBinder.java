/*
 * Binds the views of MTChooseClassActivity into target: the back button, title, empty tip, list
 * and swipe layout. It also wires debounced click listeners on the back button and on
 * title_button_button. unbind nulls the five fields again.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTChooseClassActivity$$ViewBinder<T extends MTChooseClassActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack', method 'onClick', and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // title_button_back is tied to two @OnClick methods, so one click calls onClick(View) first
    // and then the no-argument onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
    target.swList = finder.castView(view, R.id.sw_list, "field 'swList'");
    // title_button_button has no field in the activity, so only its click listener is attached. It
    // forwards to onClick(View).
    view = finder.findRequiredView(source, R.id.title_button_button, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the five views stored in fields are cleared; title_button_button never had a field.
   */
  @Override public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.tipTraining = null;
    target.lvData = null;
    target.swList = null;
  }
}
