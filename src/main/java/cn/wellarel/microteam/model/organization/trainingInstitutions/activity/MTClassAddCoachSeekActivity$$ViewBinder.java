/*
 * Binds the views of the coach search screen to the activity's fields by resource id, and routes
 * taps on the cancel button to the activity's onClick. bind looks up every view before the
 * activity uses any of them, and unbind sets the same seven fields back to null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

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

public class MTClassAddCoachSeekActivity$$ViewBinder<T extends MTClassAddCoachSeekActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails when the id is missing from the inflated layout, and the
    // quoted description names the field in that failure message.
    view = finder.findRequiredView(source, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    target.fkeywordEdittext = finder.castView(view, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    // The debouncing listener drops taps that arrive before the previous click has been handled,
    // so a quick double tap on cancel produces a single onClick call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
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
   * unbind only clears the field references and leaves the click listener attached to the button.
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
