/*
 * Copies views out of the inflated layout into the activity's view fields and wires click handling
 * for four of them. bind looks up each id on the source through the Finder, casts it to the
 * field's declared type and stores it on the target; unbind later sets the same fields back to
 * null. ButterKnife.bind(this) in the activity drives bind, so it runs only after setContentView
 * has inflated a layout that must contain every id used here. Four views get debounced listeners
 * that all forward to the activity's single onClickView method, which then switches on the view
 * id.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.NoScrollGridView;
import cn.wellarel.microteam.view.StateLayout;
import cn.wellarel.microteam.view.WrapContentViewPager;
import cn.wellarel.microteam.view.linearforlistview.MyLinearLayoutForListView;
import cn.wellarel.microteam.view.segmentcontrol.SegmentControl;

/**
 * The type parameter lets the same binder serve the activity or any subclass of it. Every field
 * and method it touches must be non-private in the target so this class, in the same package, can
 * assign and call them.
 */
public class MTTeamMatchDataEntryActivity$$ViewBinder<T extends MTTeamMatchDataEntryActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * target is final because the anonymous click listeners below capture it; source is the object
     * searched for views, which is the activity itself when it binds itself. Every lookup is
     * required, so a layout missing any id here fails at bind time with the quoted field
     * description in the error, instead of leaving a null field to fail later.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One scratch reference is reused for every lookup; each pair of lines overwrites it and
        // then stores the cast result, so it only ever holds the most recently found view.
        View view;
        // The pattern for every field: findRequiredView locates the id, then castView converts the
        // view to the field's declared type, here ImageView, and names the field in the error if
        // the layout holds a different class under that id.
        view = finder.findRequiredView(source, R.id.A_team_imgv, "field 'mMyTeamPennant'");
        target.mMyTeamPennant = finder.castView(view, R.id.A_team_imgv, "field 'mMyTeamPennant'");
        view = finder.findRequiredView(source, R.id.A_team_txtv, "field 'mMyTeamName'");
        target.mMyTeamName = finder.castView(view, R.id.A_team_txtv, "field 'mMyTeamName'");
        view = finder.findRequiredView(source, R.id.B_team_txtv, "field 'mOtherTeamName'");
        target.mOtherTeamName = finder.castView(view, R.id.B_team_txtv, "field 'mOtherTeamName'");
        view = finder.findRequiredView(source, R.id.B_team_imgv, "field 'mOtherTeamPennant'");
        target.mOtherTeamPennant = finder.castView(view, R.id.B_team_imgv, "field 'mOtherTeamPennant'");
        view = finder.findRequiredView(source, R.id.team_game_time, "field 'mTeamHistoryGameTime'");
        target.mTeamHistoryGameTime = finder.castView(view, R.id.team_game_time, "field 'mTeamHistoryGameTime'");
        view = finder.findRequiredView(source, R.id.team_game_place, "field 'mTeamHistoryGameLocation'");
        target.mTeamHistoryGameLocation = finder.castView(view, R.id.team_game_place, "field 'mTeamHistoryGameLocation'");
        view = finder.findRequiredView(source, R.id.img_goal, "field 'mImgGoal'");
        target.mImgGoal = finder.castView(view, R.id.img_goal, "field 'mImgGoal'");
        view = finder.findRequiredView(source, R.id.tv_goal, "field 'mTvGoal'");
        target.mTvGoal = finder.castView(view, R.id.tv_goal, "field 'mTvGoal'");
        view = finder.findRequiredView(source, R.id.rl_goal_lay, "field 'mRlGoalLay'");
        target.mRlGoalLay = finder.castView(view, R.id.rl_goal_lay, "field 'mRlGoalLay'");
        view = finder.findRequiredView(source, R.id.gv_goal_data, "field 'mGvGoalData'");
        // The field is the project's NoScrollGridView, so the view under this id must be that
        // class or a subclass of it for the cast to succeed.
        target.mGvGoalData = finder.castView(view, R.id.gv_goal_data, "field 'mGvGoalData'");
        view = finder.findRequiredView(source, R.id.img_assists, "field 'mImgAssists'");
        target.mImgAssists = finder.castView(view, R.id.img_assists, "field 'mImgAssists'");
        view = finder.findRequiredView(source, R.id.tv_assists, "field 'mTvAssists'");
        target.mTvAssists = finder.castView(view, R.id.tv_assists, "field 'mTvAssists'");
        view = finder.findRequiredView(source, R.id.gv_assists_data, "field 'mGvAssistsData'");
        target.mGvAssistsData = finder.castView(view, R.id.gv_assists_data, "field 'mGvAssistsData'");
        view = finder.findRequiredView(source, R.id.list_person_data, "field 'mListPersonData'");
        target.mListPersonData = finder.castView(view, R.id.list_person_data, "field 'mListPersonData'");
        view = finder.findRequiredView(source, R.id.rl_assist_lay, "field 'mRlAssistLay'");
        target.mRlAssistLay = finder.castView(view, R.id.rl_assist_lay, "field 'mRlAssistLay'");
        view = finder.findRequiredView(source, R.id.tip_txtv_goal, "field 'mTipTxtvGoal'");
        target.mTipTxtvGoal = finder.castView(view, R.id.tip_txtv_goal, "field 'mTipTxtvGoal'");
        view = finder.findRequiredView(source, R.id.tip_txtv_assist, "field 'mTipTxtvAssist'");
        target.mTipTxtvAssist = finder.castView(view, R.id.tip_txtv_assist, "field 'mTipTxtvAssist'");
        view = finder.findRequiredView(source, R.id.imgv_goal_lay, "field 'mImgvGoalLay'");
        target.mImgvGoalLay = finder.castView(view, R.id.imgv_goal_lay, "field 'mImgvGoalLay'");
        view = finder.findRequiredView(source, R.id.imgv_assists_lay, "field 'mImgvAssistsLay'");
        target.mImgvAssistsLay = finder.castView(view, R.id.imgv_assists_lay, "field 'mImgvAssistsLay'");
        view = finder.findRequiredView(source, R.id.txtv_list_person_data, "field 'mTxtvListPersonData'");
        target.mTxtvListPersonData = finder.castView(view, R.id.txtv_list_person_data, "field 'mTxtvListPersonData'");
        view = finder.findRequiredView(source, R.id.rl_match_dataentry_lay, "field 'mRlMatchDataentryLay'");
        target.mRlMatchDataentryLay = finder.castView(view, R.id.rl_match_dataentry_lay, "field 'mRlMatchDataentryLay'");
        view = finder.findRequiredView(source, R.id.scro_lay, "field 'mScroLay'");
        target.mScroLay = finder.castView(view, R.id.scro_lay, "field 'mScroLay'");
        view = finder.findRequiredView(source, R.id.btn_match_dataentry, "field 'mBtnMatchDataentry'");
        target.mBtnMatchDataentry = finder.castView(view, R.id.btn_match_dataentry, "field 'mBtnMatchDataentry'");
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'mTitleButtonBack'");
        target.mTitleButtonBack = finder.castView(view, R.id.title_button_back, "field 'mTitleButtonBack'");
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'mTitleButtonName'");
        target.mTitleButtonName = finder.castView(view, R.id.title_button_name, "field 'mTitleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'mTitleButtonButton'");
        target.mTitleButtonButton = finder.castView(view, R.id.title_button_button, "field 'mTitleButtonButton'");
        view = finder.findRequiredView(source, R.id.txtv_game_score, "field 'mTxtvGameScore'");
        target.mTxtvGameScore = finder.castView(view, R.id.txtv_game_score, "field 'mTxtvGameScore'");
        view = finder.findRequiredView(source, R.id.opposite_team_history_game_score_txtv, "field 'mOppositeTeamHistoryGameScoreTxtv'");
        target.mOppositeTeamHistoryGameScoreTxtv = finder.castView(view, R.id.opposite_team_history_game_score_txtv, "field 'mOppositeTeamHistoryGameScoreTxtv'");
        view = finder.findRequiredView(source, R.id.txtv_gamescore_tip, "field 'mTxtvGamescoreTip'");
        target.mTxtvGamescoreTip = finder.castView(view, R.id.txtv_gamescore_tip, "field 'mTxtvGamescoreTip'");
        view = finder.findRequiredView(source, R.id.host_team_history_game_score_txtv, "field 'mHostTeamHistoryGameScoreTxtv'");
        target.mHostTeamHistoryGameScoreTxtv = finder.castView(view, R.id.host_team_history_game_score_txtv, "field 'mHostTeamHistoryGameScoreTxtv'");
        view = finder.findRequiredView(source, R.id.rl_only_team_vs_lay, "field 'mRlOnlyTeamVsLay'");
        target.mRlOnlyTeamVsLay = finder.castView(view, R.id.rl_only_team_vs_lay, "field 'mRlOnlyTeamVsLay'");
        view = finder.findRequiredView(source, R.id.team_game_place_lay, "field 'mTeamGamePlaceLay'");
        target.mTeamGamePlaceLay = finder.castView(view, R.id.team_game_place_lay, "field 'mTeamGamePlaceLay'");
        view = finder.findRequiredView(source, R.id.content, "field 'mContent'");
        target.mContent = finder.castView(view, R.id.content, "field 'mContent'");
        view = finder.findRequiredView(source, R.id.segment_control, "field 'mSegmentControl'");
        target.mSegmentControl = finder.castView(view, R.id.segment_control, "field 'mSegmentControl'");
        view = finder.findRequiredView(source, R.id.match_team_tabs, "field 'mMatchTeamTabs'");
        target.mMatchTeamTabs = finder.castView(view, R.id.match_team_tabs, "field 'mMatchTeamTabs'");
        view = finder.findRequiredView(source, R.id.match_viewpager, "field 'mMatchViewpager'");
        target.mMatchViewpager = finder.castView(view, R.id.match_viewpager, "field 'mMatchViewpager'");
        // The field is declared as plain View, so the found view is assigned directly with no
        // cast, and any view class in the layout is accepted for this id.
        view = finder.findRequiredView(source, R.id.view_d9_hint, "field 'mViewD9Hint'");
        target.mViewD9Hint = view;
        view = finder.findRequiredView(source, R.id.agendamatch_middle, "field 'mAgendamatchMiddle'");
        target.mAgendamatchMiddle = finder.castView(view, R.id.agendamatch_middle, "field 'mAgendamatchMiddle'");
        view = finder.findRequiredView(source, R.id.recycler_goal, "field 'mRecyclerGoal'");
        target.mRecyclerGoal = finder.castView(view, R.id.recycler_goal, "field 'mRecyclerGoal'");
        view = finder.findRequiredView(source, R.id.recycler_assist, "field 'mRecyclerAssist'");
        target.mRecyclerAssist = finder.castView(view, R.id.recycler_assist, "field 'mRecyclerAssist'");
        view = finder.findRequiredView(source, R.id.gv_person_data, "field 'mGvPersonData'");
        target.mGvPersonData = finder.castView(view, R.id.gv_person_data, "field 'mGvPersonData'");
        // The description names both the field and onClickView because this view serves both
        // purposes; the listener is attached to this same view reference right after the cast.
        view = finder.findRequiredView(source, R.id.rl_script_data_more, "field 'rl_script_data_more' and method 'onClickView'");
        target.rl_script_data_more = finder.castView(view, R.id.rl_script_data_more, "field 'rl_script_data_more'");
        // DebouncingOnClickListener ignores clicks that arrive before its posted re-enable runs,
        // so a quick double tap opens at most one screen or dialog.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                // Passes the clicked view on so onClickView can tell the four sources apart by
                // their id.
                target.onClickView(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.txtv_entry_goalnum, "field 'txtv_entry_goalnum'");
        target.txtv_entry_goalnum = finder.castView(view, R.id.txtv_entry_goalnum, "field 'txtv_entry_goalnum'");
        view = finder.findRequiredView(source, R.id.txtv_entry_assistnum, "field 'txtv_entry_assistnum'");
        target.txtv_entry_assistnum = finder.castView(view, R.id.txtv_entry_assistnum, "field 'txtv_entry_assistnum'");
        // Same wiring as the row above: a field assignment plus a debounced listener forwarding to
        // onClickView, which parses the goal count text when this row is tapped.
        view = finder.findRequiredView(source, R.id.ll_entry_goal_morenum, "field 'll_entry_goal_morenum' and method 'onClickView'");
        target.ll_entry_goal_morenum = finder.castView(view, R.id.ll_entry_goal_morenum, "field 'll_entry_goal_morenum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Assist row. When it is tapped, onClickView builds its dialog from the activity's assist
        // row list, not from the text of txtv_entry_assistnum.
        view = finder.findRequiredView(source, R.id.ll_entry_assist_morenum, "field 'll_entry_assist_morenum' and method 'onClickView'");
        target.ll_entry_assist_morenum = finder.castView(view, R.id.ll_entry_assist_morenum, "field 'll_entry_assist_morenum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // Error row. The dialog it opens in onClickView does not depend on any loaded match data.
        view = finder.findRequiredView(source, R.id.ll_entry_error_morenum, "field 'll_entry_error_morenum' and method 'onClickView'");
        target.ll_entry_error_morenum = finder.castView(view, R.id.ll_entry_error_morenum, "field 'll_entry_error_morenum'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClickView(p0);
            }
        });
        // The activity's network callbacks switch StateLayout between its content and empty views,
        // so it must be bound before the first request returns.
        view = finder.findRequiredView(source, R.id.state_layout, "field 'mStateLayout'");
        target.mStateLayout = finder.castView(view, R.id.state_layout, "field 'mStateLayout'");
    }

    /**
     * Nulls each field set in bind so the target no longer holds the view tree after unbinding.
     * The click listeners stay attached to their views and still reference the target through
     * them.
     */
    @Override public void unbind(T target) {
        target.mMyTeamPennant = null;
        target.mMyTeamName = null;
        target.mOtherTeamName = null;
        target.mOtherTeamPennant = null;
        target.mTeamHistoryGameTime = null;
        target.mTeamHistoryGameLocation = null;
        target.mImgGoal = null;
        target.mTvGoal = null;
        target.mRlGoalLay = null;
        target.mGvGoalData = null;
        target.mImgAssists = null;
        target.mTvAssists = null;
        target.mGvAssistsData = null;
        target.mListPersonData = null;
        target.mRlAssistLay = null;
        target.mTipTxtvGoal = null;
        target.mTipTxtvAssist = null;
        target.mImgvGoalLay = null;
        target.mImgvAssistsLay = null;
        target.mTxtvListPersonData = null;
        target.mRlMatchDataentryLay = null;
        target.mScroLay = null;
        target.mBtnMatchDataentry = null;
        target.mTitleButtonBack = null;
        target.mTitleButtonName = null;
        target.mTitleButtonButton = null;
        target.mTxtvGameScore = null;
        target.mOppositeTeamHistoryGameScoreTxtv = null;
        target.mTxtvGamescoreTip = null;
        target.mHostTeamHistoryGameScoreTxtv = null;
        target.mRlOnlyTeamVsLay = null;
        target.mTeamGamePlaceLay = null;
        target.mContent = null;
        target.mSegmentControl = null;
        target.mMatchTeamTabs = null;
        target.mMatchViewpager = null;
        // mViewD9Hint was stored without a cast, but it is released the same way as the others.
        target.mViewD9Hint = null;
        target.mAgendamatchMiddle = null;
        target.mRecyclerGoal = null;
        target.mRecyclerAssist = null;
        target.mGvPersonData = null;
        // rl_script_data_more and the three entry rows are cleared like every other field, even
        // though their listeners remain set on the views.
        target.rl_script_data_more = null;
        target.txtv_entry_goalnum = null;
        target.txtv_entry_assistnum = null;
        target.ll_entry_goal_morenum = null;
        target.ll_entry_assist_morenum = null;
        target.ll_entry_error_morenum = null;
        target.mStateLayout = null;
    }
}
