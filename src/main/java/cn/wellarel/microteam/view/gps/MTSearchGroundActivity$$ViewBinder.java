/*
 * Connects MTSearchGroundActivity's eight view fields to its layout for the view-binding library.
 * bind finds each view by resource id in the source, casts it to the field's type and stores it on
 * the target. unbind clears the same fields. ButterKnife.bind(this) in the activity drives bind,
 * so the activity's layout must already be set and must hold every id listed here.
 */
package cn.wellarel.microteam.view.gps;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTSearchGroundActivity$$ViewBinder<T extends cn.wellarel.microteam.view.gps.MTSearchGroundActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup. findRequiredView fails with the quoted field description if an id is
    // absent, so one missing view stops binding rather than leaving a null field.
    View view;
    view = finder.findRequiredView(source, R.id.fcity_text, "field 'fcityText'");
    target.fcityText = finder.castView(view, R.id.fcity_text, "field 'fcityText'");
    view = finder.findRequiredView(source, R.id.search_imgv, "field 'searchImgv'");
    target.searchImgv = finder.castView(view, R.id.search_imgv, "field 'searchImgv'");
    view = finder.findRequiredView(source, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    target.fkeywordEdittext = finder.castView(view, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btn_cancel'");
    target.btn_cancel = finder.castView(view, R.id.btn_cancel, "field 'btn_cancel'");
    view = finder.findRequiredView(source, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
    target.fragmentOtherTeamTop = finder.castView(view, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
    view = finder.findRequiredView(source, R.id.list_search, "field 'listSearch'");
    target.listSearch = finder.castView(view, R.id.list_search, "field 'listSearch'");
    view = finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'");
    target.llTip = finder.castView(view, R.id.ll_tip, "field 'llTip'");
    view = finder.findRequiredView(source, R.id.tip_txtv_nodata, "field 'mTipTxtvNodata'");
    target.mTipTxtvNodata = finder.castView(view, R.id.tip_txtv_nodata, "field 'mTipTxtvNodata'");
  }

  @Override
  public void unbind(T target) {
    target.fcityText = null;
    target.searchImgv = null;
    target.fkeywordEdittext = null;
    target.btn_cancel = null;
    target.fragmentOtherTeamTop = null;
    target.listSearch = null;
    target.llTip = null;
    target.mTipTxtvNodata = null;
  }
}
