/*
 * Connects each view field of MTTeamMemberOneMatchDataActivity to the widget with the matching id
 * in the layout the activity has just set, and clears those fields again. bind works through the
 * fields in the order they are declared. For each one it asks the Finder for the view under
 * source, which must be present, then casts it to the field's declared type and stores it on the
 * target. unbind sets the same fields back to null. The activity calls ButterKnife.bind(this)
 * straight after setContentView, and its later methods read these fields without null checks, so
 * every id listed here has to exist in that layout.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.view.View;

import butterknife.ButterKnife;

/**
 * Typed on the activity or a subclass, so it can assign the activity's view fields directly; this
 * works only because both classes sit in the same package and the fields are not private.
 */
public class MTTeamMemberOneMatchDataActivity$$ViewBinder<T extends cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMemberOneMatchDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every pair of calls follows one pattern. findRequiredView looks the id up under source and
   * fails, naming the quoted field description, if the layout lacks it. castView then checks the
   * found view against the field's type before the assignment. One missing or mistyped element
   * stops the whole binding, so each new field needs a matching id of a compatible class in the
   * layout. The local view variable is reused for every lookup, and nothing is kept once bind
   * returns.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Back row. initView gives it a listener that finishes the activity.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, cn.wellarel.microteam.R.id.title_button_back, "field 'titleButtonBack'");
    // Portrait and name. initPersonInfo fills both from the parsed OtherUser, loading the portrait
    // through Glide as a circular image.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.imgv_team_memberdetail_photo_portrait, "field 'imgPhoto'");
    target.imgPhoto = finder.castView(view, cn.wellarel.microteam.R.id.imgv_team_memberdetail_photo_portrait, "field 'imgPhoto'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.txtv_team_memberdetail_name, "field 'txtvName'");
    target.txtvName = finder.castView(view, cn.wellarel.microteam.R.id.txtv_team_memberdetail_name, "field 'txtvName'");
    // Two separate ids near the header. txtvSignature receives the signature text in
    // initPersonInfo.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.txtv_team_teamdetail_signature, "field 'txtvSignatureFlag'");
    target.txtvSignatureFlag = finder.castView(view, cn.wellarel.microteam.R.id.txtv_team_teamdetail_signature, "field 'txtvSignatureFlag'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.team_teamdetail_signature_txtv, "field 'txtvSignature'");
    target.txtvSignature = finder.castView(view, cn.wellarel.microteam.R.id.team_teamdetail_signature_txtv, "field 'txtvSignature'");
    // viewCuttingLine is declared as a plain View, so the found view is stored without castView.
    // If the field is changed to a narrower type, a cast has to be added here.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.view_cutting_line, "field 'viewCuttingLine'");
    target.viewCuttingLine = view;
    // Age, height and weight labels. initPersonInfo writes each raw value followed by its unit
    // string.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.ll_age_h_w, "field 'llAgeHW'");
    target.llAgeHW = finder.castView(view, cn.wellarel.microteam.R.id.ll_age_h_w, "field 'llAgeHW'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.team_member_age, "field 'teamMemberAge'");
    target.teamMemberAge = finder.castView(view, cn.wellarel.microteam.R.id.team_member_age, "field 'teamMemberAge'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.team_member_height, "field 'teamMemberHeight'");
    target.teamMemberHeight = finder.castView(view, cn.wellarel.microteam.R.id.team_member_height, "field 'teamMemberHeight'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.team_member_weight, "field 'teamMemberWeight'");
    target.teamMemberWeight = finder.castView(view, cn.wellarel.microteam.R.id.team_member_weight, "field 'teamMemberWeight'");
    // llPersonGameData is the wrapper that error() hides and displayCloudData shows again.
    // castView checks rlPerson against LinearLayout, its declared type, so the layout element for
    // rl_person must be a LinearLayout or a subclass of it.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.ll_person_game_data, "field 'llPersonGameData'");
    target.llPersonGameData = finder.castView(view, cn.wellarel.microteam.R.id.ll_person_game_data, "field 'llPersonGameData'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.rl_person, "field 'rlPerson'");
    target.rlPerson = finder.castView(view, cn.wellarel.microteam.R.id.rl_person, "field 'rlPerson'");
    // Running section. The pie chart is styled in initData and filled in
    // LoadCloudDataTask.onPostExecute. The six text views receive the high, mid and low speed
    // distances and counts from displayCloudData.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.ll_running_data, "field 'llRunningData'");
    target.llRunningData = finder.castView(view, cn.wellarel.microteam.R.id.ll_running_data, "field 'llRunningData'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.running_pie_chart, "field 'runningPieChart'");
    target.runningPieChart = finder.castView(view, cn.wellarel.microteam.R.id.running_pie_chart, "field 'runningPieChart'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_sprint_distance, "field 'tvSprintDistance'");
    target.tvSprintDistance = finder.castView(view, cn.wellarel.microteam.R.id.tv_sprint_distance, "field 'tvSprintDistance'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_sprint_count, "field 'tvSprintCount'");
    target.tvSprintCount = finder.castView(view, cn.wellarel.microteam.R.id.tv_sprint_count, "field 'tvSprintCount'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_fast_distance, "field 'tvFastDistance'");
    target.tvFastDistance = finder.castView(view, cn.wellarel.microteam.R.id.tv_fast_distance, "field 'tvFastDistance'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_fast_count, "field 'tvFastCount'");
    target.tvFastCount = finder.castView(view, cn.wellarel.microteam.R.id.tv_fast_count, "field 'tvFastCount'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_low_speed_distance, "field 'tvLowSpeedDistance'");
    target.tvLowSpeedDistance = finder.castView(view, cn.wellarel.microteam.R.id.tv_low_speed_distance, "field 'tvLowSpeedDistance'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_low_speed_count, "field 'tvLowSpeedCount'");
    target.tvLowSpeedCount = finder.castView(view, cn.wellarel.microteam.R.id.tv_low_speed_count, "field 'tvLowSpeedCount'");
    // Running comparison bar: three containers, their value labels and their head images.
    // initRunningDataContrastDetails replaces the layout params of the containers at runtime.
    // llMyRunningData is declared as a RelativeLayout, so the element for ll_my_running_data must
    // be one.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.ll_my_star_contrast, "field 'llMyStarContrast'");
    target.llMyStarContrast = finder.castView(view, cn.wellarel.microteam.R.id.ll_my_star_contrast, "field 'llMyStarContrast'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.ll_my_running_data, "field 'llMyRunningData'");
    target.llMyRunningData = finder.castView(view, cn.wellarel.microteam.R.id.ll_my_running_data, "field 'llMyRunningData'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.rl_team_running_data, "field 'rlTeamRunningData'");
    target.rlTeamRunningData = finder.castView(view, cn.wellarel.microteam.R.id.rl_team_running_data, "field 'rlTeamRunningData'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.rl_MeiXi_running_data, "field 'rlMeiXiRunningData'");
    target.rlMeiXiRunningData = finder.castView(view, cn.wellarel.microteam.R.id.rl_MeiXi_running_data, "field 'rlMeiXiRunningData'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_my_running_data, "field 'tvMyRunningData'");
    target.tvMyRunningData = finder.castView(view, cn.wellarel.microteam.R.id.tv_my_running_data, "field 'tvMyRunningData'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_team_running_data, "field 'tvTeamRunningData'");
    target.tvTeamRunningData = finder.castView(view, cn.wellarel.microteam.R.id.tv_team_running_data, "field 'tvTeamRunningData'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_MeiXi_running_data, "field 'tvMeiXiRunningData'");
    target.tvMeiXiRunningData = finder.castView(view, cn.wellarel.microteam.R.id.tv_MeiXi_running_data, "field 'tvMeiXiRunningData'");
    // Head images for the running bar. displayCloudData loads the player's portrait into imgMyHead
    // and the chosen team logo into imgTeamHead.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.img_my_head, "field 'imgMyHead'");
    target.imgMyHead = finder.castView(view, cn.wellarel.microteam.R.id.img_my_head, "field 'imgMyHead'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.img_team_head, "field 'imgTeamHead'");
    target.imgTeamHead = finder.castView(view, cn.wellarel.microteam.R.id.img_team_head, "field 'imgTeamHead'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.img_MeiXi_head, "field 'imgMeiXiHead'");
    target.imgMeiXiHead = finder.castView(view, cn.wellarel.microteam.R.id.img_MeiXi_head, "field 'imgMeiXiHead'");
    // Touch-ball comparison bar, laid out like the running bar. initTouchBallDataContrastDetails
    // positions it against the second middle line.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.ll_my_touchball_data, "field 'llMyTouchballData'");
    target.llMyTouchballData = finder.castView(view, cn.wellarel.microteam.R.id.ll_my_touchball_data, "field 'llMyTouchballData'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.rl_team_touchball_data, "field 'rlTeamTouchballData'");
    target.rlTeamTouchballData = finder.castView(view, cn.wellarel.microteam.R.id.rl_team_touchball_data, "field 'rlTeamTouchballData'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.rl_MeiXi_touchball_data, "field 'rlMeiXiTouchballData'");
    target.rlMeiXiTouchballData = finder.castView(view, cn.wellarel.microteam.R.id.rl_MeiXi_touchball_data, "field 'rlMeiXiTouchballData'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_my_touchball_data, "field 'tvMyTouchballData'");
    target.tvMyTouchballData = finder.castView(view, cn.wellarel.microteam.R.id.tv_my_touchball_data, "field 'tvMyTouchballData'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_team_touchball_data, "field 'tvTeamTouchballData'");
    target.tvTeamTouchballData = finder.castView(view, cn.wellarel.microteam.R.id.tv_team_touchball_data, "field 'tvTeamTouchballData'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_MeiXi_touchball_data, "field 'tvMeiXiTouchballData'");
    target.tvMeiXiTouchballData = finder.castView(view, cn.wellarel.microteam.R.id.tv_MeiXi_touchball_data, "field 'tvMeiXiTouchballData'");
    // Second set of head images for the touch-ball bar. displayCloudData loads the same two
    // addresses into imgMyHead2 and imgTeamHead2 as it does into the first set.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.img_my_head_2, "field 'imgMyHead2'");
    target.imgMyHead2 = finder.castView(view, cn.wellarel.microteam.R.id.img_my_head_2, "field 'imgMyHead2'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.img_team_head_2, "field 'imgTeamHead2'");
    target.imgTeamHead2 = finder.castView(view, cn.wellarel.microteam.R.id.img_team_head_2, "field 'imgTeamHead2'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.img_MeiXi_head_2, "field 'imgMeiXiHead2'");
    target.imgMeiXiHead2 = finder.castView(view, cn.wellarel.microteam.R.id.img_MeiXi_head_2, "field 'imgMeiXiHead2'");
    // Touch statistics. displayCloudData writes the touch, one-foot pass, carry distance, carry
    // count, carry time and pass counts into these six views, in that order, as bare numbers with
    // no unit.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.ll_touchball_data, "field 'llTouchBallData'");
    target.llTouchBallData = finder.castView(view, cn.wellarel.microteam.R.id.ll_touchball_data, "field 'llTouchBallData'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_velocity, "field 'tvVelocity'");
    target.tvVelocity = finder.castView(view, cn.wellarel.microteam.R.id.tv_velocity, "field 'tvVelocity'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_first_time_passer, "field 'tvFirstTimePasser'");
    target.tvFirstTimePasser = finder.castView(view, cn.wellarel.microteam.R.id.tv_first_time_passer, "field 'tvFirstTimePasser'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_ball_distance, "field 'tvBallDistance'");
    target.tvBallDistance = finder.castView(view, cn.wellarel.microteam.R.id.tv_ball_distance, "field 'tvBallDistance'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_sprint, "field 'tvSprint'");
    target.tvSprint = finder.castView(view, cn.wellarel.microteam.R.id.tv_sprint, "field 'tvSprint'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_cooperate, "field 'tvCooperate'");
    target.tvCooperate = finder.castView(view, cn.wellarel.microteam.R.id.tv_cooperate, "field 'tvCooperate'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_pass, "field 'tvPass'");
    target.tvPass = finder.castView(view, cn.wellarel.microteam.R.id.tv_pass, "field 'tvPass'");
    // Calorie section: the calorie total, the consumption time, and the line chart. The chart is
    // styled in initData and gets data only when the record reports an upload flag of 1.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.ll_calorie, "field 'llCalorie'");
    target.llCalorie = finder.castView(view, cn.wellarel.microteam.R.id.ll_calorie, "field 'llCalorie'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_calorie, "field 'tvCalorie'");
    target.tvCalorie = finder.castView(view, cn.wellarel.microteam.R.id.tv_calorie, "field 'tvCalorie'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, cn.wellarel.microteam.R.id.tv_time, "field 'tvTime'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.calorie_line_chart, "field 'calorieLineChart'");
    target.calorieLineChart = finder.castView(view, cn.wellarel.microteam.R.id.calorie_line_chart, "field 'calorieLineChart'");
    // Retry panel and its button. error() makes the panel visible, and the button's listener calls
    // loadData again. The field is named llAainLoadData, and this assignment has to match that
    // name exactly.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.ll_again_load_data, "field 'llAainLoadData'");
    target.llAainLoadData = finder.castView(view, cn.wellarel.microteam.R.id.ll_again_load_data, "field 'llAainLoadData'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.btn_again_load_data, "field 'btnAgainLoadData'");
    target.btnAgainLoadData = finder.castView(view, cn.wellarel.microteam.R.id.btn_again_load_data, "field 'btnAgainLoadData'");
    // Four "more" rows, which initView routes to the activity's onClick. Of the four, only
    // rl_running_data_more opens another screen.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.rl_script_data_more, "field 'rlScriptDataMore'");
    target.rlScriptDataMore = finder.castView(view, cn.wellarel.microteam.R.id.rl_script_data_more, "field 'rlScriptDataMore'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.rl_running_data_more, "field 'rlRunningDataMore'");
    target.rlRunningDataMore = finder.castView(view, cn.wellarel.microteam.R.id.rl_running_data_more, "field 'rlRunningDataMore'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.rl_touchball_data_more, "field 'rlTouchballDataMore'");
    target.rlTouchballDataMore = finder.castView(view, cn.wellarel.microteam.R.id.rl_touchball_data_more, "field 'rlTouchballDataMore'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.rl_my_star_contrast_more, "field 'rlMyStarContrastMore'");
    target.rlMyStarContrastMore = finder.castView(view, cn.wellarel.microteam.R.id.rl_my_star_contrast_more, "field 'rlMyStarContrastMore'");
  }

  /**
   * Clears every field that bind set, in the same order, so the target stops holding views from
   * the old layout. Any field added to bind needs a matching line here, or it keeps its reference
   * after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.titleButtonBack = null;
    target.imgPhoto = null;
    target.txtvName = null;
    target.txtvSignatureFlag = null;
    target.txtvSignature = null;
    // viewCuttingLine is cleared like the others, even though bind stored it without a cast.
    target.viewCuttingLine = null;
    target.llAgeHW = null;
    target.teamMemberAge = null;
    target.teamMemberHeight = null;
    target.teamMemberWeight = null;
    target.llPersonGameData = null;
    target.rlPerson = null;
    target.llRunningData = null;
    target.runningPieChart = null;
    target.tvSprintDistance = null;
    target.tvSprintCount = null;
    target.tvFastDistance = null;
    target.tvFastCount = null;
    target.tvLowSpeedDistance = null;
    target.tvLowSpeedCount = null;
    target.llMyStarContrast = null;
    target.llMyRunningData = null;
    target.rlTeamRunningData = null;
    target.rlMeiXiRunningData = null;
    target.tvMyRunningData = null;
    target.tvTeamRunningData = null;
    target.tvMeiXiRunningData = null;
    target.imgMyHead = null;
    target.imgTeamHead = null;
    target.imgMeiXiHead = null;
    target.llMyTouchballData = null;
    target.rlTeamTouchballData = null;
    target.rlMeiXiTouchballData = null;
    target.tvMyTouchballData = null;
    target.tvTeamTouchballData = null;
    target.tvMeiXiTouchballData = null;
    target.imgMyHead2 = null;
    target.imgTeamHead2 = null;
    target.imgMeiXiHead2 = null;
    target.llTouchBallData = null;
    target.tvVelocity = null;
    target.tvFirstTimePasser = null;
    target.tvBallDistance = null;
    target.tvSprint = null;
    target.tvCooperate = null;
    target.tvPass = null;
    target.llCalorie = null;
    target.tvCalorie = null;
    target.tvTime = null;
    target.calorieLineChart = null;
    // The retry panel and its button are cleared together with the data views they replace.
    target.llAainLoadData = null;
    target.btnAgainLoadData = null;
    target.rlScriptDataMore = null;
    target.rlRunningDataMore = null;
    target.rlTouchballDataMore = null;
    target.rlMyStarContrastMore = null;
  }
}
