/*
 * Connects the stadium details screen to its layout. bind finds each required view in the source
 * by resource id, casts it to the field's widget type and stores it on the target; unbind clears
 * the same eight fields. The back link and the top-right button also get a click listener that
 * forwards to the target's single onClick method, so that method must tell the two apart by view
 * id. bind has to run after the layout is set and before any bound field is read.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.MyClickGridView;

public class MTTrainingInstitutionStadiumDetailsActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionStadiumDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup passes a description naming the field, so a missing or wrongly typed view fails
   * with a message that points at it. The one local view is reused for every lookup, which is why
   * each listener is attached before the next lookup replaces it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.<LinearLayout>castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // DebouncingOnClickListener ignores further clicks until the main thread has finished the
    // current one, so a quick double tap on back or edit runs onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.<TextView>castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.<Button>castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_stadium_name_1, "field 'tvStadiumName1'");
    target.tvStadiumName1 = finder.<TextView>castView(view, R.id.tv_stadium_name_1, "field 'tvStadiumName1'");
    view = finder.findRequiredView(source, R.id.tv_stadium_address_1, "field 'tvStadiumAddress1'");
    target.tvStadiumAddress1 = finder.<TextView>castView(view, R.id.tv_stadium_address_1, "field 'tvStadiumAddress1'");
    // The introduction and note views have et_ ids but are stored as TextView; the cast only needs
    // the view to be a TextView or a subclass of it.
    view = finder.findRequiredView(source, R.id.et_stadium_introduction_1, "field 'tvStadiumIntroduction1'");
    target.tvStadiumIntroduction1 = finder.<TextView>castView(view, R.id.et_stadium_introduction_1, "field 'tvStadiumIntroduction1'");
    view = finder.findRequiredView(source, R.id.et_stadium_note_1, "field 'tvStadiumNote1'");
    target.tvStadiumNote1 = finder.<TextView>castView(view, R.id.et_stadium_note_1, "field 'tvStadiumNote1'");
    view = finder.findRequiredView(source, R.id.event_picture_gridView, "field 'eventPictureGridView'");
    target.eventPictureGridView = finder.<MyClickGridView>castView(view, R.id.event_picture_gridView, "field 'eventPictureGridView'");
  }

  /**
   * Only the field references are cleared; the listeners set in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.tvStadiumName1 = null;
    target.tvStadiumAddress1 = null;
    target.tvStadiumIntroduction1 = null;
    target.tvStadiumNote1 = null;
    target.eventPictureGridView = null;
  }
}
