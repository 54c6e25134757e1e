/*
 * Binds every view field of the match data-entry activity to its layout view, and routes clicks on
 * four of those views to the activity's onclick handler. bind looks up each id in the source with
 * findRequiredView, casts the result to the field's type and stores it on the target; unbind later
 * nulls the same fields. Each lookup's description string names the field, and the handler where
 * there is one, so that a missing required view produces an error naming it. bind searches the
 * current layout, so it must run after the activity has set its content view.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * The type parameter lets any subclass of the activity reuse this binder. Because the binder
 * assigns the target's fields directly, those fields must not be private.
 */
public class MTTeamMatchDataEntrySubmitActivity$$ViewBinder<T extends MTTeamMatchDataEntrySubmitActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. Each step assigns the found view to it, then
        // stores a cast copy on the target, and any click listener is attached to that same raw
        // view.
        View view;
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'mTitleButtonBack'");
        target.mTitleButtonBack = finder.castView(view, R.id.title_button_back, "field 'mTitleButtonBack'");
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'mTitleButtonName'");
        target.mTitleButtonName = finder.castView(view, R.id.title_button_name, "field 'mTitleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_share, "field 'mTitleButtonShare'");
        target.mTitleButtonShare = finder.castView(view, R.id.title_button_share, "field 'mTitleButtonShare'");
        // The description names both the field and 'onclick' because this view backs the field and
        // also triggers the handler; the listener below goes on this same view object.
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'mTitleButtonButton' and method 'onclick'");
        target.mTitleButtonButton = finder.castView(view, R.id.title_button_button, "field 'mTitleButtonButton'");
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession and calls
        // doClick for the accepted one. doClick passes the clicked view to target.onclick, which
        // switches on the view id, so one handler serves all four wired views.
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onclick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.edit_my_team_name_goal, "field 'mEditMyTeamNameGoal'");
        target.mEditMyTeamNameGoal = finder.castView(view, R.id.edit_my_team_name_goal, "field 'mEditMyTeamNameGoal'");
        view = finder.findRequiredView(source, R.id.txtv_my_team_name_goal, "field 'mTxtvMyTeamNameGoal'");
        target.mTxtvMyTeamNameGoal = finder.castView(view, R.id.txtv_my_team_name_goal, "field 'mTxtvMyTeamNameGoal'");
        view = finder.findRequiredView(source, R.id.edit_other_team_name_goal, "field 'mEditOtherTeamNameGoal'");
        target.mEditOtherTeamNameGoal = finder.castView(view, R.id.edit_other_team_name_goal, "field 'mEditOtherTeamNameGoal'");
        view = finder.findRequiredView(source, R.id.txtv_other_team_name_goal, "field 'mTxtvOtherTeamNameGoal'");
        target.mTxtvOtherTeamNameGoal = finder.castView(view, R.id.txtv_other_team_name_goal, "field 'mTxtvOtherTeamNameGoal'");
        view = finder.findRequiredView(source, R.id.img_goal, "field 'mImgGoal'");
        target.mImgGoal = finder.castView(view, R.id.img_goal, "field 'mImgGoal'");
        view = finder.findRequiredView(source, R.id.tv_goal, "field 'mTvGoal'");
        target.mTvGoal = finder.castView(view, R.id.tv_goal, "field 'mTvGoal'");
        view = finder.findRequiredView(source, R.id.imgv_goal_lay, "field 'mImgvGoalLay'");
        target.mImgvGoalLay = finder.castView(view, R.id.imgv_goal_lay, "field 'mImgvGoalLay'");
        // Second wired view: a click on the goal row reaches onclick, which opens the member
        // screen for editing goals.
        view = finder.findRequiredView(source, R.id.rl_goal_lay, "field 'mRlGoalLay' and method 'onclick'");
        target.mRlGoalLay = finder.castView(view, R.id.rl_goal_lay, "field 'mRlGoalLay'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onclick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.gv_goal_data, "field 'mGvGoalData'");
        target.mGvGoalData = finder.castView(view, R.id.gv_goal_data, "field 'mGvGoalData'");
        view = finder.findRequiredView(source, R.id.tip_txtv_goal, "field 'mTipTxtvGoal'");
        target.mTipTxtvGoal = finder.castView(view, R.id.tip_txtv_goal, "field 'mTipTxtvGoal'");
        view = finder.findRequiredView(source, R.id.img_assists, "field 'mImgAssists'");
        target.mImgAssists = finder.castView(view, R.id.img_assists, "field 'mImgAssists'");
        view = finder.findRequiredView(source, R.id.tv_assists, "field 'mTvAssists'");
        target.mTvAssists = finder.castView(view, R.id.tv_assists, "field 'mTvAssists'");
        view = finder.findRequiredView(source, R.id.imgv_assists_lay, "field 'mImgvAssistsLay'");
        target.mImgvAssistsLay = finder.castView(view, R.id.imgv_assists_lay, "field 'mImgvAssistsLay'");
        // Third wired view: a click on the assist row takes the same path, this time for editing
        // assists.
        view = finder.findRequiredView(source, R.id.rl_assist_lay, "field 'mRlAssistLay' and method 'onclick'");
        target.mRlAssistLay = finder.castView(view, R.id.rl_assist_lay, "field 'mRlAssistLay'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onclick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.gv_assists_data, "field 'mGvAssistsData'");
        target.mGvAssistsData = finder.castView(view, R.id.gv_assists_data, "field 'mGvAssistsData'");
        view = finder.findRequiredView(source, R.id.tip_txtv_assist, "field 'mTipTxtvAssist'");
        target.mTipTxtvAssist = finder.castView(view, R.id.tip_txtv_assist, "field 'mTipTxtvAssist'");
        view = finder.findRequiredView(source, R.id.list_person_data, "field 'mListPersonData'");
        target.mListPersonData = finder.castView(view, R.id.list_person_data, "field 'mListPersonData'");
        view = finder.findRequiredView(source, R.id.txtv_list_person_data, "field 'mTxtvListPersonData'");
        target.mTxtvListPersonData = finder.castView(view, R.id.txtv_list_person_data, "field 'mTxtvListPersonData'");
        // Fourth wired view: a click on the submit button reaches onclick, which validates the
        // scores and posts the statistics.
        view = finder.findRequiredView(source, R.id.btn_match_dataentrysubmit, "field 'mBtnMatchDataentrysubmit' and method 'onclick'");
        target.mBtnMatchDataentrysubmit = finder.castView(view, R.id.btn_match_dataentrysubmit, "field 'mBtnMatchDataentrysubmit'");
        view.setOnClickListener(
            new DebouncingOnClickListener() {
                @Override
                public void doClick(View p0) {
                    target.onclick(p0);
                }
            });
        view = finder.findRequiredView(source, R.id.rl_match_dataentrysubmit_lay, "field 'mRlMatchDataentrysubmitLay'");
        target.mRlMatchDataentrysubmitLay = finder.castView(view, R.id.rl_match_dataentrysubmit_lay, "field 'mRlMatchDataentrysubmitLay'");
    }

    /**
     * Only the target's references are dropped; the listeners set in bind are not removed here.
     * Each field assigned in bind is cleared, so the activity keeps no reference to these views
     * after unbinding.
     */
    @Override
    public void unbind(T target) {
        target.mTitleButtonBack = null;
        target.mTitleButtonName = null;
        target.mTitleButtonShare = null;
        target.mTitleButtonButton = null;
        target.mEditMyTeamNameGoal = null;
        target.mTxtvMyTeamNameGoal = null;
        target.mEditOtherTeamNameGoal = null;
        target.mTxtvOtherTeamNameGoal = null;
        target.mImgGoal = null;
        target.mTvGoal = null;
        target.mImgvGoalLay = null;
        target.mRlGoalLay = null;
        target.mGvGoalData = null;
        target.mTipTxtvGoal = null;
        target.mImgAssists = null;
        target.mTvAssists = null;
        target.mImgvAssistsLay = null;
        target.mRlAssistLay = null;
        target.mGvAssistsData = null;
        target.mTipTxtvAssist = null;
        target.mListPersonData = null;
        target.mTxtvListPersonData = null;
        target.mBtnMatchDataentrysubmit = null;
        target.mRlMatchDataentrysubmitLay = null;
    }
}
