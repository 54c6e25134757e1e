/*
 * Binds the detail screen's views to the activity's fields and wires its click handlers. bind
 * looks up each view by resource id in the given source, casts it to the field's type and stores
 * it on the target. Three of the views also get a listener that forwards to the target's onClick.
 * unbind later sets every one of those fields back to null. Each field written in bind is cleared
 * in unbind, so adding a view means changing both methods.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.MyClickGridView;

public class MTTrainingInstitutionBasicInfoDetailsActivity$$ViewBinder<T extends MTTrainingInstitutionBasicInfoDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs once per bind call, in a fixed order. findRequiredView fails for an id missing from the
   * layout, and its quoted text names the field (and method) so the failure points at it. The
   * local view is reused for each lookup, so a listener must be attached before the next lookup
   * replaces it.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // The debouncing listener drops rapid repeat taps and passes the tapped view to onClick.
    // onClick then branches on the view id, so these three ids must match the cases handled there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field binding with no listener. The title text is set from code once the views are
    // bound.
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.editPerson_head, "field 'editPersonHead' and method 'onClick'");
    target.editPersonHead = finder.castView(view, R.id.editPerson_head, "field 'editPersonHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_training_name, "field 'etTrainingName'");
    target.etTrainingName = finder.castView(view, R.id.et_training_name, "field 'etTrainingName'");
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
    view = finder.findRequiredView(source, R.id.et_registered_area, "field 'etRegisteredArea'");
    target.etRegisteredArea = finder.castView(view, R.id.et_registered_area, "field 'etRegisteredArea'");
    view = finder.findRequiredView(source, R.id.event_picture_gridView, "field 'eventPictureGridView'");
    target.eventPictureGridView = finder.castView(view, R.id.event_picture_gridView, "field 'eventPictureGridView'");
    view = finder.findRequiredView(source, R.id.et_training_introduction, "field 'etTrainingIntroduction'");
    target.etTrainingIntroduction = finder.castView(view, R.id.et_training_introduction, "field 'etTrainingIntroduction'");
    view = finder.findRequiredView(source, R.id.et_teachers_introduction, "field 'etTeachersIntroduction'");
    target.etTeachersIntroduction = finder.castView(view, R.id.et_teachers_introduction, "field 'etTeachersIntroduction'");
    view = finder.findRequiredView(source, R.id.ll_layout, "field 'llLayout'");
    target.llLayout = finder.castView(view, R.id.ll_layout, "field 'llLayout'");
    view = finder.findRequiredView(source, R.id.rl_id_card, "field 'rlIdCard'");
    target.rlIdCard = finder.castView(view, R.id.rl_id_card, "field 'rlIdCard'");
    // The field is declared as a plain View, so the found view is stored without castView. The
    // same holds for viewBusinessLicensePic below.
    view = finder.findRequiredView(source, R.id.view_id_card, "field 'viewIdCard'");
    target.viewIdCard = view;
    view = finder.findRequiredView(source, R.id.rl_business_license_pic, "field 'rlBusinessLicensePic'");
    target.rlBusinessLicensePic = finder.castView(view, R.id.rl_business_license_pic, "field 'rlBusinessLicensePic'");
    view = finder.findRequiredView(source, R.id.view_business_license_pic, "field 'viewBusinessLicensePic'");
    target.viewBusinessLicensePic = view;
    view = finder.findRequiredView(source, R.id.et_training_abbreviation, "field 'etTrainingAbbreviation'");
    target.etTrainingAbbreviation = finder.castView(view, R.id.et_training_abbreviation, "field 'etTrainingAbbreviation'");
  }

  /**
   * Clears each bound field so the activity no longer holds its views. The listeners stay on the
   * views themselves and are not removed here.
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
    target.eventPictureGridView = null;
    target.etTrainingIntroduction = null;
    target.etTeachersIntroduction = null;
    target.llLayout = null;
    target.rlIdCard = null;
    target.viewIdCard = null;
    target.rlBusinessLicensePic = null;
    target.viewBusinessLicensePic = null;
    target.etTrainingAbbreviation = null;
  }
}
