/*
 * Connects MTOnlyTeamFragment's view fields to the views of its inflated layout and routes taps to
 * its onclick method. bind looks up each view by id in source, casts it to the field's type and
 * stores it on the target. Four of the views also get a debounced click listener that passes the
 * tapped view to target.onclick, so one method receives all four taps together with the view that
 * was tapped. unbind clears every field that bind set, and bind must run again before those fields
 * are used.
 */
package cn.wellarel.microteam.model.team.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * Written by hand in the generated ButterKnife form (annotation processing is off in this build).
 */
public class MTOnlyTeamFragment$$ViewBinder<T extends MTOnlyTeamFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required: if an id is absent from source, findRequiredView fails and bind
   * stops, leaving the later fields unset. The quoted text only names the field or method in that
   * failure's message. The single local view is reused for each lookup, and each listener is
   * attached right after its lookup, while view still refers to that element.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgv_back_big, "field 'imgv_back_big'");
    target.imgv_back_big = finder.castView(view, R.id.imgv_back_big, "field 'imgv_back_big'");
    view = finder.findRequiredView(source, R.id.title_only_name, "field 'mTitleOnlyName'");
    target.mTitleOnlyName = finder.castView(view, R.id.title_only_name, "field 'mTitleOnlyName'");
    view = finder.findRequiredView(source, R.id.imgv_title_only_name, "field 'mImgvTitleOnlyName'");
    target.mImgvTitleOnlyName = finder.castView(view, R.id.imgv_title_only_name, "field 'mImgvTitleOnlyName'");
    view = finder.findRequiredView(source, R.id.imgv_only_team, "field 'mImgvOnlyTeam' and method 'onclick'");
    target.mImgvOnlyTeam = finder.castView(view, R.id.imgv_only_team, "field 'mImgvOnlyTeam'");
    // DebouncingOnClickListener ignores further taps until a task posted to the main thread has
    // run, so a quick double tap calls onclick once; p0 is the view that was tapped.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_only_only, "field 'mTitleOnlyOnly'");
    target.mTitleOnlyOnly = finder.castView(view, R.id.title_only_only, "field 'mTitleOnlyOnly'");
    view = finder.findRequiredView(source, R.id.title_only_share, "field 'mTitleOnlyShare'");
    target.mTitleOnlyShare = finder.castView(view, R.id.title_only_share, "field 'mTitleOnlyShare'");
    view = finder.findRequiredView(source, R.id.rl_onlyteam_laytop, "field 'mRlOnlyteamLaytop'");
    target.mRlOnlyteamLaytop = finder.castView(view, R.id.rl_onlyteam_laytop, "field 'mRlOnlyteamLaytop'");
    view = finder.findRequiredView(source, R.id.rl_title_right, "field 'rl_title_right' and method 'onclick'");
    target.rl_title_right = finder.castView(view, R.id.rl_title_right, "field 'rl_title_right'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_team_head_top, "field 'rl_team_head_top'");
    target.rl_team_head_top = finder.castView(view, R.id.rl_team_head_top, "field 'rl_team_head_top'");
    // The team head image is both stored in a field and clickable; its taps go to the same onclick
    // as the other clickable views.
    view = finder.findRequiredView(source, R.id.imgv_team_headportrait, "field 'mImgvTeamHeadportrait' and method 'onclick'");
    target.mImgvTeamHeadportrait = finder.castView(view, R.id.imgv_team_headportrait, "field 'mImgvTeamHeadportrait'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.txtv_team_name, "field 'mTxtvTeamName'");
    target.mTxtvTeamName = finder.castView(view, R.id.txtv_team_name, "field 'mTxtvTeamName'");
    view = finder.findRequiredView(source, R.id.team_fans_num, "field 'mTeamFansNum'");
    target.mTeamFansNum = finder.castView(view, R.id.team_fans_num, "field 'mTeamFansNum'");
    // The five level views are looked up one id at a time, each into its own field, followed by
    // mTeamLevel; none is derived from another here.
    view = finder.findRequiredView(source, R.id.team_level_1, "field 'mTeamLevel1'");
    target.mTeamLevel1 = finder.castView(view, R.id.team_level_1, "field 'mTeamLevel1'");
    view = finder.findRequiredView(source, R.id.team_level_2, "field 'mTeamLevel2'");
    target.mTeamLevel2 = finder.castView(view, R.id.team_level_2, "field 'mTeamLevel2'");
    view = finder.findRequiredView(source, R.id.team_level_3, "field 'mTeamLevel3'");
    target.mTeamLevel3 = finder.castView(view, R.id.team_level_3, "field 'mTeamLevel3'");
    view = finder.findRequiredView(source, R.id.team_level_4, "field 'mTeamLevel4'");
    target.mTeamLevel4 = finder.castView(view, R.id.team_level_4, "field 'mTeamLevel4'");
    view = finder.findRequiredView(source, R.id.team_level_5, "field 'mTeamLevel5'");
    target.mTeamLevel5 = finder.castView(view, R.id.team_level_5, "field 'mTeamLevel5'");
    view = finder.findRequiredView(source, R.id.team_level, "field 'mTeamLevel'");
    target.mTeamLevel = finder.castView(view, R.id.team_level, "field 'mTeamLevel'");
    // The three viewstub ids are looked up like any other view; bind only stores what it finds
    // under these ids and inflates nothing.
    view = finder.findRequiredView(source, R.id.viewstub_not_team, "field 'mViewstubNotTeam'");
    target.mViewstubNotTeam = finder.castView(view, R.id.viewstub_not_team, "field 'mViewstubNotTeam'");
    view = finder.findRequiredView(source, R.id.viewstub_team_notmatch, "field 'mViewstubTeamNotmatch'");
    target.mViewstubTeamNotmatch = finder.castView(view, R.id.viewstub_team_notmatch, "field 'mViewstubTeamNotmatch'");
    view = finder.findRequiredView(source, R.id.viewstub_team_match, "field 'mViewstubTeamMatch'");
    target.mViewstubTeamMatch = finder.castView(view, R.id.viewstub_team_match, "field 'mViewstubTeamMatch'");
    // mScrollView, mStateView and mSwipeRefreshLayout are plain lookups as well; bind attaches no
    // scroll or refresh listener to them.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.scrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.stateView, "field 'mStateView'");
    target.mStateView = finder.castView(view, R.id.stateView, "field 'mStateView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    // This view gets only a click listener and no field, so unbind has no entry for it.
    view = finder.findRequiredView(source, R.id.rl_title_only_name, "method 'onclick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
  }

  /**
   * Nulls exactly the 24 fields that bind assigned, in the same order, so the fragment no longer
   * references the views of a destroyed layout.
   */
  @Override public void unbind(T target) {
    target.imgv_back_big = null;
    target.mTitleOnlyName = null;
    target.mImgvTitleOnlyName = null;
    target.mImgvOnlyTeam = null;
    target.mTitleOnlyOnly = null;
    target.mTitleOnlyShare = null;
    target.mRlOnlyteamLaytop = null;
    target.rl_title_right = null;
    target.rl_team_head_top = null;
    target.mImgvTeamHeadportrait = null;
    target.mTxtvTeamName = null;
    target.mTeamFansNum = null;
    target.mTeamLevel1 = null;
    target.mTeamLevel2 = null;
    target.mTeamLevel3 = null;
    target.mTeamLevel4 = null;
    target.mTeamLevel5 = null;
    target.mTeamLevel = null;
    target.mViewstubNotTeam = null;
    target.mViewstubTeamNotmatch = null;
    target.mViewstubTeamMatch = null;
    target.mScrollView = null;
    target.mStateView = null;
    target.mSwipeRefreshLayout = null;
  }
}
