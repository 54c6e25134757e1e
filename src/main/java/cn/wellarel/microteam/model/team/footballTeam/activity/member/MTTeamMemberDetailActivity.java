/*
 * Shows one player's profile and career statistics fetched from the server. initDatas reads the
 * user id from the launching intent, builds the career URL from it and, when the network is up,
 * shows a progress dialog and asks the presenter for the object. The presenter then calls
 * resultDatas or showError, and both dismiss that dialog. resultDatas parses the first element of
 * the returned JSON array into a TeamOtherCareer and fills the views bound by the view binder,
 * switching mStateLayout between its content and empty views.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.member;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamOtherCareer;
import cn.wellarel.microteam.model.team.mvp.BaseCommonActivity;
import cn.wellarel.microteam.model.team.mvp.presenter.CommonPresenter;
import cn.wellarel.microteam.model.team.mvp.view.CommonContract;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.StateLayout;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 球员职业生涯
 */
public class MTTeamMemberDetailActivity extends BaseCommonActivity<CommonPresenter> implements CommonContract.View {

    @Bind(R.id.tv_touch_ball)
    TextView mTvTouchBall;//最多触球次数
    @Bind(R.id.tv_running_distance)
    TextView mTvRunningDistance;//最多跑动距离
    @Bind(R.id.tv_sprint_distance)
    TextView mTvSprintDistance;//最多冲刺次数
    @Bind(R.id.tv_running_total)
    TextView mTvRunningTotal;//总跑动
    @Bind(R.id.tv_running_avg)
    TextView mTvRunningAvg;//场均跑动
    @Bind(R.id.tv_touch_ball_total)
    TextView mTvTouchBallTotal;//触球总次数
    @Bind(R.id.tv_touch_ball_avg)
    TextView mTvTouchBallAvg;//场均触球次数
    @Bind(R.id.tv_appearance_time_total)
    TextView mTvAppearanceTimeTotal;//总出场时间
    @Bind(R.id.tv_appearance_time_avg)
    TextView mTvAppearanceTimeAvg;//场均上场时间
    @Bind(R.id.tv_running_total_flag)
    TextView mTvRunningTotalFlag;
    /**
     * Paired with the totals; resultDatas sets its unit text after filling the touch total.
     */
    @Bind(R.id.tv_touch_ball_total_flag)
    TextView mTvTouchBallTotalFlag;
    @Bind(R.id.tv_appearance_time_total_flag)
    TextView mTvAppearanceTimeTotalFlag;
    @Bind(R.id.team_member_age)
    TextView mTeamMemberAge;//年龄
    @Bind(R.id.team_member_height)
    TextView mTeamMemberHeight;//身高
    @Bind(R.id.team_member_weight)
    TextView mTeamMemberWeight;//体重
    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;//返回按钮
    @Bind(R.id.imgv_team_memberdetail_photo_portrait)
    ImageView mImgvTeamMemberdetailPhotoPortrait;//头像
    @Bind(R.id.txtv_team_memberdetail_name)
    TextView mTxtvTeamMemberdetailName;//姓名
    @Bind(R.id.txtv_team_teamdetail_signature)
    TextView mTxtvTeamTeamdetailSignature;//个性签名
    @Bind(R.id.state_layout)
    StateLayout mStateLayout;

    /**
     * Filled from the long extra "attribute"; it stays 0 when the intent carries no extras, and
     * that 0 then goes into the URL.
     */
    private long mUserid;//userid

    @Override
    protected CommonPresenter createPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_teammemberdetail;
    }

    @Override
    protected void initViews() {
        // The back control only closes this screen; no result is set for the caller.
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    protected void initDatas() {
        // Must run before the URL is formatted, because the URL embeds mUserid.
        getIntentData();
        String url = String.format(API.otherCareer(), "http://www.app.example:80/app", "footballTeams", mUserid);
        // Without a network, only a toast appears: no request is sent and mStateLayout keeps its
        // initial state.
        if (NetWorkHelper.isNetworkAvailable(this)) {
            showLoadingProgressDialog();
            // Request flag 1 tags this object request; the dialog shown just before is dismissed
            // in resultDatas or showError.
            mPresenter.getDataForObjec(1, url);
        } else {
            TUtil.showToast(this, getString(R.string.wellarel_team_networkhint));
        }
    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            mUserid = extras.getLong("attribute");
        }
    }

    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas, String codeMessage) {

        dismissProgressDialog();
        // Any code other than "0000" goes to the empty view with the network hint, the same as
        // showError.
        if (code.equals("0000")) {
            if (!TUtil.isNull(datas)) {
                // The content view is shown before parsing, so if the array is empty,
                // getJSONObject(0) throws, the exception is only printed, and the screen keeps its
                // content view with unfilled fields.
                mStateLayout.showContentView();
                try {
                    JSONArray jsonArrayStart = new JSONArray(datas);
                    JSONObject jsonObject = jsonArrayStart.getJSONObject(0);
                    TeamOtherCareer mTeamOtherCareer=new Gson().fromJson(jsonObject.toString(), TeamOtherCareer.class);

                    String userHeadImgNetUrl = mTeamOtherCareer.getUserHeadImgNetUrl();
                    // A load is started only while the activity is alive, since Glide rejects
                    // loads for a destroyed activity.
                    if (!isDestroyed()) {
                        Glide.with(mContext).load(userHeadImgNetUrl).diskCacheStrategy(DiskCacheStrategy.ALL)
                                .placeholder(R.drawable.person_default_headimg)
                                .bitmapTransform(new GlideCircleTransform(mContext)).into(mImgvTeamMemberdetailPhotoPortrait);
                    }
                    String nick = mTeamOtherCareer.getUserNickName();
                    if (TUtil.isNull(nick)) {
                        mTxtvTeamMemberdetailName.setText(R.string.wellarel_team_nosetting);
                    } else {
                        mTxtvTeamMemberdetailName.setText(nick);
                    }
                    String signature = mTeamOtherCareer.getSignature();
                    // An empty signature leaves the layout's default text in place, rather than
                    // showing the not-set string.
                    if (!TUtil.isNull(signature)) {
                        mTxtvTeamTeamdetailSignature.setText(signature);
                    }

                    int height = mTeamOtherCareer.getHeight();
                    // A height of 0 counts as not set; otherwise, for example, 180 is shown as
                    // "180cm".
                    if (height == 0) {
                        mTeamMemberHeight.setText(R.string.wellarel_team_nosetting);
                    } else {
                        mTeamMemberHeight.setText(height + "" + "cm");
                    }
                    //年龄
                    int age = mTeamOtherCareer.getAge();
                    if (age == 0) {
                        mTeamMemberAge.setText(R.string.wellarel_team_nosetting);
                    } else {
                        // Age is followed by a unit taken from a string resource.
                        mTeamMemberAge.setText(age + getString(R.string.wellarel_team_match_age));
                    }
                    //体重
                    int weight = mTeamOtherCareer.getWeight();
                    // A weight of 0 counts as not set; otherwise 70 is shown as "70kg".
                    if (weight == 0) {
                        mTeamMemberWeight.setText(R.string.wellarel_team_nosetting);
                    } else {
                        mTeamMemberWeight.setText(weight + "" + "kg");
                    }
                    //最多触球次数
                    mTvTouchBall.setText("" + mTeamOtherCareer.getMaxKickBallCount());
                    //最多跑动距离
                    mTvRunningDistance.setText("" + mTeamOtherCareer.getMaxMoveDistance());
                    //最多冲刺次数
                    mTvSprintDistance.setText("" + mTeamOtherCareer.getMaxSprintCount());
                    //总跑动
                    double tempRunningTotal = mTeamOtherCareer.getMoveDistance() * 1.0 / 1000;
                    // The distance is divided by 1000 and rounded half up to 2 places. For
                    // example, 12346 becomes 12.346, then 12.35, and 1500 shows as 1.5.
                    BigDecimal mDataRunningTotal = BigDecimal.valueOf(tempRunningTotal).setScale(2, BigDecimal.ROUND_HALF_UP);
                    // doubleValue drops trailing zeros from the scaled value before it becomes
                    // text.
                    mTvRunningTotal.setText(mDataRunningTotal.doubleValue() + "");
                    // A zero distance would otherwise show as "0.0", so it is overwritten with
                    // "0".
                    if (tempRunningTotal == 0.0) {
                        mTvRunningTotal.setText("0");
                    }
                    //场均跑动距离
                    double tempRunningAvg = mTeamOtherCareer.getAverMoveDistance() * 1.0 / 1000;
                    BigDecimal mDataRunningAvg = BigDecimal.valueOf(tempRunningAvg).setScale(2, BigDecimal.ROUND_HALF_UP);
                    mTvRunningAvg.setText(mDataRunningAvg.doubleValue() + "");
                    // Same zero override as the total, so "0.0" never appears.
                    if (tempRunningAvg == 0.0) {
                        mTvRunningAvg.setText("0");
                    }
                    //触球总次数
                    mTvTouchBallTotal.setText("" + mTeamOtherCareer.getKickBallCount());
                    // The unit label is set in code each time data arrives, not left to the
                    // layout.
                    mTvTouchBallTotalFlag.setText(getString(R.string.wellarel_person_unit_touch_total_next));
                    //场均触球次数
                    mTvTouchBallAvg.setText("" + mTeamOtherCareer.getAverKickBallCount());
                    //总出场时间
                    mTvAppearanceTimeTotal.setText("" + mTeamOtherCareer.getAppearTime());
                    // The total appearance time gets its minutes unit label the same way.
                    mTvAppearanceTimeTotalFlag.setText(getString(R.string.wellarel_person_unit_appear_total_min));
                    //平均出场时间
                    mTvAppearanceTimeAvg.setText("" + mTeamOtherCareer.getAverAppearTime());

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                // When TUtil.isNull(datas) is true, the empty view and the network hint are shown,
                // even though the code was a success.
                mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
                TUtil.showToast(this, getString(R.string.wellarel_team_networkhint));
            }
        } else {
            mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
            TUtil.showToast(this, getString(R.string.wellarel_team_networkhint));
        }
    }

    @Override
    public void showError(int requestFlag, String message, String datas) {

        // The dialog is dismissed here too, so a failed request never leaves it on screen.
        dismissProgressDialog();
        mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
        TUtil.showToast(this, getString(R.string.wellarel_team_networkhint));
    }
}
