/*
 * Binds the audit screen's views onto an activity instance. bind looks up each view by resource id
 * in the given source and casts it into the matching target field. It also wires four of them
 * (pass, refuse, back and the head image) to the target's single onClick handler. unbind clears
 * the same fifteen fields, so the two methods must stay in step whenever a bound view is added or
 * removed.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * The type parameter lets the same binder fill the audit activity or any subclass of it, since
 * every write goes through T's fields.
 */
public class MTTrainingInstitutionAdminSignMSGAuditActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionAdminSignMSGAuditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the given description string when the layout lacks the id, so a
    // renamed or deleted view surfaces at bind time rather than as a later null field. The local
    // view is reused for each lookup, so each setOnClickListener must come right after its own
    // lookup, before the variable is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.btn_pass, "field 'btnPass' and method 'onClick'");
    target.btnPass = finder.castView(view, R.id.btn_pass, "field 'btnPass'");
    // The debouncing listener suppresses a rapid repeat click, then forwards the tapped view so
    // target.onClick can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_refused, "field 'btnRefused' and method 'onClick'");
    target.btnRefused = finder.castView(view, R.id.btn_refused, "field 'btnRefused'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title text and title button are bound as fields only; they get no click listener here.
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.add_classCoach_img1, "field 'addClassCoachImg1' and method 'onClick'");
    target.addClassCoachImg1 = finder.castView(view, R.id.add_classCoach_img1, "field 'addClassCoachImg1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // From here on the views are display-only fields that the activity fills with the applicant's
    // data.
    view = finder.findRequiredView(source, R.id.event_picture_gridView, "field 'eventPictureGridView'");
    target.eventPictureGridView = finder.castView(view, R.id.event_picture_gridView, "field 'eventPictureGridView'");
    view = finder.findRequiredView(source, R.id.tv_classCoach_name_1, "field 'tvClassCoachName1'");
    target.tvClassCoachName1 = finder.castView(view, R.id.tv_classCoach_name_1, "field 'tvClassCoachName1'");
    view = finder.findRequiredView(source, R.id.tv_classCoach_dateBirth_1, "field 'tvClassCoachDateBirth1'");
    target.tvClassCoachDateBirth1 = finder.castView(view, R.id.tv_classCoach_dateBirth_1, "field 'tvClassCoachDateBirth1'");
    view = finder.findRequiredView(source, R.id.tv_classCoach_sex_1, "field 'tvClassCoachSex1'");
    target.tvClassCoachSex1 = finder.castView(view, R.id.tv_classCoach_sex_1, "field 'tvClassCoachSex1'");
    view = finder.findRequiredView(source, R.id.tv_classCoach_duty_1, "field 'tvClassCoachDuty1'");
    target.tvClassCoachDuty1 = finder.castView(view, R.id.tv_classCoach_duty_1, "field 'tvClassCoachDuty1'");
    view = finder.findRequiredView(source, R.id.tv_classCoach_country_1, "field 'tvClassCoachCountry1'");
    target.tvClassCoachCountry1 = finder.castView(view, R.id.tv_classCoach_country_1, "field 'tvClassCoachCountry1'");
    view = finder.findRequiredView(source, R.id.tv_classCoach_record_1, "field 'tvClassCoachRecord1'");
    target.tvClassCoachRecord1 = finder.castView(view, R.id.tv_classCoach_record_1, "field 'tvClassCoachRecord1'");
    view = finder.findRequiredView(source, R.id.ll_icon, "field 'llIcon'");
    target.llIcon = finder.castView(view, R.id.ll_icon, "field 'llIcon'");
    view = finder.findRequiredView(source, R.id.tv_classCoach_job_title_1, "field 'tvClassCoachJobTitle1'");
    target.tvClassCoachJobTitle1 = finder.castView(view, R.id.tv_classCoach_job_title_1, "field 'tvClassCoachJobTitle1'");
  }

  @Override
  public void unbind(T target) {
    // Nulling each field lets the views be released with the layout; a field left out here would
    // keep its view reachable from the target.
    target.btnPass = null;
    target.btnRefused = null;
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.addClassCoachImg1 = null;
    target.eventPictureGridView = null;
    target.tvClassCoachName1 = null;
    target.tvClassCoachDateBirth1 = null;
    target.tvClassCoachSex1 = null;
    target.tvClassCoachDuty1 = null;
    target.tvClassCoachCountry1 = null;
    target.tvClassCoachRecord1 = null;
    target.llIcon = null;
    target.tvClassCoachJobTitle1 = null;
  }
}
