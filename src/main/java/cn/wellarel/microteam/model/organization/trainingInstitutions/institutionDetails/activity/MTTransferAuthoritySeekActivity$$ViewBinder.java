/*
 * Wires the search activity's seven view fields to layout views found by id from the given source.
 * It also routes clicks on the cancel button to the activity's onClick. bind must run before the
 * activity reads any of these fields, and unbind sets them back to null.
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

public class MTTransferAuthoritySeekActivity$$ViewBinder<T extends MTTransferAuthoritySeekActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent from the layout, and
    // castView converts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    target.fkeywordEdittext = finder.castView(view, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so several quick taps on cancel do
    // not call onClick several times.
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
   * Drops the view references so the target no longer holds them; bind must run again before the
   * fields are used.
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
