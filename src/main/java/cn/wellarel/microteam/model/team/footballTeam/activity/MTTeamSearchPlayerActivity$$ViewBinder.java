/*
 * Looks up each required view of the player-search screen by its resource ID, casts it to the type
 * of the matching field on the activity and stores it there. On unbind it clears those same ten
 * fields again. The quoted field names passed as the third argument only appear in the error
 * message when a view is missing or has the wrong type.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity;

import android.support.v4.widget.SwipeRefreshLayout;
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

/**
 * T is bounded to the search activity so that bind and unbind can write its package-visible view
 * fields directly.
 */
public class MTTeamSearchPlayerActivity$$ViewBinder<T extends MTTeamSearchPlayerActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * findRequiredView throws if an ID is absent from source instead of returning null, so once
	 * bind returns every listed field is set. The activity's onCreate relies on this right after
	 * setContentView.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.search_imgv, "field 'searchImgv'");
		target.searchImgv = finder.castView(view, R.id.search_imgv, "field 'searchImgv'");
		view = finder.findRequiredView(source, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
		target.fkeywordEdittext = finder.castView(view, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
		view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
		target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
		view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
		target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
		view = finder.findRequiredView(source, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
		target.fragmentOtherTeamTop = finder.castView(view, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
		view = finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'");
		target.llTip = finder.castView(view, R.id.ll_tip, "field 'llTip'");
		view = finder.findRequiredView(source, R.id.list_search, "field 'list_search'");
		target.list_search = finder.castView(view, R.id.list_search, "field 'list_search'");
		view = finder.findRequiredView(source, R.id.find_swipe_container, "field 'findSwipeContainer'");
		target.findSwipeContainer = finder.castView(view, R.id.find_swipe_container, "field 'findSwipeContainer'");
		view = finder.findRequiredView(source, R.id.imgv_icon, "field 'imgv_icon'");
		target.imgv_icon = finder.castView(view, R.id.imgv_icon, "field 'imgv_icon'");
		view = finder.findRequiredView(source, R.id.txtv_icon, "field 'txtv_icon'");
		target.txtv_icon = finder.castView(view, R.id.txtv_icon, "field 'txtv_icon'");
	}

	/**
	 * Nulls each field bound above so the activity no longer holds its views; activity code must
	 * not use those fields after this call.
	 */
	@Override public void unbind(T target) {
		target.searchImgv = null;
		target.fkeywordEdittext = null;
		target.rlSearch = null;
		target.btnCancel = null;
		target.fragmentOtherTeamTop = null;
		target.llTip = null;
		target.list_search = null;
		target.findSwipeContainer = null;
		target.imgv_icon = null;
		target.txtv_icon = null;
	}
}
