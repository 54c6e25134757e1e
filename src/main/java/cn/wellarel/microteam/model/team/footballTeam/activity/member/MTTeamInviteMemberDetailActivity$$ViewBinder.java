/*
 * Binds every view field of the invite-member detail screen from the layout into its activity, and
 * sets them back to null on unbind. bind looks up each id in the given source, casts the view to
 * the field's declared type and stores it on the target. Only the invite button also gets a click
 * listener, which forwards to the activity's OnClick. Every lookup is required, so the layout must
 * hold all these ids before bind runs. The activity must read these fields only after bind has
 * returned.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.member;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * The type bound T lets bind and unbind write the activity's fields directly, which is why those
 * fields in the activity are package-private and not private.
 */
public class MTTeamInviteMemberDetailActivity$$ViewBinder<T extends MTTeamInviteMemberDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of calls reuses one local view. findRequiredView throws an exception naming the
   * field text if the id is absent, and castView does the same if the view's type differs from the
   * field's. A layout change therefore fails here at bind time rather than as a null later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.team_detail_bottom_check, "field 'teamDetailBottomCheck'");
    target.teamDetailBottomCheck = finder.castView(view, R.id.team_detail_bottom_check, "field 'teamDetailBottomCheck'");
    // This description names both the field and the click method because the same view serves
    // both; the listener below is attached to this same view.
    view = finder.findRequiredView(source, R.id.btn_team_memberinvite, "field 'btn_team_memberinvite' and method 'OnClick'");
    target.btn_team_memberinvite = finder.castView(view, R.id.btn_team_memberinvite, "field 'btn_team_memberinvite'");
    // DebouncingOnClickListener drops a second click that arrives before clicks are enabled again
    // on the main thread, so a double tap in one frame starts OnClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on unchanged so that OnClick can switch on its id.
        target.OnClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.team_detail_bottom_ing, "field 'team_detail_bottom_ing'");
    target.team_detail_bottom_ing = finder.castView(view, R.id.team_detail_bottom_ing, "field 'team_detail_bottom_ing'");
    view = finder.findRequiredView(source, R.id.team_deital_delete_deny, "field 'teamDeitalDeleteDeny'");
    target.teamDeitalDeleteDeny = finder.castView(view, R.id.team_deital_delete_deny, "field 'teamDeitalDeleteDeny'");
    view = finder.findRequiredView(source, R.id.tv_touch_ball, "field 'mTvTouchBall'");
    target.mTvTouchBall = finder.castView(view, R.id.tv_touch_ball, "field 'mTvTouchBall'");
    view = finder.findRequiredView(source, R.id.tv_running_distance, "field 'mTvRunningDistance'");
    target.mTvRunningDistance = finder.castView(view, R.id.tv_running_distance, "field 'mTvRunningDistance'");
    view = finder.findRequiredView(source, R.id.tv_sprint_distance, "field 'mTvSprintDistance'");
    target.mTvSprintDistance = finder.castView(view, R.id.tv_sprint_distance, "field 'mTvSprintDistance'");
    view = finder.findRequiredView(source, R.id.tv_running_total, "field 'mTvRunningTotal'");
    target.mTvRunningTotal = finder.castView(view, R.id.tv_running_total, "field 'mTvRunningTotal'");
    view = finder.findRequiredView(source, R.id.tv_running_avg, "field 'mTvRunningAvg'");
    target.mTvRunningAvg = finder.castView(view, R.id.tv_running_avg, "field 'mTvRunningAvg'");
    view = finder.findRequiredView(source, R.id.tv_touch_ball_total, "field 'mTvTouchBallTotal'");
    target.mTvTouchBallTotal = finder.castView(view, R.id.tv_touch_ball_total, "field 'mTvTouchBallTotal'");
    view = finder.findRequiredView(source, R.id.tv_touch_ball_avg, "field 'mTvTouchBallAvg'");
    target.mTvTouchBallAvg = finder.castView(view, R.id.tv_touch_ball_avg, "field 'mTvTouchBallAvg'");
    view = finder.findRequiredView(source, R.id.tv_appearance_time_total, "field 'mTvAppearanceTimeTotal'");
    target.mTvAppearanceTimeTotal = finder.castView(view, R.id.tv_appearance_time_total, "field 'mTvAppearanceTimeTotal'");
    view = finder.findRequiredView(source, R.id.tv_appearance_time_avg, "field 'mTvAppearanceTimeAvg'");
    target.mTvAppearanceTimeAvg = finder.castView(view, R.id.tv_appearance_time_avg, "field 'mTvAppearanceTimeAvg'");
    view = finder.findRequiredView(source, R.id.tv_running_total_flag, "field 'mTvRunningTotalFlag'");
    target.mTvRunningTotalFlag = finder.castView(view, R.id.tv_running_total_flag, "field 'mTvRunningTotalFlag'");
    view = finder.findRequiredView(source, R.id.tv_touch_ball_total_flag, "field 'mTvTouchBallTotalFlag'");
    target.mTvTouchBallTotalFlag = finder.castView(view, R.id.tv_touch_ball_total_flag, "field 'mTvTouchBallTotalFlag'");
    view = finder.findRequiredView(source, R.id.tv_appearance_time_total_flag, "field 'mTvAppearanceTimeTotalFlag'");
    target.mTvAppearanceTimeTotalFlag = finder.castView(view, R.id.tv_appearance_time_total_flag, "field 'mTvAppearanceTimeTotalFlag'");
    view = finder.findRequiredView(source, R.id.team_member_age, "field 'mTeamMemberAge'");
    target.mTeamMemberAge = finder.castView(view, R.id.team_member_age, "field 'mTeamMemberAge'");
    view = finder.findRequiredView(source, R.id.team_member_height, "field 'mTeamMemberHeight'");
    target.mTeamMemberHeight = finder.castView(view, R.id.team_member_height, "field 'mTeamMemberHeight'");
    view = finder.findRequiredView(source, R.id.team_member_weight, "field 'mTeamMemberWeight'");
    target.mTeamMemberWeight = finder.castView(view, R.id.team_member_weight, "field 'mTeamMemberWeight'");
    // The back area is bound here without a listener; the activity adds its own finish handler
    // after binding.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'mTitleButtonBack'");
    target.mTitleButtonBack = finder.castView(view, R.id.title_button_back, "field 'mTitleButtonBack'");
    view = finder.findRequiredView(source, R.id.imgv_team_memberdetail_photo_portrait, "field 'mImgvTeamMemberdetailPhotoPortrait'");
    target.mImgvTeamMemberdetailPhotoPortrait = finder.castView(view, R.id.imgv_team_memberdetail_photo_portrait, "field 'mImgvTeamMemberdetailPhotoPortrait'");
    view = finder.findRequiredView(source, R.id.txtv_team_memberdetail_name, "field 'mTxtvTeamMemberdetailName'");
    target.mTxtvTeamMemberdetailName = finder.castView(view, R.id.txtv_team_memberdetail_name, "field 'mTxtvTeamMemberdetailName'");
    view = finder.findRequiredView(source, R.id.txtv_team_teamdetail_signature, "field 'mTxtvTeamTeamdetailSignature'");
    target.mTxtvTeamTeamdetailSignature = finder.castView(view, R.id.txtv_team_teamdetail_signature, "field 'mTxtvTeamTeamdetailSignature'");
  }

  /**
   * Clears each field bound above so the activity no longer holds the views; the click listener
   * set in bind is not removed here and stays on the button view.
   */
  @Override public void unbind(T target) {
    target.teamDetailBottomCheck = null;
    target.btn_team_memberinvite = null;
    target.team_detail_bottom_ing = null;
    target.teamDeitalDeleteDeny = null;
    target.mTvTouchBall = null;
    target.mTvRunningDistance = null;
    target.mTvSprintDistance = null;
    target.mTvRunningTotal = null;
    target.mTvRunningAvg = null;
    target.mTvTouchBallTotal = null;
    target.mTvTouchBallAvg = null;
    target.mTvAppearanceTimeTotal = null;
    target.mTvAppearanceTimeAvg = null;
    target.mTvRunningTotalFlag = null;
    target.mTvTouchBallTotalFlag = null;
    target.mTvAppearanceTimeTotalFlag = null;
    target.mTeamMemberAge = null;
    target.mTeamMemberHeight = null;
    target.mTeamMemberWeight = null;
    target.mTitleButtonBack = null;
    target.mImgvTeamMemberdetailPhotoPortrait = null;
    target.mTxtvTeamMemberdetailName = null;
    target.mTxtvTeamTeamdetailSignature = null;
  }
}
