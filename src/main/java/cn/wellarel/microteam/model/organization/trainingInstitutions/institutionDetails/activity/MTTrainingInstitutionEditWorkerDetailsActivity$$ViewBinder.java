/*
 * Connects the fields of MTTrainingInstitutionEditWorkerDetailsActivity to the views of its layout
 * and sends their clicks to the activity. bind looks up each of sixteen views by id in source
 * through the finder, casts it to the field's declared type and stores it on the target. Six of
 * those views also get a listener that forwards to target.onClick, so the activity's switch on the
 * view id decides what a click does. unbind sets the same sixteen fields back to null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * T is bounded by the activity type so the binder can write the activity's package-private fields
 * and call its onClick directly.
 */
public class MTTrainingInstitutionEditWorkerDetailsActivity$$ViewBinder<T extends MTTrainingInstitutionEditWorkerDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description strings are only used in the error that findRequiredView or castView
   * raises when an id is missing from source or the view has the wrong type; in that case the bind
   * fails.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The single view variable is reused: each listener is attached to the view just found, before
    // the next lookup overwrites the variable.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // After a click is accepted, the debouncing base class ignores further clicks until it
    // re-enables itself, so a quick double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_worker_img1, "field 'addWorkerImg1' and method 'onClick'");
    target.addWorkerImg1 = finder.castView(view, R.id.add_worker_img1, "field 'addWorkerImg1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_worker_name_1, "field 'tvWorkerName1'");
    target.tvWorkerName1 = finder.castView(view, R.id.tv_worker_name_1, "field 'tvWorkerName1'");
    view = finder.findRequiredView(source, R.id.tv_worker_job_title_1, "field 'tvWorkerJobTitle1'");
    target.tvWorkerJobTitle1 = finder.castView(view, R.id.tv_worker_job_title_1, "field 'tvWorkerJobTitle1'");
    view = finder.findRequiredView(source, R.id.tv_worker_duty_1, "field 'tvWorkerDuty1'");
    target.tvWorkerDuty1 = finder.castView(view, R.id.tv_worker_duty_1, "field 'tvWorkerDuty1'");
    view = finder.findRequiredView(source, R.id.tv_worker_sex_1, "field 'tvWorkerSex1' and method 'onClick'");
    target.tvWorkerSex1 = finder.castView(view, R.id.tv_worker_sex_1, "field 'tvWorkerSex1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_worker_dateBirth_1, "field 'tvWorkerDateBirth1' and method 'onClick'");
    target.tvWorkerDateBirth1 = finder.castView(view, R.id.tv_worker_dateBirth_1, "field 'tvWorkerDateBirth1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_worker_country_1, "field 'tvWorkerCountry1' and method 'onClick'");
    target.tvWorkerCountry1 = finder.castView(view, R.id.tv_worker_country_1, "field 'tvWorkerCountry1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_worker_record_1, "field 'tvWorkerRecord1'");
    target.tvWorkerRecord1 = finder.castView(view, R.id.tv_worker_record_1, "field 'tvWorkerRecord1'");
    view = finder.findRequiredView(source, R.id.addicon_recyclerview, "field 'addiconRecyclerview'");
    target.addiconRecyclerview = finder.castView(view, R.id.addicon_recyclerview, "field 'addiconRecyclerview'");
    view = finder.findRequiredView(source, R.id.ll_icon, "field 'llIcon'");
    target.llIcon = finder.castView(view, R.id.ll_icon, "field 'llIcon'");
    view = finder.findRequiredView(source, R.id.edit_head, "field 'editHead'");
    target.editHead = finder.castView(view, R.id.edit_head, "field 'editHead'");
    view = finder.findRequiredView(source, R.id.view_duty, "field 'viewDuty'");
    // viewDuty is declared as a plain View, so the found view is stored without a cast.
    target.viewDuty = view;
    view = finder.findRequiredView(source, R.id.rl_duty, "field 'rlDuty'");
    target.rlDuty = finder.castView(view, R.id.rl_duty, "field 'rlDuty'");
  }

  /**
   * Nulls exactly the fields bind set, so the activity no longer holds its views; the click
   * listeners stay attached to the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.addWorkerImg1 = null;
    target.tvWorkerName1 = null;
    target.tvWorkerJobTitle1 = null;
    target.tvWorkerDuty1 = null;
    target.tvWorkerSex1 = null;
    target.tvWorkerDateBirth1 = null;
    target.tvWorkerCountry1 = null;
    target.tvWorkerRecord1 = null;
    target.addiconRecyclerview = null;
    target.llIcon = null;
    target.editHead = null;
    target.viewDuty = null;
    target.rlDuty = null;
  }
}
