/*
 * Shows one player's statistics for a single match or practice, stored in a serialized
 * CloudPersonGameDataBean taken from the fragment arguments. onCreate reads the bean, onCreateView
 * binds the widgets and styles both charts, and onResume fills the header and picks a panel from
 * the bean's upload flag and game status: an end-game prompt, a fetch-data prompt, or the full
 * cloud statistics. displayLocalData shows statistics that are not uploaded yet and copies their
 * distances into the same bean. Both display paths start a LoadCloudDataTask, which builds chart
 * entries off the main thread and draws them on it. The action buttons lead through a Bluetooth
 * check and a confirm dialog to a sync broadcast.
 */
package cn.wellarel.microteam.model.hardware.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.activity.MTPersonRunDataAnalysisActivity;
import cn.wellarel.microteam.model.hardware.activity.MTSensorHomeActivity;
import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.bean.CalorieCurveData;
import cn.wellarel.microteam.model.hardware.bean.CloudPersonGameDataBean;
import cn.wellarel.microteam.model.hardware.bean.GameHardwareInfoBean;
import cn.wellarel.microteam.model.hardware.bean.GameStatisticsDataBean;
import cn.wellarel.microteam.model.hardware.bean.SyncServiceDataBean;
import cn.wellarel.microteam.model.hardware.utils.BLEUtils;
import cn.wellarel.microteam.model.hardware.utils.FieldDefine;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.ScreenSizeUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
import cn.wellarel.microteam.view.RoundImageViewForAll;
import cn.wellarel.microteam.view.chart.CalorieLineChartManager;
import cn.wellarel.microteam.view.chart.RunPieChartManager;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The page's state is the single gameCloudPersonDataBean plus the isFirstLoadCloud flag. Every
 * display method reads the bean, so it has to be set before any of them runs.
 */
public class MTPersonDataPageFragment extends MTProgressDialogV4Fragment{

    /**
     * These fields are left package-private so the ViewBinder in this package can assign and clear
     * them. They are null before onCreateView and again after onDestroyView.
     */
    @Bind(R.id.img_user_head)
    ImageView imgUserHead;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.rl_user_team)
    RelativeLayout rlUserTeam;
    @Bind(R.id.tv_user_team)
    TextView tvUserTeam;
    @Bind(R.id.img_user_team_head)
    RoundImageViewForAll imgUserTeamHead;
    @Bind(R.id.tv_match_rival)
    TextView tvMatchRival;
    @Bind(R.id.tv_match_location)
    TextView tvMatchLocation;
    @Bind(R.id.tv_match_state)
    TextView tvMatchState;
    @Bind(R.id.tv_match_time)
    TextView tvMatchTime;
    @Bind(R.id.tv_match_score)
    TextView tvMatchScore;
    @Bind(R.id.ll_device_state)
    LinearLayout llDeviceState;
    @Bind(R.id.img_device_state)
    ImageView imgDeviceState;
    @Bind(R.id.tv_device_count)
    TextView tvDeviceCount;
    @Bind(R.id.ll_person_game_data)
    LinearLayout llPersonGameData;
    @Bind(R.id.rl_person)
    LinearLayout rlPerson;
    @Bind(R.id.ll_running_data)
    LinearLayout llRunningData;
    @Bind(R.id.running_pie_chart)
    PieChart runningPieChart;
    @Bind(R.id.tv_sprint_distance)
    TextView tvSprintDistance;
    @Bind(R.id.tv_sprint_count)
    TextView tvSprintCount;
    @Bind(R.id.tv_fast_distance)
    TextView tvFastDistance;
    @Bind(R.id.tv_fast_count)
    TextView tvFastCount;
    @Bind(R.id.tv_low_speed_distance)
    TextView tvLowSpeedDistance;
    @Bind(R.id.tv_low_speed_count)
    TextView tvLowSpeedCount;
    @Bind(R.id.ll_my_star_contrast)
    LinearLayout llMyStarContrast;
    @Bind(R.id.ll_my_running_data)
    RelativeLayout llMyRunningData;
    @Bind(R.id.rl_team_running_data)
    RelativeLayout rlTeamRunningData;
    @Bind(R.id.rl_MeiXi_running_data)
    RelativeLayout rlMeiXiRunningData;
    @Bind(R.id.tv_my_running_data)
    TextView tvMyRunningData;
    @Bind(R.id.tv_team_running_data)
    TextView tvTeamRunningData;
    @Bind(R.id.tv_MeiXi_running_data)
    TextView tvMeiXiRunningData;
    @Bind(R.id.img_my_head)
    ImageView imgMyHead;
    @Bind(R.id.img_team_head)
    ImageView imgTeamHead;
    @Bind(R.id.img_MeiXi_head)
    ImageView imgMeiXiHead;
    @Bind(R.id.ll_my_touchball_data)
    RelativeLayout llMyTouchballData;
    @Bind(R.id.rl_team_touchball_data)
    RelativeLayout rlTeamTouchballData;
    @Bind(R.id.rl_MeiXi_touchball_data)
    RelativeLayout rlMeiXiTouchballData;
    @Bind(R.id.tv_my_touchball_data)
    TextView tvMyTouchballData;
    @Bind(R.id.tv_team_touchball_data)
    TextView tvTeamTouchballData;
    @Bind(R.id.tv_MeiXi_touchball_data)
    TextView tvMeiXiTouchballData;
    @Bind(R.id.img_my_head_2)
    ImageView imgMyHead2;
    @Bind(R.id.img_team_head_2)
    ImageView imgTeamHead2;
    @Bind(R.id.img_MeiXi_head_2)
    ImageView imgMeiXiHead2;
    @Bind(R.id.ll_touchball_data)
    LinearLayout llTouchBallData;
    @Bind(R.id.tv_velocity)
    TextView tvVelocity;
    @Bind(R.id.tv_first_time_passer)
    TextView tvFirstTimePasser;
    @Bind(R.id.tv_ball_distance)
    TextView tvBallDistance;
    @Bind(R.id.tv_sprint)
    TextView tvSprint;
    @Bind(R.id.tv_cooperate)
    TextView tvCooperate;
    @Bind(R.id.tv_pass)
    TextView tvPass;
    @Bind(R.id.ll_touch_data_3)
    LinearLayout llTouchData3;
    @Bind(R.id.ll_calorie)
    LinearLayout llCalorie;
    @Bind(R.id.tv_calorie)
    TextView tvCalorie;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.calorie_line_chart)
    LineChart calorieLineChart;
    @Bind(R.id.btn_uploaded_data_cloud)
    Button btnUploadedDataCloud;
    @Bind(R.id.ll_uploaded_data_cloud)
    LinearLayout llUploadedDataCloud;
    @Bind(R.id.btn_get_wellarel_data)
    Button btnGetWellarelData;
    @Bind(R.id.ll_get_wellarel_data)
    LinearLayout llGetWellarelData;
    @Bind(R.id.btn_end_game)
    Button btnEndGame;
    @Bind(R.id.ll_end_game)
    LinearLayout llEndGame;
    @Bind(R.id.rl_script_data_more)
    RelativeLayout rlScriptDataMore;
    @Bind(R.id.rl_running_data_more)
    RelativeLayout rlRunningDataMore;
    @Bind(R.id.rl_touchball_data_more)
    RelativeLayout rlTouchballDataMore;
    @Bind(R.id.rl_my_star_contrast_more)
    RelativeLayout rlMyStarContrastMore;

    public static final String ARG_PAGE = "page";
    private View view;
    /**
     * Holds the hosting activity, set in onCreateView. Glide loads, string lookups and the
     * background task all use it, so none of them may run before the view exists.
     */
    private Context mContext;
    private ArrayList<String> xPieValues = new ArrayList<String>();
    private ArrayList<PieEntry> yPieValue = new ArrayList<PieEntry>();
    private ArrayList<String> xLineValues = new ArrayList<String>();
    private ArrayList<Entry> yLineValue = new ArrayList<Entry>();
    /**
     * Becomes true when displayCloudData runs and goes back to false in onPause; onResume skips
     * its whole refresh while it is true. displayLocalData does not set it, so a pause and resume
     * after a local display runs the panel choice in onResume again from the bean's flags.
     */
    private boolean isFirstLoadCloud=false;
    private Dialog uploadedCloudDialog = null;
    /**
     * The record this page shows, read once in onCreate. displayLocalData writes synced distances
     * into it; the same object is passed to the running-analysis screen and stored in
     * MTMicroteamApplication.syncCloudGame when syncing starts.
     */
    private CloudPersonGameDataBean gameCloudPersonDataBean;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MyLog.e("onCreate ++++++++4+++++++++++!");
        // getArguments() has to be non-null here. If the key is absent the bean is null, and
        // onResume then only logs and leaves the panels as inflated.
        gameCloudPersonDataBean = (CloudPersonGameDataBean) getArguments().getSerializable("gameCloudPersonDataBean");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_ attributes are not applied.
        // ButterKnife.bind then fills every @Bind field from this tree.
        view = inflater.inflate(R.layout.fragment_person_data_item, null);
        ButterKnife.bind(this, view);
        // The activity is captured before initData because the chart managers need it for styling.
        mContext=getActivity();
        initData();
        return view;
    }

    /**
     * Sets only the look of the charts; their data comes later from LoadCloudDataTask.
     */
    private void initData() {
        RunPieChartManager.initDataStyle(mContext, runningPieChart, 10000);
        CalorieLineChartManager.initDataStyle(mContext, calorieLineChart);
    }

    @Override
    public void onResume() {
        super.onResume();
        MyLog.e("onResume ++++++++4+++++++++++!");
        if (!isFirstLoadCloud) {
            // With no bean nothing is filled, not even the header.
            if (gameCloudPersonDataBean == null) {
                MyLog.e("gameCloudPersonDataBean没有数据++++++++++++++++++++!");
            } else {
                setGameAgainstInfo();
                // An upload flag of 2 means not uploaded. Status 2 or 3, which setGameAgainstInfo
                // labels as in play, offers ending the game. Status 1, labelled game over, offers
                // fetching data from the devices. Any other status changes no panel.
                if (gameCloudPersonDataBean.getIsUploadData() == 2) {
                    if (gameCloudPersonDataBean.getGameStatus() == 2 || gameCloudPersonDataBean.getGameStatus() == 3) {
                        llPersonGameData.setVisibility(View.GONE);
                        llGetWellarelData.setVisibility(View.GONE);
                        llEndGame.setVisibility(View.VISIBLE);
                        MyLog.e("gameCloudPersonDataBean ++未结束、未上传++++4+++++++++++!");
                    } else if (gameCloudPersonDataBean.getGameStatus() == 1) {
                        llPersonGameData.setVisibility(View.GONE);
                        llEndGame.setVisibility(View.GONE);
                        llGetWellarelData.setVisibility(View.VISIBLE);
                        MyLog.e("gameCloudPersonDataBean +++已结束+++++5+++++++++++!");
                    }
                } else if (gameCloudPersonDataBean.getIsUploadData() == 1) {
                    // An upload flag of 1 draws the full cloud statistics; flag values other than
                    // 1 and 2 leave the panels untouched.
                    MyLog.e("gameCloudPersonDataBean ++++++已上传++6+++++++++++!");
                    displayCloudData();
                }
            }
        }
    }
    //设置VS队伍信息
    private void setGameAgainstInfo(){
        // The current user can be null; the name and avatar URL then fall back to empty strings.
        User user=MTMicroteamApplication.getCurrentUser();
        String userHeadImgNetUrl = "";
        if (user != null) {
            userHeadImgNetUrl = user.getUserHeadImgUrl();
        }
        //加载用户头像
        Glide.with(mContext).load(userHeadImgNetUrl).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new GlideCircleTransform(mContext)).placeholder(R.drawable.person_default_headimg).into(imgUserHead);
        String userName = "";
        if (user != null){
            userName = user.getNickname();
        }
        tvUserName.setText(userName);
        // isPractice 1 marks a practice. The team row is hidden, the rival line shows the practice
        // name, location and score show the "without" text, and the third touch-data row is
        // hidden.
        if (gameCloudPersonDataBean.getIsPractice() == 1) {
            rlUserTeam.setVisibility(View.GONE);
            tvMatchRival.setText(gameCloudPersonDataBean.getHardwarePracticeName());
            tvMatchLocation.setText(getString(R.string.wellarel_data_text_without));
            if (gameCloudPersonDataBean.getGameStatus() == 2 || gameCloudPersonDataBean.getGameStatus() == 3) {
                tvMatchState.setText(getResources().getString(R.string.wellarel_data_text_in_play));
            } else if (gameCloudPersonDataBean.getGameStatus() == 1) {
                tvMatchState.setText(getResources().getString(R.string.wellarel_data_text_game_over));
            }
            tvMatchTime.setText(TUtil.getTimeLongOrDateStringTimeHour(gameCloudPersonDataBean.getHardwarePracticeTime(), mContext));
            tvMatchScore.setText(getString(R.string.wellarel_data_text_without));
            llTouchData3.setVisibility(View.GONE);
        } else if (gameCloudPersonDataBean.getIsPractice() == 2) {
            // isPractice 2 marks a match. Any other isPractice value leaves the team row, rival,
            // score and location from an earlier call or the layout.
            rlUserTeam.setVisibility(View.VISIBLE);
            String dataTeamLogo = "";
            String matchScore = "";
            // The user's side is found by comparing teamId with the home and opponent ids, and
            // names and score are ordered with the user's side first. For example, host 3 and
            // guest 1 with teamId equal to opponet_id gives "1 : 3". If teamId matches neither id,
            // the team name keeps its previous text and the score is empty.
            if (gameCloudPersonDataBean.getTeamId() == gameCloudPersonDataBean.getHometeam_id()) {
                tvUserTeam.setText(gameCloudPersonDataBean.getHostTeamName());
                tvMatchRival.setText(gameCloudPersonDataBean.getGuestTeamName());
                dataTeamLogo = gameCloudPersonDataBean.getHostTeamHeadImgNetUrl();
                matchScore = gameCloudPersonDataBean.getHostScore() + " : " + gameCloudPersonDataBean.getGuestScore();
            } else if (gameCloudPersonDataBean.getTeamId() == gameCloudPersonDataBean.getOpponet_id()) {
                tvUserTeam.setText(gameCloudPersonDataBean.getGuestTeamName());
                tvMatchRival.setText(gameCloudPersonDataBean.getHostTeamName());
                dataTeamLogo = gameCloudPersonDataBean.getGuestTeamHeadImgNetUrl();
                matchScore = gameCloudPersonDataBean.getGuestScore() + " : " + gameCloudPersonDataBean.getHostScore();
            }
            // Before upload the score reads "0 : 0"; the real score appears only once isUploadData
            // is 1.
            if (gameCloudPersonDataBean.getIsUploadData() == 2) {
                tvMatchScore.setText("0 : 0");
            } else if (gameCloudPersonDataBean.getIsUploadData() == 1) {
                tvMatchScore.setText(matchScore);
            }
            //加载队伍联赛 队徽
            Glide.with(mContext).load(dataTeamLogo).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new GlideRoundTransform(mContext)).placeholder(R.drawable.picture_team_badge_common).into(imgUserTeamHead);
            tvMatchLocation.setText(gameCloudPersonDataBean.getFieldLocation());
            if (gameCloudPersonDataBean.getGameStatus() == 2 || gameCloudPersonDataBean.getGameStatus() == 3) {
                tvMatchState.setText(getResources().getString(R.string.wellarel_data_text_in_play));
            } else if (gameCloudPersonDataBean.getGameStatus() == 1) {
                tvMatchState.setText(getResources().getString(R.string.wellarel_data_text_game_over));
            }
            tvMatchTime.setText(TUtil.getTimeLongOrDateStringTimeHour(gameCloudPersonDataBean.getCompetitionTime(), mContext));
        }
        // The count is the number of entries in the application's deviceInfos map. The icon is
        // gray when the map is empty. It is green when the left or right foot device reports
        // isStartDevice, with the left foot checked first. It is yellow when devices exist but
        // none has started.
        tvDeviceCount.setText("x " + MTMicroteamApplication.getInstance().deviceInfos.size());
        //设置蓝牙状态
        if (MTMicroteamApplication.getInstance().deviceInfos.size() == 0) {
            imgDeviceState.setImageResource(R.drawable.icon_device_state_gray);
        } else if (MTMicroteamApplication.getInstance().deviceInfos.size() != 0) {
            // "leftFoot" and "rightFoot" are the same keys that checkBindAndStartDevice uses.
            BluetoothDeviceInfoBean bluetoothDeviceInfoLeft = MTMicroteamApplication.getInstance().deviceInfos.get("leftFoot");
            if ((bluetoothDeviceInfoLeft != null && bluetoothDeviceInfoLeft.isStartDevice()) || (bluetoothDeviceInfoLeft != null && bluetoothDeviceInfoLeft.isStartDevice())) {
                imgDeviceState.setImageResource(R.drawable.icon_device_state_green);
            } else {
                BluetoothDeviceInfoBean bluetoothDeviceInfoRight = MTMicroteamApplication.getInstance().deviceInfos.get("rightFoot");
                if (bluetoothDeviceInfoRight != null && bluetoothDeviceInfoRight.isStartDevice()) {
                    imgDeviceState.setImageResource(R.drawable.icon_device_state_green);
                } else {
                    imgDeviceState.setImageResource(R.drawable.icon_device_state_yellow);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        MyLog.e("onPause ++++++++4+++++++++++!"+isFirstLoadCloud);
        // Clearing the flag makes the next onResume refresh the page, even if cloud data was
        // already on screen.
        isFirstLoadCloud=false;
    }

    /**
     * Runs on the main thread after onCreateView and needs a non-null bean. It sets the flag
     * first, so an onResume before the next onPause will not redraw the page. It then shows the
     * statistics panel, hides every action panel, fills the texts and starts the chart task.
     */
    public void displayCloudData() {
        isFirstLoadCloud=true;
        llPersonGameData.setVisibility(View.VISIBLE);
        llGetWellarelData.setVisibility(View.GONE);
        llUploadedDataCloud.setVisibility(View.GONE);
        llEndGame.setVisibility(View.GONE);
        // rlPerson is made visible and then set again from isPractice, so a practice ends with it
        // hidden and any value other than 1 leaves it visible.
        rlPerson.setVisibility(View.VISIBLE);
        llMyStarContrast.setVisibility(View.VISIBLE);
        llCalorie.setVisibility(View.VISIBLE);
        if (gameCloudPersonDataBean.getIsPractice() == 1) {
            rlPerson.setVisibility(View.GONE);
        } else if (gameCloudPersonDataBean.getIsPractice() == 2) {
            rlPerson.setVisibility(View.VISIBLE);
        }
        // The three speed bands each show a distance with the metre unit and a count with the
        // count unit, read straight from the bean.
        tvSprintDistance.setText((gameCloudPersonDataBean.getHighMoveDistance()) + getString(R.string.wellarel_data_text_unit_m));
        tvSprintCount.setText((gameCloudPersonDataBean.getHighMoveCount()) + getString(R.string.wellarel_data_text_unit_next));
        tvFastDistance.setText((gameCloudPersonDataBean.getMidMoveDistance()) + getString(R.string.wellarel_data_text_unit_m));
        tvFastCount.setText((gameCloudPersonDataBean.getMidMoveCount()) + getString(R.string.wellarel_data_text_unit_next));
        tvLowSpeedDistance.setText(gameCloudPersonDataBean.getLowMoveDistance() + getString(R.string.wellarel_data_text_unit_m));
        tvLowSpeedCount.setText(gameCloudPersonDataBean.getLowMoveCount() + getResources().getString(R.string.wellarel_data_text_unit_next));
        // Team rows exist only for a match. For a practice they are hidden, yet the contrast
        // methods below still position them using the team average.
        if (gameCloudPersonDataBean.getIsPractice() == 1) {
            rlTeamRunningData.setVisibility(View.GONE);
            rlTeamTouchballData.setVisibility(View.GONE);
        } else if (gameCloudPersonDataBean.getIsPractice() == 2) {
            rlTeamRunningData.setVisibility(View.VISIBLE);
            rlTeamTouchballData.setVisibility(View.VISIBLE);
            String dataTeamLogo = "";
            if (gameCloudPersonDataBean.getTeamId() == gameCloudPersonDataBean.getHometeam_id()) {
                dataTeamLogo = gameCloudPersonDataBean.getHostTeamHeadImgNetUrl();
            } else if (gameCloudPersonDataBean.getTeamId() == gameCloudPersonDataBean.getOpponet_id()) {
                dataTeamLogo = gameCloudPersonDataBean.getGuestTeamHeadImgNetUrl();
            }
            // Both team avatar views get the same logo, chosen by the same teamId comparison as in
            // setGameAgainstInfo.
            Glide.with(mContext).load(dataTeamLogo).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new GlideCircleTransform(mContext)).placeholder(R.drawable.person_default_headimg_circle).into(imgTeamHead);
            Glide.with(mContext).load(dataTeamLogo).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new GlideCircleTransform(mContext)).placeholder(R.drawable.person_default_headimg_circle).into(imgTeamHead2);
        }
        User user =MTMicroteamApplication.getCurrentUser();
        String userHeadImgNetUrl = "";
        if (user != null) {
            userHeadImgNetUrl = user.getUserHeadImgUrl();
        }
        //加载用户头像
        Glide.with(mContext).load(userHeadImgNetUrl).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new GlideCircleTransform(mContext)).placeholder(R.drawable.person_default_headimg).into(imgMyHead);
        Glide.with(mContext).load(userHeadImgNetUrl).diskCacheStrategy(DiskCacheStrategy.ALL).bitmapTransform(new GlideCircleTransform(mContext)).placeholder(R.drawable.person_default_headimg).into(imgMyHead2);

        // The whole distance is converted through its decimal string, so it has to fit in an int
        // or parseInt throws NumberFormatException. The team average and the application's
        // messiMoveDistance supply the other two bars, and view_middle_line is the anchor the
        // layout rules refer to.
        initRunningDataContrastDetails(Integer.parseInt(""+gameCloudPersonDataBean.getWholeMoveDistance()), gameCloudPersonDataBean.getTeamAverageDistance(), MTMicroteamApplication.messiMoveDistance, getString(R.string.wellarel_data_text_unit_m), R.id.view_middle_line);
        initTouchBallDataContrastDetails(gameCloudPersonDataBean.getTouchCounts(), gameCloudPersonDataBean.getTeamAverageKick(), MTMicroteamApplication.messiKickBallCount, getResources().getString(R.string.wellarel_data_text_unit_next), R.id.view_middle_line_2);
        // The label ids do not follow the values: tvVelocity gets the touch count, tvSprint the
        // carry count and tvCooperate the carry time.
        tvVelocity.setText("" + gameCloudPersonDataBean.getTouchCounts());
        tvFirstTimePasser.setText("" + gameCloudPersonDataBean.getOneFootPassCounts());
        tvBallDistance.setText("" + gameCloudPersonDataBean.getCarryDistance());
        tvSprint.setText("" + gameCloudPersonDataBean.getCarryCounts());
        tvCooperate.setText("" + gameCloudPersonDataBean.getCarryTime());
        tvPass.setText("" + gameCloudPersonDataBean.getPassBallCounts());
        tvCalorie.setText((gameCloudPersonDataBean.getMoveCalorie()) + getResources().getString(R.string.wellarel_data_text_unit_calorie));
        tvTime.setText((gameCloudPersonDataBean.getCalorieConsumeTime()) + getResources().getString(R.string.wellarel_data_text_unit_min));

        // A new task is made on every call, because an AsyncTask instance can be executed only
        // once.
        final LoadCloudDataTask dTask = new LoadCloudDataTask();
        dTask.execute(100);
    }

    /**
     * Shows sensor statistics that are not uploaded yet. Only the first list element is read, so
     * an empty list throws IndexOutOfBoundsException. gameCloudPersonDataBean has to be set
     * already, because the distances are copied into it. The comparison rows, calorie block and
     * person row are hidden, and the upload panel is shown.
     */
    public void displayLocalData(List<GameStatisticsDataBean> gameDataBeansTemp) {
        llPersonGameData.setVisibility(View.VISIBLE);
        llGetWellarelData.setVisibility(View.GONE);
        llUploadedDataCloud.setVisibility(View.VISIBLE);
        llEndGame.setVisibility(View.GONE);
        rlPerson.setVisibility(View.GONE);
        llMyStarContrast.setVisibility(View.GONE);
        llCalorie.setVisibility(View.GONE);
        GameStatisticsDataBean gameStatisticsDataBean = gameDataBeansTemp.get(0);
        tvSprintDistance.setText((gameStatisticsDataBean.getHignMoveDistance()) + getString(R.string.wellarel_data_text_unit_m));
        tvSprintCount.setText((gameStatisticsDataBean.getHignMoveCount()) + getResources().getString(R.string.wellarel_data_text_unit_next));
        tvFastDistance.setText((gameStatisticsDataBean.getMidMoveDistance()) + getString(R.string.wellarel_data_text_unit_m));
        tvFastCount.setText((gameStatisticsDataBean.getMidMoveCount()) + getResources().getString(R.string.wellarel_data_text_unit_next));
        tvLowSpeedDistance.setText(gameStatisticsDataBean.getLowMoveDistance() + getString(R.string.wellarel_data_text_unit_m));
        tvLowSpeedCount.setText(gameStatisticsDataBean.getLowMoveCount() + getResources().getString(R.string.wellarel_data_text_unit_next));
        tvVelocity.setText("" + gameStatisticsDataBean.getTouchCounts());
        tvFirstTimePasser.setText("" + gameStatisticsDataBean.getOneFootPassCounts());
        tvBallDistance.setText("" + gameStatisticsDataBean.getCarryDistance());
        tvSprint.setText("" + gameStatisticsDataBean.getCarryCounts());
        // The local bean gives no carry time here, so this field shows 0.
        tvCooperate.setText("" + 0);
        tvPass.setText("" + gameStatisticsDataBean.getPassBallCounts());
        // The task reads only the bean, so copying these five distances into it is what lets the
        // pie chart show local data. It also changes what the running-analysis screen receives
        // later.
        gameCloudPersonDataBean.setNormalMoveDistance(gameStatisticsDataBean.getNormalMoveDistance());
        gameCloudPersonDataBean.setLowMoveDistance(gameStatisticsDataBean.getLowMoveDistance());
        gameCloudPersonDataBean.setMidMoveDistance(gameStatisticsDataBean.getMidMoveDistance());
        gameCloudPersonDataBean.setHighMoveDistance(gameStatisticsDataBean.getHignMoveDistance());
        gameCloudPersonDataBean.setWholeMoveDistance(gameStatisticsDataBean.getWholeMoveDistance());
        final LoadCloudDataTask dTask = new LoadCloudDataTask();
        dTask.execute(100);
    }

    /**
     * Builds chart entries off the main thread into the task's own lists, then hands them to
     * the chart managers in onPostExecute. The four pie slices are always built. The calorie line
     * is built only when isUploadData is 1, so a local display before upload shows the pie alone.
     * The Integer argument is not read.
     */
    class LoadCloudDataTask extends AsyncTask<Integer, Integer, String> {
        /**
         * Each task fills its own lists, which hide the fragment's fields of the same names, so
         * two tasks started one after another do not clear each other's entries.
         */
        private ArrayList<String> xPieValues = new ArrayList<String>();
        private ArrayList<PieEntry> yPieValue = new ArrayList<PieEntry>();
        private ArrayList<String> xLineValues = new ArrayList<String>();
        private ArrayList<Entry> yLineValue = new ArrayList<Entry>();

        @Override
        protected String doInBackground(Integer... params) {
            // Runs on a worker thread and reads mContext strings and the shared bean there, so the
            // bean should not be changed while a task is running.
            xPieValues.clear();
            xPieValues.add(mContext.getString(R.string.wellarel_data_text_chart_walking));
            xPieValues.add(mContext.getString(R.string.wellarel_data_text_chart_jogging));
            xPieValues.add(mContext.getString(R.string.wellarel_data_text_chart_run));
            xPieValues.add(mContext.getString(R.string.wellarel_data_text_chart_sprint));
            // This order must match the labels: walking goes with normal, jogging with low, run
            // with mid and sprint with high distance.
            List<Long> mPieDataYs = new ArrayList<>();
            mPieDataYs.add(gameCloudPersonDataBean.getNormalMoveDistance());
            mPieDataYs.add(gameCloudPersonDataBean.getLowMoveDistance());
            mPieDataYs.add(gameCloudPersonDataBean.getMidMoveDistance());
            mPieDataYs.add(gameCloudPersonDataBean.getHighMoveDistance());

            yPieValue.clear();
            // Value i is paired with label i, and both lists hold exactly four items.
            for (int i = 0; i < 4; i++) {
                PieEntry pieEntry = new PieEntry(mPieDataYs.get(i), xPieValues.get(i));
                yPieValue.add(pieEntry);
            }
            if (gameCloudPersonDataBean.getIsUploadData() == 1) {
                xLineValues.clear();
                // Of the ten x labels, only positions 0, 5 and 9 carry text, so the axis shows
                // three ticks across the ten points.
                xLineValues.add(mContext.getString(R.string.wellarel_data_text_chart_tart));
                xLineValues.add(" ");
                xLineValues.add(" ");
                xLineValues.add(" ");
                xLineValues.add(" ");
                xLineValues.add("45");
                xLineValues.add(" ");
                xLineValues.add(" ");
                xLineValues.add(" ");
                xLineValues.add("90");

                // The y values come from a newly built CalorieCurveData, not from the bean. A 0
                // placed in front makes the curve start at zero and gives ten values.
                CalorieCurveData calorieCurveData = new CalorieCurveData();
                List<Integer> mLineDataYs = new ArrayList<>();
                mLineDataYs.add(0);
                mLineDataYs.add(calorieCurveData.getOne());
                mLineDataYs.add(calorieCurveData.getTwo());
                mLineDataYs.add(calorieCurveData.getThree());
                mLineDataYs.add(calorieCurveData.getFour());
                mLineDataYs.add(calorieCurveData.getFive());
                mLineDataYs.add(calorieCurveData.getSix());
                mLineDataYs.add(calorieCurveData.getSeven());
                mLineDataYs.add(calorieCurveData.getEight());
                mLineDataYs.add(calorieCurveData.getNine());

                yLineValue.clear();
                // x is the index from 0 to 9, which lines each point up with one of the ten
                // labels.
                for (int i = 0; i < 10; i++) {
                    Entry lineEntry = new Entry(i, mLineDataYs.get(i));
                    yLineValue.add(lineEntry);
                }
            }
            return "执行完毕";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String s) {
            // The task can finish after onDestroyView has nulled the bound views; in that case it
            // draws nothing.
            if (runningPieChart == null || calorieLineChart == null) {
                super.onPostExecute(s);
                return;
            }
            // The whole distance goes through the same int conversion as in displayCloudData and
            // must fit in an int here as well.
            RunPieChartManager.initSinglePieChart(mContext, runningPieChart, xPieValues, yPieValue, Integer.parseInt(""+gameCloudPersonDataBean.getWholeMoveDistance()));
            if (gameCloudPersonDataBean.getIsUploadData() == 1)
                CalorieLineChartManager.initSingleLineChart(mContext, calorieLineChart, xLineValues, yLineValue);
            super.onPostExecute(s);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ViewBinder's unbind nulls every bound field at this point, which is what the task's
        // null check relies on.
        ButterKnife.unbind(this);
    }

    private SyncServiceDataBean getSyncServiceDataBean(String json) {
        SyncServiceDataBean deviceDataTemp = null;
        if (!TUtil.isNull(json)) {
            Gson gson = new Gson();
            deviceDataTemp = gson.fromJson(json, SyncServiceDataBean.class);
        }
        return deviceDataTemp;
    }

    //触球技术对比细节
    public void initTouchBallDataContrastDetails(int myRunningValue, int teamRunningValue, int meiXiRunningValue, String unit, int middleLineID) {
        // Places the three touch-count labels inside their RelativeLayout according to how the
        // values compare, with the MeiXi value as the reference; the texts and params are applied
        // at the end. A WRAP_CONTENT by MATCH_PARENT params object is made for each view before
        // any rule is added.
        RelativeLayout.LayoutParams myLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams teamLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams meiXiLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // The four branches cover every combination of mine ≤ MeiXi and team ≤ MeiXi, so exactly
        // one runs. A tie between mine and team goes to the mine ≥ team side.
        if (myRunningValue <= meiXiRunningValue && teamRunningValue <= meiXiRunningValue) {
            //我的数据和团队均比梅西的少的情况
            if (myRunningValue >= teamRunningValue) {
                setMyAndTeamLessMeiXi(myRunningValue, teamRunningValue, myLayoutParams, teamLayoutParams, R.id.rl_team_touchball_data, mContext, R.id.ll_my_touchball_data, meiXiRunningValue, middleLineID, R.id.rl_MeiXi_touchball_data);
            } else if (myRunningValue < teamRunningValue) {
                setMyAndTeamLessMeiXi(teamRunningValue, myRunningValue, teamLayoutParams, myLayoutParams, R.id.ll_my_touchball_data, mContext, R.id.rl_team_touchball_data, meiXiRunningValue, middleLineID, R.id.rl_MeiXi_touchball_data);
            }
            // When MeiXi holds the largest value it is pinned to the right edge with a 22dp
            // margin.
            meiXiLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            meiXiLayoutParams.rightMargin = ScreenSizeUtil.Dp2Px(mContext, 22);
        } else if (myRunningValue > meiXiRunningValue && teamRunningValue > meiXiRunningValue) {
            //我的数据和团队均比梅西的多的情况
            meiXiLayoutParams.addRule(RelativeLayout.LEFT_OF, middleLineID);
            meiXiLayoutParams.rightMargin = ScreenSizeUtil.Dp2Px(mContext, 10);
            // When both values exceed MeiXi, MeiXi sits left of the middle line, the smaller of
            // mine and team sits right of MeiXi, and the larger sits right of the smaller.
            if (myRunningValue >= teamRunningValue) {
                setMeiXiValueMinLess(teamLayoutParams, myLayoutParams, R.id.rl_team_touchball_data, R.id.rl_MeiXi_touchball_data);
            } else if (myRunningValue < teamRunningValue) {
                setMeiXiValueMinLess(myLayoutParams, teamLayoutParams, R.id.ll_my_touchball_data, R.id.rl_MeiXi_touchball_data);
            }
        } else if (myRunningValue <= meiXiRunningValue && teamRunningValue > meiXiRunningValue) {
            //团队的数据比我和梅西的多的情况
            setMeiXiValueMedium(myLayoutParams, teamLayoutParams, meiXiLayoutParams, middleLineID, R.id.rl_MeiXi_touchball_data);
        } else if (myRunningValue > meiXiRunningValue && teamRunningValue <= meiXiRunningValue) {
            //我的数据比团队和梅西的多的情况
            setMeiXiValueMedium(teamLayoutParams, myLayoutParams, meiXiLayoutParams, middleLineID, R.id.rl_MeiXi_touchball_data);
        }
        //设置数值
        tvMyTouchballData.setText(myRunningValue + unit);
        tvTeamTouchballData.setText(teamRunningValue + unit);
        tvMeiXiTouchballData.setText(meiXiRunningValue + unit);
        // setLayoutParams replaces the params from the layout file completely, so any margin or
        // rule set there is lost. RelativeLayout rules resolve only against siblings, so these
        // views, the MeiXi view and the middle line must share one parent.
        llMyTouchballData.setLayoutParams(myLayoutParams);
        rlTeamTouchballData.setLayoutParams(teamLayoutParams);
        rlMeiXiTouchballData.setLayoutParams(meiXiLayoutParams);
    }

    //跑动数据对比细节
    public void initRunningDataContrastDetails(int myRunningValue, int teamRunningValue, int meiXiRunningValue, String unit, int middleLineID) {
        RelativeLayout.LayoutParams myLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams teamLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams meiXiLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Example: mine 6000, team 7000, MeiXi 10000. Both are ≤ MeiXi and mine < team, so
        // setMyAndTeamLessMeiXi gets 7000 as the larger value. It falls in the third quarter
        // (above 5000, at most 7500), so team goes right of the middle line; mine, 6000, is above
        // 2500, so it goes left of the team view with a 10dp margin.
        if (myRunningValue <= meiXiRunningValue && teamRunningValue <= meiXiRunningValue) {
            //我的数据和团队均比梅西的少的情况
            if (myRunningValue >= teamRunningValue) {
                setMyAndTeamLessMeiXi(myRunningValue, teamRunningValue, myLayoutParams, teamLayoutParams, R.id.rl_team_running_data, mContext, R.id.ll_my_running_data, meiXiRunningValue, middleLineID, R.id.rl_MeiXi_running_data);
            } else if (myRunningValue < teamRunningValue) {
                setMyAndTeamLessMeiXi(teamRunningValue, myRunningValue, teamLayoutParams, myLayoutParams, R.id.ll_my_running_data, mContext, R.id.rl_team_running_data, meiXiRunningValue, middleLineID, R.id.rl_MeiXi_running_data);
            }
            meiXiLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            meiXiLayoutParams.rightMargin = ScreenSizeUtil.Dp2Px(mContext, 22);
        } else if (myRunningValue > meiXiRunningValue && teamRunningValue > meiXiRunningValue) {
            //我的数据和团队均比梅西的多的情况
            meiXiLayoutParams.addRule(RelativeLayout.LEFT_OF, middleLineID);
            meiXiLayoutParams.rightMargin = ScreenSizeUtil.Dp2Px(mContext, 10);
            // Example: mine 12000, team 11000, MeiXi 10000. Mine ≥ team, so team is placed right
            // of MeiXi and mine right of team, each with a 10dp left margin.
            if (myRunningValue >= teamRunningValue) {
                setMeiXiValueMinLess(teamLayoutParams, myLayoutParams, R.id.rl_team_running_data, R.id.rl_MeiXi_running_data);
            } else if (myRunningValue < teamRunningValue) {
                setMeiXiValueMinLess(myLayoutParams, teamLayoutParams, R.id.ll_my_running_data, R.id.rl_MeiXi_running_data);
            }
        } else if (myRunningValue <= meiXiRunningValue && teamRunningValue > meiXiRunningValue) {
            //团队的数据比我和梅西的多的情况
            setMeiXiValueMedium(myLayoutParams, teamLayoutParams, meiXiLayoutParams, middleLineID, R.id.rl_MeiXi_running_data);
        } else if (myRunningValue > meiXiRunningValue && teamRunningValue <= meiXiRunningValue) {
            //我的数据比团队和梅西的多的情况
            setMeiXiValueMedium(teamLayoutParams, myLayoutParams, meiXiLayoutParams, middleLineID, R.id.rl_MeiXi_running_data);
        }
        //设置数值
        tvMyRunningData.setText(myRunningValue + unit);
        tvTeamRunningData.setText(teamRunningValue + unit);
        tvMeiXiRunningData.setText(meiXiRunningValue + unit);
        // The params apply only when these calls run, so each call replaces whatever placement was
        // there before.
        llMyRunningData.setLayoutParams(myLayoutParams);
        rlTeamRunningData.setLayoutParams(teamLayoutParams);
        rlMeiXiRunningData.setLayoutParams(meiXiLayoutParams);
    }
    //设置梅西的数值最少的情况
    public void setMeiXiValueMinLess(RelativeLayout.LayoutParams layoutParams1, RelativeLayout.LayoutParams layoutParams2, int id, int meixXIid) {
        // layoutParams1 belongs to the smaller of the two values and sits directly right of MeiXi.
        // layoutParams2 follows the view given as id, which callers pass as the smaller value's
        // view. Each gets a 10dp left margin.
        layoutParams1.addRule(RelativeLayout.RIGHT_OF, meixXIid);
        layoutParams1.leftMargin = ScreenSizeUtil.Dp2Px(mContext, 10);
        layoutParams2.addRule(RelativeLayout.RIGHT_OF, id);
        layoutParams2.leftMargin = ScreenSizeUtil.Dp2Px(mContext, 10);
    }
    //设置中间数值的情况
    public void setMeiXiValueMedium(RelativeLayout.LayoutParams layoutParams1, RelativeLayout.LayoutParams layoutParams2, RelativeLayout.LayoutParams layoutParams3, int middleLineID, int meixXIid) {
        // layoutParams1 is the value below MeiXi and goes to MeiXi's left. layoutParams3 is MeiXi
        // itself, anchored left of the middle line without a margin. layoutParams2 is the value
        // above MeiXi and goes to MeiXi's right.
        layoutParams1.addRule(RelativeLayout.LEFT_OF, meixXIid);
        layoutParams1.rightMargin = ScreenSizeUtil.Dp2Px(mContext, 10);

        layoutParams3.addRule(RelativeLayout.LEFT_OF, middleLineID);

        layoutParams2.addRule(RelativeLayout.RIGHT_OF, meixXIid);
        layoutParams2.leftMargin = ScreenSizeUtil.Dp2Px(mContext, 10);
    }
    //设置我和团队小于梅西的情况
    public void setMyAndTeamLessMeiXi(int mPersonDataValue1, int mPersonDataValue2, RelativeLayout.LayoutParams layoutParams1, RelativeLayout.LayoutParams layoutParams2, int viewId1, Context mContext, int viewId2, int meiXiMaxValue, int middleLineID, int meixXIid) {
        // Preconditions: value1 ≥ value2 and both are ≤ meiXiMaxValue. layoutParams1 belongs to
        // the larger value, viewId1 is the smaller value's view and viewId2 the larger's. Integer
        // division sets the limits; a maximum of 10000 gives 2500, 5000 and 7500.
        if (mPersonDataValue2 <= (meiXiMaxValue / 4))
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // The larger value picks a slot by quarter. In the first quarter it goes right of the
        // smaller view, in the second left of the middle line, in the third right of the middle
        // line, and above three quarters left of MeiXi.
        if (mPersonDataValue1 <= (meiXiMaxValue / 4)) {
            layoutParams1.addRule(RelativeLayout.RIGHT_OF, viewId1);
        } else if (mPersonDataValue1 > (meiXiMaxValue / 4) && mPersonDataValue1 <= (meiXiMaxValue / 2)) {
            layoutParams1.addRule(RelativeLayout.LEFT_OF, middleLineID);
        } else if (mPersonDataValue1 > (meiXiMaxValue / 2) && mPersonDataValue1 <= (meiXiMaxValue * 3 / 4)) {
            layoutParams1.addRule(RelativeLayout.RIGHT_OF, middleLineID);
        } else if (mPersonDataValue1 <= meiXiMaxValue) {
            // Because callers keep value1 at or below the maximum, this branch takes every value
            // above three quarters.
            layoutParams1.addRule(RelativeLayout.LEFT_OF, meixXIid);
            layoutParams1.rightMargin = ScreenSizeUtil.Dp2Px(mContext, 10);
        }

        // A smaller value above the first quarter goes left of the larger value's view; otherwise
        // the parent-left rule set above holds. The 10dp right margin is set in both cases.
        if (mPersonDataValue2 > (meiXiMaxValue / 4))
            layoutParams2.addRule(RelativeLayout.LEFT_OF, viewId2);
        layoutParams2.rightMargin = ScreenSizeUtil.Dp2Px(mContext, 10);
    }

    /**
     * ButterKnife reads this id list, and the ViewBinder attaches one debounced listener per id. A
     * new Bundle is built for every click.
     */
    @OnClick({R.id.ll_device_state, R.id.rl_running_data_more, R.id.btn_get_wellarel_data, R.id.btn_end_game, R.id.btn_uploaded_data_cloud, R.id.rl_script_data_more, R.id.rl_touchball_data_more, R.id.rl_my_star_contrast_more})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            // Request code 101 goes with result code 102 in onActivityResult, which then refreshes
            // the header and the device icon.
            case R.id.ll_device_state://设备状态
                bundle.putString("JumpType", "MTPersonDataPageFragment");
                Intent intent = new Intent(mContext,MTSensorHomeActivity.class);
                intent.putExtras(bundle);
                startActivityForResult(intent, 101);
                break;
            case R.id.rl_running_data_more://跑动数据详细
                // The bean passed on includes any distances that displayLocalData copied into it;
                // the nickname is empty when there is no user.
                bundle.putSerializable("CloudPersonGameDataBean", gameCloudPersonDataBean);
                bundle.putString("Nickname",MTMicroteamApplication.getCurrentUser() == null ? "" : MTMicroteamApplication.getCurrentUser().getNickname());
                Intent intentRunning = new Intent(mContext, MTPersonRunDataAnalysisActivity.class);
                intentRunning.putExtras(bundle);
                startActivity(intentRunning);
                break;
            case R.id.btn_get_wellarel_data://获取vsteam数据
                // The dialog opens only when initBluetooth returns true. onActivityResult shows
                // the same dialog for request code 0, the same value passed here.
                if (BLEUtils.initBluetooth(mContext, 0))
                    showEndGameDialog(mContext, getResources().getString(R.string.wellarel_data_text_get_wellarel_data) + " ");
                break;
            case R.id.btn_end_game:
                // This is the same path with code 1 and the early-termination text, matching
                // request code 1 in onActivityResult.
                if (BLEUtils.initBluetooth(mContext, 1))
                    showEndGameDialog(mContext, getResources().getString(R.string.wellarel_data_text_early_termination_game));
                break;
        }
    }

    /**
     * 处理页面返回的结果
     *
     * @param requestCode 请求码
     * @param resultCode  返回码
     * @param data        Intent
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK, which is -1, is tested first, so the 101/102 branch runs only for results
        // other than OK.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 0)
                showEndGameDialog(mContext, getResources().getString(R.string.wellarel_data_text_get_wellarel_data) + " ");
            else if (requestCode == 1)
                showEndGameDialog(mContext, getResources().getString(R.string.wellarel_data_text_early_termination_game));
        }else if(requestCode==101&&resultCode==102){
            // Reads the current user and deviceInfos again after returning from the sensor screen,
            // so the avatar, device count and icon reflect any change made there.
            setGameAgainstInfo();
        }
    }

    /**
     * Builds a new bottom-style dialog from dialog_message on every call, with the given text.
     * Confirm runs the device checks and may broadcast a sync request; cancel only dismisses. No
     * reference to an earlier dialog is kept.
     */
    public void showEndGameDialog(Context context, String text) {
        Dialog endGameDialog = null;
        // endGameDialog was set to null just above, so this check always creates a new Dialog.
        if (null == endGameDialog) {
            endGameDialog = new Dialog(context, R.style.MyDialogStyleBottom);
        }
        View dialog_view = LayoutInflater.from(context).inflate(
                R.layout.dialog_message, null);

        TextView tv_info = ((TextView) dialog_view
                .findViewById(R.id.tv_dialog_hint));
        tv_info.setText(text);
        Button btnDetermine = (Button) dialog_view.findViewById(R.id.btn_determine);
        Button btnCancel = (Button) dialog_view.findViewById(R.id.btn_cancel);

        // The dialog is copied into a final local so the anonymous listeners can capture it.
        final Dialog finalEndGameDialog = endGameDialog;
        btnDetermine.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (finalEndGameDialog != null && finalEndGameDialog.isShowing()) {
                    finalEndGameDialog.dismiss();
                }
                // If the devices do not match, a toast is shown with the practice or match text
                // and nothing else happens; the dialog is already dismissed.
                if (checkBindAndStartDevice()) {
                    if (gameCloudPersonDataBean.getIsPractice() == 1)
                        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_bind_notUnanimous_practice));
                    else if (gameCloudPersonDataBean.getIsPractice() == 2)
                        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_bind_notUnanimous_game));
                } else {
                    // Syncing goes on only when checkUpgradeDevice returns false.
                    if (!BLEUtils.checkUpgradeDevice(mContext)) {
                        // The bean is stored in the application before the broadcast is sent, so
                        // it is already there when the broadcast goes out. The id extra is the
                        // practice id for a practice and the team game id for a match; any other
                        // isPractice value sends no id.
                        MTMicroteamApplication.syncCloudGame = gameCloudPersonDataBean;
                        Intent intent = new Intent();
                        intent.setAction(FieldDefine.SEND_BROADCAST_START_SYNC);
                        if (gameCloudPersonDataBean.getIsPractice() == 1) {
                            intent.putExtra("syncDataGameId", gameCloudPersonDataBean.getUserHardwarePracticeId());
                        } else if (gameCloudPersonDataBean.getIsPractice() == 2) {
                            intent.putExtra("syncDataGameId", gameCloudPersonDataBean.getTeamGameId());
                        }
                        mContext.sendBroadcast(intent);
                    }
                }
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (finalEndGameDialog != null && finalEndGameDialog.isShowing()) {
                    finalEndGameDialog.dismiss();
                }
            }
        });
        endGameDialog.setContentView(dialog_view);
        endGameDialog.show();
        // Set after show, and it still takes effect: a touch outside will not close the dialog.
        // Cancelable is left at its default, so the back key can still close it.
        endGameDialog.setCanceledOnTouchOutside(false);
    }
    //检查绑定的设备和比赛练习的设备是否不一致，不一致时返回true
    private boolean checkBindAndStartDevice() {
        // Returns true when the game's recorded hardware differs from the registered devices. The
        // sizes must match first, so two recorded devices against one registered gives true.
        // Entries of type 1 are then compared with "leftFoot" and type 2 with "rightFoot" by
        // userHardwareId, and other types are skipped. Example: one type 1 entry with id 5 against
        // {leftFoot: id 5} returns false.
        HashMap<String, BluetoothDeviceInfoBean> deviceInfos = MTMicroteamApplication.getInstance().deviceInfos;
        // getHardwareArray has to be non-null; an empty array matches only an empty deviceInfos
        // map.
        if (gameCloudPersonDataBean.getHardwareArray().size() == deviceInfos.size()) {
            for (GameHardwareInfoBean gameHardwareInfoBean : gameCloudPersonDataBean.getHardwareArray()) {
                if (gameHardwareInfoBean.getHardwareType() == 1) {
                    BluetoothDeviceInfoBean bluetoothDeviceInfoLeft = deviceInfos.get("leftFoot");
                    if (bluetoothDeviceInfoLeft == null || bluetoothDeviceInfoLeft.getUserHardwareId() != gameHardwareInfoBean.getUserHardwareId()) {
                        return true;
                    }
                } else if (gameHardwareInfoBean.getHardwareType() == 2) {
                    BluetoothDeviceInfoBean bluetoothDeviceInfoRight = deviceInfos.get("rightFoot");
                    if (bluetoothDeviceInfoRight == null || bluetoothDeviceInfoRight.getUserHardwareId() != gameHardwareInfoBean.getUserHardwareId()) {
                        return true;
                    }
                }
            }
        } else {
            return true;
        }
        return false;
    }
}
