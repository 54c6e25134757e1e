/*
 * Connects the views of the search screen to the fields of MTAddAdminSeekActivity and wires the
 * cancel button to its onClick. ButterKnife calls bind once the layout is set. bind looks each id
 * up in source and casts it to the field's type. unbind later clears the same seven fields, so the
 * activity no longer holds its views.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTAddAdminSeekActivity$$ViewBinder<T extends MTAddAdminSeekActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id listed
    // here must exist in the inflated view tree.
    view = finder.findRequiredView(source, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    target.fkeywordEdittext = finder.castView(view, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // The debouncing listener drops clicks that arrive before the main thread runs again after the
    // first one, so a quick double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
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

  @Override public void unbind(T target) {
    // Only the fields are nulled here; the click listener set in bind stays on the button.
    target.fkeywordEdittext = null;
    target.btnCancel = null;
    target.ivSearchType = null;
    target.tvSearchType = null;
    target.llTip = null;
    target.listSearch = null;
    target.findSwipeContainer = null;
  }
}
