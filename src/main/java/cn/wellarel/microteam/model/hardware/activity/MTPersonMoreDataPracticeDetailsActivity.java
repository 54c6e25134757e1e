/*
 * Shows one player's statistics for a single practice or head-to-head game, all taken from a
 * CloudPersonGameDataBean passed in the launching intent. onCreate binds the views and styles the
 * pie and calorie charts. Every onResume refills the header (user, teams, score, state,
 * foot-sensor status) through setGameAgainstInfo and the statistics through displayCloudData.
 * displayCloudData sets the text fields and lays out two three-bar comparisons (player, team
 * average and a fixed meiXi value from MTMicroteamApplication) with RelativeLayout rules. It then
 * starts LoadCloudDataTask, which builds the chart entries off the UI thread and draws them in
 * onPostExecute. The title bar shares the result through the Umeng share board or closes the
 * screen; two rows open the run analysis and sensor screens.
 */
package cn.wellarel.microteam.model.hardware.activity;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.bean.CalorieCurveData;
import cn.wellarel.microteam.model.hardware.bean.CloudPersonGameDataBean;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.ScreenSizeUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogFragmentActivity;
import cn.wellarel.microteam.utils.share.CustomShareBoard;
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
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.List;

/**
 * 球员比赛具体数据 与详情的 跳转（人与人对抗赛、球队对抗赛）
 */
public class MTPersonMoreDataPracticeDetailsActivity extends MTProgressDialogFragmentActivity implements View.OnClickListener {
    /**
     * Title bar: back button, share-button container and its icon; initView resizes the icon and
     * routes both buttons to onClick.
     */
    @Bind(R.id.title_back_add_back)
    LinearLayout titleBackAddBack;
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    @Bind(R.id.img_title_back_addlay)
    ImageView imgTitleBackAddlay;
    /**
     * Header block for the signed-in user and, only for head-to-head games, their team; filled by
     * setGameAgainstInfo.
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
    /**
     * Opponent, place, state, start time and score of the game; the practice and head-to-head
     * branches of setGameAgainstInfo fill them differently.
     */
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
    /**
     * Sensor row: the icon colour and the "x N" count come from
     * MTMicroteamApplication.deviceInfos, and a tap opens MTSensorHomeActivity for a result.
     */
    @Bind(R.id.ll_device_state)
    LinearLayout llDeviceState;
    @Bind(R.id.img_device_state)
    ImageView imgDeviceState;
    @Bind(R.id.tv_device_count)
    TextView tvDeviceCount;
    /**
     * Speed-band distances and counts written by displayCloudData with the metre and count unit
     * strings appended.
     */
    @Bind(R.id.ll_person_game_data)
    LinearLayout llPersonGameData;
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
    //跑动数据对比
    @Bind(R.id.ll_my_running_data)
    RelativeLayout llMyRunningData;
    /**
     * The team rows of both comparisons are hidden for practice games and shown for head-to-head
     * games.
     */
    @Bind(R.id.rl_team_running_data)
    RelativeLayout rlTeamRunningData;
    @Bind(R.id.rl_MeiXi_running_data)
    RelativeLayout rlMeiXiRunningData;

    /**
     * Value labels of the three running bars; each shows the number followed by the unit passed to
     * initRunningDataContrastDetails.
     */
    @Bind(R.id.tv_my_running_data)
    TextView tvMyRunningData;
    @Bind(R.id.tv_team_running_data)
    TextView tvTeamRunningData;
    @Bind(R.id.tv_MeiXi_running_data)
    TextView tvMeiXiRunningData;

    /**
     * Avatars of the three running bars; the player's and team's are loaded in displayCloudData.
     */
    @Bind(R.id.img_my_head)
    ImageView imgMyHead;
    @Bind(R.id.img_team_head)
    ImageView imgTeamHead;
    @Bind(R.id.img_MeiXi_head)
    ImageView imgMeiXiHead;
    //触球数据对比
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
    /**
     * Touch statistics; despite the view names they show touch count, one-touch passes, carry
     * distance, carry count, carry time and passes, in that order.
     */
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
    /**
     * Calorie total and duration, shown with the calorie and minute unit strings.
     */
    @Bind(R.id.ll_calorie)
    LinearLayout llCalorie;
    @Bind(R.id.tv_calorie)
    TextView tvCalorie;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.calorie_line_chart)
    LineChart calorieLineChart;
    @Bind(R.id.rl_running_data_more) //跑动数据分析
    RelativeLayout rlRunningDataMore;
    @Bind(R.id.rl_touchball_data_more)//触球数据分析
    RelativeLayout rlTouchballDataMore;
    @Bind(R.id.rl_my_star_contrast_more)//比赛详情
    RelativeLayout rlMyStarContrastMore;

    /**
     * Game data for the whole screen, read once in onCreate from the "CloudPersonGameDataBean"
     * extra; the other methods use it without a null check, so the activity has to be started with
     * that extra.
     */
    private CloudPersonGameDataBean gameCloudPersonDataBean;
    /**
     * The activity itself, kept for the Glide, dp-conversion and chart-manager calls.
     */
    private Context mContext;

    private       View                         view;
    private ArrayList<String> xPieValues = new ArrayList<>();
    private ArrayList<PieEntry> yPieValue = new ArrayList<>();
    private ArrayList<String> xLineValues = new ArrayList<>();
    private ArrayList<Entry> yLineValue = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, and bind before initView, because
        // initView touches the bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_more_data_practice_details);
        ButterKnife.bind(this);
        mContext = this;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The same key is used when the bean is forwarded to MTPersonRunDataAnalysisActivity
            // in onClick.
            gameCloudPersonDataBean = (CloudPersonGameDataBean) bundle.getSerializable("CloudPersonGameDataBean");
        }
        initView();
        initData();
    }

    private void initView() {
        // Sets the title, shrinks the share icon to a centred 20 x 20 dp square, and makes this
        // activity the click handler for the back, share, sensor and three "more" rows.
        titleBackAddName.setText(getResources().getString(R.string.wellarel_data_text_home_title_text));
        RelativeLayout.LayoutParams myLayoutParams = new RelativeLayout.LayoutParams(ScreenSizeUtil.Dp2Px(mContext, 20), ScreenSizeUtil.Dp2Px(mContext, 20));
        myLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imgTitleBackAddlay.setLayoutParams(myLayoutParams);
        imgTitleBackAddlay.setImageDrawable(getResources().getDrawable(R.drawable.icon_share_three));

        titleBackAddBack.setOnClickListener(this);
        titleBackAddlay.setOnClickListener(this);
        llDeviceState.setOnClickListener(this);
        rlRunningDataMore.setOnClickListener(this);
        rlTouchballDataMore.setOnClickListener(this);
        rlMyStarContrastMore.setOnClickListener(this);

    }

    private void initData() {
        // Applies only the chart styling; the entries are supplied later by
        // LoadCloudDataTask.onPostExecute.
        RunPieChartManager.initDataStyle(mContext, runningPieChart, 10000);
        CalorieLineChartManager.initDataStyle(mContext, calorieLineChart);
    }


    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view id; ids without a case fall through to the empty default.
        switch (v.getId()) {
            case R.id.title_back_addlay:
                //分享
                String url = String.format(API.shareMyPracticeHardwareData(), "http://www.share.example:80/app", MTMicroteamApplication.getCurrentUser().getTokensid(),
                        gameCloudPersonDataBean.getTeamGameStatisticsPlayerId(), gameCloudPersonDataBean.getUserHardwarePracticeId());
                UMImage thumb = new UMImage(mContext, "http://www.share.example:80/app//image/appShare/messi.png");
                CustomShareBoard shareBoard = new CustomShareBoard(mContext);
                // Title and text combine the user's nickname with the host and guest team names
                // from the bean.
                shareBoard.setWithTitle(MTMicroteamApplication.getCurrentUser().getNickname() + "比赛数据爆棚，数据堪比梅西");
                shareBoard.setWithText("在刚刚结束的" + gameCloudPersonDataBean.getHostTeamName() + "与" + gameCloudPersonDataBean.getGuestTeamName() +
                        "的比赛中，" + MTMicroteamApplication.getCurrentUser().getNickname() + "有如球神附体，用华丽的脚法，犀利的传球，不可思议的数据 ,向球队交付一张满意的答卷。");
                shareBoard.setWithMedia(thumb);
                shareBoard.setWithTargetUrl(url);
                shareBoard.showShareBoardDialog(mContext);

                break;
            case R.id.title_back_add_back:
                finish();
                break;
            case R.id.rl_running_data_more: //跑动数据分析
                // Forwards the same bean under the same key, plus the nickname, so the analysis
                // screen needs no reload.
                Bundle bundleRunning = new Bundle();
                bundleRunning.putSerializable("CloudPersonGameDataBean", gameCloudPersonDataBean);
                bundleRunning.putString("Nickname", MTMicroteamApplication.getCurrentUser().getNickname());
                Intent intentRunning = new Intent(mContext, MTPersonRunDataAnalysisActivity.class);
                intentRunning.putExtras(bundleRunning);
                startActivity(intentRunning);
                break;
            case R.id.ll_device_state: //连接设备信息
                Bundle bundle = new Bundle();
                bundle.putString("JumpType", "MTPersonDataPageFragment");
                Intent intent = new Intent(mContext, MTSensorHomeActivity.class);
                intent.putExtras(bundle);
                // Request code 101 is matched in onActivityResult, which refreshes the header only
                // when the sensor screen answers with result code 102.
                startActivityForResult(intent, 101);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A sensor-screen result redraws the header so the device icon and count reflect newly
        // connected feet.
        super.onActivityResult(requestCode, resultCode, data);
        if ((requestCode == 101 && resultCode == 102)) {
            setGameAgainstInfo();

        }
        // Every result, whatever its request code, is also forwarded to the Umeng SDK so share
        // callbacks from the share targets are delivered.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void onResume() {
        // Refreshes both the header and the statistics on each resume, so returning from any
        // screen redraws everything and starts a new LoadCloudDataTask.
        super.onResume();
        MyLog.e("onResume ++++++++4+++++++++++!");
        setGameAgainstInfo();
        displayCloudData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the Umeng share resources held for this activity.
        UMShareAPI.get(this).release();
    }

    //设置比赛信息
    private void setGameAgainstInfo() {
        // Fills the header from the current user and the bean; a null user leaves the name blank.
        // isPractice 1 shows a practice layout and isPractice 2 a head-to-head layout; any other
        // value changes only the user fields and the device row.
        User user = MTMicroteamApplication.getCurrentUser();
        String userHeadImgNetUrl = "";
        if (user != null) {
            userHeadImgNetUrl = user.getUserHeadImgUrl();
        }
        Glide.with(mContext)
                .load(userHeadImgNetUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new GlideCircleTransform(mContext))
                .placeholder(R.drawable.person_default_headimg)
                .into(imgUserHead);
        String userName = "";
        if (user != null) {
            userName = user.getNickname();
        }
        tvUserName.setText(userName);
        //练习赛
        if (gameCloudPersonDataBean.getIsPractice() == 1) {
            // Practice: the team row is hidden, the practice name stands in for the opponent,
            // place, score and the third touch row are shown as "none", and the time comes from
            // the practice time.
            rlUserTeam.setVisibility(View.GONE);

            tvMatchRival.setText(gameCloudPersonDataBean.getHardwarePracticeName());
            tvMatchLocation.setText(getString(R.string.wellarel_data_text_without));
            // gameStatus 2 or 3 reads as in play and 1 as finished; any other value leaves the
            // previous text in place.
            if (gameCloudPersonDataBean.getGameStatus() == 2 || gameCloudPersonDataBean.getGameStatus() == 3) {
                tvMatchState.setText(getResources().getString(R.string.wellarel_data_text_in_play));
            } else if (gameCloudPersonDataBean.getGameStatus() == 1) {
                tvMatchState.setText(getResources().getString(R.string.wellarel_data_text_game_over));
            }
            tvMatchTime.setText(TUtil.getTimeLongOrDateStringTimeHour(gameCloudPersonDataBean.getHardwarePracticeTime(), mContext));
            tvMatchScore.setText(getString(R.string.wellarel_data_text_without));
            llTouchData3.setVisibility(View.GONE);
        } else if (gameCloudPersonDataBean.getIsPractice() == 2) {
            // Head-to-head: host team name and logo, guest team as opponent, field location and
            // competition time.
            rlUserTeam.setVisibility(View.VISIBLE);

            tvUserTeam.setText(gameCloudPersonDataBean.getHostTeamName());
            Glide.with(mContext)
                    .load(gameCloudPersonDataBean.getDataTeamLogo())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new GlideRoundTransform(mContext))
                    .placeholder(R.drawable.picture_team_badge_common)
                    .into(imgUserTeamHead);
            tvMatchRival.setText(gameCloudPersonDataBean.getGuestTeamName());
            tvMatchLocation.setText(gameCloudPersonDataBean.getFieldLocation());
            if (gameCloudPersonDataBean.getGameStatus() == 2 || gameCloudPersonDataBean.getGameStatus() == 3) {
                tvMatchState.setText(getResources().getString(R.string.wellarel_data_text_in_play));
            } else if (gameCloudPersonDataBean.getGameStatus() == 1) {
                tvMatchState.setText(getResources().getString(R.string.wellarel_data_text_game_over));

            }
            tvMatchTime.setText(TUtil.getTimeLongOrDateStringTimeHour(gameCloudPersonDataBean.getCompetitionTime(), mContext));
            // isUploadData 2 shows "0 : 0", 1 shows host and guest score, and any other value
            // keeps the old text.
            if (gameCloudPersonDataBean.getIsUploadData() == 2) {
                tvMatchScore.setText("0 : 0");
            } else if (gameCloudPersonDataBean.getIsUploadData() == 1) {
                tvMatchScore.setText(gameCloudPersonDataBean.getHostScore() + " : " + gameCloudPersonDataBean.getGuestScore());

            }
        }
        // deviceInfos is looked up by the keys "leftFoot" and "rightFoot"; its size is shown as
        // the count.
        tvDeviceCount.setText("x " + MTMicroteamApplication.getInstance().deviceInfos.size());
        //没有设备时显示灰色
        if (MTMicroteamApplication.getInstance().deviceInfos.size() == 0) {
            // Icon rule: gray with no devices, green if either foot's device reports
            // isStartDevice, yellow otherwise; the left foot is checked first, and the right only
            // when the left is missing or not started. Example: left present but not started,
            // right started gives green.
            imgDeviceState.setImageResource(R.drawable.icon_device_state_gray);
        } else if (MTMicroteamApplication.getInstance().deviceInfos.size() != 0) {
            BluetoothDeviceInfoBean bluetoothDeviceInfoLeft = MTMicroteamApplication.getInstance().deviceInfos.get("leftFoot");
            if (bluetoothDeviceInfoLeft != null && bluetoothDeviceInfoLeft.isStartDevice()) {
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


    /**
     * 显示个人数据
     */
    public void displayCloudData() {
        //跑动数据
        llPersonGameData.setVisibility(View.VISIBLE);
        // Makes the statistics, comparison and calorie sections visible and writes the speed-band
        // text before the comparisons are laid out.
        llMyStarContrast.setVisibility(View.VISIBLE);
        llCalorie.setVisibility(View.VISIBLE);
        // 跑动数据
        tvSprintDistance.setText(gameCloudPersonDataBean.getHighMoveDistance() + getString(R.string.wellarel_data_text_unit_m));
        // Each text is value plus unit string, e.g. a high-speed count of 7 shows as 7 followed by
        // the count unit.
        tvSprintCount.setText(gameCloudPersonDataBean.getHighMoveCount() + getResources().getString(R.string.wellarel_data_text_unit_next));
        tvFastDistance.setText(gameCloudPersonDataBean.getMidMoveDistance() + getString(R.string.wellarel_data_text_unit_m));
        tvFastCount.setText(gameCloudPersonDataBean.getMidMoveCount() + getResources().getString(R.string.wellarel_data_text_unit_next));
        tvLowSpeedDistance.setText(gameCloudPersonDataBean.getLowMoveDistance() + getString(R.string.wellarel_data_text_unit_m));
        tvLowSpeedCount.setText(gameCloudPersonDataBean.getLowMoveCount() + getResources().getString(R.string.wellarel_data_text_unit_next));

        // Practice hides the team rows of both comparisons; the bars are still positioned against
        // all three values below.
        if (gameCloudPersonDataBean.getIsPractice() == 1) { //练习赛
            rlTeamRunningData.setVisibility(View.GONE);
            rlTeamTouchballData.setVisibility(View.GONE);
        } else if (gameCloudPersonDataBean.getIsPractice() == 2) { //对抗赛
            rlTeamRunningData.setVisibility(View.VISIBLE);
            rlTeamTouchballData.setVisibility(View.VISIBLE);

            // The isDestroyed check keeps Glide from starting a load for an activity that has
            // already been destroyed.
            if (!isDestroyed()) {
                Glide.with(mContext)
                        .load(gameCloudPersonDataBean.getHostTeamHeadImgNetUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .bitmapTransform(new GlideCircleTransform(mContext))
                        .placeholder(R.drawable.person_default_headimg_circle)
                        .into(imgTeamHead);
                // Both comparisons use the host-team image from the same URL for the team bar.
                Glide.with(mContext)
                        .load(gameCloudPersonDataBean.getHostTeamHeadImgNetUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .bitmapTransform(new GlideCircleTransform(mContext))
                        .placeholder(R.drawable.person_default_headimg_circle)
                        .into(imgTeamHead2);
            }
        }
        // The user's avatar goes into both comparisons, with the same null-user handling as in
        // setGameAgainstInfo.
        User user = MTMicroteamApplication.getCurrentUser();
        String userHeadImgNetUrl = "";
        if (user != null) {
            userHeadImgNetUrl = user.getUserHeadImgUrl();
        }
        if (!isDestroyed()) {
            Glide.with(mContext)
                    .load(userHeadImgNetUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new GlideCircleTransform(mContext))
                    .placeholder(R.drawable.person_default_headimg)
                    .into(imgMyHead);
            Glide.with(mContext)
                    .load(userHeadImgNetUrl)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .bitmapTransform(new GlideCircleTransform(mContext))
                    .placeholder(R.drawable.person_default_headimg)
                    .into(imgMyHead2);
        }

        // 跑动数据对比
        initRunningDataContrastDetails(Integer.parseInt("" + gameCloudPersonDataBean.getWholeMoveDistance())
                , gameCloudPersonDataBean.getTeamAverageDistance()
                , MTMicroteamApplication.messiMoveDistance
                , getString(R.string.wellarel_data_text_unit_m)
                , R.id.view_middle_line);
        // The running comparison above passes the whole distance through Integer.parseInt of its
        // text, which throws NumberFormatException unless that text is a plain integer. This touch
        // comparison uses touch count, team average kicks and
        // MTMicroteamApplication.messiKickBallCount around view_middle_line_2.
        initTouchBallDataContrastDetails(gameCloudPersonDataBean.getTouchCounts()
                , gameCloudPersonDataBean.getTeamAverageKick()
                , MTMicroteamApplication.messiKickBallCount
                , getResources().getString(R.string.wellarel_data_text_unit_next)
                , R.id.view_middle_line_2);

        //触球数据
        tvVelocity.setText("" + gameCloudPersonDataBean.getTouchCounts());
        // Each value is prefixed with "" so setText receives a String; an int argument would
        // select the resource-id overload instead.
        tvFirstTimePasser.setText("" + gameCloudPersonDataBean.getOneFootPassCounts());
        tvBallDistance.setText("" + gameCloudPersonDataBean.getCarryDistance());
        tvSprint.setText("" + gameCloudPersonDataBean.getCarryCounts());
        tvCooperate.setText("" + gameCloudPersonDataBean.getCarryTime());
        tvPass.setText("" + gameCloudPersonDataBean.getPassBallCounts());

        //热量
        tvCalorie.setText(gameCloudPersonDataBean.getMoveCalorie() + getResources().getString(R.string.wellarel_data_text_unit_calorie));
        // Calorie-consumption time, shown with the minute unit string.
        tvTime.setText(gameCloudPersonDataBean.getCalorieConsumeTime() + getResources().getString(R.string.wellarel_data_text_unit_min));


        //球员具体数据装载
        LoadCloudDataTask dTask = new LoadCloudDataTask();
        // The argument 100 is not read by doInBackground; the task only uses the bean.
        dTask.execute(100);
    }

    /**
     * 触球数据
     */
    public void initTouchBallDataContrastDetails(int myRunningValue, int teamRunningValue, int meiXiRunningValue, String unit
            , int middleLineID) {

        //定义个人比分布局参数
        RelativeLayout.LayoutParams myLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //定义球队平均布局参数
        RelativeLayout.LayoutParams teamLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //定义梅西布局参数
        RelativeLayout.LayoutParams meiXiLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //当梅西的值是最大时，操作
        if (myRunningValue <= meiXiRunningValue && teamRunningValue <= meiXiRunningValue) {
            // The four top-level branches cover every ordering of my, team and meiXi, so exactly
            // one of them runs. Each branch adds RelativeLayout rules that place the three bars
            // from left to right in rising value order, using the middle line as a fixed anchor;
            // ties go to the branch that treats the player as larger. When my is not below team,
            // my is passed as the larger value.
            if (myRunningValue >= teamRunningValue) { //我的值是第二
                setMyAndTeamLessMeiXi(myRunningValue, teamRunningValue, myLayoutParams, teamLayoutParams, R.id.rl_team_touchball_data, mContext, R.id.ll_my_touchball_data, meiXiRunningValue, middleLineID, R.id.rl_MeiXi_touchball_data);
            } else if (myRunningValue < teamRunningValue) {
                setMyAndTeamLessMeiXi(teamRunningValue, myRunningValue, teamLayoutParams, myLayoutParams, R.id.ll_my_touchball_data, mContext, R.id.rl_team_touchball_data, meiXiRunningValue, middleLineID, R.id.rl_MeiXi_touchball_data);
            }
            // When meiXi is the largest, its bar is pinned to the right edge with a 22 dp margin,
            // and the other two bars are spread by quartiles of the meiXi value.
            meiXiLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            meiXiLayoutParams.rightMargin = ScreenSizeUtil.Dp2Px(mContext, 22);
        }
        //当梅西的值是最小时，操作
        else if (myRunningValue > meiXiRunningValue && teamRunningValue > meiXiRunningValue) {
            // When meiXi is the smallest, its bar sits just left of the middle line and the other
            // two bars are chained to its right, smaller first.
            meiXiLayoutParams.addRule(RelativeLayout.LEFT_OF, middleLineID);
            meiXiLayoutParams.rightMargin = ScreenSizeUtil.Dp2Px(mContext, 10);
            if (myRunningValue >= teamRunningValue) { //我的值是最大
                setMeiXiValueMinLess(teamLayoutParams, myLayoutParams, R.id.rl_team_touchball_data, R.id.rl_MeiXi_touchball_data);
            } else if (myRunningValue < teamRunningValue) {
                setMeiXiValueMinLess(myLayoutParams, teamLayoutParams, R.id.ll_my_touchball_data, R.id.rl_MeiXi_touchball_data);
            }
        }
        //当梅西的值在我跟队平均值之间时，操作
        else if ((myRunningValue <= meiXiRunningValue && teamRunningValue > meiXiRunningValue)) {
            // my at or below meiXi and team above it: the order is my, meiXi, team, with meiXi
            // left of the middle line.
            setMeiXiValueMedium(myLayoutParams, teamLayoutParams, meiXiLayoutParams, middleLineID, R.id.rl_MeiXi_touchball_data);
        }
        //当梅西的值在队平均值跟我之间时，操作
        else if ((myRunningValue > meiXiRunningValue && teamRunningValue <= meiXiRunningValue)) {
            setMeiXiValueMedium(teamLayoutParams, myLayoutParams, meiXiLayoutParams, middleLineID, R.id.rl_MeiXi_touchball_data);
        }
        // The labels always get the raw values; the rules built above take effect only when the
        // params are assigned to the rows below.
        tvMyTouchballData.setText(myRunningValue + unit);
        tvTeamTouchballData.setText(teamRunningValue + unit);
        tvMeiXiTouchballData.setText(meiXiRunningValue + unit);
        // New LayoutParams objects are assigned on every call, so rules from an earlier call with
        // other values do not accumulate.
        llMyTouchballData.setLayoutParams(myLayoutParams);
        rlTeamTouchballData.setLayoutParams(teamLayoutParams);
        rlMeiXiTouchballData.setLayoutParams(meiXiLayoutParams);
    }

    /**
     * 跑动数据
     */
    public void initRunningDataContrastDetails(int myRunningValue, int teamRunningValue, int meiXiRunningValue, String unit
            , int middleLineID) {

        //定义个人比分布局参数
        RelativeLayout.LayoutParams myLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //定义球队平均布局参数
        RelativeLayout.LayoutParams teamLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);

        //定义梅西布局参数
        RelativeLayout.LayoutParams meiXiLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        //当梅西的值是最大时，操作
        if (myRunningValue <= meiXiRunningValue && teamRunningValue <= meiXiRunningValue) {
            // Same placement as the touch comparison, using the running views. Example: my 3000,
            // team 2000, meiXi 9000 takes this branch; 2000 <= 9000/4 = 2250 pins team to the left
            // edge, and 3000 lies in (2250, 4500] so my is placed left of the middle line.
            if (myRunningValue >= teamRunningValue) { //我的值是第二
                setMyAndTeamLessMeiXi(myRunningValue, teamRunningValue, myLayoutParams, teamLayoutParams, R.id.rl_team_running_data, mContext, R.id.ll_my_running_data, meiXiRunningValue, middleLineID, R.id.rl_MeiXi_running_data);
            } else if (myRunningValue < teamRunningValue) {
                setMyAndTeamLessMeiXi(teamRunningValue, myRunningValue, teamLayoutParams, myLayoutParams, R.id.ll_my_running_data, mContext, R.id.rl_team_running_data, meiXiRunningValue, middleLineID, R.id.rl_MeiXi_running_data);
            }
            meiXiLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            meiXiLayoutParams.rightMargin = ScreenSizeUtil.Dp2Px(mContext, 22);
        }
        //当梅西的值是最小时，操作
        else if (myRunningValue > meiXiRunningValue && teamRunningValue > meiXiRunningValue) {
            // meiXi smallest, e.g. my 9000, team 8000, meiXi 7000: meiXi left of the middle line,
            // then team, then my to its right.
            meiXiLayoutParams.addRule(RelativeLayout.LEFT_OF, middleLineID);
            meiXiLayoutParams.rightMargin = ScreenSizeUtil.Dp2Px(mContext, 10);
            if (myRunningValue >= teamRunningValue) { //我的值是最大
                setMeiXiValueMinLess(teamLayoutParams, myLayoutParams, R.id.rl_team_running_data, R.id.rl_MeiXi_running_data);
            } else if (myRunningValue < teamRunningValue) {
                setMeiXiValueMinLess(myLayoutParams, teamLayoutParams, R.id.ll_my_running_data, R.id.rl_MeiXi_running_data);
            }
        }
        //当梅西的值在我跟队平均值之间时，操作
        else if ((myRunningValue <= meiXiRunningValue && teamRunningValue > meiXiRunningValue)) {
            // e.g. my 5000, team 12000, meiXi 10000 gives my, meiXi, team from left to right.
            setMeiXiValueMedium(myLayoutParams, teamLayoutParams, meiXiLayoutParams, middleLineID, R.id.rl_MeiXi_running_data);
        }
        //当梅西的值在队平均值跟我之间时，操作
        else if ((myRunningValue > meiXiRunningValue && teamRunningValue <= meiXiRunningValue)) {
            setMeiXiValueMedium(teamLayoutParams, myLayoutParams, meiXiLayoutParams, middleLineID, R.id.rl_MeiXi_running_data);
        }
        // Values are shown with the metre unit passed in by displayCloudData.
        tvMyRunningData.setText(myRunningValue + unit);
        tvTeamRunningData.setText(teamRunningValue + unit);
        tvMeiXiRunningData.setText(meiXiRunningValue + unit);
        llMyRunningData.setLayoutParams(myLayoutParams);
        rlTeamRunningData.setLayoutParams(teamLayoutParams);
        rlMeiXiRunningData.setLayoutParams(meiXiLayoutParams);
    }

    /**
     * 梅西的值最小时，我的值跟队平均值的位置处理
     */
    public void setMeiXiValueMinLess(RelativeLayout.LayoutParams layoutParams1, RelativeLayout.LayoutParams layoutParams2, int id, int meixXIid) {
        // layoutParams1 belongs to the smaller of the two values and goes 10 dp right of meiXi;
        // layoutParams2 belongs to the larger and goes 10 dp right of the view with id, which must
        // be the smaller value's row.
        layoutParams1.addRule(RelativeLayout.RIGHT_OF, meixXIid);
        layoutParams1.leftMargin = ScreenSizeUtil.Dp2Px(mContext, 10);
        layoutParams2.addRule(RelativeLayout.RIGHT_OF, id);
        layoutParams2.leftMargin = ScreenSizeUtil.Dp2Px(mContext, 10);
    }

    /**
     * 梅西的值在中间时的位置处理
     */

    public void setMeiXiValueMedium(RelativeLayout.LayoutParams layoutParams1, RelativeLayout.LayoutParams layoutParams2, RelativeLayout.LayoutParams meiXiLayoutParams, int middleLineID, int meixXIid) {
        // layoutParams1 belongs to the value at or below meiXi and goes 10 dp left of meiXi; meiXi
        // is pinned left of the middle line; layoutParams2, the value above meiXi, goes 10 dp
        // right of it.
        layoutParams1.addRule(RelativeLayout.LEFT_OF, meixXIid);
        layoutParams1.rightMargin = ScreenSizeUtil.Dp2Px(mContext, 10);
        meiXiLayoutParams.addRule(RelativeLayout.LEFT_OF, middleLineID);
        layoutParams2.addRule(RelativeLayout.RIGHT_OF, meixXIid);
        layoutParams2.leftMargin = ScreenSizeUtil.Dp2Px(mContext, 10);
    }

    /**
     * 梅西值最大，我的值在第二此值的位置处理
     */
    public void setMyAndTeamLessMeiXi(int mPersonDataValue1, int mPersonDataValue2, RelativeLayout.LayoutParams layoutParams1, RelativeLayout.LayoutParams layoutParams2, int viewId1, Context mContext, int viewId2, int meiXiMaxValue, int middleLineID, int meixXIid) {
        // mPersonDataValue1 is the larger and mPersonDataValue2 the smaller of my and team, both
        // at or below meiXiMaxValue. viewId1 is the smaller value's row and viewId2 the larger's.
        // The quarter, half and three-quarter bounds use int division and round down; e.g. max 10
        // gives bounds 2, 5 and 7. A smaller value in the first quarter is pinned to the left
        // edge.
        if (mPersonDataValue2 <= meiXiMaxValue / 4) {
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        if (mPersonDataValue1 <= meiXiMaxValue / 4) {
            // Larger value in the first quarter: it is chained right of the smaller row, so both
            // sit at the left.
            layoutParams1.addRule(RelativeLayout.RIGHT_OF, viewId1);
        }
        //我的值没有梅西的值的2分之一时
        else if (mPersonDataValue1 > meiXiMaxValue / 4 && mPersonDataValue1 <= meiXiMaxValue / 2) {
            // Second quarter: just left of the middle line; third quarter: just right of it.
            layoutParams1.addRule(RelativeLayout.LEFT_OF, middleLineID);
        }
        //当我的值大于梅西的2分之1到4分之3时
        else if (mPersonDataValue1 > meiXiMaxValue / 2 && mPersonDataValue1 <= meiXiMaxValue * 3 / 4) {
            layoutParams1.addRule(RelativeLayout.RIGHT_OF, middleLineID);
        }
        else if (mPersonDataValue1 <= meiXiMaxValue) {
            // Top quarter: 10 dp left of the meiXi bar. Example with max 8000: 7000 > 6000 lands
            // here.
            layoutParams1.addRule(RelativeLayout.LEFT_OF, meixXIid);
            layoutParams1.rightMargin = ScreenSizeUtil.Dp2Px(mContext, 10);
        }
        if (mPersonDataValue2 > meiXiMaxValue / 4) {
            // A smaller value above the first quarter sits left of the larger value's row rather
            // than at the edge; its 10 dp right margin below applies in both cases.
            layoutParams2.addRule(RelativeLayout.LEFT_OF, viewId2);
        }
        layoutParams2.rightMargin = ScreenSizeUtil.Dp2Px(mContext, 10);
    }

    /**
     * 装载图表数据
     */
    class LoadCloudDataTask extends AsyncTask<Integer, Integer, String> {
        /**
         * The task holds its own lists: doInBackground fills them and onPostExecute passes them to
         * the chart managers.
         */
        private ArrayList<String> xPieValues = new ArrayList<>();
        private ArrayList<PieEntry> yPieValue = new ArrayList<>();
        private ArrayList<String> xLineValues = new ArrayList<>();
        private ArrayList<Entry> yLineValue = new ArrayList<>();

        /**
         * Builds the chart entries off the UI thread; it reads only the bean and string resources
         * and touches no views.
         */
        @Override
        protected String doInBackground(Integer... params) {
            //跑动数据
            xPieValues.clear();
            // Labels and values are added in the same order, walking, jogging, running, sprint, so
            // index i pairs each label with its distance.
            xPieValues.add(getResources().getString(R.string.wellarel_data_text_chart_walking));
            xPieValues.add(getResources().getString(R.string.wellarel_data_text_chart_jogging));
            xPieValues.add(getResources().getString(R.string.wellarel_data_text_chart_run));
            xPieValues.add(getResources().getString(R.string.wellarel_data_text_chart_sprint));
            List<Long> mPieDataYs = new ArrayList<>();
            //步行
            mPieDataYs.add(Long.valueOf(gameCloudPersonDataBean.getNormalMoveDistance()));
            //慢跑
            mPieDataYs.add(Long.valueOf(gameCloudPersonDataBean.getLowMoveDistance()));
            //跑步
            mPieDataYs.add(Long.valueOf(gameCloudPersonDataBean.getMidMoveDistance()));
            //冲刺
            mPieDataYs.add(Long.valueOf(gameCloudPersonDataBean.getHighMoveDistance()));
            yPieValue.clear();
            for (int i = 0; i < 4; i++) {
                // Example: a low-move distance of 1200 becomes the second slice, with value 1200
                // and the jogging label.
                PieEntry pieEntry = new PieEntry(mPieDataYs.get(i).longValue(), xPieValues.get(i));
                yPieValue.add(pieEntry);
            }

            // The calorie curve is built only for uploaded data (isUploadData 1), the same
            // condition onPostExecute checks before drawing it.
            if (gameCloudPersonDataBean.getIsUploadData() == 1) {
                //热量折线图
                xLineValues.clear();
                // Ten x-axis slots: a start label at index 0, "45" at index 5, "90" at index 9,
                // and blanks in between.
                xLineValues.add(getResources().getString(R.string.wellarel_data_text_chart_tart));
                xLineValues.add(" ");
                xLineValues.add(" ");
                xLineValues.add(" ");
                xLineValues.add(" ");
                xLineValues.add("45");
                xLineValues.add(" ");
                xLineValues.add(" ");
                xLineValues.add(" ");
                xLineValues.add("90");
                // getCalorieCurveData must be non-null whenever isUploadData is 1, since its nine
                // values are read without a check.
                CalorieCurveData calorieCurveData = gameCloudPersonDataBean.getCalorieCurveData();
                List<Integer> mLineDataYs = new ArrayList<>();
                // The curve starts at 0 for the start slot, followed by the nine stored points, so
                // the list has exactly the ten entries the loop reads.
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
                for (int i = 0; i < 10; i++) {
                    // x is the slot index 0 to 9, matching the label positions above.
                    Entry entry = new Entry(i, mLineDataYs.get(i).intValue());
                    yLineValue.add(entry);
                }
            }
            // The returned text is passed to onPostExecute, which does not use it.
            return "执行完毕";
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            // doInBackground never calls publishProgress, so this is not invoked.
            super.onProgressUpdate(values);
        }

        @Override
        protected void onPostExecute(String result) {
            //绘制圆形图
            RunPieChartManager.initSinglePieChart(mContext, runningPieChart, xPieValues, yPieValue, Integer.parseInt(gameCloudPersonDataBean.getWholeMoveDistance() + ""));
            //绘制热量折线图
            if (gameCloudPersonDataBean.getIsUploadData() == 1) {
                // The line chart is drawn only when its entries were built above; otherwise it
                // keeps just the styling from initData.
                CalorieLineChartManager.initSingleLineChart(mContext, calorieLineChart, xLineValues, yLineValue);
            }
            super.onPostExecute(result);
        }
    }


}
