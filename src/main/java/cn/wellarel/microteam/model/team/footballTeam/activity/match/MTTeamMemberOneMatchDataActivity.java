/*
 * Shows one player's figures for a single match: profile, running distances with a pie chart,
 * running and touch-ball comparison bars, touch statistics and a calorie curve. onCreate binds the
 * views, reads the match, user and team ids from the intent, wires the click listeners, styles
 * both charts and calls loadData. loadData gives a URL built from the user and match ids to
 * GetDataForObjectPresenter, which reports back through the DataCallBack methods. A success code
 * leads to resolveGetBindDeviceInfo, which fills otherUser and gameCloudPersonDataBean and then
 * calls initPersonInfo and displayCloudData. displayCloudData ends by starting LoadCloudDataTask,
 * which builds the chart entries off the UI thread, while every failure callback routes to
 * error(), which swaps the data area for a retry panel.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.activity.MTPersonRunDataAnalysisActivity;
import cn.wellarel.microteam.model.hardware.bean.CalorieCurveData;
import cn.wellarel.microteam.model.hardware.bean.CloudPersonGameDataBean;
import cn.wellarel.microteam.model.team.footballTeam.bean.OtherUser;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ScreenSizeUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.chart.CalorieLineChartManager;
import cn.wellarel.microteam.view.chart.RunPieChartManager;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 球员详情界面类
 */
public class MTTeamMemberOneMatchDataActivity extends MTProgressDialogActivity implements DataCallBack, View.OnClickListener {
    /**
     * ButterKnife.bind fills these view fields in onCreate, so they must stay non-private. They
     * are null before that call and after unbind.
     */
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.imgv_team_memberdetail_photo_portrait)
    ImageView imgPhoto;
    @Bind(R.id.txtv_team_memberdetail_name)
    TextView txtvName;
    @Bind(R.id.txtv_team_teamdetail_signature)
    TextView txtvSignatureFlag;
    @Bind(R.id.team_teamdetail_signature_txtv)
    TextView txtvSignature;
    @Bind(R.id.view_cutting_line)
    View viewCuttingLine;

    /**
     * Age, height and weight labels. initPersonInfo appends a unit string to each raw value.
     */
    @Bind(R.id.ll_age_h_w)
    LinearLayout llAgeHW;
    @Bind(R.id.team_member_age)
    TextView teamMemberAge;
    @Bind(R.id.team_member_height)
    TextView teamMemberHeight;
    @Bind(R.id.team_member_weight)
    TextView teamMemberWeight;
    /**
     * llPersonGameData is the wrapper that error() hides. displayCloudData shows it together with
     * rlPerson, llMyStarContrast and llCalorie.
     */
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

    /**
     * Running comparison bar. initRunningDataContrastDetails positions the three containers
     * against each other and against a middle divider, replacing their layout params on each call.
     */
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

    /**
     * Touch-ball comparison bar, laid out the same way by initTouchBallDataContrastDetails.
     */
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


    /**
     * Touch statistics, which displayCloudData writes as plain numbers.
     */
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

    @Bind(R.id.ll_calorie)
    LinearLayout llCalorie;
    @Bind(R.id.tv_calorie)
    TextView tvCalorie;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.calorie_line_chart)
    LineChart calorieLineChart;
    /**
     * Retry panel. error() shows it and displayCloudData hides it.
     */
    @Bind(R.id.ll_again_load_data)
    LinearLayout llAainLoadData;
    @Bind(R.id.btn_again_load_data)
    Button btnAgainLoadData;
    /**
     * The "more" rows. All four are registered with this activity as their click listener.
     */
    @Bind(R.id.rl_script_data_more)
    RelativeLayout rlScriptDataMore;
    @Bind(R.id.rl_running_data_more)
    RelativeLayout rlRunningDataMore;
    @Bind(R.id.rl_touchball_data_more)
    RelativeLayout rlTouchballDataMore;
    @Bind(R.id.rl_my_star_contrast_more)
    RelativeLayout rlMyStarContrastMore;

    /**
     * Set to this in onCreate before initView, initData and loadData run, because each of them
     * passes it to helpers.
     */
    private Context mContext;
    /**
     * Pie labels and entries. LoadCloudDataTask clears both lists and refills each with four items
     * per run, then hands them to RunPieChartManager.
     */
    private ArrayList<String> xPieValues = new ArrayList<>();
    private ArrayList<PieEntry> yPieValue = new ArrayList<>();
    /**
     * Line chart labels and entries. They are refilled with ten items only when the record's
     * upload flag is 1; otherwise they keep whatever they held before.
     */
    private ArrayList<String> xLineValues = new ArrayList<>();
    private ArrayList<Entry> yLineValue = new ArrayList<>();
    /**
     * Ids read from the intent extras. Each stays 0 when no extras arrive or its key is absent,
     * and loadData puts mUserId and teamGameId into the request URL.
     */
    private long teamGameId;
    private long mUserId;
    private long teamsId;
    /**
     * Set by resolveGetBindDeviceInfo from the last element of the response array. initPersonInfo
     * returns early while it is null.
     */
    private OtherUser otherUser;
    /**
     * Set from the response elements before the last one. It gates displayCloudData and is the
     * object handed to MTPersonRunDataAnalysisActivity.
     */
    private CloudPersonGameDataBean gameCloudPersonDataBean;
    /**
     * Copied from otherUser in initPersonInfo so the running "more" row can pass it on. It stays
     * null until a response has been shown.
     */
    private String othersNickname;
    /**
     * Request flag given to the presenter, which passes it back to every DataCallBack method. None
     * of the callbacks in this class check it.
     */
    private static final int getOtherPeopleOneGameData = 40;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order of these calls matters. The layout must be set before ButterKnife.bind looks
        // up the views, mContext must be set before the helpers that use it, and getIntentData
        // must run before loadData so the URL carries the real ids.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_member_onematchdata);
        ButterKnife.bind(this);
        mContext = this;
        getIntentData();
        initView();
        initData();
        loadData();
    }

    /**
     * Reads the three ids with Bundle.getLong, which returns 0 for a missing key. A launch without
     * these extras therefore requests data for ids of 0.
     */
    private void getIntentData() {
        //获取传递过来的数据
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            teamGameId = extras.getLong("attribute");
            mUserId = extras.getLong("attribute01");
            teamsId = extras.getLong("attribute02");
        }
    }

    /**
     * Wires the back row to finish the activity, the retry button to repeat loadData, and the four
     * "more" rows to this activity's onClick.
     */
    private void initView() {
        //返回事件
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MTTeamMemberOneMatchDataActivity.this.finish();
            }
        });
        //再次加载数据事件
        btnAgainLoadData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        //设置跳转
        rlScriptDataMore.setOnClickListener(this);
        rlRunningDataMore.setOnClickListener(this);
        rlTouchballDataMore.setOnClickListener(this);
        rlMyStarContrastMore.setOnClickListener(this);
    }

    private void initData() {
        // Applies base styling to both charts before any data exists; the data comes later from
        // LoadCloudDataTask. The 10000 is passed to RunPieChartManager as it stands.
        RunPieChartManager.initDataStyle(mContext, runningPieChart,10000);
        CalorieLineChartManager.initDataStyle(mContext,calorieLineChart);
    }

    @Override
    public void onClick(View view) {
        // Only the running "more" row does anything: it puts gameCloudPersonDataBean and
        // othersNickname into a Bundle and opens MTPersonRunDataAnalysisActivity. If the row is
        // tapped before a successful load, both values are null. The other three rows fall through
        // without any action.
        Intent intent1= null;
        Bundle bundle= null;
        switch (view.getId()) {
            case R.id.rl_script_data_more:
                break;
            case R.id.rl_running_data_more://跑动数据的更多事件
                bundle= new Bundle();
                // putSerializable accepts only a Serializable, so CloudPersonGameDataBean has to
                // implement that interface for this line to compile.
                bundle.putSerializable("CloudPersonGameDataBean",gameCloudPersonDataBean);
                bundle.putString("Nickname",othersNickname);
                intent1 = new Intent(mContext, MTPersonRunDataAnalysisActivity.class);
                intent1.putExtras(bundle);
                startActivity(intent1);
                break;
            case R.id.rl_touchball_data_more:
                break;
            case R.id.rl_my_star_contrast_more:
                break;
            default:
                break;
        }
    }

    private void loadData() {
        // With no network, a toast is shown and error() switches to the retry panel, and error()
        // shows its own toast as well. Otherwise a new presenter is created on every call, so
        // pressing retry always sends a fresh request.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
            error();
        }else {
            // String.format fills the template from API.getOtherPeopleOneGameData with the base
            // address, the "footballTeams" segment, mUserId and teamGameId. The order of the
            // arguments must match the placeholders in the template.
            String url = String.format(API.getOtherPeopleOneGameData(), "http://www.teamapp.example:80/teamapp", "footballTeams", mUserId, teamGameId);
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(getOtherPeopleOneGameData, this);
            getDataForObjectPresenter.getDatasForObject(url);
        }
    }

    public void initPersonInfo() {
        // Returns early when there is no profile or the activity has already been destroyed. Glide
        // rejects loads for a destroyed activity, and the reply can arrive after the user has left
        // the screen. After the check it loads the circular portrait with a default placeholder,
        // then fills the name, the signature and the three body labels.
        if(otherUser==null||MTTeamMemberOneMatchDataActivity.this.isDestroyed())
            return;
        Glide.with(mContext)
                .load(otherUser.getUserHeadImgNetUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new GlideCircleTransform(mContext))//Glide实现圆形图片的加载
                .placeholder(R.drawable.person_default_headimg)//图片出现前显示
                .into(imgPhoto);
        //保存用户昵称
        othersNickname = otherUser.getUserNickName();
        txtvName.setText(otherUser.getUserNickName());
        txtvSignature.setText(otherUser.getSignature());
        teamMemberAge.setText(otherUser.getAge() + getString(R.string.wellarel_team_match_age));
        teamMemberHeight.setText(otherUser.getHeight() + getString(R.string.wellarel_teamd_cm));
        teamMemberWeight.setText(otherUser.getWeight() + getString(R.string.wellarel_teamd_kg));
    }

    public void displayCloudData() {
        // Swaps the retry panel for the data sections before the null check, so the sections
        // become visible even when there is no match record to fill them.
        llAainLoadData.setVisibility(View.GONE);
        llPersonGameData.setVisibility(View.VISIBLE);
        rlPerson.setVisibility(View.VISIBLE);
        llMyStarContrast.setVisibility(View.VISIBLE);
        llCalorie.setVisibility(View.VISIBLE);
        if (gameCloudPersonDataBean!=null) {
            // Speed bands: high moves go to the sprint views, mid moves to the fast views, and low
            // moves to the low-speed views. Distances get the metre unit and counts get the count
            // unit.
            tvSprintDistance.setText(gameCloudPersonDataBean.getHighMoveDistance() + getString(R.string.wellarel_data_text_unit_m));
            tvSprintCount.setText(gameCloudPersonDataBean.getHighMoveCount()+ getResources().getString(R.string.wellarel_data_text_unit_next));
            tvFastDistance.setText(gameCloudPersonDataBean.getMidMoveDistance()+ getString(R.string.wellarel_data_text_unit_m));
            tvFastCount.setText(gameCloudPersonDataBean.getMidMoveCount()+ getResources().getString(R.string.wellarel_data_text_unit_next));
            tvLowSpeedDistance.setText(gameCloudPersonDataBean.getLowMoveDistance()+ getString(R.string.wellarel_data_text_unit_m));
            tvLowSpeedCount.setText(gameCloudPersonDataBean.getLowMoveCount()+ getResources().getString(R.string.wellarel_data_text_unit_next));

            rlTeamRunningData.setVisibility(View.VISIBLE);
            rlTeamTouchballData.setVisibility(View.VISIBLE);

            // Guards the Glide calls for the same reason as initPersonInfo. The head images below
            // also read otherUser, which resolveGetBindDeviceInfo sets from the same response.
            if(!MTTeamMemberOneMatchDataActivity.this.isDestroyed()) {
                // Starts empty. If the player's team id matches neither the home id nor the
                // opponent id, both team-head views are given an empty address.
                String dataTeamLogo = "";
                //判断获取队徽的Url地址
                if (gameCloudPersonDataBean.getTeamId() == gameCloudPersonDataBean.getHometeam_id()) {
                    dataTeamLogo = gameCloudPersonDataBean.getHostTeamHeadImgNetUrl();
                } else if (gameCloudPersonDataBean.getTeamId() == gameCloudPersonDataBean.getOpponet_id()) {
                    dataTeamLogo = gameCloudPersonDataBean.getGuestTeamHeadImgNetUrl();
                }

                Glide.with(mContext)
                        .load(dataTeamLogo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .bitmapTransform(new GlideCircleTransform(mContext))//Glide实现圆形图片的加载
                        .placeholder(R.drawable.person_default_headimg_circle)//图片出现前显示
                        .into(imgTeamHead);
                Glide.with(mContext)
                        .load(dataTeamLogo)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .bitmapTransform(new GlideCircleTransform(mContext))//Glide实现圆形图片的加载
                        .placeholder(R.drawable.person_default_headimg_circle)//图片出现前显示
                        .into(imgTeamHead2);
                Glide.with(mContext)
                        .load(otherUser.getUserHeadImgNetUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .bitmapTransform(new GlideCircleTransform(mContext))//Glide实现圆形图片的加载
                        .placeholder(R.drawable.person_default_headimg)//图片出现前显示
                        .into(imgMyHead);
                Glide.with(mContext)
                        .load(otherUser.getUserHeadImgNetUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .bitmapTransform(new GlideCircleTransform(mContext))//Glide实现圆形图片的加载
                        .placeholder(R.drawable.person_default_headimg)//图片出现前显示
                        .into(imgMyHead2);
            }

            // The player's whole distance is turned into an int through its string form, so a
            // value that is not integral or does not fit in an int throws NumberFormatException
            // here. The team average and otherUser's MeiXi distance supply the other two bars.
            initRunningDataContrastDetails(Integer.parseInt(gameCloudPersonDataBean.getWholeMoveDistance()+""),gameCloudPersonDataBean.getTeamAverageDistance(),otherUser.getMessiMoveDistance(),getString(R.string.wellarel_data_text_unit_m),R.id.view_middle_line);
            // The same comparison for touches, using the count unit and the second middle line.
            initTouchBallDataContrastDetails(gameCloudPersonDataBean.getTouchCounts(),gameCloudPersonDataBean.getTeamAverageKick(),otherUser.getMessiKickBallCount(),getResources().getString(R.string.wellarel_data_text_unit_next),R.id.view_middle_line_2);
            tvVelocity.setText(gameCloudPersonDataBean.getTouchCounts()+"");
            tvFirstTimePasser.setText(gameCloudPersonDataBean.getOneFootPassCounts()+"");
            tvBallDistance.setText(gameCloudPersonDataBean.getCarryDistance()+"");
            tvSprint.setText(gameCloudPersonDataBean.getCarryCounts()+"");
            tvCooperate.setText(gameCloudPersonDataBean.getCarryTime()+"");
            tvPass.setText(gameCloudPersonDataBean.getPassBallCounts()+"");

            tvCalorie.setText(gameCloudPersonDataBean.getMoveCalorie()+ getResources().getString(R.string.wellarel_data_text_unit_calorie));
            tvTime.setText(gameCloudPersonDataBean.getCalorieConsumeTime()+ getResources().getString(R.string.wellarel_data_text_unit_min));
            // The chart data is prepared in LoadCloudDataTask. The 100 passed to execute is never
            // read by doInBackground.
            LoadCloudDataTask dTask=new LoadCloudDataTask();
            dTask.execute(100);
        }
    }
    /**
     * 触球次数对比详情处理函数方法
     * @param myRunningValue 当前球员的触球数据
     * @param teamRunningValue 球队的平均值
     * @param meiXiRunningValue 梅西的值
     * @param unit 数据的单位
     * @param middleLineID 居中分隔线的id
     */
    public void initTouchBallDataContrastDetails(final int myRunningValue, final int teamRunningValue,
                                                 final int meiXiRunningValue, final String unit, final int middleLineID) {
        // Builds three new layout params, one per bar, each wrap-width and full-height. It then
        // picks a placement by comparing both values with the MeiXi value. The four branches cover
        // every combination of "at most" and "above", so exactly one runs. The params must be new
        // on each call because addRule accumulates, and reused params would mix in rules from an
        // earlier placement.
        RelativeLayout.LayoutParams myLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams teamLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams meiXiLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Both values are at or below MeiXi. MeiXi goes to the right edge with a 22dp margin, and
        // setMyAndTeamLessMeiXi receives the larger value first. Example: my 30, team 20, MeiXi
        // 100 passes 30 and 20, with the team view as the smaller one.
        if (myRunningValue <= meiXiRunningValue && teamRunningValue <= meiXiRunningValue) {//都小于梅西的
            if (myRunningValue >= teamRunningValue)
                setMyAndTeamLessMeiXi(myRunningValue, teamRunningValue, myLayoutParams, teamLayoutParams, R.id.rl_team_touchball_data, mContext, R.id.ll_my_touchball_data, meiXiRunningValue, middleLineID, R.id.rl_MeiXi_touchball_data);
            else if (myRunningValue < teamRunningValue)
                setMyAndTeamLessMeiXi(teamRunningValue, myRunningValue, teamLayoutParams, myLayoutParams, R.id.ll_my_touchball_data, mContext, R.id.rl_team_touchball_data, meiXiRunningValue, middleLineID, R.id.rl_MeiXi_touchball_data);
            meiXiLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            meiXiLayoutParams.rightMargin = ScreenSizeUtil.Dp2Px(mContext,22);
        } else if (myRunningValue > meiXiRunningValue && teamRunningValue > meiXiRunningValue) {//都大于梅西的
            // Both values are above MeiXi. MeiXi sits left of the middle line with a 10dp margin,
            // and the smaller bar, then the larger bar, line up to its right.
            meiXiLayoutParams.addRule(RelativeLayout.LEFT_OF, middleLineID);
            meiXiLayoutParams.rightMargin = ScreenSizeUtil.Dp2Px(mContext,10);
            if (myRunningValue >= teamRunningValue)
                setMeiXiValueMinLess(teamLayoutParams, myLayoutParams, R.id.rl_team_touchball_data, R.id.rl_MeiXi_touchball_data);
            else if (myRunningValue < teamRunningValue)
                setMeiXiValueMinLess(myLayoutParams, teamLayoutParams, R.id.ll_my_touchball_data, R.id.rl_MeiXi_touchball_data);
        } else if (myRunningValue <= meiXiRunningValue && teamRunningValue > meiXiRunningValue) {//自己的小于梅西的，球队的大于梅西的
            // MeiXi lies between the two values. The lower bar sits left of MeiXi, MeiXi sits left
            // of the middle line, and the higher bar sits right of MeiXi.
            setMeiXiValueMedium(myLayoutParams, teamLayoutParams, meiXiLayoutParams, middleLineID, R.id.rl_MeiXi_touchball_data);
        } else if (myRunningValue > meiXiRunningValue && teamRunningValue <= meiXiRunningValue) {
            // Same placement as the previous case, with the roles of player and team swapped.
            setMeiXiValueMedium(teamLayoutParams, myLayoutParams, meiXiLayoutParams, middleLineID, R.id.rl_MeiXi_touchball_data);
        }
        tvMyTouchballData.setText("" + myRunningValue + unit);
        tvTeamTouchballData.setText("" + teamRunningValue + unit);
        tvMeiXiTouchballData.setText("" + meiXiRunningValue + unit);
        // setLayoutParams triggers a new layout pass, so the rules collected above take effect
        // here.
        llMyTouchballData.setLayoutParams(myLayoutParams);
        rlTeamTouchballData.setLayoutParams(teamLayoutParams);
        rlMeiXiTouchballData.setLayoutParams(meiXiLayoutParams);
    }


    /**
     * 逻辑处理详情处理函数方法
     *
     * @param myRunningValue    当前球员的跑动数据
     * @param teamRunningValue  球队的平均值
     * @param meiXiRunningValue 梅西的值
     * @param unit              跑动数据的单位
     * @param middleLineID      居中分隔线的id
     */
    public void initRunningDataContrastDetails(final int myRunningValue, final int teamRunningValue,
                                               final int meiXiRunningValue, final String unit, final int middleLineID) {
        // Same placement logic as initTouchBallDataContrastDetails, applied to the running
        // containers and labels. Both methods call the same three helpers, so a change to a helper
        // affects both bars.
        RelativeLayout.LayoutParams myLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams teamLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        RelativeLayout.LayoutParams meiXiLayoutParams =
                new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Example: my 6000, team 5000, MeiXi 10000. Both are at most MeiXi and my value is larger,
        // so the helper gets 6000 as the large value and the team view's id as the smaller view.
        if (myRunningValue <= meiXiRunningValue && teamRunningValue <= meiXiRunningValue) {//都小于梅西的
            if (myRunningValue >= teamRunningValue)
                setMyAndTeamLessMeiXi(myRunningValue, teamRunningValue, myLayoutParams, teamLayoutParams, R.id.rl_team_running_data, mContext, R.id.ll_my_running_data, meiXiRunningValue, middleLineID, R.id.rl_MeiXi_running_data);
            else if (myRunningValue < teamRunningValue)
                setMyAndTeamLessMeiXi(teamRunningValue, myRunningValue, teamLayoutParams, myLayoutParams, R.id.ll_my_running_data, mContext, R.id.rl_team_running_data, meiXiRunningValue, middleLineID, R.id.rl_MeiXi_running_data);
            meiXiLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            meiXiLayoutParams.rightMargin = ScreenSizeUtil.Dp2Px(mContext,22);
        } else if (myRunningValue > meiXiRunningValue && teamRunningValue > meiXiRunningValue) {//都大于梅西的
            meiXiLayoutParams.addRule(RelativeLayout.LEFT_OF, middleLineID);
            meiXiLayoutParams.rightMargin = ScreenSizeUtil.Dp2Px(mContext,10);
            if (myRunningValue >= teamRunningValue)
                setMeiXiValueMinLess(teamLayoutParams, myLayoutParams, R.id.rl_team_running_data, R.id.rl_MeiXi_running_data);
            else if (myRunningValue < teamRunningValue)
                setMeiXiValueMinLess(myLayoutParams, teamLayoutParams, R.id.ll_my_running_data, R.id.rl_MeiXi_running_data);
        } else if (myRunningValue <= meiXiRunningValue && teamRunningValue > meiXiRunningValue) {//自己的小于梅西的，球队的大于梅西的
            setMeiXiValueMedium(myLayoutParams, teamLayoutParams, meiXiLayoutParams, middleLineID, R.id.rl_MeiXi_running_data);
        } else if (myRunningValue > meiXiRunningValue && teamRunningValue <= meiXiRunningValue) {
            setMeiXiValueMedium(teamLayoutParams, myLayoutParams, meiXiLayoutParams, middleLineID, R.id.rl_MeiXi_running_data);
        }
        tvMyRunningData.setText(myRunningValue + unit);
        tvTeamRunningData.setText(teamRunningValue + unit);
        tvMeiXiRunningData.setText(meiXiRunningValue + unit);
        llMyRunningData.setLayoutParams(myLayoutParams);
        rlTeamRunningData.setLayoutParams(teamLayoutParams);
        rlMeiXiRunningData.setLayoutParams(meiXiLayoutParams);
    }

    /**
     * 梅西的值最小的时候
     *
     * @param layoutParams1 自己控件的params
     * @param layoutParams2 对方控件的params
     * @param id            自己控件的id
     * @param meixXIid      梅西的id
     */
    public void setMeiXiValueMinLess(RelativeLayout.LayoutParams layoutParams1, RelativeLayout.LayoutParams layoutParams2,
                                     int id, int meixXIid) {
        // Chains the bars from left to right. layoutParams1's view goes right of MeiXi, and
        // layoutParams2's view goes right of the view with the given id, each 10dp apart. Callers
        // pass the smaller value's params and id first, so the bars read in ascending order.
        layoutParams1.addRule(RelativeLayout.RIGHT_OF, meixXIid);
        layoutParams1.leftMargin = ScreenSizeUtil.Dp2Px(mContext,10);
        layoutParams2.addRule(RelativeLayout.RIGHT_OF, id);
        layoutParams2.leftMargin = ScreenSizeUtil.Dp2Px(mContext,10);
    }

    /**
     * 梅西的值居中的时候
     */
    public void setMeiXiValueMedium(RelativeLayout.LayoutParams layoutParams1, RelativeLayout.LayoutParams layoutParams2,
                                    RelativeLayout.LayoutParams layoutParams3, int middleLineID, int meixXIid) {
        // layoutParams1 belongs to the value below MeiXi and layoutParams2 to the value above it.
        // In this case MeiXi's own params get only the middle-line rule and no margin.
        layoutParams1.addRule(RelativeLayout.LEFT_OF, meixXIid);
        layoutParams1.rightMargin = ScreenSizeUtil.Dp2Px(mContext,10);
        layoutParams3.addRule(RelativeLayout.LEFT_OF, middleLineID);
        layoutParams2.addRule(RelativeLayout.RIGHT_OF, meixXIid);
        layoutParams2.leftMargin = ScreenSizeUtil.Dp2Px(mContext,10);
    }

    /**
     * 自己和球队都比梅西的小时调用的方法函数
     *
     * @param mPersonDataValue1 大值
     * @param mPersonDataValue2 小值
     * @param layoutParams1     大值对应的params参数
     * @param layoutParams2     小值对应的params参数
     * @param viewId1           小值view的id
     * @param mContext          上下文
     * @param viewId2           大值view的id
     * @param meiXiMaxValue     梅西的值
     * @param middleLineID      居中分隔线的id
     * @param meixXIid          梅西view的id
     */
    public void setMyAndTeamLessMeiXi(int mPersonDataValue1, int mPersonDataValue2,
                                      RelativeLayout.LayoutParams layoutParams1, RelativeLayout.LayoutParams layoutParams2,
                                      int viewId1, Context mContext, int viewId2,
                                      int meiXiMaxValue, int middleLineID, int meixXIid) {
        // Places the two bars by quarter bands of the MeiXi value, using integer division. The
        // smaller bar is pinned to the left edge when it is within the first quarter; otherwise it
        // sits left of the larger bar's view. Example: MeiXi 1000 with values 600 and 200. 200 is
        // at most 250, so that bar is pinned left; 600 falls between 500 and 750, so that bar goes
        // right of the middle line. With MeiXi 0 both values are at most 0, so the smaller bar is
        // pinned left and the larger bar goes right of it.
        if (mPersonDataValue2 <= meiXiMaxValue / 4)
            layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        // Band edges for MeiXi 10: a quarter is 2, a half is 5 and three quarters is 30/4 = 7.
        // Values from 8 to 10 therefore reach the last branch.
        if (mPersonDataValue1 <= meiXiMaxValue / 4) {
            layoutParams1.addRule(RelativeLayout.RIGHT_OF, viewId1);
        } else if (mPersonDataValue1 > meiXiMaxValue / 4 && mPersonDataValue1 <= meiXiMaxValue / 2) {
            layoutParams1.addRule(RelativeLayout.LEFT_OF, middleLineID);
        } else if (mPersonDataValue1 > meiXiMaxValue / 2 && mPersonDataValue1 <= meiXiMaxValue * 3 / 4) {
            layoutParams1.addRule(RelativeLayout.RIGHT_OF, middleLineID);
        } else if (mPersonDataValue1 <= meiXiMaxValue) {
            layoutParams1.addRule(RelativeLayout.LEFT_OF,meixXIid);
            layoutParams1.rightMargin=ScreenSizeUtil.Dp2Px(mContext,10);
        }
        if (mPersonDataValue2 > meiXiMaxValue / 4)
            layoutParams2.addRule(RelativeLayout.LEFT_OF, viewId2);
        // The smaller bar gets a 10dp right margin in every case, including when it is pinned
        // left.
        layoutParams2.rightMargin = ScreenSizeUtil.Dp2Px(mContext,10);
    }

    @Override
    public void showLoading(int requestFlag) {
        // The progress dialog is shown and hidden around a request. The flag is not checked, so
        // any request drives the same dialog.
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Network, IO and empty-data failures all end in error().
        error();
    }
    private void error(){
        // Shows a toast and the retry panel and hides the data wrapper. displayCloudData undoes
        // both on the next success.
        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
        llAainLoadData.setVisibility(View.VISIBLE);
        llPersonGameData.setVisibility(View.GONE);
    }
    @Override
    public void showError(int requestFlag, IOException e) {
        error();
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        error();
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only the code "0000" is handled. Any other code delivered to this method leaves the
        // screen as it is.
        if ("0000".equals(code)) {
            resolveGetBindDeviceInfo(datas);
        }
    }
    /**
     * 解析详情
     */
    private void resolveGetBindDeviceInfo(String datas) {
        // Expects a JSON array whose last element is the player profile and whose earlier elements
        // are match records. Each earlier element overwrites gameCloudPersonDataBean, so with
        // several records the second-to-last one remains. Example: [game, user] sets both fields,
        // while [user] alone sets only otherUser and leaves the earlier game record in place,
        // which is null on the first load. The fields are not cleared first, so values from an
        // earlier load survive a later response that lacks them. On a JSONException the trace is
        // printed and nothing is displayed.
        try {
            JSONArray jsonArray = new JSONArray(datas);
            int searchNum = jsonArray.length();
            for (int i = 0; i < searchNum; i++) {
                // The cast throws ClassCastException if an array element is not a JSON object.
                JSONObject jsob = (JSONObject) jsonArray.get(i);
                if (i + 1 == searchNum) {
                    //最后一个元素解析球员信息（队员信息）
                    otherUser = new Gson().fromJson(jsob.toString(), OtherUser.class);
                } else {
                    //解析比赛数据信息
                    gameCloudPersonDataBean = new Gson().fromJson(jsob.toString(), CloudPersonGameDataBean.class);
                }
            }
            // The profile is shown before the match data because displayCloudData also reads
            // otherUser.
            initPersonInfo();
            if (gameCloudPersonDataBean!=null) {
                displayCloudData();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the chart entries in doInBackground and applies them to the charts in onPostExecute,
     * which runs on the UI thread. It reads and rewrites the activity's list fields and
     * gameCloudPersonDataBean, and displayCloudData starts it only after checking that the record
     * is non-null.
     */
    class LoadCloudDataTask extends AsyncTask<Integer, Integer, String> {
        @Override
        protected String doInBackground(Integer... params) {
            /**
             * 加载跑动态数据饼状图的数据显示
             */
            xPieValues.clear();
            xPieValues.add(getResources().getString(R.string.wellarel_data_text_chart_walking));
            xPieValues.add(getResources().getString(R.string.wellarel_data_text_chart_jogging));
            xPieValues.add(getResources().getString(R.string.wellarel_data_text_chart_run));
            xPieValues.add(getResources().getString(R.string.wellarel_data_text_chart_sprint));
            List<Long> mPieDataYs = new ArrayList<>();

            // The y values follow the order of the four labels: normal, low, mid and high move
            // distances. Index i therefore pairs each distance with its label.
            mPieDataYs.add(gameCloudPersonDataBean.getNormalMoveDistance());
            mPieDataYs.add(gameCloudPersonDataBean.getLowMoveDistance());
            mPieDataYs.add(gameCloudPersonDataBean.getMidMoveDistance());
            mPieDataYs.add(gameCloudPersonDataBean.getHighMoveDistance());


            yPieValue.clear();
            // Exactly four entries are built, so both lists must hold at least four items.
            for (int i = 0; i < 4; i++)
                yPieValue.add(new PieEntry(mPieDataYs.get(i),xPieValues.get(i)));
            /**
             * 加载卡路里折线图的数据显示
             */
            if (gameCloudPersonDataBean.getIsUploadData()==1) {
                xLineValues.clear();
                // Ten x labels: a start label, blank labels, "45" at index 5 and "90" at index 9.
                // They line up with the ten y values built below.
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

                CalorieCurveData calorieCurveData = gameCloudPersonDataBean.getCalorieCurveData();
                List<Integer> mLineDataYs = new ArrayList<>();
                // The curve starts at 0 and is followed by the nine values from getOne through
                // getNine, so entry i has an x of i, from 0 to 9.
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
                for (int i = 0; i < 10; i++)
                    yLineValue.add(new Entry(i, mLineDataYs.get(i)));

            }
            // The returned text reaches onPostExecute, which does not use it.
            return "执行完毕";
        }

        @Override
        protected void onProgressUpdate(Integer... progress) {
            super.onProgressUpdate(progress);
        }

        @Override
        protected void onPostExecute(String result) {
            // Chart updates run here on the UI thread. The pie receives the whole distance, turned
            // into an int the same way as in displayCloudData.
            RunPieChartManager.initSinglePieChart(mContext, runningPieChart, xPieValues, yPieValue, Integer.parseInt(gameCloudPersonDataBean.getWholeMoveDistance()+""));
            if (gameCloudPersonDataBean.getIsUploadData()==1) {//有可能没有上传点数（卡路里）数据
                CalorieLineChartManager.initSingleLineChart(mContext, calorieLineChart, xLineValues, yLineValue);
            }
            super.onPostExecute(result);
        }
    }
}
