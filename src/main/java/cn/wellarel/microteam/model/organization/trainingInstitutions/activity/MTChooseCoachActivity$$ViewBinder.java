/*
 * Connects the choose-coach screen's twelve views to the activity's fields and sends their clicks
 * to the activity's onClick. bind looks up each id in source through the ButterKnife Finder.
 * findRequiredView fails with the quoted field name when a view is absent, and castView converts
 * the view to the field's type. Five views get a DebouncingOnClickListener that forwards to
 * target.onClick: the back button, the title button and the three chosen-coach rows. unbind sets
 * the same fields back to null so the activity stops holding its views.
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

public class MTChooseCoachActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTChooseCoachActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must come right after
    // the findRequiredView of its own view.
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // DebouncingOnClickListener drops taps that arrive too close together, so a double tap cannot
    // finish the activity twice or remove two coaches.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // Passes the tapped view on, so onClick can choose its action by switching on
          // view.getId().
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
    target.swList = finder.castView(view, R.id.sw_list, "field 'swList'");
    view = finder.findRequiredView(source, R.id.tv_coach_name_1, "field 'tvCoachName1'");
    target.tvCoachName1 = finder.castView(view, R.id.tv_coach_name_1, "field 'tvCoachName1'");
    // The three chosen-coach rows pair a label TextView with a clickable LinearLayout; the
    // activity uses the row's id to know which entry to remove.
    view = finder.findRequiredView(source, R.id.ll_choose_coach_1, "field 'llChooseCoach1' and method 'onClick'");
    target.llChooseCoach1 = finder.castView(view, R.id.ll_choose_coach_1, "field 'llChooseCoach1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_coach_name_2, "field 'tvCoachName2'");
    target.tvCoachName2 = finder.castView(view, R.id.tv_coach_name_2, "field 'tvCoachName2'");
    view = finder.findRequiredView(source, R.id.ll_choose_coach_2, "field 'llChooseCoach2' and method 'onClick'");
    target.llChooseCoach2 = finder.castView(view, R.id.ll_choose_coach_2, "field 'llChooseCoach2'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_coach_name_3, "field 'tvCoachName3'");
    target.tvCoachName3 = finder.castView(view, R.id.tv_coach_name_3, "field 'tvCoachName3'");
    view = finder.findRequiredView(source, R.id.ll_choose_coach_3, "field 'llChooseCoach3' and method 'onClick'");
    target.llChooseCoach3 = finder.castView(view, R.id.ll_choose_coach_3, "field 'llChooseCoach3'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Sets the same twelve fields that bind assigned back to null; the listeners stay on the views
    // and still point at target.
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.tipTraining = null;
    target.lvData = null;
    target.swList = null;
    target.tvCoachName1 = null;
    target.llChooseCoach1 = null;
    target.tvCoachName2 = null;
    target.llChooseCoach2 = null;
    target.tvCoachName3 = null;
    target.llChooseCoach3 = null;
  }
}
