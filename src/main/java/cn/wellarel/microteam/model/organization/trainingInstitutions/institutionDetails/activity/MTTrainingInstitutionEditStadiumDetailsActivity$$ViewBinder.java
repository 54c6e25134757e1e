/*
 * Binds the stadium-editing screen. bind finds each of the nine required views by id and casts it
 * into the activity's field. It attaches debouncing click listeners to the back button, the
 * confirm button and the location row, and each one forwards to the single onClick method, which
 * tells them apart by view id. unbind sets the same nine fields back to null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionEditStadiumDetailsActivity$$ViewBinder<T extends MTTrainingInstitutionEditStadiumDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // If the id is missing, findRequiredView throws with this description, so the text must stay
    // in step with the field and method names in the activity.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // Taps that arrive before the previous click has been handled are dropped, and the rest reach
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    view = finder.findRequiredView(source, R.id.et_stadium_name_1, "field 'etStadiumName1'");
    target.etStadiumName1 = finder.castView(view, R.id.et_stadium_name_1, "field 'etStadiumName1'");
    view = finder.findRequiredView(source, R.id.et_stadium_address_1, "field 'etStadiumAddress1'");
    target.etStadiumAddress1 = finder.castView(view, R.id.et_stadium_address_1, "field 'etStadiumAddress1'");
    // The location row is a LinearLayout but gets the same listener. Its onClick case opens the
    // address picker.
    view = finder.findRequiredView(source, R.id.ll_location, "field 'llLocation' and method 'onClick'");
    target.llLocation = finder.castView(view, R.id.ll_location, "field 'llLocation'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_stadium_introduction_1, "field 'etStadiumIntroduction1'");
    target.etStadiumIntroduction1 = finder.castView(view, R.id.et_stadium_introduction_1, "field 'etStadiumIntroduction1'");
    view = finder.findRequiredView(source, R.id.et_stadium_note_1, "field 'etStadiumNote1'");
    target.etStadiumNote1 = finder.castView(view, R.id.et_stadium_note_1, "field 'etStadiumNote1'");
    // The photo grid is bound as a field only; no listener is attached to it here.
    view = finder.findRequiredView(source, R.id.addIMG_recyclerview, "field 'addIMGRecyclerview'");
    target.addIMGRecyclerview = finder.castView(view, R.id.addIMG_recyclerview, "field 'addIMGRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    // Clears all nine fields; the click listeners stay attached to the views themselves.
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
