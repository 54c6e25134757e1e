/*
 * Connects the search activity's view fields to the views in its layout and releases them again.
 * bind looks up each required view by resource id through the finder, casts it to the field's type
 * and stores it on the target. The description strings name the field, and for the cancel button
 * also the click method, for the finder's messages. unbind sets the same seven fields back to null
 * so the target stops holding the views.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionSeekActivity$$ViewBinder<T extends MTTrainingInstitutionSeekActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    target.fkeywordEdittext = finder.castView(view, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // ButterKnife's debouncing listener drops rapid repeated clicks and forwards the rest to the
    // activity's onClick, which handles the cancel button.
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
   * Clears exactly the fields that bind assigned, so bind must run before the target uses them
   * again.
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
