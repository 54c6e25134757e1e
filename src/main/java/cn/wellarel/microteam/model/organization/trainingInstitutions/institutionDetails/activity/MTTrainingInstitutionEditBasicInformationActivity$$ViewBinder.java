/*
 * Connects the edit-basic-information activity to its layout. bind looks up each required view by
 * id in source, casts it to the field's declared type and stores it on the target. For the five
 * clickable ids it also attaches a debounced click listener that forwards to target.onClick.
 * unbind nulls the same nineteen fields. bind must run before any of these fields is read, which
 * the activity does right after setContentView.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionEditBasicInformationActivity$$ViewBinder<T extends MTTrainingInstitutionEditBasicInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each listener has to be attached before view is
    // reassigned to the next id.
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // Butter Knife's debouncing listener drops a click that arrives while an earlier bound click
    // is still pending, so a quick double tap on confirm or back runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view forwards to the same onClick, which chooses the action by switching
        // on the view id.
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = (View) finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Tapping the logo image starts a new crop into a fresh file; see the editPerson_head case in
    // onClick.
    view = (View) finder.findRequiredView(source, R.id.editPerson_head, "field 'editPersonHead' and method 'onClick'");
    target.editPersonHead = (ImageView) finder.castView(view, R.id.editPerson_head, "field 'editPersonHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_training_name, "field 'etTrainingName'");
    target.etTrainingName = (EditText) finder.castView(view, R.id.et_training_name, "field 'etTrainingName'");
    view = (View) finder.findRequiredView(source, R.id.et_training_legalperson_name, "field 'etTrainingLegalpersonName'");
    target.etTrainingLegalpersonName = (EditText) finder.castView(view, R.id.et_training_legalperson_name, "field 'etTrainingLegalpersonName'");
    view = (View) finder.findRequiredView(source, R.id.et_id_card_number, "field 'etIdCardNumber'");
    target.etIdCardNumber = (EditText) finder.castView(view, R.id.et_id_card_number, "field 'etIdCardNumber'");
    view = (View) finder.findRequiredView(source, R.id.et_business_license_number, "field 'etBusinessLicenseNumber'");
    target.etBusinessLicenseNumber = (EditText) finder.castView(view, R.id.et_business_license_number, "field 'etBusinessLicenseNumber'");
    view = (View) finder.findRequiredView(source, R.id.et_tax_registration, "field 'etTaxRegistration'");
    target.etTaxRegistration = (EditText) finder.castView(view, R.id.et_tax_registration, "field 'etTaxRegistration'");
    view = (View) finder.findRequiredView(source, R.id.et_registered_address, "field 'etRegisteredAddress'");
    target.etRegisteredAddress = (EditText) finder.castView(view, R.id.et_registered_address, "field 'etRegisteredAddress'");
    // The registered-area view is bound as a TextView, and tapping it opens the region picker in
    // the activity.
    view = (View) finder.findRequiredView(source, R.id.et_registered_area, "field 'etRegisteredArea' and method 'onClick'");
    target.etRegisteredArea = (TextView) finder.castView(view, R.id.et_registered_area, "field 'etRegisteredArea'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.addIMG_recyclerview, "field 'addIMGRecyclerview'");
    target.addIMGRecyclerview = (RecyclerView) finder.castView(view, R.id.addIMG_recyclerview, "field 'addIMGRecyclerview'");
    view = (View) finder.findRequiredView(source, R.id.et_training_introduction, "field 'etTrainingIntroduction'");
    target.etTrainingIntroduction = (EditText) finder.castView(view, R.id.et_training_introduction, "field 'etTrainingIntroduction'");
    view = (View) finder.findRequiredView(source, R.id.et_teachers_introduction, "field 'etTeachersIntroduction'");
    target.etTeachersIntroduction = (EditText) finder.castView(view, R.id.et_teachers_introduction, "field 'etTeachersIntroduction'");
    // These three views get fields but no click listener.
    view = (View) finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = (ImageView) finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = (View) finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = (LinearLayout) finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    view = (View) finder.findRequiredView(source, R.id.editPerson_head_2, "field 'editPersonHead2'");
    target.editPersonHead2 = (ImageView) finder.castView(view, R.id.editPerson_head_2, "field 'editPersonHead2'");
    view = (View) finder.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onClick'");
    target.llLocation = (LinearLayout) finder.castView(view, R.id.ll_location, "field 'llLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.et_training_abbreviation, "field 'etTrainingAbbreviation'");
    target.etTrainingAbbreviation = (EditText) finder.castView(view, R.id.et_training_abbreviation, "field 'etTrainingAbbreviation'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the target no longer references the
   * view hierarchy; the click listeners stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.editPersonHead = null;
    target.etTrainingName = null;
    target.etTrainingLegalpersonName = null;
    target.etIdCardNumber = null;
    target.etBusinessLicenseNumber = null;
    target.etTaxRegistration = null;
    target.etRegisteredAddress = null;
    target.etRegisteredArea = null;
    target.addIMGRecyclerview = null;
    target.etTrainingIntroduction = null;
    target.etTeachersIntroduction = null;
    target.imgRight = null;
    target.llLayout = null;
    target.editPersonHead2 = null;
    target.llLocation = null;
    target.etTrainingAbbreviation = null;
  }
}
