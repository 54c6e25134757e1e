/*
 * Ties the permission-management activity's annotated fields to views looked up by id in the
 * source and sends clicks on the back button and the add area to the activity's onClick. unbind
 * clears the same eight fields that bind sets.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionPermissionManageActivity$$ViewBinder<T extends MTTrainingInstitutionPermissionManageActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is absent, so every id used here
    // must exist in the layout the activity inflates before it calls ButterKnife.bind.
    view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack' and method 'onClick'");
    target.titleBackAddBack = finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
    // The debouncing listener drops clicks that arrive in quick succession and forwards the rest
    // to target.onClick, where the view id selects the action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
    target.titleBackAddName = finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
    // Only this view and the back button get listeners, matching the two ids listed in the
    // activity's @OnClick annotation; the other views are bound as fields only.
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay' and method 'onClick'");
    target.titleBackAddlay = finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
    target.swList = finder.castView(view, R.id.sw_list, "field 'swList'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.title_back_button, "field 'titleBackButton'");
    target.titleBackButton = finder.castView(view, R.id.title_back_button, "field 'titleBackButton'");
  }

  /**
   * Setting each field to null releases the views, so the activity must not touch these fields
   * after unbind or it will hit nulls.
   */
  @Override public void unbind(T target) {
    target.titleBackAddBack = null;
    target.titleBackAddName = null;
    target.titleBackAddlay = null;
    target.tipTraining = null;
    target.lvData = null;
    target.swList = null;
    target.titleButtonButton = null;
    target.titleBackButton = null;
  }
}
