/*
 * Generated Butter Knife binder for MTClassCourseListActivity. bind looks up six views in the
 * source by id, casts each to its field type and stores it on the target. It also attaches
 * debouncing click listeners that forward to target.onClick for the back and add buttons. unbind
 * clears the same six fields. Run bind before the activity touches any of these fields.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

//Generated code from Butter Knife. Do not modify!
public class MTClassCourseListActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassCourseListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails at bind time when an id is absent from the layout, so each of these
   * views must exist in the inflated content.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // The debouncing listener drops rapid repeat taps, so a double tap on back or add reaches
    // onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = (FrameLayout) finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.lv_course_list, "field 'lvCourseList'");
    target.lvCourseList = (ListView) finder.castView(view, R.id.lv_course_list, "field 'lvCourseList'");
    view = finder.findRequiredView(source, R.id.sw_course_list, "field 'swCourseList'");
    target.swCourseList = (SwipeRefreshLayout) finder.castView(view, R.id.sw_course_list, "field 'swCourseList'");
  }

  /**
   * Clearing the fields drops the activity's references to the views, and any use of them after
   * unbind meets null.
   */
  @Override public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.tipTraining = null;
    target.lvCourseList = null;
    target.swCourseList = null;
  }
}
