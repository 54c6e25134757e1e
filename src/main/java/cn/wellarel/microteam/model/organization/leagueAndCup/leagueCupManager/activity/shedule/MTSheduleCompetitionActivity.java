/*
 * Lets an organiser set when and where one league or cup fixture is played, and sends that
 * schedule to the server. onCreate binds the views, reads the fixture, the competition and the
 * caller's list position from the launching intent, and shows both team names and badges. Date,
 * region and ground come back from three picker screens through onActivityResult into fields.
 * submitData checks them and posts one JSON object. On a "0000" reply the agenda and
 * schedule-manager screens are told to reload, and the filled PublishMatchInfo goes back to the
 * caller with result code 5.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTCupAgendaActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupVsEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.PublishMatchInfo;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MTPersonProvinceInfoActivity;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.TimePickCurrentActivity;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.PutJsonArrayPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;
import cn.wellarel.microteam.view.gps.LocationGpsActivity;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements DataCallBack so the presenter created in postPublicshTeamResourceTask can report
 * loading, errors and server replies back to this screen.
 */
public class MTSheduleCompetitionActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {
    private static final String TAG = "MTSheduleCompetitionActivity";

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout titleButtonShare;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.A_team_imgv)
    ImageView A_team_imgv;
    @Bind(R.id.A_team_txtv)
    TextView A_team_txtv;

    @Bind(R.id.B_team_txtv)
    TextView B_team_txtv;
    @Bind(R.id.B_team_imgv)
    ImageView B_team_imgv;

    @Bind(R.id.teamMatch_date_lay)
    TextView teamMatch_date_lay;
    @Bind(R.id.teamMatch_date)
    TextView teamMatch_date;
    @Bind(R.id.teamMatch_date_imgv)
    ImageView teamMatch_date_imgv;

    @Bind(R.id.teamMatch_city_lay)
    TextView teamMatch_city_lay;
    @Bind(R.id.teamMatch_city)
    TextView teamMatch_city;
    @Bind(R.id.teamMatch_city_imgv)
    ImageView teamMatch_city_imgv;

    @Bind(R.id.teamMatch_address)
    EditText teamMatch_address;
    @Bind(R.id.teamMatch_address_imgv)
    ImageView teamMatch_address_imgv;

    @Bind(R.id.teamMatch_ground_txtv)
    TextView teamMatch_ground_txtv;
    @Bind(R.id.teamMatch_ground)
    EditText teamMatch_ground;
    @Bind(R.id.imgv_ground_add)
    ImageView imgv_ground_add;

    @Bind(R.id.match_introduction)
    EditText match_introduction;

    /**
     * Region codes stay null until the region picker (request 64) returns; submitData refuses to
     * send while the province or city code is empty, but countyCode is not checked.
     */
    private String provinceCode;//省Code
    private String cityCode;//市Code
    private String countyCode;
    private String sAddress;
    /**
     * Match time as returned by the time picker; 0 is the unset value that blocks submission.
     */
    private long ldate;//时间
    private String sAttention;//球赛介绍
    private String groundName;//球场名称
    /**
     * Start as empty strings, so if no location is picked the request carries empty coordinates
     * rather than null.
     */
    private String longitude = "";//经度
    private String latitude = "";//纬度
    private Context mContext;
    /**
     * Fixture supplied by the caller; initData and the request both read from it, so the intent
     * must carry it under "object".
     */
    private LeagueCupVsEntity datas;//传送过来的对阵信息
    private LeagueCupListEntity leagueCupListEntity;
    private PublishMatchInfo publishMatchInfo;
    /**
     * Index received under "attribute" and passed back unchanged in the result intent under the
     * same key.
     */
    private int position;
    /**
     * Read from "attribute01"; only "league" or "cup" triggers a manager-screen reload after
     * success.
     */
    private String attribute;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupschedulecompetition);
        ButterKnife.bind(this);
        mContext = this;

        // initData must follow getIntentData because it reads datas, and both need the views bound
        // above.
        initViews();
        getIntentData();//获取传送过来的数据
        initData();
    }

    private void initViews() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The title bar's extra button becomes the submit button and is handled in onClick along
        // with the form fields.
        titleButtonName.setText(R.string.wellarel_leagueandcup_settingagenda);
        titleButtonButton.setOnClickListener(this);
        titleButtonButton.setText(R.string.wellarel_leagueandcup_submit);

        teamMatch_date.setOnClickListener(this);
        teamMatch_city.setOnClickListener(this);
        imgv_ground_add.setOnClickListener(this);
    }

    private void getIntentData() {
        Bundle b = getIntent().getExtras();
        if (b != null) {
            // The fixture is read through getIntent() while the rest comes from the bundle; both
            // read the same extras.
            datas = (LeagueCupVsEntity) getIntent().getSerializableExtra("object");
            leagueCupListEntity = (LeagueCupListEntity) b.getSerializable("object1");
            position = b.getInt("attribute");
            attribute = b.getString("attribute01");

        }
    }

    private void initData() {
        A_team_txtv.setText(datas.getHostTeamName());
        B_team_txtv.setText(datas.getOppTeamName());
        // Glide loads are skipped once the activity is destroyed, because Glide rejects starting a
        // load with a destroyed activity.
        if (!this.isDestroyed()) {
            Glide.with(mContext)
                    .load(datas.getHostTeamHeadImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.picture_team_badge_common)
                    .bitmapTransform(new GlideRoundTransform(mContext))
                    .into(A_team_imgv);
            Glide.with(mContext)
                    .load(datas.getOppTeamHeadImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.picture_team_badge_common)
                    .bitmapTransform(new GlideRoundTransform(mContext))
                    .into(B_team_imgv);
        }
    }

    @Override
    public void onClick(View view) {
        // Each picker is started for a result with its own request code (80 location, 200 time, 64
        // region). onActivityResult matches that code, together with a result code, to decide
        // which fields to fill.
        Intent intent = null;
        switch (view.getId()) {
            case R.id.imgv_ground_add:
                //完成定位功能
                intent = new Intent(mContext, LocationGpsActivity.class);
                intent.putExtra("attribute", "Ground");
                startActivityForResult(intent, 80);
                break;
            case R.id.teamMatch_date:
                //选择比赛时间
                intent = new Intent(this, TimePickCurrentActivity.class);
                startActivityForResult(intent, 200);
                break;
            case R.id.teamMatch_city:
                //选择常用地址
                intent = new Intent(mContext, MTPersonProvinceInfoActivity.class);
                startActivityForResult(intent, 64);
                break;
            case R.id.title_button_button:
                //提交数据
                submitData();
                break;

            default:
                break;
        }

    }

    /**
     * Checks run in a fixed order, and only the first failure is shown. For example, with no time
     * and no region chosen, only the time message appears. The address and introduction may be
     * empty. The ground name must not be, whether it was typed or filled in by the location
     * picker.
     */
    private void submitData() {
        sAttention = match_introduction.getText().toString().trim();
        sAddress = teamMatch_address.getText().toString().trim();
        groundName = teamMatch_ground.getText().toString().trim();
        if (ldate == 0) {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_choicetime));
        } else if (TUtil.isNull(provinceCode) || TUtil.isNull(cityCode)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_choicelocation));
        } else if (TUtil.isNull(groundName)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_please_choiceground));
        } else {
            // Network availability is checked last, so validation messages come before any
            // connectivity message.
            if (NetWorkHelper.isNetworkAvailable(mContext)) {
                postPublicshTeamResourceTask();
            } else {
                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));
            }
        }
    }

    /**
     * 提交用户输入的数据
     */
    private void postPublicshTeamResourceTask() {
        // publishMatchInfo is what the caller gets back on success; the server receives the
        // separate param map built below from the same values.
        publishMatchInfo = new PublishMatchInfo();
        publishMatchInfo.setMatchTime(ldate);
        publishMatchInfo.setMatchVersusId(datas.getMatchVersusId());
        publishMatchInfo.setCityCode(cityCode);
        publishMatchInfo.setProvinceCode(provinceCode);
        publishMatchInfo.setCountryCode("1000000");
        publishMatchInfo.setCountyCode(countyCode);
        publishMatchInfo.setDetailLocation(sAddress);
        publishMatchInfo.setPlayGround(groundName);
        publishMatchInfo.setLongitude(longitude);
        publishMatchInfo.setLatitude(latitude);
        if (!TUtil.isNull(sAttention)) {
        }
        // The dialog opened here is closed by whichever callback the presenter invokes next.
        showLoadingProgressDialog();
        // The service path comes from formatting the API template with the base address, the sport
        // segment and the competition's match id, so leagueCupListEntity must have arrived under
        // "object1".
        String serviceName = String.format(API.setMatchTeamGroupSchedule(), "http://www.teamapp.example:80/api",
                "footballMatch", leagueCupListEntity.getMatchId());
        PutJsonArrayPresenter putJsonArrayPresenter = new PutJsonArrayPresenter(4, this);
        // The keys here are the field names the server receives.
        Map<String, Object> param = new HashMap<>();
        param.put("matchTime", ldate);
        param.put("matchVersusId", datas.getMatchVersusId());
        param.put("countryCode", 1000000);
        param.put("provinceCode", provinceCode);
        param.put("cityCode", cityCode);
        param.put("countyCode", countyCode);
        param.put("detailLocation", sAddress);
        param.put("playGround", groundName);
        param.put("Longitude", longitude);
        param.put("Latitude", latitude);

        // The call takes an array, so the single schedule object is wrapped in a one-element
        // JSONArray.
        JSONObject jsonObject = new JSONObject(param);
        JSONArray jsonArray = new JSONArray();
        jsonArray.put(jsonObject);
        putJsonArrayPresenter.putJsonArray(serviceName, jsonArray);
    }

    /**
     * Each branch runs only when both the request code set in onClick and that picker's expected
     * result code match, so a cancelled picker leaves earlier values untouched.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 64 && resultCode == 1000) {
            //接收选择常用地址
            String mCurrentProvince = data.getExtras().getString("mCurrentProvince");
            String mCurrentCity = data.getExtras().getString("mCurrentCity");
            provinceCode = data.getExtras().getString("mCurrentProvinceCode");
            cityCode = data.getExtras().getString("mCurrentCityCode");
            String mCurrentArea = data.getExtras().getString("mCurrentAreaName");
            countyCode = data.getExtras().getString("mCurrentCountyCode");
            // The label joins the names with two spaces and then one: province "P", city "C" and
            // area "A" give "P  C A".
            teamMatch_city.setText(mCurrentProvince + "  " + mCurrentCity + " " + mCurrentArea);

        }
        // A location result fills both text boxes and the fields, but submitData re-reads the
        // boxes, so edits made afterwards take precedence.
        if (requestCode == 80 && resultCode == 5) {
            //定位返回结果
            String sAddress = data.getExtras().getString("addr");
            String name = data.getExtras().getString("name");
            String longitude1 = data.getExtras().getString("longitude");
            String latitude1 = data.getExtras().getString("latitude");

            MyLog.d("MTSheduleCompetitionActivitylat==" + latitude + "lon==" + longitude);
            teamMatch_address.setText(sAddress);
            teamMatch_ground.setText(name);
            groundName = name;
            this.sAddress = sAddress;
            this.longitude = longitude1;
            this.latitude = latitude1;
        }
        if (requestCode == 200 && resultCode == 200) {
            //给时间赋值
            ldate = data.getExtras().getLong("contestTime");
            String timeStr = data.getExtras().getString("timeStr");
            teamMatch_date.setText(timeStr);

        }
    }

    @Override
    public void showLoading(int RequestFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int RequestFlag) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int RequestFlag, VolleyError e) {
        //服务器请求出错，结束加载框
        dismissProgressDialog();
    }

    @Override
    public void showError(int RequestFlag, IOException e) {
        //IO异常，结束加载框
        dismissProgressDialog();
    }

    @Override
    public void showDataButNull(int RequestFlag, String code, String emessage, String codeMessage) {
        dismissProgressDialog();
        MyLog.e("MTSheduleCompetitionActivity服务器返回datas===" + emessage);
        MyLog.e("MTSheduleCompetitionActivity服务器返回code===" + code);
        //服务器返回成功
        if ("0000".equals(code)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_submic_success));
            // These screens are reached through static instance fields, so each must still be set
            // when a success reply arrives.
            MTCupAgendaActivity.intance.onRefresh();
            if (attribute.equals("league")) {
                MTLeagueSheduleManagerActivity.instance.getNewData();
            } else if (attribute.equals("cup")) {
                MTCupScheduleManagerActivity.instance.getNewData();
            }

            // Result code 5 hands the caller the submitted schedule and the position it passed in.
            Intent i = new Intent();
            i.putExtra("object", publishMatchInfo);
            i.putExtra("attribute", position);
            setResult(5, i);
            finish();
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_submic_error));
        }
    }

    @Override
    public void resultDatas(int RequestFlag, String code, String datas) {
        dismissProgressDialog();
        MyLog.e("MTSheduleCompetitionActivity服务器返回datas===" + datas);
        MyLog.e("MTSheduleCompetitionActivity服务器返回code===" + code);
        //服务器返回成功
        if ("0000".equals(code)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_submic_success));
            // As in showDataButNull, the agenda is reloaded through onRefresh, which empties its lists first.
            MTCupAgendaActivity.intance.onRefresh();
            if (attribute.equals("league")) {
                MTLeagueSheduleManagerActivity.instance.getNewData();
            } else if (attribute.equals("cup")) {
                MTCupScheduleManagerActivity.instance.getNewData();
            }
            Intent i = new Intent();
            i.putExtra("object", publishMatchInfo);
            i.putExtra("attribute", position);
            setResult(5, i);
            finish();
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_submic_error));
        }
    }
}
