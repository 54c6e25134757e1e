/*
 * Binds the detail screen's thirteen view fields to views found in a source by resource id. It
 * also routes clicks on the back and action title buttons to the target's single onClick handler,
 * and unbind clears those fields again. bind looks up each view with findRequiredView, which
 * passes along a description naming the field it fills. castView then assigns the view to that
 * field.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTClassAnnAdmisDetailsActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassAnnAdmisDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must come straight
    // after its own lookup, before the local is reassigned to the next view.
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // ButterKnife's debouncing listener drops repeated clicks arriving in quick succession and
    // forwards the rest to target.onClick, which tells the buttons apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    // The action button shares the same onClick as the back button; the target's switch on the
    // view id decides whether to finish or to run the cancel or sign-up path.
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The views from here on are display-only, so they get a field but no listener.
    view = finder.findRequiredView(source, R.id.img_class_head, "field 'imgClassHead'");
    target.imgClassHead = finder.castView(view, R.id.img_class_head, "field 'imgClassHead'");
    view = finder.findRequiredView(source, R.id.tv_classAnnAdmisMSG_className_1, "field 'tvClassAnnAdmisMSGClassName1'");
    target.tvClassAnnAdmisMSGClassName1 = finder.castView(view, R.id.tv_classAnnAdmisMSG_className_1, "field 'tvClassAnnAdmisMSGClassName1'");
    view = finder.findRequiredView(source, R.id.tv_classAnnAdmisMSG_content_1, "field 'tvClassAnnAdmisMSGContent1'");
    target.tvClassAnnAdmisMSGContent1 = finder.castView(view, R.id.tv_classAnnAdmisMSG_content_1, "field 'tvClassAnnAdmisMSGContent1'");
    view = finder.findRequiredView(source, R.id.tv_class_student_age, "field 'tvClassStudentAge'");
    target.tvClassStudentAge = finder.castView(view, R.id.tv_class_student_age, "field 'tvClassStudentAge'");
    view = finder.findRequiredView(source, R.id.tv_classAnnAdmisMSG_number_1, "field 'tvClassAnnAdmisMSGNumber1'");
    target.tvClassAnnAdmisMSGNumber1 = finder.castView(view, R.id.tv_classAnnAdmisMSG_number_1, "field 'tvClassAnnAdmisMSGNumber1'");
    view = finder.findRequiredView(source, R.id.tv_class_time_start, "field 'tvClassTimeStart'");
    target.tvClassTimeStart = finder.castView(view, R.id.tv_class_time_start, "field 'tvClassTimeStart'");
    view = finder.findRequiredView(source, R.id.tv_class_time_end, "field 'tvClassTimeEnd'");
    target.tvClassTimeEnd = finder.castView(view, R.id.tv_class_time_end, "field 'tvClassTimeEnd'");
    view = finder.findRequiredView(source, R.id.tv_classAnnAdmisMSG_cost_1, "field 'tvClassAnnAdmisMSGCost1'");
    target.tvClassAnnAdmisMSGCost1 = finder.castView(view, R.id.tv_classAnnAdmisMSG_cost_1, "field 'tvClassAnnAdmisMSGCost1'");
    view = finder.findRequiredView(source, R.id.tv_classAnnAdmisMSG_phone_1, "field 'tvClassAnnAdmisMSGPhone1'");
    target.tvClassAnnAdmisMSGPhone1 = finder.castView(view, R.id.tv_classAnnAdmisMSG_phone_1, "field 'tvClassAnnAdmisMSGPhone1'");
    view = finder.findRequiredView(source, R.id.tv_classAnnAdmisMSG_url_1, "field 'tvClassAnnAdmisMSGUrl1'");
    target.tvClassAnnAdmisMSGUrl1 = finder.castView(view, R.id.tv_classAnnAdmisMSG_url_1, "field 'tvClassAnnAdmisMSGUrl1'");
  }

  @Override
  public void unbind(T target) {
    // unbind only nulls the fields; the click listeners set in bind stay attached to the views
    // themselves.
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.imgClassHead = null;
    target.tvClassAnnAdmisMSGClassName1 = null;
    target.tvClassAnnAdmisMSGContent1 = null;
    target.tvClassStudentAge = null;
    target.tvClassAnnAdmisMSGNumber1 = null;
    target.tvClassTimeStart = null;
    target.tvClassTimeEnd = null;
    target.tvClassAnnAdmisMSGCost1 = null;
    target.tvClassAnnAdmisMSGPhone1 = null;
    target.tvClassAnnAdmisMSGUrl1 = null;
  }
}
