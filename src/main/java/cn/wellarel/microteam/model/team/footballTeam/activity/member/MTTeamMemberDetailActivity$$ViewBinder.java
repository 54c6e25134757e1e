/*
 * Connects MTTeamMemberDetailActivity's annotated fields to the views of its layout. bind runs
 * once against the inflated source: for each field it looks up the view by resource id, casts it
 * to the field's declared type and stores it straight into the activity. unbind clears the same
 * set of fields, so bind must run before the activity reads any of them, and none may be used
 * after unbind. Because the fields are assigned directly from this class, they must stay
 * non-private in the activity and remain in this package.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.member;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.StateLayout;

public class MTTeamMemberDetailActivity$$ViewBinder<T extends MTTeamMemberDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is only needed until it is cast
        // and stored.
        View view;
        view = finder.findRequiredView(source, R.id.tv_touch_ball, "field 'mTvTouchBall'");
        // The cast target is inferred from the field, so a TextView field needs a TextView (or
        // subclass) under tv_touch_ball.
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
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'mTitleButtonBack'");
        // Unlike the text fields, this one is cast to LinearLayout, so the layout's back button
        // must be a LinearLayout or subclass.
        target.mTitleButtonBack = finder.castView(view, R.id.title_button_back, "field 'mTitleButtonBack'");
        view = finder.findRequiredView(source, R.id.imgv_team_memberdetail_photo_portrait, "field 'mImgvTeamMemberdetailPhotoPortrait'");
        target.mImgvTeamMemberdetailPhotoPortrait = finder.castView(view, R.id.imgv_team_memberdetail_photo_portrait, "field 'mImgvTeamMemberdetailPhotoPortrait'");
        view = finder.findRequiredView(source, R.id.txtv_team_memberdetail_name, "field 'mTxtvTeamMemberdetailName'");
        target.mTxtvTeamMemberdetailName = finder.castView(view, R.id.txtv_team_memberdetail_name, "field 'mTxtvTeamMemberdetailName'");
        view = finder.findRequiredView(source, R.id.txtv_team_teamdetail_signature, "field 'mTxtvTeamTeamdetailSignature'");
        target.mTxtvTeamTeamdetailSignature = finder.castView(view, R.id.txtv_team_teamdetail_signature, "field 'mTxtvTeamTeamdetailSignature'");
        view = finder.findRequiredView(source, R.id.state_layout, "field 'mStateLayout'");
        // The last binding is the custom StateLayout, which the activity switches between its
        // content and empty views.
        target.mStateLayout = finder.castView(view, R.id.state_layout, "field 'mStateLayout'");
    }

    @Override
    public void unbind(T target) {
        // The order here matches bind. A field added to bind needs a matching line here, or it
        // keeps its view reference.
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
        // After this, any callback that still reaches mStateLayout or another field will see null.
        target.mStateLayout = null;
    }
}
