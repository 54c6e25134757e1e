/*
 * Fills the activity's seven view fields by looking up each id in the source with findRequiredView
 * and casting it to the field's type. The back, upload and delete buttons also get click listeners
 * that pass the clicked view to the activity's single onClick. bind must run before the activity
 * uses any of these fields, and unbind nulls all seven so the activity stops holding the views.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionSetsActivity$$ViewBinder<T extends MTTrainingInstitutionSetsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only describes the binding for the error raised when the id is absent;
    // findRequiredView fails instead of returning null, so every field is non-null once bind
    // returns.
    view = finder.findRequiredView(source, R.id.title_addanddel_back, "field 'titleAddanddelBack' and method 'onClick'");
    target.titleAddanddelBack = finder.castView(view, R.id.title_addanddel_back, "field 'titleAddanddelBack'");
    // DebouncingOnClickListener drops clicks that arrive while an earlier one is still pending,
    // then hands the view to onClick, which tells the three buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_addanddel_name, "field 'titleAddanddelName'");
    target.titleAddanddelName = finder.castView(view, R.id.title_addanddel_name, "field 'titleAddanddelName'");
    view = finder.findRequiredView(source, R.id.title_addanddel_add, "field 'titleAddanddelAdd' and method 'onClick'");
    target.titleAddanddelAdd = finder.castView(view, R.id.title_addanddel_add, "field 'titleAddanddelAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_addanddel_del, "field 'titleAddanddelDel' and method 'onClick'");
    target.titleAddanddelDel = finder.castView(view, R.id.title_addanddel_del, "field 'titleAddanddelDel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.gv_data, "field 'gvData'");
    target.gvData = finder.castView(view, R.id.gv_data, "field 'gvData'");
    view = finder.findRequiredView(source, R.id.sw_list_grid, "field 'swListGrid'");
    target.swListGrid = finder.castView(view, R.id.sw_list_grid, "field 'swListGrid'");
  }

  /**
   * Only the fields are cleared here; the click listeners set in bind stay attached to the views
   * themselves.
   */
  @Override public void unbind(T target) {
    target.titleAddanddelBack = null;
    target.titleAddanddelName = null;
    target.titleAddanddelAdd = null;
    target.titleAddanddelDel = null;
    target.tipTraining = null;
    target.gvData = null;
    target.swListGrid = null;
  }
}
