/*
 * Connects the worker details screen to its layout. bind looks up twelve views in the given source
 * by resource id and casts each one into the matching field of the target activity. It also
 * attaches three of those views to the activity's single onClick handler, and unbind clears the
 * same twelve fields so the views can be released.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.MyClickGridView;

public class MTTrainingInstitutionWorkerDetailsActivity$$ViewBinder<T extends MTTrainingInstitutionWorkerDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error that quotes the description in its last argument when the
   * id is absent, so a layout missing any of these ids stops binding at that view instead of
   * leaving a null field. The one local view is reused for every lookup, so each listener has to
   * be attached right after its own lookup.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a quick double tap calls onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    // The edit button shares the same onClick as the back button and the avatar; onClick tells the
    // three apart by view id.
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.add_worker_img1, "field 'addWorkerImg1' and method 'onClick'");
    target.addWorkerImg1 = finder.castView(view, R.id.add_worker_img1, "field 'addWorkerImg1'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_worker_name_1, "field 'tvWorkerName1'");
    target.tvWorkerName1 = finder.castView(view, R.id.tv_worker_name_1, "field 'tvWorkerName1'");
    view = finder.findRequiredView(source, R.id.tv_worker_job_title_1, "field 'tvWorkerJobTitle1'");
    target.tvWorkerJobTitle1 = finder.castView(view, R.id.tv_worker_job_title_1, "field 'tvWorkerJobTitle1'");
    view = finder.findRequiredView(source, R.id.tv_worker_duty_1, "field 'tvWorkerDuty1'");
    target.tvWorkerDuty1 = finder.castView(view, R.id.tv_worker_duty_1, "field 'tvWorkerDuty1'");
    view = finder.findRequiredView(source, R.id.tv_worker_sex_1, "field 'tvWorkerSex1'");
    target.tvWorkerSex1 = finder.castView(view, R.id.tv_worker_sex_1, "field 'tvWorkerSex1'");
    view = finder.findRequiredView(source, R.id.tv_worker_dateBirth_1, "field 'tvWorkerDateBirth1'");
    target.tvWorkerDateBirth1 = finder.castView(view, R.id.tv_worker_dateBirth_1, "field 'tvWorkerDateBirth1'");
    view = finder.findRequiredView(source, R.id.tv_worker_country_1, "field 'tvWorkerCountry1'");
    target.tvWorkerCountry1 = finder.castView(view, R.id.tv_worker_country_1, "field 'tvWorkerCountry1'");
    view = finder.findRequiredView(source, R.id.tv_worker_record_1, "field 'tvWorkerRecord1'");
    target.tvWorkerRecord1 = finder.castView(view, R.id.tv_worker_record_1, "field 'tvWorkerRecord1'");
    view = finder.findRequiredView(source, R.id.event_picture_gridView, "field 'eventPictureGridView'");
    target.eventPictureGridView = finder.castView(view, R.id.event_picture_gridView, "field 'eventPictureGridView'");
  }

  /**
   * Only the fields are cleared; the click listeners set in bind stay attached to the views.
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
    target.eventPictureGridView = null;
  }
}
