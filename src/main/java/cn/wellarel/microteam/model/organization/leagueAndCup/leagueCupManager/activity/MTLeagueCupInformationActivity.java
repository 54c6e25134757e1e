/*
 * Displays the details of one league or cup match. onCreate binds the views, takes the list entry
 * passed in the launching intent, and asks GetDataForObjectPresenter for that entry's match
 * detail, with this activity as the DataCallBack. On a success code, resultDatas hands the JSON to
 * parseJsonData, which fills the text and image views; every other outcome only closes the
 * progress dialog. The title-bar button asks for confirmation and then opens the apply screen with
 * the same list entry.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupDetail;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.apply.MTCupLeagueApplyMatchActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联赛杯赛详情
 */
public class MTLeagueCupInformationActivity extends MTProgressDialogActivity implements DataCallBack {

    /**
     * ButterKnife.bind fills these views in onCreate. They are package-private so the binder class
     * in this package can assign them, and they are null before bind and after unbind.
     */
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.team_avatar)
    ImageView team_avatar;
    @Bind(R.id.img_camera)
    ImageView img_camera;
    @Bind(R.id.team_edit_headportrait_lay)
    RelativeLayout team_edit_headportrait_lay;
    @Bind(R.id.match_name_lay)
    ImageView match_name_lay;

    @Bind(R.id.match_edit_name)
    TextView match_edit_name;
    @Bind(R.id.match_edit_shortname)
    TextView match_edit_shortname;
    @Bind(R.id.match_edit_number)
    TextView match_edit_number;

    @Bind(R.id.match_match_location)
    TextView match_match_location;
    @Bind(R.id.match_match_location_imgv)
    ImageView match_match_location_imgv;

    @Bind(R.id.match_hold_txtv)
    TextView match_hold_txtv;

    @Bind(R.id.match_starttime)
    TextView match_starttime;
    @Bind(R.id.match_match_starttime_imgv)
    ImageView match_match_starttime_imgv;

    @Bind(R.id.match_endtime)
    TextView match_endtime;
    @Bind(R.id.match_match_endtime_imgv)
    ImageView match_match_endtime_imgv;

    @Bind(R.id.match_system)
    TextView match_system;
    @Bind(R.id.match_match_system_imgv)
    ImageView match_match_system_imgv;

    @Bind(R.id.match_match_teamnum_imgv)
    ImageView match_match_teamnum_imgv;
    @Bind(R.id.match_teamnum)
    TextView match_teamnum;

    @Bind(R.id.match_introduction)
    TextView match_introduction;
    @Bind(R.id.match_regulations)
    TextView match_regulations;

    @Bind(R.id.match_promotion)
    TextView match_promotion;
    @Bind(R.id.match_match_promotion_imgv)
    ImageView match_match_promotion_imgv;

    @Bind(R.id.match_matchcontact)
    TextView match_matchcontact;

    @Bind(R.id.match_endapply)
    TextView match_endapply;
    @Bind(R.id.match_match_endapply_imgv)
    ImageView match_match_endapply_imgv;

    @Bind(R.id.createteam_activityground)
    TextView createteam_activityground;
    @Bind(R.id.imgv_ground_add)
    ImageView imgv_ground_add;
    @Bind(R.id.createteam_activityground_imgv)
    ImageView createteam_activityground_imgv;
    @Bind(R.id.match_sponsors)
    TextView match_sponsors;

    private static final String TAG = "MTLeagueCupInformationActivity";

    /**
     * Holds this activity so the dialog builder, Glide, the date formatter and the city lookup get
     * a Context; inside the anonymous listeners, this would refer to the listener instead.
     */
    private Context mContext;
    /**
     * The list entry received in the intent. Its match id drives the detail request, and the whole
     * object is passed on to the apply screen. The fetched detail never replaces it.
     */
    private LeagueCupListEntity leagueCupListEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters here. The layout must be set before ButterKnife.bind can find views,
        // initViews needs the bound fields, and getIntentData must fill leagueCupListEntity before
        // initData reads its match id.
        setContentView(R.layout.activity_match_information);
        ButterKnife.bind(this);
        mContext = this;

        initViews();
        getIntentData();
        initData();
    }

    private void initViews() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_leagueandcup_match_introduction);
        titleButtonButton.setText(R.string.wellarel_leagueandcup_apply);
    }

    private void getIntentData() {
        // getExtras is null when the intent has no extras. Even so, the entry must arrive under
        // the key "object", because getMatchDetail reads leagueCupListEntity right after this
        // runs.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The cast assumes the extra is a LeagueCupListEntity; any other Serializable under
            // this key fails with a ClassCastException.
            leagueCupListEntity = (LeagueCupListEntity) bundle.getSerializable("object");
        }
    }

    private void initData() {
        //网络请求获取数据
        getMatchDetail();
    }

    /**
     * Reached through the binder's debouncing listener. Only the title-bar button is registered,
     * so the switch has a single case and any other id does nothing.
     */
    @OnClick(R.id.title_button_button)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_button:
                // Nothing opens until the user confirms. The positive button dismisses the dialog
                // and opens MTCupLeagueApplyMatchActivity with the list entry; the negative button
                // only dismisses it.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(getString(R.string.wellarel_leagueandcup_isexit));
                builder.setTitle(getString(R.string.wellarel_leagueandcup_prompt));
                builder.setPositiveButton(R.string.wellarel_leagueandcup_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //跳转
                        ActivityUtil.jumpActivityForObject(MTCupLeagueApplyMatchActivity.class, mContext,
                                leagueCupListEntity);
                    }
                });
                builder.setNegativeButton(R.string.wellarel_leagueandcup_cancel,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                builder.create().show();
                break;
        }
    }

    private void getMatchDetail() {
        // The API.getMatchInfo format string is filled in order with the base address, the fixed
        // segment "footballMatch" and the match id, so the template must take three string
        // arguments in that order.
        String url = String.format(API.getMatchInfo(),
                "http://www.host.example:80/app",
                "footballMatch",
                leagueCupListEntity.getMatchId());
        // Request flag 1 comes back in every callback, but no callback here checks it, since this
        // screen makes only this one request.
        GetDataForObjectPresenter presenter = new GetDataForObjectPresenter(1, this);
        presenter.getDatasForObject(url);
    }

    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    /**
     * Network, IO and empty-data failures all just dismiss the progress dialog; no message is
     * shown and the views keep their layout text.
     */
    @Override
    public void showError(int requestFlag, VolleyError error) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, IOException exception) {
        dismissProgressDialog();
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String errormessage, String codeMessage) {
        dismissProgressDialog();
    }

    /**
     * Parses only when code equals "0000" and TUtil.isNull does not report datas as empty; any
     * other code, or empty data, leaves the views unchanged once the dialog closes.
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        dismissProgressDialog();
        MyLog.i(TAG + "服务器返回datas===" + datas);
        MyLog.i(TAG + "服务器返回code===" + code);
        if ("0000".equals(code)) {
            if (!TUtil.isNull(datas)) {
                parseJsonData(datas);
            }
        }
    }

    /**
     * The data is a JSON array whose first element is the match detail. Gson maps that element to
     * LeagueCupDetail, and each value is then copied to its view. An empty array makes
     * getJSONObject(0) throw a JSONException, which is caught below before any view changes.
     */
    private void parseJsonData(String datas) {
        try {
            JSONArray jsonArrayStart = new JSONArray(datas);
            JSONObject jsonObject = jsonArrayStart.getJSONObject(0);
            Gson gson = new Gson();
            // This local shadows the field of the same name, so the apply button still passes the
            // original list entry, not this detail.
            LeagueCupDetail leagueCupListEntity = gson.fromJson(jsonObject.toString(), LeagueCupDetail.class);

            String matchName = leagueCupListEntity.getMatchName();
            match_edit_name.setText(matchName);
            String matchAbbreviation = leagueCupListEntity.getMatchAbbreviation();
            match_edit_shortname.setText(matchAbbreviation);

            String cityName = City.getCityNameByCodeCount(mContext, leagueCupListEntity.getProvinceCode(),
                    leagueCupListEntity.getCityCode(),
                    leagueCupListEntity.getCountyCode());
            match_match_location.setText(cityName);

            String sponsor = leagueCupListEntity.getSponsor();
            // Optional texts all follow one pattern: when TUtil.isNull reports the value empty,
            // the shared nothing string is shown instead of leaving the layout's text.
            if (TUtil.isNull(sponsor)) {
                match_hold_txtv.setText(R.string.wellarel_leagueandcup_nothing);
            } else {
                match_hold_txtv.setText(sponsor);
            }

            // Only the first entry of each time list is shown, formatted by DateTools as year and
            // month. The list needs at least one entry, because get(0) on an empty list throws
            // IndexOutOfBoundsException, which the JSONException handler does not catch.
            List<String> matchStartTime = leagueCupListEntity.getMatchStartTime();
            match_starttime.setText(DateTools.getStrTime_yyyyyearmmmonth(matchStartTime.get(0), mContext));

            List<String> matchEndTime = leagueCupListEntity.getMatchEndTime();
            match_endtime.setText(DateTools.getStrTime_yyyyyearmmmonth(matchEndTime.get(0), mContext));

            int numberRule = leagueCupListEntity.getNumberRule();
            // Values 1, 2 and 3 pick the three rule strings; for example, numberRule 2 selects the
            // sevensystem string, and any other value leaves match_system unchanged.
            if (numberRule == 1) {
                match_system.setText(R.string.wellarel_leagueandcup_fivesystem);
            } else if (numberRule == 2) {
                match_system.setText(R.string.wellarel_leagueandcup_sevensystem);
            } else if (numberRule == 3) {
                match_system.setText(R.string.wellarel_leagueandcup_elevensystem);
            }

            int teamCount = leagueCupListEntity.getTeamCount();
            // A count of 0 shows the no-limit string; otherwise the number is shown as text, so 16
            // becomes "16".
            if (teamCount == 0) {
                match_teamnum.setText(R.string.wellarel_leagueandcup_nolimit);
            } else {
                match_teamnum.setText(teamCount + "");
            }

            String detailLocation = leagueCupListEntity.getDetailLocation();
            if (TUtil.isNull(detailLocation)) {
                createteam_activityground.setText(R.string.wellarel_leagueandcup_nothing);
            } else {
                createteam_activityground.setText(detailLocation);
            }

            String introduction = leagueCupListEntity.getIntroduction();
            if (TUtil.isNull(introduction)) {
                match_introduction.setText(R.string.wellarel_leagueandcup_nothing);
            } else {
                match_introduction.setText(introduction);
            }

            String regulations = leagueCupListEntity.getRegulations();
            if (TUtil.isNull(regulations)) {
                match_regulations.setText(R.string.wellarel_leagueandcup_nothing);
            } else {
                match_regulations.setText(regulations);
            }

            String sponsorInfo = leagueCupListEntity.getSponsorInfo();
            if (TUtil.isNull(sponsorInfo)) {
                match_sponsors.setText(R.string.wellarel_leagueandcup_nothing);
            } else {
                match_sponsors.setText(sponsorInfo);
            }

            String matchConact = leagueCupListEntity.getMatchConact();
            if (TUtil.isNull(matchConact)) {
                match_matchcontact.setText(R.string.wellarel_leagueandcup_nothing);
            } else {
                match_matchcontact.setText(matchConact);
            }

            String logoUrl = leagueCupListEntity.getLogoUrl();
            // The logo loads only for a non-empty URL and only while the activity is not
            // destroyed, because Glide.with rejects a destroyed activity and the response can
            // arrive after the user has left. Glide shows the placeholder until the image arrives,
            // caches it on disk and crops it to a circle.
            if (!TUtil.isNull(logoUrl)) {
                if (!isDestroyed()) {
                    Glide.with(mContext).
                            load(logoUrl).
                            diskCacheStrategy(DiskCacheStrategy.ALL).
                            placeholder(R.drawable.oval_323).
                            bitmapTransform(new GlideCircleTransform(mContext)).
                            into(team_avatar);
                }
                // The camera icon is hidden whenever a logo URL exists, even when the load was
                // skipped because the activity was destroyed.
                img_camera.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // A parse failure is only printed; views filled before the failing step keep their new
            // values.
            e.printStackTrace();
        }
    }
}
