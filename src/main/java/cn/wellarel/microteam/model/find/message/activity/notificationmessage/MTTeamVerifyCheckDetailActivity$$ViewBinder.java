/*
 * Connects the detail activity's layout to its fields. bind finds each view by resource id in
 * source through the finder, casts it to the field's type and stores it on the target. It also
 * gives the delete, agree and refuse buttons click listeners that forward to the target's OnClick
 * method. unbind clears every field that bind set. Every lookup is required, so bind can only
 * succeed once the activity's content view is in place, which is why the activity calls
 * ButterKnife.bind(this) right after setContentView.
 */
package cn.wellarel.microteam.model.find.message.activity.notificationmessage;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTeamVerifyCheckDetailActivity$$ViewBinder<T extends MTTeamVerifyCheckDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local holds each looked-up view in turn. A listener must be attached right after its
        // own lookup, before the variable is reassigned to the next view.
        View view;
        // findRequiredView throws if no view with this id exists under source. The description
        // string names the field (and the click method, where there is one) in that error message.
        view = finder.findRequiredView(source, R.id.match_introduction, "field 'matchIntroduction'");
        // castView throws if the found view is not a TextView, so a layout type mismatch fails
        // here at bind time rather than later in the activity.
        target.matchIntroduction = (TextView) finder.castView(view, R.id.match_introduction, "field 'matchIntroduction'");
        view = finder.findRequiredView(source, R.id.team_detail_bottom_check, "field 'teamDetailBottomCheck'");
        target.teamDetailBottomCheck = (RelativeLayout) finder.castView(view, R.id.team_detail_bottom_check, "field 'teamDetailBottomCheck'");
        // The description mentions the method as well as the field because this view also gets a
        // click listener below.
        view = finder.findRequiredView(source, R.id.team_deital_delete, "field 'teamDeitalDelete' and method 'OnClick'");
        target.teamDeitalDelete = (Button) finder.castView(view, R.id.team_deital_delete, "field 'teamDeitalDelete'");
        // DebouncingOnClickListener ignores further clicks until the main thread has run the reset
        // it posts, so a quick double tap calls OnClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged; OnClick chooses its branch from
                // that view's id.
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.team_cheer_agree, "field 'teamCheerAgree' and method 'OnClick'");
        target.teamCheerAgree = (Button) finder.castView(view, R.id.team_cheer_agree, "field 'teamCheerAgree'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.team_cheer_refuse, "field 'teamCheerRefuse' and method 'OnClick'");
        target.teamCheerRefuse = (Button) finder.castView(view, R.id.team_cheer_refuse, "field 'teamCheerRefuse'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick(p0);
            }
        });
        // The bottom bars get no listeners; the activity only changes their visibility.
        view = finder.findRequiredView(source, R.id.team_detail_bottom_deny, "field 'teamDetailBottomDeny'");
        target.teamDetailBottomDeny = (RelativeLayout) finder.castView(view, R.id.team_detail_bottom_deny, "field 'teamDetailBottomDeny'");
        view = finder.findRequiredView(source, R.id.team_detail_bottom_delete, "field 'teamDetailBottomDelete'");
        target.teamDetailBottomDelete = (RelativeLayout) finder.castView(view, R.id.team_detail_bottom_delete, "field 'teamDetailBottomDelete'");
        // This button is stored but, unlike the other buttons, is given no click listener here.
        view = finder.findRequiredView(source, R.id.team_deital_delete_deny, "field 'teamDeitalDeleteDeny'");
        target.teamDeitalDeleteDeny = (Button) finder.castView(view, R.id.team_deital_delete_deny, "field 'teamDeitalDeleteDeny'");
        view = finder.findRequiredView(source, R.id.tv_touch_ball, "field 'mTvTouchBall'");
        target.mTvTouchBall = (TextView) finder.castView(view, R.id.tv_touch_ball, "field 'mTvTouchBall'");
        view = finder.findRequiredView(source, R.id.tv_running_distance, "field 'mTvRunningDistance'");
        target.mTvRunningDistance = (TextView) finder.castView(view, R.id.tv_running_distance, "field 'mTvRunningDistance'");
        view = finder.findRequiredView(source, R.id.tv_sprint_distance, "field 'mTvSprintDistance'");
        target.mTvSprintDistance = (TextView) finder.castView(view, R.id.tv_sprint_distance, "field 'mTvSprintDistance'");
        view = finder.findRequiredView(source, R.id.tv_running_total, "field 'mTvRunningTotal'");
        target.mTvRunningTotal = (TextView) finder.castView(view, R.id.tv_running_total, "field 'mTvRunningTotal'");
        view = finder.findRequiredView(source, R.id.tv_running_avg, "field 'mTvRunningAvg'");
        target.mTvRunningAvg = (TextView) finder.castView(view, R.id.tv_running_avg, "field 'mTvRunningAvg'");
        view = finder.findRequiredView(source, R.id.tv_touch_ball_total, "field 'mTvTouchBallTotal'");
        target.mTvTouchBallTotal = (TextView) finder.castView(view, R.id.tv_touch_ball_total, "field 'mTvTouchBallTotal'");
        view = finder.findRequiredView(source, R.id.tv_touch_ball_avg, "field 'mTvTouchBallAvg'");
        target.mTvTouchBallAvg = (TextView) finder.castView(view, R.id.tv_touch_ball_avg, "field 'mTvTouchBallAvg'");
        view = finder.findRequiredView(source, R.id.tv_appearance_time_total, "field 'mTvAppearanceTimeTotal'");
        target.mTvAppearanceTimeTotal = (TextView) finder.castView(view, R.id.tv_appearance_time_total, "field 'mTvAppearanceTimeTotal'");
        view = finder.findRequiredView(source, R.id.tv_appearance_time_avg, "field 'mTvAppearanceTimeAvg'");
        target.mTvAppearanceTimeAvg = (TextView) finder.castView(view, R.id.tv_appearance_time_avg, "field 'mTvAppearanceTimeAvg'");
        view = finder.findRequiredView(source, R.id.tv_running_total_flag, "field 'mTvRunningTotalFlag'");
        target.mTvRunningTotalFlag = (TextView) finder.castView(view, R.id.tv_running_total_flag, "field 'mTvRunningTotalFlag'");
        view = finder.findRequiredView(source, R.id.tv_touch_ball_total_flag, "field 'mTvTouchBallTotalFlag'");
        target.mTvTouchBallTotalFlag = (TextView) finder.castView(view, R.id.tv_touch_ball_total_flag, "field 'mTvTouchBallTotalFlag'");
        view = finder.findRequiredView(source, R.id.tv_appearance_time_total_flag, "field 'mTvAppearanceTimeTotalFlag'");
        target.mTvAppearanceTimeTotalFlag = (TextView) finder.castView(view, R.id.tv_appearance_time_total_flag, "field 'mTvAppearanceTimeTotalFlag'");
        view = finder.findRequiredView(source, R.id.team_member_age, "field 'mTeamMemberAge'");
        target.mTeamMemberAge = (TextView) finder.castView(view, R.id.team_member_age, "field 'mTeamMemberAge'");
        view = finder.findRequiredView(source, R.id.team_member_height, "field 'mTeamMemberHeight'");
        target.mTeamMemberHeight = (TextView) finder.castView(view, R.id.team_member_height, "field 'mTeamMemberHeight'");
        view = finder.findRequiredView(source, R.id.team_member_weight, "field 'mTeamMemberWeight'");
        target.mTeamMemberWeight = (TextView) finder.castView(view, R.id.team_member_weight, "field 'mTeamMemberWeight'");
        // No listener is set on the back view here; the activity's initViews attaches one that
        // finishes the screen.
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'mTitleButtonBack'");
        target.mTitleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'mTitleButtonBack'");
        view = finder.findRequiredView(source, R.id.imgv_team_memberdetail_photo_portrait, "field 'mImgvTeamMemberdetailPhotoPortrait'");
        target.mImgvTeamMemberdetailPhotoPortrait = (ImageView) finder.castView(view, R.id.imgv_team_memberdetail_photo_portrait, "field 'mImgvTeamMemberdetailPhotoPortrait'");
        view = finder.findRequiredView(source, R.id.txtv_team_memberdetail_name, "field 'mTxtvTeamMemberdetailName'");
        target.mTxtvTeamMemberdetailName = (TextView) finder.castView(view, R.id.txtv_team_memberdetail_name, "field 'mTxtvTeamMemberdetailName'");
        view = finder.findRequiredView(source, R.id.txtv_team_teamdetail_signature, "field 'mTxtvTeamTeamdetailSignature'");
        target.mTxtvTeamTeamdetailSignature = (TextView) finder.castView(view, R.id.txtv_team_teamdetail_signature, "field 'mTxtvTeamTeamdetailSignature'");
    }

    /**
     * Nulls every field set in bind, so the target no longer holds references into the view tree.
     */
    @Override
    public void unbind(T target) {
        // Clearing fields does not remove the click listeners attached in bind; those stay on the
        // views.
        target.matchIntroduction = null;
        target.teamDetailBottomCheck = null;
        target.teamDeitalDelete = null;
        target.teamCheerAgree = null;
        target.teamCheerRefuse = null;
        target.teamDetailBottomDeny = null;
        target.teamDetailBottomDelete = null;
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
