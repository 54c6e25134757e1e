/*
 * Fills the search activity's view fields by looking each one up by id in the source and casting
 * it to the field's type, failing with the quoted field description if a view is absent. The
 * cancel button also gets a click listener that forwards to the activity's onClick, and unbind
 * clears every field that bind set.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTCoachTeamSeekActivity$$ViewBinder<T extends MTCoachTeamSeekActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    target.fkeywordEdittext = finder.castView(view, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    // The description names both the field and the click method, since this one view serves both.
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // The debouncing listener keeps rapid repeated taps from each reaching onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imgv_icon, "field 'ivSearchType'");
    target.ivSearchType = finder.castView(view, R.id.imgv_icon, "field 'ivSearchType'");
    view = finder.findRequiredView(source, R.id.txtv_icon, "field 'tvSearchType'");
    target.tvSearchType = finder.castView(view, R.id.txtv_icon, "field 'tvSearchType'");
    view = finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'");
    target.llTip = finder.castView(view, R.id.ll_tip, "field 'llTip'");
    view = finder.findRequiredView(source, R.id.list_search, "field 'listSearch'");
    target.listSearch = finder.castView(view, R.id.list_search, "field 'listSearch'");
    view = finder.findRequiredView(source, R.id.find_swipe_container, "field 'findSwipeContainer'");
    target.findSwipeContainer = finder.castView(view, R.id.find_swipe_container, "field 'findSwipeContainer'");
  }

  /**
   * After this the activity's view fields are null, so no code may touch them afterwards.
   */
  @Override public void unbind(T target) {
    target.fkeywordEdittext = null;
    target.btnCancel = null;
    target.ivSearchType = null;
    target.tvSearchType = null;
    target.llTip = null;
    target.listSearch = null;
    target.findSwipeContainer = null;
  }
}
