/*
 * Finds each widget of the person-data page inside a root view and stores it in the matching field
 * of MTPersonDataPageFragment, then sends clicks on eight of those widgets to the fragment's
 * onClick. bind runs from ButterKnife.bind(this, view) in the fragment's onCreateView, right after
 * inflation, so every field is set before initData and onResume use it. unbind runs from
 * ButterKnife.unbind in onDestroyView and nulls the same fields, which is why the fragment's chart
 * task checks for null before drawing. Every lookup is required, so a missing id or a wrong widget
 * class makes the whole bind fail instead of leaving one field null.
 */
package cn.wellarel.microteam.model.hardware.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.RoundImageViewForAll;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;

/**
 * The type bound lets the same lookups serve the fragment or any subclass of it; the fields
 * written here must stay non-private and in this package, because they are assigned directly.
 */
public class MTPersonDataPageFragment$$ViewBinder<T extends MTPersonDataPageFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Fills the fragment's fields one widget at a time from source, which is the root view passed to
   * ButterKnife.bind; finder resolves every id against that root. Each click listener has to be
   * attached right after its own lookup, because the shared view variable is overwritten by the
   * next lookup.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup, so it always holds the widget found last, and that is the widget a
    // following setOnClickListener call attaches to.
    View view;
    // findRequiredView throws when the id is not in the inflated layout. The quoted text names the
    // field in that error, so it should change whenever the field is renamed.
    view = finder.findRequiredView(source, R.id.img_user_head, "field 'imgUserHead'");
    // castView converts the found view to the field's declared type and fails with the same
    // description if the layout uses a widget class that does not fit.
    target.imgUserHead = finder.castView(view, R.id.img_user_head, "field 'imgUserHead'");
    view = finder.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName'");
    target.tvUserName = finder.castView(view, R.id.tv_user_name, "field 'tvUserName'");
    view = finder.findRequiredView(source, R.id.rl_user_team, "field 'rlUserTeam'");
    target.rlUserTeam = finder.castView(view, R.id.rl_user_team, "field 'rlUserTeam'");
    view = finder.findRequiredView(source, R.id.tv_user_team, "field 'tvUserTeam'");
    target.tvUserTeam = finder.castView(view, R.id.tv_user_team, "field 'tvUserTeam'");
    view = finder.findRequiredView(source, R.id.img_user_team_head, "field 'imgUserTeamHead'");
    target.imgUserTeamHead = finder.castView(view, R.id.img_user_team_head, "field 'imgUserTeamHead'");
    view = finder.findRequiredView(source, R.id.tv_match_rival, "field 'tvMatchRival'");
    target.tvMatchRival = finder.castView(view, R.id.tv_match_rival, "field 'tvMatchRival'");
    view = finder.findRequiredView(source, R.id.tv_match_location, "field 'tvMatchLocation'");
    target.tvMatchLocation = finder.castView(view, R.id.tv_match_location, "field 'tvMatchLocation'");
    view = finder.findRequiredView(source, R.id.tv_match_state, "field 'tvMatchState'");
    target.tvMatchState = finder.castView(view, R.id.tv_match_state, "field 'tvMatchState'");
    view = finder.findRequiredView(source, R.id.tv_match_time, "field 'tvMatchTime'");
    target.tvMatchTime = finder.castView(view, R.id.tv_match_time, "field 'tvMatchTime'");
    view = finder.findRequiredView(source, R.id.tv_match_score, "field 'tvMatchScore'");
    target.tvMatchScore = finder.castView(view, R.id.tv_match_score, "field 'tvMatchScore'");
    // The description names both the field and onClick because this row is used twice: it is
    // stored in llDeviceState and it is also a click source.
    view = finder.findRequiredView(source, R.id.ll_device_state, "field 'llDeviceState' and method 'onClick'");
    target.llDeviceState = finder.castView(view, R.id.ll_device_state, "field 'llDeviceState'");
    // ButterKnife's DebouncingOnClickListener ignores any click on a debounced view that arrives
    // before its posted re-enable runs on the main thread. A fast double tap on the device-state
    // row therefore reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          // target is captured as a final parameter of bind, so the listener keeps calling the
          // fragment instance it was bound to. onClick tells the sources apart by switching on
          // p0's id.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.img_device_state, "field 'imgDeviceState'");
    target.imgDeviceState = finder.castView(view, R.id.img_device_state, "field 'imgDeviceState'");
    view = finder.findRequiredView(source, R.id.tv_device_count, "field 'tvDeviceCount'");
    target.tvDeviceCount = finder.castView(view, R.id.tv_device_count, "field 'tvDeviceCount'");
    view = finder.findRequiredView(source, R.id.ll_person_game_data, "field 'llPersonGameData'");
    target.llPersonGameData = finder.castView(view, R.id.ll_person_game_data, "field 'llPersonGameData'");
    view = finder.findRequiredView(source, R.id.rl_person, "field 'rlPerson'");
    target.rlPerson = finder.castView(view, R.id.rl_person, "field 'rlPerson'");
    view = finder.findRequiredView(source, R.id.ll_running_data, "field 'llRunningData'");
    target.llRunningData = finder.castView(view, R.id.ll_running_data, "field 'llRunningData'");
    // The MPAndroidChart pie is styled by the fragment's initData right after bind.
    // LoadCloudDataTask later fills it with four distance slices.
    view = finder.findRequiredView(source, R.id.running_pie_chart, "field 'runningPieChart'");
    target.runningPieChart = finder.castView(view, R.id.running_pie_chart, "field 'runningPieChart'");
    view = finder.findRequiredView(source, R.id.tv_sprint_distance, "field 'tvSprintDistance'");
    target.tvSprintDistance = finder.castView(view, R.id.tv_sprint_distance, "field 'tvSprintDistance'");
    view = finder.findRequiredView(source, R.id.tv_sprint_count, "field 'tvSprintCount'");
    target.tvSprintCount = finder.castView(view, R.id.tv_sprint_count, "field 'tvSprintCount'");
    view = finder.findRequiredView(source, R.id.tv_fast_distance, "field 'tvFastDistance'");
    target.tvFastDistance = finder.castView(view, R.id.tv_fast_distance, "field 'tvFastDistance'");
    view = finder.findRequiredView(source, R.id.tv_fast_count, "field 'tvFastCount'");
    target.tvFastCount = finder.castView(view, R.id.tv_fast_count, "field 'tvFastCount'");
    view = finder.findRequiredView(source, R.id.tv_low_speed_distance, "field 'tvLowSpeedDistance'");
    target.tvLowSpeedDistance = finder.castView(view, R.id.tv_low_speed_distance, "field 'tvLowSpeedDistance'");
    view = finder.findRequiredView(source, R.id.tv_low_speed_count, "field 'tvLowSpeedCount'");
    target.tvLowSpeedCount = finder.castView(view, R.id.tv_low_speed_count, "field 'tvLowSpeedCount'");
    view = finder.findRequiredView(source, R.id.ll_my_star_contrast, "field 'llMyStarContrast'");
    target.llMyStarContrast = finder.castView(view, R.id.ll_my_star_contrast, "field 'llMyStarContrast'");
    view = finder.findRequiredView(source, R.id.ll_my_running_data, "field 'llMyRunningData'");
    target.llMyRunningData = finder.castView(view, R.id.ll_my_running_data, "field 'llMyRunningData'");
    view = finder.findRequiredView(source, R.id.rl_team_running_data, "field 'rlTeamRunningData'");
    target.rlTeamRunningData = finder.castView(view, R.id.rl_team_running_data, "field 'rlTeamRunningData'");
    // The MeiXi rows for running and touch-ball data are positioned at runtime by the fragment's
    // contrast methods, which replace the layout params these views get from the layout file.
    view = finder.findRequiredView(source, R.id.rl_MeiXi_running_data, "field 'rlMeiXiRunningData'");
    target.rlMeiXiRunningData = finder.castView(view, R.id.rl_MeiXi_running_data, "field 'rlMeiXiRunningData'");
    view = finder.findRequiredView(source, R.id.tv_my_running_data, "field 'tvMyRunningData'");
    target.tvMyRunningData = finder.castView(view, R.id.tv_my_running_data, "field 'tvMyRunningData'");
    view = finder.findRequiredView(source, R.id.tv_team_running_data, "field 'tvTeamRunningData'");
    target.tvTeamRunningData = finder.castView(view, R.id.tv_team_running_data, "field 'tvTeamRunningData'");
    view = finder.findRequiredView(source, R.id.tv_MeiXi_running_data, "field 'tvMeiXiRunningData'");
    target.tvMeiXiRunningData = finder.castView(view, R.id.tv_MeiXi_running_data, "field 'tvMeiXiRunningData'");
    view = finder.findRequiredView(source, R.id.img_my_head, "field 'imgMyHead'");
    target.imgMyHead = finder.castView(view, R.id.img_my_head, "field 'imgMyHead'");
    view = finder.findRequiredView(source, R.id.img_team_head, "field 'imgTeamHead'");
    target.imgTeamHead = finder.castView(view, R.id.img_team_head, "field 'imgTeamHead'");
    view = finder.findRequiredView(source, R.id.img_MeiXi_head, "field 'imgMeiXiHead'");
    target.imgMeiXiHead = finder.castView(view, R.id.img_MeiXi_head, "field 'imgMeiXiHead'");
    view = finder.findRequiredView(source, R.id.ll_my_touchball_data, "field 'llMyTouchballData'");
    target.llMyTouchballData = finder.castView(view, R.id.ll_my_touchball_data, "field 'llMyTouchballData'");
    view = finder.findRequiredView(source, R.id.rl_team_touchball_data, "field 'rlTeamTouchballData'");
    target.rlTeamTouchballData = finder.castView(view, R.id.rl_team_touchball_data, "field 'rlTeamTouchballData'");
    view = finder.findRequiredView(source, R.id.rl_MeiXi_touchball_data, "field 'rlMeiXiTouchballData'");
    target.rlMeiXiTouchballData = finder.castView(view, R.id.rl_MeiXi_touchball_data, "field 'rlMeiXiTouchballData'");
    view = finder.findRequiredView(source, R.id.tv_my_touchball_data, "field 'tvMyTouchballData'");
    target.tvMyTouchballData = finder.castView(view, R.id.tv_my_touchball_data, "field 'tvMyTouchballData'");
    view = finder.findRequiredView(source, R.id.tv_team_touchball_data, "field 'tvTeamTouchballData'");
    target.tvTeamTouchballData = finder.castView(view, R.id.tv_team_touchball_data, "field 'tvTeamTouchballData'");
    view = finder.findRequiredView(source, R.id.tv_MeiXi_touchball_data, "field 'tvMeiXiTouchballData'");
    target.tvMeiXiTouchballData = finder.castView(view, R.id.tv_MeiXi_touchball_data, "field 'tvMeiXiTouchballData'");
    view = finder.findRequiredView(source, R.id.img_my_head_2, "field 'imgMyHead2'");
    target.imgMyHead2 = finder.castView(view, R.id.img_my_head_2, "field 'imgMyHead2'");
    view = finder.findRequiredView(source, R.id.img_team_head_2, "field 'imgTeamHead2'");
    target.imgTeamHead2 = finder.castView(view, R.id.img_team_head_2, "field 'imgTeamHead2'");
    view = finder.findRequiredView(source, R.id.img_MeiXi_head_2, "field 'imgMeiXiHead2'");
    target.imgMeiXiHead2 = finder.castView(view, R.id.img_MeiXi_head_2, "field 'imgMeiXiHead2'");
    view = finder.findRequiredView(source, R.id.ll_touchball_data, "field 'llTouchBallData'");
    target.llTouchBallData = finder.castView(view, R.id.ll_touchball_data, "field 'llTouchBallData'");
    // The fragment fills this TextView with the touch count. The text fields in this group receive
    // the touch-ball statistics from the cloud bean or from local data.
    view = finder.findRequiredView(source, R.id.tv_velocity, "field 'tvVelocity'");
    target.tvVelocity = finder.castView(view, R.id.tv_velocity, "field 'tvVelocity'");
    view = finder.findRequiredView(source, R.id.tv_first_time_passer, "field 'tvFirstTimePasser'");
    target.tvFirstTimePasser = finder.castView(view, R.id.tv_first_time_passer, "field 'tvFirstTimePasser'");
    view = finder.findRequiredView(source, R.id.tv_ball_distance, "field 'tvBallDistance'");
    target.tvBallDistance = finder.castView(view, R.id.tv_ball_distance, "field 'tvBallDistance'");
    view = finder.findRequiredView(source, R.id.tv_sprint, "field 'tvSprint'");
    target.tvSprint = finder.castView(view, R.id.tv_sprint, "field 'tvSprint'");
    view = finder.findRequiredView(source, R.id.tv_cooperate, "field 'tvCooperate'");
    target.tvCooperate = finder.castView(view, R.id.tv_cooperate, "field 'tvCooperate'");
    view = finder.findRequiredView(source, R.id.tv_pass, "field 'tvPass'");
    target.tvPass = finder.castView(view, R.id.tv_pass, "field 'tvPass'");
    view = finder.findRequiredView(source, R.id.ll_touch_data_3, "field 'llTouchData3'");
    target.llTouchData3 = finder.castView(view, R.id.ll_touch_data_3, "field 'llTouchData3'");
    view = finder.findRequiredView(source, R.id.ll_calorie, "field 'llCalorie'");
    target.llCalorie = finder.castView(view, R.id.ll_calorie, "field 'llCalorie'");
    view = finder.findRequiredView(source, R.id.tv_calorie, "field 'tvCalorie'");
    target.tvCalorie = finder.castView(view, R.id.tv_calorie, "field 'tvCalorie'");
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tv_time, "field 'tvTime'");
    // The fragment draws the calorie series into this chart only when the game's data is marked
    // uploaded; for local data it stays empty.
    view = finder.findRequiredView(source, R.id.calorie_line_chart, "field 'calorieLineChart'");
    target.calorieLineChart = finder.castView(view, R.id.calorie_line_chart, "field 'calorieLineChart'");
    // The action buttons start here. Each button is followed by the container bound after it, and
    // the fragment switches those containers, not the buttons, between VISIBLE and GONE to choose
    // which action is offered.
    view = finder.findRequiredView(source, R.id.btn_uploaded_data_cloud, "field 'btnUploadedDataCloud' and method 'onClick'");
    target.btnUploadedDataCloud = finder.castView(view, R.id.btn_uploaded_data_cloud, "field 'btnUploadedDataCloud'");
    // This debounced listener calls the same onClick as every other source, so the fragment's
    // switch alone decides what a click does.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // Only the fragment's displayLocalData makes this container visible; displayCloudData hides
    // it.
    view = finder.findRequiredView(source, R.id.ll_uploaded_data_cloud, "field 'llUploadedDataCloud'");
    target.llUploadedDataCloud = finder.castView(view, R.id.ll_uploaded_data_cloud, "field 'llUploadedDataCloud'");
    view = finder.findRequiredView(source, R.id.btn_get_wellarel_data, "field 'btnGetWellarelData' and method 'onClick'");
    target.btnGetWellarelData = finder.castView(view, R.id.btn_get_wellarel_data, "field 'btnGetWellarelData'");
    // A click here reaches BLEUtils.initBluetooth(mContext, 0) in onClick, and the confirmation
    // dialog opens only when that call returns true.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // onResume makes this container visible for a finished game whose data is not uploaded yet.
    view = finder.findRequiredView(source, R.id.ll_get_wellarel_data, "field 'llGetWellarelData'");
    target.llGetWellarelData = finder.castView(view, R.id.ll_get_wellarel_data, "field 'llGetWellarelData'");
    view = finder.findRequiredView(source, R.id.btn_end_game, "field 'btnEndGame' and method 'onClick'");
    target.btnEndGame = finder.castView(view, R.id.btn_end_game, "field 'btnEndGame'");
    // End-game clicks pass 1 to initBluetooth instead of 0 and reuse the same confirmation dialog
    // with the early-termination text.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // onResume shows this container while a game is in play and not uploaded; both display methods
    // hide it again.
    view = finder.findRequiredView(source, R.id.ll_end_game, "field 'llEndGame'");
    target.llEndGame = finder.castView(view, R.id.ll_end_game, "field 'llEndGame'");
    // The "more" rows below are each bound both as a field and as a click source, in the same
    // field-then-listener order as the buttons.
    view = finder.findRequiredView(source, R.id.rl_script_data_more, "field 'rlScriptDataMore' and method 'onClick'");
    target.rlScriptDataMore = finder.castView(view, R.id.rl_script_data_more, "field 'rlScriptDataMore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_running_data_more, "field 'rlRunningDataMore' and method 'onClick'");
    target.rlRunningDataMore = finder.castView(view, R.id.rl_running_data_more, "field 'rlRunningDataMore'");
    // Through onClick, a click on the running-data row opens MTPersonRunDataAnalysisActivity with
    // the game bean and the current nickname.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_touchball_data_more, "field 'rlTouchballDataMore' and method 'onClick'");
    target.rlTouchballDataMore = finder.castView(view, R.id.rl_touchball_data_more, "field 'rlTouchballDataMore'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_my_star_contrast_more, "field 'rlMyStarContrastMore' and method 'onClick'");
    target.rlMyStarContrastMore = finder.castView(view, R.id.rl_my_star_contrast_more, "field 'rlMyStarContrastMore'");
    // This is the last listener attached in bind; a new click source needs its id in the
    // fragment's @OnClick list as well as a block like this one.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that bind assigned, so the fragment drops its widget references once its
   * view is destroyed. Listeners set in bind remain on the views themselves. Code that runs later,
   * such as LoadCloudDataTask.onPostExecute, has to expect these fields to be null.
   */
  @Override
  public void unbind(T target) {
    // This list mirrors the lookups in bind, so a field added there needs a matching line here.
    target.imgUserHead = null;
    target.tvUserName = null;
    target.rlUserTeam = null;
    target.tvUserTeam = null;
    target.imgUserTeamHead = null;
    target.tvMatchRival = null;
    target.tvMatchLocation = null;
    target.tvMatchState = null;
    target.tvMatchTime = null;
    target.tvMatchScore = null;
    target.llDeviceState = null;
    target.imgDeviceState = null;
    target.tvDeviceCount = null;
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
    target.llTouchData3 = null;
    target.llCalorie = null;
    target.tvCalorie = null;
    target.tvTime = null;
    target.calorieLineChart = null;
    target.btnUploadedDataCloud = null;
    target.llUploadedDataCloud = null;
    target.btnGetWellarelData = null;
    target.llGetWellarelData = null;
    target.btnEndGame = null;
    target.llEndGame = null;
    target.rlScriptDataMore = null;
    target.rlRunningDataMore = null;
    target.rlTouchballDataMore = null;
    target.rlMyStarContrastMore = null;
  }
}
