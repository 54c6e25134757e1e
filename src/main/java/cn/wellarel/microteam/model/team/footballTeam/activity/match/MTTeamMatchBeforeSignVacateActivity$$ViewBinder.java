/*
 * Connects the match detail activity's view fields to the views in its layout, and disconnects
 * them again. bind looks up each id in source through the finder, casts the view to the field's
 * declared type and stores it on the target. Four of the views are buttons, and each of them also
 * gets a debouncing click listener that forwards to the target's single onclick method. unbind
 * sets to null every field that bind assigned, so the two methods must stay in step whenever a
 * bound field is added or removed.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTeamMatchBeforeSignVacateActivity$$ViewBinder<T extends cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchBeforeSignVacateActivity > implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a missing id stops binding with an error rather than
   * leaving the field null. The description string, such as "field 'titleButtonBack'", is the text
   * that error reports. castView fails the same way when the view's class does not match the
   * field's type. The one local view is reused for every lookup, so each listener must be attached
   * before view is reassigned to the next id.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_share, "field 'titleButtonShare'");
    target.titleButtonShare = finder.castView(view, R.id.title_button_share, "field 'titleButtonShare'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.A_team_imgv, "field 'ATeamImgv'");
    target.ATeamImgv = finder.castView(view, R.id.A_team_imgv, "field 'ATeamImgv'");
    view = finder.findRequiredView(source, R.id.A_team_txtv, "field 'ATeamTxtv'");
    target.ATeamTxtv = finder.castView(view, R.id.A_team_txtv, "field 'ATeamTxtv'");
    view = finder.findRequiredView(source, R.id.match_state, "field 'matchState'");
    target.matchState = finder.castView(view, R.id.match_state, "field 'matchState'");
    view = finder.findRequiredView(source, R.id.agendamatch_middle, "field 'agendamatchMiddle'");
    target.agendamatchMiddle = finder.castView(view, R.id.agendamatch_middle, "field 'agendamatchMiddle'");
    view = finder.findRequiredView(source, R.id.B_team_txtv, "field 'BTeamTxtv'");
    target.BTeamTxtv = finder.castView(view, R.id.B_team_txtv, "field 'BTeamTxtv'");
    view = finder.findRequiredView(source, R.id.B_team_imgv, "field 'BTeamImgv'");
    target.BTeamImgv = finder.castView(view, R.id.B_team_imgv, "field 'BTeamImgv'");
    view = finder.findRequiredView(source, R.id.team_game_time, "field 'teamGameTime'");
    target.teamGameTime = finder.castView(view, R.id.team_game_time, "field 'teamGameTime'");
    view = finder.findRequiredView(source, R.id.team_game_place_lay, "field 'teamGamePlaceLay'");
    target.teamGamePlaceLay = finder.castView(view, R.id.team_game_place_lay, "field 'teamGamePlaceLay'");
    view = finder.findRequiredView(source, R.id.team_game_place, "field 'teamGamePlace'");
    target.teamGamePlace = finder.castView(view, R.id.team_game_place, "field 'teamGamePlace'");
    view = finder.findRequiredView(source, R.id.team_match_middle, "field 'teamMatchMiddle'");
    target.teamMatchMiddle = finder.castView(view, R.id.team_match_middle, "field 'teamMatchMiddle'");
    view = finder.findRequiredView(source, R.id.txtv_attendance_layout, "field 'txtvAttendanceLayout'");
    target.txtvAttendanceLayout = finder.castView(view, R.id.txtv_attendance_layout, "field 'txtvAttendanceLayout'");
    view = finder.findRequiredView(source, R.id.txtv_attendance, "field 'txtvAttendance'");
    target.txtvAttendance = finder.castView(view, R.id.txtv_attendance, "field 'txtvAttendance'");
    view = finder.findRequiredView(source, R.id.txtv_vacate_layout, "field 'txtvVacateLayout'");
    target.txtvVacateLayout = finder.castView(view, R.id.txtv_vacate_layout, "field 'txtvVacateLayout'");
    view = finder.findRequiredView(source, R.id.txtv_vacate, "field 'txtvVacate'");
    target.txtvVacate = finder.castView(view, R.id.txtv_vacate, "field 'txtvVacate'");
    view = finder.findRequiredView(source, R.id.recycler_attendance, "field 'recyclerAttendance'");
    target.recyclerAttendance = finder.castView(view, R.id.recycler_attendance, "field 'recyclerAttendance'");
    view = finder.findRequiredView(source, R.id.recycler_vacate, "field 'recyclerVacate'");
    target.recyclerVacate = finder.castView(view, R.id.recycler_vacate, "field 'recyclerVacate'");
    view = finder.findRequiredView(source, R.id.btn_absentGame, "field 'btnAbsentGame' and method 'onclick'");
    target.btnAbsentGame = finder.castView(view, R.id.btn_absentGame, "field 'btnAbsentGame'");
    // The absent button's clicks go through ButterKnife's DebouncingOnClickListener, which ignores
    // a second click that arrives before the first one has been handled. The clicked view p0 is
    // passed on unchanged, so onclick can tell the four buttons apart by id.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclick(p0);
        }
      });
    // The sign-up button shares the same onclick handler. The description mentions both the field
    // and the method, so a missing view reports that both bindings failed.
    view = finder.findRequiredView(source, R.id.btn_contestSign, "field 'btnContestSign' and method 'onclick'");
    target.btnContestSign = finder.castView(view, R.id.btn_contestSign, "field 'btnContestSign'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.team_match_bottom, "field 'teamMatchBottom'");
    target.teamMatchBottom = finder.castView(view, R.id.team_match_bottom, "field 'teamMatchBottom'");
    view = finder.findRequiredView(source, R.id.txtv_tip_attendance, "field 'txtvTipAttendance'");
    target.txtvTipAttendance = finder.castView(view, R.id.txtv_tip_attendance, "field 'txtvTipAttendance'");
    view = finder.findRequiredView(source, R.id.txtv_tip_vacate, "field 'txtvTipVacate'");
    target.txtvTipVacate = finder.castView(view, R.id.txtv_tip_vacate, "field 'txtvTipVacate'");
    view = finder.findRequiredView(source, R.id.rl_startdevice, "field 'rl_startdevice'");
    target.rl_startdevice = finder.castView(view, R.id.rl_startdevice, "field 'rl_startdevice'");
    // The start-device button is wired the same way. Its container, rl_startdevice, is bound
    // separately just above, because the activity shows and moves the container rather than the
    // button.
    view = finder.findRequiredView(source, R.id.btn_startdevice, "field 'mBtnStartdevice' and method 'onclick'");
    target.mBtnStartdevice = finder.castView(view, R.id.btn_startdevice, "field 'mBtnStartdevice'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.txtv_game_score, "field 'mTxtvGameScore'");
    target.mTxtvGameScore = finder.castView(view, R.id.txtv_game_score, "field 'mTxtvGameScore'");
    view = finder.findRequiredView(source, R.id.opposite_team_history_game_score_txtv, "field 'mOppositeTeamHistoryGameScoreTxtv'");
    target.mOppositeTeamHistoryGameScoreTxtv = finder.castView(view, R.id.opposite_team_history_game_score_txtv, "field 'mOppositeTeamHistoryGameScoreTxtv'");
    view = finder.findRequiredView(source, R.id.txtv_gamescore_tip, "field 'mTxtvGamescoreTip'");
    target.mTxtvGamescoreTip = finder.castView(view, R.id.txtv_gamescore_tip, "field 'mTxtvGamescoreTip'");
    view = finder.findRequiredView(source, R.id.host_team_history_game_score_txtv, "field 'mHostTeamHistoryGameScoreTxtv'");
    target.mHostTeamHistoryGameScoreTxtv = finder.castView(view, R.id.host_team_history_game_score_txtv, "field 'mHostTeamHistoryGameScoreTxtv'");
    view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
    target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
    view = finder.findRequiredView(source, R.id.rl_only_team_vs_lay, "field 'mRlOnlyTeamVsLay'");
    target.mRlOnlyTeamVsLay = finder.castView(view, R.id.rl_only_team_vs_lay, "field 'mRlOnlyTeamVsLay'");
    view = finder.findRequiredView(source, R.id.segment_control, "field 'mSegmentControl'");
    target.mSegmentControl = finder.castView(view, R.id.segment_control, "field 'mSegmentControl'");
    view = finder.findRequiredView(source, R.id.match_team_tabs, "field 'mMatchTeamTabs'");
    target.mMatchTeamTabs = finder.castView(view, R.id.match_team_tabs, "field 'mMatchTeamTabs'");
    // mViewD9Hint is declared as a plain View, so no castView is needed and the found view is
    // stored directly.
    view = finder.findRequiredView(source, R.id.view_d9_hint, "field 'mViewD9Hint'");
    target.mViewD9Hint = view;
    view = finder.findRequiredView(source, R.id.match_viewpager, "field 'mMatchViewpager'");
    target.mMatchViewpager = finder.castView(view, R.id.match_viewpager, "field 'mMatchViewpager'");
    // This is the fourth and last button sharing onclick. Any new clickable id must also appear in
    // the activity's @OnClick list, or the handler's switch will never see it.
    view = finder.findRequiredView(source, R.id.btn_quick_record, "field 'mBtnQuickRecord' and method 'onclick'");
    target.mBtnQuickRecord = finder.castView(view, R.id.btn_quick_record, "field 'mBtnQuickRecord'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.state_layout, "field 'mStateLayout'");
    target.mStateLayout = finder.castView(view, R.id.state_layout, "field 'mStateLayout'");
  }

  /**
   * Each field is cleared in the same order it was bound, so the target holds no view references
   * afterwards. The click listeners are left attached to the views. They still reference the
   * target, so the target must not rely on its fields once unbind has run.
   */
  @Override public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonShare = null;
    target.titleButtonButton = null;
    target.ATeamImgv = null;
    target.ATeamTxtv = null;
    target.matchState = null;
    target.agendamatchMiddle = null;
    target.BTeamTxtv = null;
    target.BTeamImgv = null;
    target.teamGameTime = null;
    target.teamGamePlaceLay = null;
    target.teamGamePlace = null;
    target.teamMatchMiddle = null;
    target.txtvAttendanceLayout = null;
    target.txtvAttendance = null;
    target.txtvVacateLayout = null;
    target.txtvVacate = null;
    target.recyclerAttendance = null;
    target.recyclerVacate = null;
    target.btnAbsentGame = null;
    target.btnContestSign = null;
    target.teamMatchBottom = null;
    target.txtvTipAttendance = null;
    target.txtvTipVacate = null;
    target.rl_startdevice = null;
    target.mBtnStartdevice = null;
    target.mTxtvGameScore = null;
    target.mOppositeTeamHistoryGameScoreTxtv = null;
    target.mTxtvGamescoreTip = null;
    target.mHostTeamHistoryGameScoreTxtv = null;
    target.mContent = null;
    target.mRlOnlyTeamVsLay = null;
    target.mSegmentControl = null;
    target.mMatchTeamTabs = null;
    target.mViewD9Hint = null;
    target.mMatchViewpager = null;
    target.mBtnQuickRecord = null;
    target.mStateLayout = null;
  }
}
