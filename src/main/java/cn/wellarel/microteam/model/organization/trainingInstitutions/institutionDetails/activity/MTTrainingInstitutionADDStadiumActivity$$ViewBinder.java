/*
 * Connects the add-stadium screen's nine view fields to the widgets in its layout, and releases
 * them again. bind looks up each id through the ButterKnife finder, which rejects a missing
 * required view, and casts the view to the field's declared type. unbind nulls the same fields so
 * that the activity no longer holds the views.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionADDStadiumActivity$$ViewBinder<T extends MTTrainingInstitutionADDStadiumActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The target is the activity, after its content view is set. Each pair of lines finds one view
   * by id and stores it as the field's type. The quoted text names the field in the finder's error
   * message.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.et_stadium_name_1, "field 'etStadiumName1'");
    target.etStadiumName1 = finder.castView(view, R.id.et_stadium_name_1, "field 'etStadiumName1'");
    view = finder.findRequiredView(source, R.id.et_stadium_address_1, "field 'etStadiumAddress1'");
    target.etStadiumAddress1 = finder.castView(view, R.id.et_stadium_address_1, "field 'etStadiumAddress1'");
    view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation'");
    target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'");
    view = finder.findRequiredView(source, R.id.et_stadium_introduction_1, "field 'etStadiumIntroduction1'");
    target.etStadiumIntroduction1 = finder.castView(view, R.id.et_stadium_introduction_1, "field 'etStadiumIntroduction1'");
    view = finder.findRequiredView(source, R.id.et_stadium_note_1, "field 'etStadiumNote1'");
    target.etStadiumNote1 = finder.castView(view, R.id.et_stadium_note_1, "field 'etStadiumNote1'");
    view = finder.findRequiredView(source, R.id.addIMG_recyclerview, "field 'addIMGRecyclerview'");
    target.addIMGRecyclerview = finder.castView(view, R.id.addIMG_recyclerview, "field 'addIMGRecyclerview'");
  }

  /**
   * Clears exactly the nine fields that bind set, so the activity must not touch these views after
   * this until it is bound again.
   */
  @Override public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.etStadiumName1 = null;
    target.etStadiumAddress1 = null;
    target.llLocation = null;
    target.etStadiumIntroduction1 = null;
    target.etStadiumNote1 = null;
    target.addIMGRecyclerview = null;
  }
}
