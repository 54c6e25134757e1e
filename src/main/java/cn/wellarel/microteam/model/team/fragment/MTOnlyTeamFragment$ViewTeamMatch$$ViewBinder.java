/*
 * Binds one match-view holder to its layout: bind looks up each widget by resource id through the
 * given finder, casts it to the type of the matching field and stores it in the target. Ten of
 * those widgets also get a debouncing click listener, and every listener forwards the clicked view
 * to the target's single onclick method. unbind sets every field back to null. The holder's fields
 * are therefore usable only between a bind call and the next unbind call.
 */
package cn.wellarel.microteam.model.team.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * The type bound is T, so the same binder also works for any subclass of ViewTeamMatch that keeps
 * these fields and the onclick method.
 */
public class MTOnlyTeamFragment$ViewTeamMatch$$ViewBinder<T extends MTOnlyTeamFragment.ViewTeamMatch> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder and source together decide where each id is searched. finder and target are final
   * because the anonymous click listeners below capture target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener call must come right after
    // its own findRequiredView and before view is reassigned.
    View view;
    // findRequiredView does not return null for a missing id; it fails and uses the quoted
    // description in its message, so a layout without this id stops the whole bind.
    view = finder.findRequiredView(source, R.id.txtv_tip_currentmore, "field 'mTxtvTipCurrentmore'");
    // castView converts the found view to the declared type of mTxtvTipCurrentmore. If the layout
    // widget has another type, the cast fails with the same description.
    target.mTxtvTipCurrentmore = finder.castView(view, R.id.txtv_tip_currentmore, "field 'mTxtvTipCurrentmore'");
    view = finder.findRequiredView(source, R.id.rl_more_recentymatch, "field 'mRlMoreRecentymatch'");
    target.mRlMoreRecentymatch = finder.castView(view, R.id.rl_more_recentymatch, "field 'mRlMoreRecentymatch'");
    // The description names both the field and the onclick method, so a missing id reports both of
    // the bindings that depend on it.
    view = finder.findRequiredView(source, R.id.rl_recentymatch_tip, "field 'mRlRecentymatchTip' and method 'onclick'");
    target.mRlRecentymatchTip = finder.castView(view, R.id.rl_recentymatch_tip, "field 'mRlRecentymatchTip'");
    // The listener goes on the same view object that was just stored in mRlRecentymatchTip, so
    // later code can reach it through the field.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        // DebouncingOnClickListener drops repeat clicks until it re-enables itself on the main
        // thread, so a fast double tap reaches doClick once.
        @Override public void doClick(
          View p0
        ) {
          // p0 is the clicked view. Because every listener calls the same onclick, this argument
          // is the only thing that tells the sources apart.
          target.onclick(p0);
        }
      });
    // Plain text and layout fields follow; they get no listener and are only filled in.
    view = finder.findRequiredView(source, R.id.txtv_person_status, "field 'mTxtvPersonStatus'");
    target.mTxtvPersonStatus = finder.castView(view, R.id.txtv_person_status, "field 'mTxtvPersonStatus'");
    view = finder.findRequiredView(source, R.id.txtv_contesttime, "field 'mTxtvContesttime'");
    target.mTxtvContesttime = finder.castView(view, R.id.txtv_contesttime, "field 'mTxtvContesttime'");
    view = finder.findRequiredView(source, R.id.txtv_game_score, "field 'mTxtvGameScore'");
    target.mTxtvGameScore = finder.castView(view, R.id.txtv_game_score, "field 'mTxtvGameScore'");
    // The opposite team's history score is bound here, while the host team's score is bound near
    // the end, at host_team_history_game_score_txtv. Their order in bind does not matter, because
    // each lookup is independent.
    view = finder.findRequiredView(source, R.id.opposite_team_history_game_score_txtv, "field 'mOppositeTeamHistoryGameScoreTxtv'");
    target.mOppositeTeamHistoryGameScoreTxtv = finder.castView(view, R.id.opposite_team_history_game_score_txtv, "field 'mOppositeTeamHistoryGameScoreTxtv'");
    view = finder.findRequiredView(source, R.id.rl_only_team_vs_lay, "field 'mRlOnlyTeamVsLay'");
    target.mRlOnlyTeamVsLay = finder.castView(view, R.id.rl_only_team_vs_lay, "field 'mRlOnlyTeamVsLay'");
    view = finder.findRequiredView(source, R.id.txtv_only_team_location, "field 'mTxtvOnlyTeamLocation'");
    target.mTxtvOnlyTeamLocation = finder.castView(view, R.id.txtv_only_team_location, "field 'mTxtvOnlyTeamLocation'");
    view = finder.findRequiredView(source, R.id.txtv_only_team_rule, "field 'mTxtvOnlyTeamRule'");
    target.mTxtvOnlyTeamRule = finder.castView(view, R.id.txtv_only_team_rule, "field 'mTxtvOnlyTeamRule'");
    view = finder.findRequiredView(source, R.id.imgv_my_team_name, "field 'mImgvMyTeamName'");
    target.mImgvMyTeamName = finder.castView(view, R.id.imgv_my_team_name, "field 'mImgvMyTeamName'");
    view = finder.findRequiredView(source, R.id.txtv_my_team_name, "field 'mTxtvMyTeamName'");
    target.mTxtvMyTeamName = finder.castView(view, R.id.txtv_my_team_name, "field 'mTxtvMyTeamName'");
    view = finder.findRequiredView(source, R.id.imgv_other_team_name, "field 'mImgvOtherTeamName'");
    target.mImgvOtherTeamName = finder.castView(view, R.id.imgv_other_team_name, "field 'mImgvOtherTeamName'");
    view = finder.findRequiredView(source, R.id.txtv_other_team_name, "field 'mTxtvOtherTeamName'");
    target.mTxtvOtherTeamName = finder.castView(view, R.id.txtv_other_team_name, "field 'mTxtvOtherTeamName'");
    // This is a second tip row that routes to the same onclick as rl_recentymatch_tip.
    view = finder.findRequiredView(source, R.id.rl_recentymatchinfo_tip, "field 'mRlRecentymatchinfoTip' and method 'onclick'");
    target.mRlRecentymatchinfoTip = finder.castView(view, R.id.rl_recentymatchinfo_tip, "field 'mRlRecentymatchinfoTip'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    // The start-device button and the tip layout bound after it are separate fields. Only the
    // button is clickable.
    view = finder.findRequiredView(source, R.id.btn_startdevice, "field 'mBtnStartdevice' and method 'onclick'");
    target.mBtnStartdevice = finder.castView(view, R.id.btn_startdevice, "field 'mBtnStartdevice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_startdevice_tip, "field 'mRlStartdeviceTip'");
    target.mRlStartdeviceTip = finder.castView(view, R.id.rl_startdevice_tip, "field 'mRlStartdeviceTip'");
    // The apply and absent buttons share the handler too, so onclick must tell them apart by the
    // view it is passed.
    view = finder.findRequiredView(source, R.id.btn_applyMatch, "field 'mBtnApplyMatch' and method 'onclick'");
    target.mBtnApplyMatch = finder.castView(view, R.id.btn_applyMatch, "field 'mBtnApplyMatch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_absentGame, "field 'mBtnAbsentGame' and method 'onclick'");
    target.mBtnAbsentGame = finder.castView(view, R.id.btn_absentGame, "field 'mBtnAbsentGame'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_recentymatchaandc_tip, "field 'mRlRecentymatchaandcTip'");
    target.mRlRecentymatchaandcTip = finder.castView(view, R.id.rl_recentymatchaandc_tip, "field 'mRlRecentymatchaandcTip'");
    view = finder.findRequiredView(source, R.id.txtv_tip_historymore, "field 'mTxtvTipHistorymore'");
    target.mTxtvTipHistorymore = finder.castView(view, R.id.txtv_tip_historymore, "field 'mTxtvTipHistorymore'");
    // Only the container layout of the "more history" row is clickable; mTxtvTipHistorymore, bound
    // just before it, gets no listener.
    view = finder.findRequiredView(source, R.id.rl_morehistory_match, "field 'mRlMorehistoryMatch' and method 'onclick'");
    target.mRlMorehistoryMatch = finder.castView(view, R.id.rl_morehistory_match, "field 'mRlMorehistoryMatch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    // The win, draw and loss counts and the win percentage are bound as separate views; this
    // binder computes nothing from them.
    view = finder.findRequiredView(source, R.id.team_data_info_winsnum, "field 'mTeamDataInfoWinsnum'");
    target.mTeamDataInfoWinsnum = finder.castView(view, R.id.team_data_info_winsnum, "field 'mTeamDataInfoWinsnum'");
    view = finder.findRequiredView(source, R.id.team_data_info_drawnum, "field 'mTeamDataInfoDrawnum'");
    target.mTeamDataInfoDrawnum = finder.castView(view, R.id.team_data_info_drawnum, "field 'mTeamDataInfoDrawnum'");
    // mTextView5 is bound with the same cast as the other fields, so its type comes only from the
    // field declaration.
    view = finder.findRequiredView(source, R.id.textView5, "field 'mTextView5'");
    target.mTextView5 = finder.castView(view, R.id.textView5, "field 'mTextView5'");
    view = finder.findRequiredView(source, R.id.team_data_info_lostnum, "field 'mTeamDataInfoLostnum'");
    target.mTeamDataInfoLostnum = finder.castView(view, R.id.team_data_info_lostnum, "field 'mTeamDataInfoLostnum'");
    view = finder.findRequiredView(source, R.id.team_data_info_Winning_percentage, "field 'mTeamDataInfoWinningPercentage'");
    target.mTeamDataInfoWinningPercentage = finder.castView(view, R.id.team_data_info_Winning_percentage, "field 'mTeamDataInfoWinningPercentage'");
    // Each of the four rows for member, data, chat and album binds a tip image with no listener,
    // then a clickable container that calls onclick.
    view = finder.findRequiredView(source, R.id.imgv_tip_onlyteam_member, "field 'mImgvTipOnlyteamMember'");
    target.mImgvTipOnlyteamMember = finder.castView(view, R.id.imgv_tip_onlyteam_member, "field 'mImgvTipOnlyteamMember'");
    view = finder.findRequiredView(source, R.id.rl_onlyteam_member, "field 'mRlOnlyteamMember' and method 'onclick'");
    target.mRlOnlyteamMember = finder.castView(view, R.id.rl_onlyteam_member, "field 'mRlOnlyteamMember'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgv_tip_onlyteam_data, "field 'mImgvTipOnlyteamData'");
    target.mImgvTipOnlyteamData = finder.castView(view, R.id.imgv_tip_onlyteam_data, "field 'mImgvTipOnlyteamData'");
    view = finder.findRequiredView(source, R.id.rl_onlyteam_data, "field 'mRlOnlyteamData' and method 'onclick'");
    target.mRlOnlyteamData = finder.castView(view, R.id.rl_onlyteam_data, "field 'mRlOnlyteamData'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgv_tip_onlyteam_chat, "field 'mImgvTipOnlyteamChat'");
    target.mImgvTipOnlyteamChat = finder.castView(view, R.id.imgv_tip_onlyteam_chat, "field 'mImgvTipOnlyteamChat'");
    view = finder.findRequiredView(source, R.id.rl_onlyteam_chat, "field 'mRlOnlyteamChat' and method 'onclick'");
    target.mRlOnlyteamChat = finder.castView(view, R.id.rl_onlyteam_chat, "field 'mRlOnlyteamChat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imgv_tip_onlyteam_album, "field 'mImgvTipOnlyteamAlbum'");
    target.mImgvTipOnlyteamAlbum = finder.castView(view, R.id.imgv_tip_onlyteam_album, "field 'mImgvTipOnlyteamAlbum'");
    view = finder.findRequiredView(source, R.id.rl_onlyteam_album, "field 'mRlOnlyteamAlbum' and method 'onclick'");
    target.mRlOnlyteamAlbum = finder.castView(view, R.id.rl_onlyteam_album, "field 'mRlOnlyteamAlbum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.txtv_gamescore_tip, "field 'mTxtvGamescoreTip'");
    target.mTxtvGamescoreTip = finder.castView(view, R.id.txtv_gamescore_tip, "field 'mTxtvGamescoreTip'");
    view = finder.findRequiredView(source, R.id.host_team_history_game_score_txtv, "field 'mHostTeamHistoryGameScoreTxtv'");
    target.mHostTeamHistoryGameScoreTxtv = finder.castView(view, R.id.host_team_history_game_score_txtv, "field 'mHostTeamHistoryGameScoreTxtv'");
    // team_label breaks the m-prefix naming but is bound the same way. Renaming the field means
    // changing this description string and unbind too.
    view = finder.findRequiredView(source, R.id.team_label, "field 'team_label'");
    target.team_label = finder.castView(view, R.id.team_label, "field 'team_label'");
  }

  /**
   * unbind only clears the fields, in the same order as bind. The listeners stay attached to the
   * views, and any code that reads these fields after this call gets null.
   */
  @Override public void unbind(T target) {
    target.mTxtvTipCurrentmore = null;
    target.mRlMoreRecentymatch = null;
    target.mRlRecentymatchTip = null;
    target.mTxtvPersonStatus = null;
    target.mTxtvContesttime = null;
    target.mTxtvGameScore = null;
    target.mOppositeTeamHistoryGameScoreTxtv = null;
    target.mRlOnlyTeamVsLay = null;
    target.mTxtvOnlyTeamLocation = null;
    target.mTxtvOnlyTeamRule = null;
    target.mImgvMyTeamName = null;
    target.mTxtvMyTeamName = null;
    target.mImgvOtherTeamName = null;
    target.mTxtvOtherTeamName = null;
    target.mRlRecentymatchinfoTip = null;
    target.mBtnStartdevice = null;
    target.mRlStartdeviceTip = null;
    target.mBtnApplyMatch = null;
    target.mBtnAbsentGame = null;
    target.mRlRecentymatchaandcTip = null;
    target.mTxtvTipHistorymore = null;
    target.mRlMorehistoryMatch = null;
    target.mTeamDataInfoWinsnum = null;
    target.mTeamDataInfoDrawnum = null;
    target.mTextView5 = null;
    target.mTeamDataInfoLostnum = null;
    target.mTeamDataInfoWinningPercentage = null;
    target.mImgvTipOnlyteamMember = null;
    target.mRlOnlyteamMember = null;
    target.mImgvTipOnlyteamData = null;
    target.mRlOnlyteamData = null;
    target.mImgvTipOnlyteamChat = null;
    target.mRlOnlyteamChat = null;
    target.mImgvTipOnlyteamAlbum = null;
    target.mRlOnlyteamAlbum = null;
    target.mTxtvGamescoreTip = null;
    target.mHostTeamHistoryGameScoreTxtv = null;
    // This is the last field set in bind, so every field bind assigned is now cleared.
    target.team_label = null;
  }
}
