/*
 * Shows one join application: the applicant's profile and playing statistics, plus buttons to
 * agree or refuse. onCreate binds the views and reads the application entity, list position and
 * display mode from the launching Intent. It then toggles the bottom bars and calls loadData,
 * which fetches the applicant's career record and fills the text fields. Agree and refuse post an
 * audit request through PostObjectPresenter with request flag 1 or 2. The presenter answers
 * through the DataCallBack methods, which show a toast chosen by result code and, on "0000", send
 * a refresh event over EventBus and hide the action bar.
 */
package cn.wellarel.microteam.model.find.message.activity.notificationmessage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import cn.wellarel.microteam.model.find.message.bean.TeamVerifyAppleMessageEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamOtherCareer;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.mvp.presenter.DeleteSingleObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.GetDataManagerForObject;
import cn.wellarel.microteam.utils.net.ResponseCallback;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTTeamVerifyCheckDetailActivity extends MTProgressDialogActivity implements DataCallBack, View.OnClickListener{
    private static final String TAG = "MTTeamCheerCheckDetailActivity";
    /**
     * Kept so the network callbacks, which run after onCreate returns, can build toasts and Glide
     * requests.
     */
    private Context mContext;
    private long userId;
    /**
     * Display mode from the Intent; getIntentData uses it to decide which bottom bar to show or
     * hide.
     */
    private String attribute;
    /**
     * Read from the "object" extra and needed by loadData, OnClick and postDelete, which all
     * dereference it. The Intent must carry it.
     */
    private TeamVerifyAppleMessageEntity teamCheer;
    /**
     * List index from the "attribute01" extra (0 when absent), sent back unchanged in the refresh
     * event.
     */
    private int position;

    @Bind(R.id.team_member_age)
    TextView mTeamMemberAge;
    @Bind(R.id.team_member_height)
    TextView mTeamMemberHeight;
    @Bind(R.id.team_member_weight)
    TextView mTeamMemberWeight;
    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;
    @Bind(R.id.imgv_team_memberdetail_photo_portrait)
    ImageView mImgvTeamMemberdetailPhotoPortrait;
    @Bind(R.id.txtv_team_memberdetail_name)
    TextView mTxtvTeamMemberdetailName;
    @Bind(R.id.txtv_team_teamdetail_signature)
    TextView mTxtvTeamTeamdetailSignature;
    @Bind(R.id.match_introduction)
    TextView matchIntroduction;
    @Bind(R.id.team_detail_bottom_check)
    RelativeLayout teamDetailBottomCheck;
    @Bind(R.id.team_deital_delete)
    Button teamDeitalDelete;
    @Bind(R.id.team_cheer_agree)
    Button teamCheerAgree;
    @Bind(R.id.team_cheer_refuse)
    Button teamCheerRefuse;
    @Bind(R.id.team_detail_bottom_deny)
    RelativeLayout teamDetailBottomDeny;
    @Bind(R.id.team_detail_bottom_delete)
    RelativeLayout teamDetailBottomDelete;
    @Bind(R.id.team_deital_delete_deny)
    Button teamDeitalDeleteDeny;
    @Bind(R.id.tv_touch_ball)
    TextView mTvTouchBall;
    @Bind(R.id.tv_running_distance)
    TextView mTvRunningDistance;
    @Bind(R.id.tv_sprint_distance)
    TextView mTvSprintDistance;
    @Bind(R.id.tv_running_total)
    TextView mTvRunningTotal;
    @Bind(R.id.tv_running_avg)
    TextView mTvRunningAvg;
    @Bind(R.id.tv_touch_ball_total)
    TextView mTvTouchBallTotal;
    @Bind(R.id.tv_touch_ball_avg)
    TextView mTvTouchBallAvg;
    @Bind(R.id.tv_appearance_time_total)
    TextView mTvAppearanceTimeTotal;
    @Bind(R.id.tv_appearance_time_avg)
    TextView mTvAppearanceTimeAvg;
    @Bind(R.id.tv_running_total_flag)
    TextView mTvRunningTotalFlag;
    @Bind(R.id.tv_touch_ball_total_flag)
    TextView mTvTouchBallTotalFlag;
    @Bind(R.id.tv_appearance_time_total_flag)
    TextView mTvAppearanceTimeTotalFlag;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamcheer_checkdetail);
        // Must run before getIntentData, which sets visibility on bound bars; with the fields
        // still null those calls would throw.
        ButterKnife.bind(this);
        // Set before loadData starts so the callback's toasts and Glide call have a context.
        mContext = this;
        getIntentData();
        initViews();
    }
    //初始化控件
    private void initViews() {
        // The back view just closes the screen, with no result passed back.
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    //获取传递过来的数据
    private void getIntentData() {

        attribute = getIntent().getStringExtra("attribute");
        teamCheer= (TeamVerifyAppleMessageEntity) getIntent().getSerializableExtra("object");
        position = getIntent().getIntExtra("attribute01",0);
        // The constant is the receiver of equals, so a missing extra (null) matches no branch. Any
        // value other than these three leaves the bars at their layout defaults.
        if("apply".equals(attribute)){
            teamDetailBottomCheck.setVisibility(View.VISIBLE);
        }else if("alreadyApply".equals(attribute)){
            teamDetailBottomDelete.setVisibility(View.GONE);
        }else if("denyApply".equals(attribute)){
            teamDetailBottomDeny.setVisibility(View.VISIBLE);
        }
        // Runs after teamCheer is read, because the request URL needs its user id.
        loadData();
    }
    //加载数据
    public void loadData(){
            // The API.otherCareer() pattern is filled in order with the host, "footballTeams" and
            // the applicant's user id, so its placeholders must accept those three values.
            String url = String.format(API.otherCareer(), "http://api.example:80/app", "footballTeams", teamCheer.getUserId());
            GetDataManagerForObject.getInstance().loadNetData(url, new ResponseCallback() {
                @Override
                public void onSuccess(BaseResponseData baseResponseData, String index) {
                    // A null response gets the network hint toast and leaves every field at its
                    // layout text.
                    if (baseResponseData == null) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                        return;
                    }
                    String dataString = baseResponseData.getData();
                    MyLog.i("MTTeamCheerCheckDetailActivitydataString==" + dataString);
                    if(TUtil.isNull(dataString)){
                        TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                    }else{
                        try {
                            // The data is expected to be a JSON array whose first element is the
                            // career record. An empty array makes getJSONObject(0) throw
                            // JSONException, which the catch below turns into the same toast
                            // before any view is filled.
                            JSONArray jsonArray = new JSONArray(dataString);
                            JSONObject jsonObject = jsonArray.getJSONObject(0);
                            TeamOtherCareer mTeamOtherCareer = new Gson().fromJson(jsonObject.toString(),TeamOtherCareer.class);
                            String userHeadImgNetUrl = mTeamOtherCareer.getUserHeadImgNetUrl();

                            //加载图片
                            if(!MTTeamVerifyCheckDetailActivity.this.isDestroyed()){
                                // The placeholder shows until the image arrives;
                                // DiskCacheStrategy.ALL caches both the downloaded and the
                                // circle-cropped versions.
                                Glide.with(mContext)
                                        .load(userHeadImgNetUrl)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.drawable.person_default_headimg)
                                        .bitmapTransform(new GlideCircleTransform(mContext))
                                        .into(mImgvTeamMemberdetailPhotoPortrait);
                            }

                            String nick = mTeamOtherCareer.getUserNickName();
                            // An empty nickname shows the shared "not set" string instead of a
                            // blank name.
                            if (TUtil.isNull(nick)) {
                                mTxtvTeamMemberdetailName.setText(R.string.wellarel_find_team_nosetting);
                            } else {
                                mTxtvTeamMemberdetailName.setText(nick);
                            }
                            String signature = mTeamOtherCareer.getSignature();
                            // An empty signature leaves whatever text the layout already has.
                            if (!TUtil.isNull(signature)) {
                                mTxtvTeamTeamdetailSignature.setText(signature);
                            }
                            int height = mTeamOtherCareer.getHeight();
                            // Zero counts as not set; otherwise the unit is appended, for example
                            // 180 shows "180cm". Age and weight below follow the same rule.
                            if (height == 0) {
                                mTeamMemberHeight.setText(R.string.wellarel_find_team_nosetting);
                            } else {
                                mTeamMemberHeight.setText(height+"cm");
                            }
                            int age = mTeamOtherCareer.getAge();
                            if (age == 0) {
                                mTeamMemberAge.setText(R.string.wellarel_find_team_nosetting);
                            } else {
                                mTeamMemberAge.setText(age+getString(R.string.wellarel_find_team_age));
                            }
                            int weight = mTeamOtherCareer.getWeight();
                            if (weight == 0) {
                                mTeamMemberWeight.setText(R.string.wellarel_find_team_nosetting);
                            } else {
                                mTeamMemberWeight.setText(weight+"kg");
                            }

                            // Concatenating with "" passes a String to setText; an int argument
                            // would be taken as a string resource id.
                            mTvTouchBall.setText(""+mTeamOtherCareer.getMaxKickBallCount());
                            mTvRunningDistance.setText(""+mTeamOtherCareer.getMaxMoveDistance());
                            mTvSprintDistance.setText(""+mTeamOtherCareer.getMaxSprintCount());
                            //米转换成千米
                            double tempRunningTotal = mTeamOtherCareer.getMoveDistance()*1.0/1000;

                            // Rounds to two places half-up, then goes back through double, which
                            // drops trailing zeros: 12345 gives 12.345, then 12.35, shown as
                            // "12.35"; 1500 gives 1.50, shown as "1.5".
                            BigDecimal mDataRunningTotal = BigDecimal.valueOf(tempRunningTotal).setScale(2, BigDecimal.ROUND_HALF_UP);
                            mTvRunningTotal.setText(mDataRunningTotal.doubleValue()+"");
                            // A zero distance would otherwise show "0.0" (0.00 as a double), so it
                            // is replaced with "0".
                            if(tempRunningTotal==0){
                                mTvRunningTotal.setText("0");
                            }
                            mTvRunningTotalFlag.setText(getString(R.string.wellarel_person_unit_run_total_km));
                            // The average distance goes through the same metres-to-two-decimals
                            // conversion and zero override as the total.
                            double tempRunningAvg = mTeamOtherCareer.getAverMoveDistance()*1.0/1000;
                            BigDecimal mDataRunningAvg = BigDecimal.valueOf(tempRunningAvg).setScale(2, BigDecimal.ROUND_HALF_UP);
                            mTvRunningAvg.setText(mDataRunningAvg.doubleValue()+"");
                            if(tempRunningAvg==0){
                                mTvRunningAvg.setText("0");
                            }
                            mTvTouchBallTotal.setText(""+mTeamOtherCareer.getKickBallCount());
                            mTvTouchBallTotalFlag.setText(getString(R.string.wellarel_person_unit_touch_total_next));
                            mTvTouchBallAvg.setText(""+mTeamOtherCareer.getAverKickBallCount());
                            mTvAppearanceTimeTotal.setText(""+mTeamOtherCareer.getAppearTime());
                            mTvAppearanceTimeTotalFlag.setText(getString(R.string.wellarel_person_unit_appear_total_min));
                            mTvAppearanceTimeAvg.setText(""+mTeamOtherCareer.getAverAppearTime());
                            // The apply message comes from the Intent entity, not the network. It
                            // is set only on this success path, so a failed career load leaves it
                            // at the layout text.
                            String applyMessage = teamCheer.getApplyMessage();
                            if(TUtil.isNull(applyMessage)){
                                    matchIntroduction.setText(getString(R.string.wellarel_find_nodata));

                            }else{
                                matchIntroduction.setText(applyMessage);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                        }

                    }
                }

                @Override
                public void onError(String msg) {
                    // Network failures get the same hint toast as empty or unparseable data, and
                    // the fields stay unfilled.
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                }
            });

    }
    /**
     * The binder routes clicks on these three ids here through debouncing listeners. Only agree
     * and refuse have cases below; any other id sends no request.
     */
    @OnClick({R.id.team_deital_delete, R.id.team_cheer_agree, R.id.team_cheer_refuse})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.team_cheer_agree:
                // The audit URL takes the team id and the applicant's user id from teamCheer after
                // the host and "footballTeams".
                String url = String.format(API.getAppliedJoinTeamsAudit(),"http://api.example:80/app", "footballTeams", teamCheer.getTeamId(),teamCheer.getUserId());
                Map<String,Object> map = new HashMap<>();
                // The body marks the applicant as a team player and carries the decision; agree
                // sends an empty reason.
                map.put("teamsMemberRole", "teamPlayer");
                map.put("dealResult", "agree");
                map.put("reason", "");
                // Flag 1 tells the DataCallBack methods this answer is for agree; the activity
                // itself is the callback.
                PostObjectPresenter postObjectPresenter = new PostObjectPresenter(1, this);
                postObjectPresenter.postDatas(url,map);
                break;
            case R.id.team_cheer_refuse:
                // Refuse posts to the same URL; it differs only in dealResult, reason "OK" and
                // flag 2.
                String url1 = String.format(API.getAppliedJoinTeamsAudit(),"http://api.example:80/app", "footballTeams", teamCheer.getTeamId(),teamCheer.getUserId());
                Map<String,Object> map1 = new HashMap<>();
                map1.put("teamsMemberRole", "teamPlayer");
                map1.put("dealResult", "refuse");
                map1.put("reason", "OK");
                PostObjectPresenter postObjectPresenter1 = new PostObjectPresenter(2, this);
                postObjectPresenter1.postDatas(url1,map1);
                break;
        }
    }
    private void postDelete() {
        // Builds the delete URL from the team id and userId. The callbacks have no case for flag
        // 10, so its answer only dismisses the progress dialog.
        String url = String.format(API.delTeamCheer(), "http://api.example:80/app", "footballTeams", teamCheer.getTeamId(), userId);
        DeleteSingleObjectPresenter deleteSingleObjectPresenter = new DeleteSingleObjectPresenter(10, this);
        deleteSingleObjectPresenter.deleteSingleDatas(url);
    }

    /**
     * Every request flag shares the single progress dialog from MTProgressDialogActivity.
     */
    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    /**
     * Both error callbacks only dismiss the dialog; no toast is shown, and the bars keep their
     * state so the user can try again.
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        dismissProgressDialog();
        switch (requestFlag) {
            case 1:
                if ("0000".equals(code)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_message_passsucess));
                    // The Intent is never started; it serves as the EventBus payload carrying the
                    // "refresh" marker, the list position and 1 for agree.
                    Intent intent = new Intent(mContext, MTTeamVerifyApplyMessageActivity.class);
                    intent.putExtra("attribute", "refresh");
                    intent.putExtra("attribute01", position);
                    intent.putExtra("attribute02", 1);
                    EventBus.send("refresh", intent);
                    // Hiding the check bar removes the agree and refuse buttons, so the same
                    // application cannot be sent again.
                    teamDetailBottomCheck.setVisibility(View.GONE);
                }else if("2096".equals(code)){
                    // Codes "2096" and "2095" each get their own toast and leave the bars
                    // unchanged; any other code gets the generic failure toast.
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_message_bedenyjointeam));
                } else if("2095".equals(code)){
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_message_alreadyjointeam));
                }else{
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_message_passerror));
                }
                break;
            case 2:
                if ("0000".equals(code)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_message_denysuccess));
                    Intent intent = new Intent(mContext, MTTeamVerifyApplyMessageActivity.class);
                    intent.putExtra("attribute", "refresh");
                    intent.putExtra("attribute01", position);
                    // 2 in "attribute02" marks a refusal. The deny bar then replaces the check bar
                    // on this screen.
                    intent.putExtra("attribute02", 2);
                    EventBus.send("refresh", intent);
                    teamDetailBottomCheck.setVisibility(View.GONE);
                    teamDetailBottomDeny.setVisibility(View.VISIBLE);
                }  else if("2096".equals(code)){
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_message_bedenyjointeam));
                } else if("2095".equals(code)){
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_message_alreadyjointeam));
                }else{
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_message_passerror));
                }
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        dismissProgressDialog();
        switch (requestFlag) {
            case 1:
                if ("0000".equals(code)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_message_passsucess));
                    Intent intent = new Intent(mContext, MTTeamVerifyApplyMessageActivity.class);
                    intent.putExtra("attribute", "refresh");
                    intent.putExtra("attribute01", position);
                    intent.putExtra("attribute02", 1);
                    EventBus.send("refresh", intent);
                    teamDetailBottomCheck.setVisibility(View.GONE);
                }else if("2096".equals(code)){
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_message_bedenyjointeam));
                } else if("2095".equals(code)){
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_message_alreadyjointeam));
                }else{
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_message_passerror));
                }
                break;
            case 2:
                if ("0000".equals(code)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_message_denysuccess));
                    Intent intent = new Intent(mContext, MTTeamVerifyApplyMessageActivity.class);
                    intent.putExtra("attribute", "refresh");
                    intent.putExtra("attribute01", position);
                    intent.putExtra("attribute02", 2);
                    EventBus.send("refresh", intent);
                    teamDetailBottomCheck.setVisibility(View.GONE);
                    teamDetailBottomDeny.setVisibility(View.VISIBLE);
                }  else if("2096".equals(code)){
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_message_bedenyjointeam));
                } else if("2095".equals(code)){
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_message_alreadyjointeam));
                }else{
                    // This fallback string is used only here, for refusals that end with a code
                    // matching none of the cases above.
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_denyjoinerror));
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.title_button_button:
                postDelete();
                break;
        }
    }

}
