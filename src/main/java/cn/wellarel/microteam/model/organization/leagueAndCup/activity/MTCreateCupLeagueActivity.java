/*
 * Collects the details of a new cup or league competition, validates them, sends them to the
 * server and then uploads the chosen logo. Pickers started with startActivityForResult (region,
 * start, end and deadline times, GPS address, picture editing) report back through
 * onActivityResult, which stores codes, timestamps and coordinates in fields. Dialogs report the
 * team count through handler. submitData reads the text inputs, checks the required values in a
 * fixed order and calls postMatchResourceTask, whose response arrives in resultDatas under flag 4.
 * A successful create triggers upLoadPic under flag 5, and only a successful upload closes the
 * screen and reopens the competition list.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.MTLeagueCupListActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.CupLeagueEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.MTLeagueCupManagerActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.utils.MTPersonProvinceInfoActivity;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.TimePickCurrentActivity;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostPicPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.gps.LocationGpsActivity;

import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建联赛
 */
public class MTCreateCupLeagueActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {
  /**
   * Prefix for the log lines written when the logo upload answers.
   */
  private static final String TAG = "MTCreateCupActivity";
  @Bind(R.id.title_button_back)
  LinearLayout titleButtonBack;
  @Bind(R.id.title_button_name)
  TextView titleButtonName;
  @Bind(R.id.title_button_share)
  LinearLayout titleButtonShare;
  @Bind(R.id.title_button_button)
  Button titleButtonButton;//联赛联赛创建
  @Bind(R.id.team_avatar)
  ImageView team_avatar; //头像
  @Bind(R.id.match_name_lay)
  ImageView matchNameLay; //左图标
  @Bind(R.id.match_name_lay1)
  TextView matchNameLay1;
  //比赛名字
  @Bind(R.id.match_edit_name)
  EditText matchEditName;
  @Bind(R.id.match_name_numberlay)
  ImageView matchNameNumberlay; // 左图标
  @Bind(R.id.match_name_numberlay1)
  TextView matchNameNumberlay1;
  //比赛届数
  @Bind(R.id.match_edit_number)
  EditText matchEditNumber;

  @Bind(R.id.match_location_lay)
  ImageView matchLocationLay; // 比赛地点
  @Bind(R.id.match_location_lay1)
  TextView matchLocationLay1;
  @Bind(R.id.match_match_location)
  TextView matchMatchLocation; //选择地点
  @Bind(R.id.match_match_location_imgv)
  ImageView matchMatchLocationImgv;

  @Bind(R.id.match_hold_lay)
  ImageView matchHoldLay; //主办方
  @Bind(R.id.match_hold_lay1)
  TextView matchHoldLay1;
  @Bind(R.id.match_hold_txtv)
  EditText match_hold_txtv;//主办方输入

  @Bind(R.id.match_starttime_lay)
  ImageView matchStarttimeLay;
  @Bind(R.id.match_starttime_lay1)
  TextView matchStarttimeLay1; //选择开始时间
  @Bind(R.id.match_starttime)
  TextView matchStarttime;
  @Bind(R.id.match_match_starttime_imgv)
  ImageView matchMatchStarttimeImgv;

  @Bind(R.id.match_endtime_lay)
  ImageView matchEndtimeLay;
  @Bind(R.id.match_endtime_lay1)
  TextView matchEndtimeLay1; //结束时间
  @Bind(R.id.match_endtime)
  TextView matchEndtime;
  @Bind(R.id.match_match_endtime_imgv)
  ImageView matchMatchEndtimeImgv;

  @Bind(R.id.match_system_lay)
  ImageView matchSystemLay;
  @Bind(R.id.match_system_lay1)
  TextView matchSystemLay1;//赛制
  @Bind(R.id.match_system)
  TextView matchSystem;
  @Bind(R.id.match_match_system_imgv)
  ImageView matchMatchSystemImgv;

  @Bind(R.id.match_teamnum_lay)
  ImageView matchTeamnumLay;
  @Bind(R.id.match_teamnum_lay1)
  TextView matchTeamnumLay1; //参赛队伍数
  @Bind(R.id.match_match_teamnum_imgv)
  ImageView matchMatchTeamnumImgv;
  @Bind(R.id.match_teamnum)
  TextView matchTeamnum;

  @Bind(R.id.match_introduction_lay)
  ImageView matchIntroductionLay; //联赛简介
  @Bind(R.id.match_introduction_lay1)
  TextView matchIntroductionLay1;
  @Bind(R.id.match_introduction)
  EditText matchIntroduction; //简介输入

  @Bind(R.id.match_regulations_lay)
  ImageView matchRegulationsLay;//规则说明
  @Bind(R.id.match_regulations_lay1)
  TextView matchRegulationsLay1;
  @Bind(R.id.match_regulations)
  EditText matchRegulations; //规则输入

  @Bind(R.id.match_promotion_lay)
  ImageView matchPromotionLay;
  @Bind(R.id.match_promotion_lay1)
  TextView matchPromotionLay1; // 晋级规则
  @Bind(R.id.match_promotion)
  TextView matchPromotion;
  @Bind(R.id.match_match_promotion_imgv)
  ImageView matchMatchPromotionImgv;

  @Bind(R.id.match_matchcontact_lay)
  ImageView matchMatchcontactLay;
  @Bind(R.id.match_matchcontact_lay1)
  TextView matchMatchcontactLay1; // 赛事联系人
  @Bind(R.id.match_matchcontact)
  EditText matchMatchcontact;

  @Bind(R.id.match_endapply_lay)
  ImageView matchEndapplyLay;
  @Bind(R.id.match_endapply_lay1)
  TextView matchEndapplyLay1; //报名截止时间
  @Bind(R.id.match_endapply)
  TextView matchEndapply;
  @Bind(R.id.match_match_endapply_imgv)
  ImageView matchMatchEndapplyImgv;
  @Bind(R.id.match_edit_shortname)
  EditText match_edit_shortname; //联赛简称输入
  @Bind(R.id.imgv_ground_add)
  ImageView imgvGroundAdd; //地址图标
  @Bind(R.id.createteam_activityground)
  EditText createteam_activityground; //地址输入
  @Bind(R.id.match_sponsors)
  EditText match_sponsors;//更多信息
  @Bind(R.id.img_camera)
  ImageView img_camera;
  /**
   * Read from the "attribute" extra. "league" sets the league title and match type 1; "cup" sets
   * the cup title; any other value keeps the layout's title and sends match type 2.
   */
  private String cupOrLeague; //判断是什么赛事
  /**
   * Logo file on external storage, named by the current time in milliseconds. initData creates it
   * empty, so length() == 0 means no logo yet: submitData rejects the form in that case and
   * upLoadPic skips the upload. Tapping the avatar swaps in a fresh file.
   */
  private File tempFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/", System.currentTimeMillis() + ".jpg");
  private Context mContext;
  private String matchEditNameStr;//联赛名字
  private String matchEditNumberStr; // 联赛届数
  private String matchIntroductionStr; //联赛简介
  private String matchRegulationsStr; // 联赛规则
  private String matchMatchcontactStr; //赛事联系人

  private String holdtxtvStr; //主办方
  /**
   * Both come from the time picker's "contestTime" extra; 0 means not picked yet and blocks
   * submission.
   */
  private long startLdate; //开始时间
  private long endLdate; //结束时间
  /**
   * Filled by the region picker. Province and city are required; county is passed to the entity as
   * received.
   */
  private String cityCode, proCode, countyCode;

  /**
   * Code taken from Contants.matchSystemCodes at the index the user picked; it stays 0, and is
   * still sent, if no system is chosen.
   */
  private int matchSystemNum;
  private long applyLdate;
  /**
   * Team count from the handler's arg1, cast to short; 0 means not chosen and blocks submission.
   */
  private short mMatchNum;
  /**
   * Starts at 2, so the non-zero promotion check in submitData passes without a choice.
   */
  private int mNumPost=2; //晋级规则

  private String match_edit_shortnameStr; //赛事简称
  private String activityGroundStr;//添加地址
  private String match_sponsorsStr; //赛事更多信息
  /**
   * From the "attribute01" extra. "now" creates with style 1 and an empty identifier; "new"
   * creates with style 2 and uniqueIdentify, and after a successful upload also closes the manager
   * screen.
   */
  private String attribute; //判断是新建   还是升级
  private String uniqueIdentify; //升级赛事的赛事id
  /**
   * Empty until the GPS picker returns; they are sent only when both are non-empty.
   */
  private String longitude="";
  private String latitude="";

  /**
   * Built while the activity is constructed, so it uses the main thread's looper and may update
   * matchTeamnum directly.
   */
  Handler handler = new Handler() {
    @Override
    public void handleMessage(Message msg) {
      // DialogUtils.selectMatchNum hands the chosen team count back as what 102.
      if (msg.what == 102) {
        // The value is stored and shown as given, e.g. arg1 = 16 sets mMatchNum to 16 and the text
        // to "16".
        mMatchNum = (short) msg.arg1;
        matchTeamnum.setText(String.valueOf(msg.arg1));
      }
    }
  };

  /**
   * Order matters here. The layout must be set before bind can find views, views must be bound
   * before initViews and getIntentData touch them, and initData creates the empty logo file that
   * validation depends on.
   */
  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_create_cup);
    ButterKnife.bind(this);
    mContext = this;
    //将该页添加到堆栈中
    ActivityUtil.getAppManager().addActivity(this);
    initViews();
    getIntentData();
    initData();
  }

  /**
   * 获取封装值
   */
  private void getIntentData() {
    Bundle extras = getIntent().getExtras();
    // With no extras every value stays null and the title keeps the layout's text.
    if (extras != null) {
      cupOrLeague = extras.getString("attribute");
      attribute = extras.getString("attribute01");
      uniqueIdentify = extras.getString("attribute02");
      if (cupOrLeague.equals("league")) {
        titleButtonName.setText(R.string.wellarel_leagueandcup_createleague);
      } else if (cupOrLeague.equals("cup")) {
        titleButtonName.setText(R.string.wellarel_leagueandcup_createcup);
      }
    }
  }

  private void initData() {
    // Creates the parent directories and an empty file once, so tempFiles.length() can act as the
    // "logo chosen" test. A failed creation is only printed, and length() of a missing file also
    // reads 0.
    if (!tempFiles.exists()) {
      tempFiles.getParentFile().mkdirs();
      try {
        tempFiles.createNewFile();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }
  }

  private void initViews() {
    // Back only finishes the screen; every other clickable view is routed to onClick below through
    // this activity.
    titleButtonBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    titleButtonButton.setText(R.string.wellarel_leagueandcup_submit);
    titleButtonButton.setOnClickListener(this);
    team_avatar.setOnClickListener(this);
    matchMatchLocation.setOnClickListener(this);
    matchStarttime.setOnClickListener(this);
    matchEndtime.setOnClickListener(this);
    matchEndapply.setOnClickListener(this);
    matchSystem.setOnClickListener(this);
    matchPromotion.setOnClickListener(this);
    matchTeamnum.setOnClickListener(this);
    imgvGroundAdd.setOnClickListener(this);
  }

  @Override
  public void onClick(View v) {
    // The request codes started here match the branches of onActivityResult: 80 GPS address, 100
    // region, 200 start time, 300 end time, 400 application deadline.
    switch (v.getId()) {
      case R.id.imgv_ground_add: //添加
        //创建联赛与赛事GPS
        Intent intent = new Intent(mContext, LocationGpsActivity.class);
        intent.putExtra("attribute", "Ground");
        startActivityForResult(intent, 80);
        break;
      case R.id.team_avatar:
        // The new File object does not exist on disk yet, so length() reads 0 until editing writes
        // a picture into it.
        FileUtils.deleteFile(tempFiles);
        tempFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/", System.currentTimeMillis() + ".jpg");
        ActivityUtil.editPicture(this, tempFiles);
        break;
      case R.id.match_match_location: //开始比赛地点
        Intent intent01 = new Intent(mContext, MTPersonProvinceInfoActivity.class);
        startActivityForResult(intent01, 100);
        break;
      case R.id.match_starttime: // 开始比赛时间
        //初始化开始比赛时间
        startActivityForResult(new Intent(this, TimePickCurrentActivity.class), 200);
        break;
      case R.id.match_endtime: //结束比赛时间
        startActivityForResult(new Intent(this, TimePickCurrentActivity.class), 300);
        break;
      case R.id.match_system: //联赛赛制
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(R.string.wellarel_leagueandcup_choicesystem);
        builder.setItems(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem), new DialogInterface.OnClickListener() {
          @Override
          public void onClick(DialogInterface dialog, int which) {
            // The chosen index picks both the displayed string from BeGoodAtCompetitionSystem and
            // the code from Contants.matchSystemCodes, so the two arrays must stay in the same
            // order.
            matchSystem.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[which]);
            matchSystemNum = Contants.matchSystemCodes[which];
          }
        });
        builder.show();
        break;
      case R.id.match_teamnum: //赛事参赛队伍数
        // The selection comes back later as a what-102 message on handler, not as a return value.
        DialogUtils.getInstens().selectMatchNum(this, handler);
        break;
      case R.id.match_promotion: //晋级规则
        DialogUtils.getInstens().selectRegulations(this, handler);
        break;
      case R.id.match_endapply: //报名截止时间
        startActivityForResult(new Intent(this, TimePickCurrentActivity.class), 400);
        break;
      //上传数据
      case R.id.title_button_button:
        submitData();
        break;
    }
  }

  /**
   * The inputs are copied into fields because postMatchResourceTask builds the request from those
   * fields, not from the views.
   */
  private void submitData() {
    //空校验
    //非空校验
    //请求网络
    matchEditNameStr = matchEditName.getText().toString();
    holdtxtvStr = match_hold_txtv.getText().toString();
    matchEditNumberStr = matchEditNumber.getText().toString();
    matchIntroductionStr = matchIntroduction.getText().toString();
    matchRegulationsStr = matchRegulations.getText().toString();
    matchMatchcontactStr = matchMatchcontact.getText().toString();
    match_edit_shortnameStr = match_edit_shortname.getText().toString();
    // Address and extra information are trimmed; the other inputs are kept exactly as typed.
    activityGroundStr = createteam_activityground.getText().toString().trim();
    match_sponsorsStr = match_sponsors.getText().toString().trim();
    // Only the first failing check shows a toast. For example, a filled name with an empty session
    // number shows only the session message and sends nothing. The end time is checked before the
    // start time, and the network is checked last.
    if (TUtil.isNull(matchEditNameStr)) {
      TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_input_match_name));
    } else if (TUtil.isNull(matchEditNumberStr)) {
      TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_input_match_session));
    } else if (TUtil.isNull(proCode) || TUtil.isNull(cityCode)) {
      TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_input_match_area));
    }
    else if (TUtil.isNull(match_edit_shortnameStr)) {
      TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_input_match_shortname));
    } else if (tempFiles.length() == 0) {
      TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_input_match_logo));
    } else if (endLdate == 0) {
      TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_input_match_endtime));
    } else if (startLdate == 0) {
      TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_input_match_starttime));
    }
    else if (mMatchNum == 0) {
      TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_input_match_teamnum));
    } else if (mNumPost == 0) {
      TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_input_match_promote));
    }
    //网络校验
    else if (NetWorkHelper.isNetworkAvailable(mContext)) {
      postMatchResourceTask();
    } else {
      TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));
    }
  }

  private void postMatchResourceTask() {
    // The create URL is formed by filling the template from API.getCreateMatch with the service
    // base address and "footballMatch".
    String url = String.format(API.getCreateMatch(), "http://www.matchhub.example:80/matchhub", "footballMatch");
    CupLeagueEntity cupLeagueEntity  = new CupLeagueEntity();
    // The full name puts the session text directly before the name, e.g. session "3" and name
    // "City Cup" give "3City Cup"; the sub-name keeps the bare name.
    cupLeagueEntity.setMatchName(matchEditNumberStr + matchEditNameStr);
    cupLeagueEntity.setSubMatchName(matchEditNameStr);
    cupLeagueEntity.setCountryCode("1000000");
    cupLeagueEntity.setProvinceCode(proCode);
    cupLeagueEntity.setCityCode(cityCode);
    cupLeagueEntity.setCountyCode(countyCode);
    cupLeagueEntity.setAllowedCreate(2);
    // Optional text fields are set only when non-empty, so empty inputs leave the entity's own
    // defaults in place.
    if (!TUtil.isNull(matchMatchcontactStr)){
      cupLeagueEntity.setTelephone(matchMatchcontactStr);
    }
    cupLeagueEntity.setMatchStartTime(startLdate);
    cupLeagueEntity.setMatchEndTime(endLdate);
    cupLeagueEntity.setIsHistory(2);
    if (!TUtil.isNull(matchIntroductionStr)){
      cupLeagueEntity.setIntroduction(matchIntroductionStr);
    }
    if (!TUtil.isNull(matchRegulationsStr)){
      cupLeagueEntity.setRegulations(matchRegulationsStr);
    }
    if (cupOrLeague.equals("league")) {
      cupLeagueEntity.setMatchType(1);
    } else {
      cupLeagueEntity.setMatchType(2);
    }
    cupLeagueEntity.setMatchStatus(1);
    cupLeagueEntity.setTeamCount(mMatchNum);
    cupLeagueEntity.setNumberRole(matchSystemNum);
    cupLeagueEntity.setPromotionRules(mNumPost);
    if (!TUtil.isNull(holdtxtvStr)){
      cupLeagueEntity.setSponsor(holdtxtvStr);
    }
    if (!TUtil.isNull(activityGroundStr)){
      cupLeagueEntity.setDetailLocation(activityGroundStr);
    }
    if (!TUtil.isNull(match_edit_shortnameStr)){
      cupLeagueEntity.setMatchAbbreviation(match_edit_shortnameStr);
    }
    if (!TUtil.isNull(match_sponsorsStr)){
      cupLeagueEntity.setSponsorInfo(match_sponsorsStr);
    }
    // Coordinates are sent as a pair or not at all.
    if (!TUtil.isNull(longitude)&&!TUtil.isNull(latitude)){
      cupLeagueEntity.setLatitude(latitude);
      cupLeagueEntity.setLongitude(longitude);
    }
    //升级赛事 传递整个实体类
    if (attribute.equals("now")) {
      cupLeagueEntity.setCreateStyle(1);
      cupLeagueEntity.setUniqueIdentify("");
    } else if (attribute.equals("new")) {
      cupLeagueEntity.setCreateStyle(2);
      cupLeagueEntity.setUniqueIdentify(uniqueIdentify);
    }
    // Flag 4 tags this request so resultDatas can tell the create response apart from the logo
    // upload, which uses 5.
    PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
    //提交对象进入发起请求
    postObjectPresenter.postDatas(url, cupLeagueEntity);
  }

  //ActivityResult统一回调
  @Override
  protected void onActivityResult(final int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // getPicture receives every result, together with tempFiles and team_avatar, before the
    // request code is checked. Only request code 3 with a non-empty path leads to the logo being
    // displayed.
    final String UrlStr = ActivityUtil.getPicture(this, requestCode, resultCode, data, tempFiles, team_avatar);

    if (requestCode == 3) {
      if (!TUtil.isNull(UrlStr)) {
        //更新UI任务
        runOnUiThread(new Runnable() {
          @Override
          public void run() {
            MyLog.e("-------------------------------------------------------");
            //显示圆角头像
            DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundTeam();
            ImageLoader.getInstance().clearDiskCache();
            ImageLoader.getInstance().displayImage(UrlStr, team_avatar, options);
            img_camera.setVisibility(View.INVISIBLE);
          }
        });
      }
    }
    //比赛开始时间
    if (requestCode == 200 && resultCode == 200) {
      // The time picker answers with result code 200, a "contestTime" long to store and a
      // "timeStr" to display. Any other result code leaves the previous value unchanged.
      startLdate = data.getExtras().getLong("contestTime");
      String timeStr = data.getExtras().getString("timeStr");
      matchStarttime.setText(timeStr);
    }
    //结束比赛时间
    if (requestCode == 300 && resultCode == 200) {
      endLdate = data.getExtras().getLong("contestTime");
      String timeStr = data.getExtras().getString("timeStr");
      matchEndtime.setText(timeStr);
    }
    // 选择报名时间
    if (requestCode == 400 && resultCode == 200) {
      applyLdate = data.getExtras().getLong("contestTime");
      String timeStr = data.getExtras().getString("timeStr");
      matchEndapply.setText(timeStr);
    }
    //比赛地区三级联动
    if (requestCode == 100 && resultCode == 1000) {
      // Region results use result code 1000. The names are only displayed; the three codes are
      // what the request sends.
      String mP = data.getExtras().getString("mCurrentProvince");
      String mC = data.getExtras().getString("mCurrentCity");
      String mCounty = data.getExtras().getString("mCurrentAreaName");
      proCode = data.getExtras().getString("mCurrentProvinceCode");
      cityCode = data.getExtras().getString("mCurrentCityCode");
      countyCode = data.getExtras().getString("mCurrentCountyCode");
      data.getExtras().getInt("CallbackmP");
      data.getExtras().getInt("CallbackmC");
      data.getExtras().getInt("CallbackmCounty");
      matchMatchLocation.setText(mP + "  " + mC + " " + mCounty);
    }
    //活动地址
    if (requestCode == 80 && resultCode == 5) {
      // The GPS picker answers with result code 5. The place name fills the address input, but
      // submitData rereads that input, so later typing replaces it. The coordinates are kept as
      // strings for the request.
      data.getExtras().getString("addr");
      String name = data.getExtras().getString("name");
      String mLongitude = data.getExtras().getString("longitude");
      String mLatitude = data.getExtras().getString("latitude");
      MyLog.e("MTCreateCupActivitylat==" + mLatitude + "lon==" + mLongitude);
      createteam_activityground.setText(name);
      activityGroundStr = name;
      longitude=mLongitude;
      latitude=mLatitude;
    }

  }

  //创建赛事成功 上传赛事logo
  private void upLoadPic(Long matchId) {
    // Runs only after a create succeeds and only when the logo file has content. The file is
    // posted under the form field name "matchLogo" with flag 5.
    if (tempFiles.length() != 0) {
      String url = String.format(API.uploadMatchLogo(), "http://www.matchhub.example:80/matchhub", "footballMatch", matchId);
      PostPicPresenter postPicPresenter = new PostPicPresenter(5, this);
      postPicPresenter.postPic(url, tempFiles.getAbsolutePath(), "matchLogo");
    }
  }

  @Override
  public void showLoading(int requestFlag) {
    // Dismissed in resultDatas and in the error callbacks; hideLoading leaves the dialog as it
    // is.
    showLoadingProgressDialog();
  }

  @Override
  public void hideLoading(int requestFlag) {
  }

  /**
   * Both error paths close the dialog and show the same network hint, whichever request failed.
   */
  @Override
  public void showError(int requestFlag, VolleyError volleyError) {
    dismissProgressDialog();
    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));
  }

  @Override
  public void showError(int requestFlag, IOException ioException) {
    dismissProgressDialog();
    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));
  }

  @Override
  public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
    dismissProgressDialog();
  }

  @Override
  public void resultDatas(int requestFlag, String code, String dataString) {
    // The dialog is closed first for every response, so none of the branches below leaves it open.
    dismissProgressDialog();
    if (requestFlag == 4) {
      try {
        // Codes 5009 and 2016 both show the name-already message, and nothing further is sent.
        if ("5009".equals(code) || "2016".equals(code)) {
          dismissProgressDialog();
          TUtil.showToast(mContext,getString(R.string.wellarel_leagueandcup_namealready));
        } else {
          MyLog.e("MTCreateCupActivitydataString==" + dataString);
          MyLog.e("MTCreateCupActivitydataString==" + code);
          // The payload is read as a JSON array whose first element holds a "match" object with
          // "matchid". A parse failure is only printed and leaves the user on the form with no
          // message.
          JSONArray array1 = new JSONArray(dataString);
          JSONObject object = array1.getJSONObject(0).getJSONObject("match");
          long matchId = object.getLong("matchid"); //赛事id
          upLoadPic(matchId);
        }
      } catch (JSONException e) {
        e.printStackTrace();
      }

    }
    else if (requestFlag == 5) {
        MyLog.e(TAG + code);
        MyLog.e(TAG + dataString);
        // Only code 0000 completes the flow. The list screen is finished and reopened, the
        // temporary logo file is deleted, and for "new" the manager screen is also finished. Any
        // other code leaves this screen open.
        if (code.equals("0000")) {
          MTLeagueCupListActivity.instance.finish();
          FileUtils.deleteFile(tempFiles);
          TUtil.showToast(mContext,getString(R.string.wellarel_leagueandcup_create_success));
          if (attribute.equals("new")) {
            MTLeagueCupManagerActivity.instance.finish();
          } else if (attribute.equals("now")) {
          }
          Intent jumpSaiShi = new Intent(mContext, MTLeagueCupListActivity.class);
          startActivity(jumpSaiShi);
          finish();
        }
      }
    }
}
