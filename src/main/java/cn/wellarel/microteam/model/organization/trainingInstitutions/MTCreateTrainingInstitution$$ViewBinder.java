/*
 * Binds the create-training-institution screen's views to the activity's fields and sends their
 * clicks to one handler. bind finds each view id in source through the Finder, casts it to the
 * field's type and stores it on target. The back, submit, logo, area and location views also get a
 * debouncing listener that calls target.onClick with the clicked view, so the activity's switch on
 * view id picks the action. unbind later drops the view references.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * Implements ButterKnife's ViewBinder for the activity type; the binder writes the package-visible
 * fields and calls onClick directly, so those names must stay on the activity.
 */
public class MTCreateTrainingInstitution$$ViewBinder<T extends MTCreateTrainingInstitution>   implements ButterKnife.ViewBinder<T> {

  /**
   * Every lookup uses findRequiredView, so a layout without any of these ids makes bind throw,
   * with the quoted text naming the field; the activity therefore calls bind only after setting
   * its content view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached right after its
    // own lookup, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // The debouncing listener ignores further clicks until the main thread re-enables it, which
    // keeps a fast repeat tap from reaching onClick twice in the same moment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All five listeners call the same onClick, which tells the views apart by their id.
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
    view = finder.findRequiredView(source, R.id.editPerson_head, "field 'editPersonHead' and method 'onClick'");
    target.editPersonHead = finder.castView(view, R.id.editPerson_head, "field 'editPersonHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_training_name, "field 'etTrainingName'");
    target.etTrainingName = finder.castView(view, R.id.et_training_name, "field 'etTrainingName'");
    view = finder.findRequiredView(source, R.id.et_training_abbreviation, "field 'etTrainingAbbreviation'");
    target.etTrainingAbbreviation = finder.castView(view, R.id.et_training_abbreviation, "field 'etTrainingAbbreviation'");
    view = finder.findRequiredView(source, R.id.et_training_legalperson_name, "field 'etTrainingLegalpersonName'");
    target.etTrainingLegalpersonName = finder.castView(view, R.id.et_training_legalperson_name, "field 'etTrainingLegalpersonName'");
    view = finder.findRequiredView(source, R.id.et_id_card_number, "field 'etIdCardNumber'");
    target.etIdCardNumber = finder.castView(view, R.id.et_id_card_number, "field 'etIdCardNumber'");
    view = finder.findRequiredView(source, R.id.et_business_license_number, "field 'etBusinessLicenseNumber'");
    target.etBusinessLicenseNumber = finder.castView(view, R.id.et_business_license_number, "field 'etBusinessLicenseNumber'");
    view = finder.findRequiredView(source, R.id.et_tax_registration, "field 'etTaxRegistration'");
    target.etTaxRegistration = finder.castView(view, R.id.et_tax_registration, "field 'etTaxRegistration'");
    view = finder.findRequiredView(source, R.id.et_registered_address, "field 'etRegisteredAddress'");
    target.etRegisteredAddress = finder.castView(view, R.id.et_registered_address, "field 'etRegisteredAddress'");
    // The registered area is a TextView, not an EditText; its click opens the province picker
    // instead of taking typed text.
    view = finder.findRequiredView(source, R.id.et_registered_area, "field 'etRegisteredArea' and method 'onClick'");
    target.etRegisteredArea = finder.castView(view, R.id.et_registered_area, "field 'etRegisteredArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.addIMG_recyclerview, "field 'addIMGRecyclerView'");
    target.addIMGRecyclerView = finder.castView(view, R.id.addIMG_recyclerview, "field 'addIMGRecyclerView'");
    view = finder.findRequiredView(source, R.id.et_training_introduction, "field 'etTrainingIntroduction'");
    target.etTrainingIntroduction = finder.castView(view, R.id.et_training_introduction, "field 'etTrainingIntroduction'");
    view = finder.findRequiredView(source, R.id.et_teachers_introduction, "field 'etTeachersIntroduction'");
    target.etTeachersIntroduction = finder.castView(view, R.id.et_teachers_introduction, "field 'etTeachersIntroduction'");
    view = finder.findRequiredView(source, R.id.editPerson_head_2, "field 'editPersonHead2'");
    target.editPersonHead2 = finder.castView(view, R.id.editPerson_head_2, "field 'editPersonHead2'");
    view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onClick'");
    target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the same seventeen fields that bind set, so the target no longer holds the views; the
   * click listeners attached in bind stay on the views.
   */
  @Override public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.editPersonHead = null;
    target.etTrainingName = null;
    target.etTrainingAbbreviation = null;
    target.etTrainingLegalpersonName = null;
    target.etIdCardNumber = null;
    target.etBusinessLicenseNumber = null;
    target.etTaxRegistration = null;
    target.etRegisteredAddress = null;
    target.etRegisteredArea = null;
    target.addIMGRecyclerView = null;
    target.etTrainingIntroduction = null;
    target.etTeachersIntroduction = null;
    target.editPersonHead2 = null;
    target.llLocation = null;
  }
}
