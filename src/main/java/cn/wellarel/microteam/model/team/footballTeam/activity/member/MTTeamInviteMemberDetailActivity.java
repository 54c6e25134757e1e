/*
 * Shows one candidate member's profile and career statistics and lets the current team invite that
 * member. onCreate binds the views and then reads the intent extras: the attribute string picks
 * which bottom bar is visible, and the serialized entity supplies the user id. That step also
 * starts loadData, which fetches the member's career record and fills the profile and statistics
 * views. The invite button posts an invitation for the current team. On the success code it
 * broadcasts the user id on the event bus and swaps the bottom bar to the pending state.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.member;

import android.content.Context;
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

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.TeamInviteMemberEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamOtherCareer;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.EventBus;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 英文：
 * Personal: TeamInviteMember list details
 * 中文：
 * 功能：成员邀请列表详情
 */
public class MTTeamInviteMemberDetailActivity extends MTProgressDialogActivity {
    private static final String TAG = "MTTeamInviteMemberDetailActivity";
    @Bind(R.id.team_detail_bottom_check)
    RelativeLayout teamDetailBottomCheck;
    @Bind(R.id.btn_team_memberinvite)
    Button btn_team_memberinvite;
    @Bind(R.id.team_detail_bottom_ing)
    RelativeLayout team_detail_bottom_ing;
    @Bind(R.id.team_deital_delete_deny)
    Button teamDeitalDeleteDeny;

    /**
     * Invite state taken from the attribute extra; it only decides which bottom bar is visible at
     * first.
     */
    private String attribute;
    @Bind(R.id.tv_touch_ball)
    TextView mTvTouchBall;//最大触球次数
    @Bind(R.id.tv_running_distance)
    TextView mTvRunningDistance;//单次最大跑动距离
    @Bind(R.id.tv_sprint_distance)
    TextView mTvSprintDistance;//最大冲刺次数
    @Bind(R.id.tv_running_total)
    TextView mTvRunningTotal;//总跑动距离
    @Bind(R.id.tv_running_avg)
    TextView mTvRunningAvg;
    @Bind(R.id.tv_touch_ball_total)
    TextView mTvTouchBallTotal;//总触球次数
    @Bind(R.id.tv_touch_ball_avg)
    TextView mTvTouchBallAvg;
    @Bind(R.id.tv_appearance_time_total)
    TextView mTvAppearanceTimeTotal;//出场总时间
    @Bind(R.id.tv_appearance_time_avg)
    TextView mTvAppearanceTimeAvg;//出场平均时间
    @Bind(R.id.tv_running_total_flag)
    TextView mTvRunningTotalFlag;
    @Bind(R.id.tv_touch_ball_total_flag)
    TextView mTvTouchBallTotalFlag;
    @Bind(R.id.tv_appearance_time_total_flag)
    TextView mTvAppearanceTimeTotalFlag;

    @Bind(R.id.team_member_age)
    TextView mTeamMemberAge;//球员年龄
    @Bind(R.id.team_member_height)
    TextView mTeamMemberHeight;//球员身高
    @Bind(R.id.team_member_weight)
    TextView mTeamMemberWeight;//球员体重

    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;
    @Bind(R.id.imgv_team_memberdetail_photo_portrait)
    ImageView mImgvTeamMemberdetailPhotoPortrait;
    @Bind(R.id.txtv_team_memberdetail_name)
    TextView mTxtvTeamMemberdetailName;
    @Bind(R.id.txtv_team_teamdetail_signature)
    TextView mTxtvTeamTeamdetailSignature;
    private int position;
    private long userId;

    /**
     * Holds this activity so the anonymous network callbacks can show toasts and start Glide
     * loads.
     */
    private Context mContext;

    /**
     * Member shown on this screen, read from the object extra; its user id drives both the career
     * request and the invite.
     */
    private TeamInviteMemberEntity teamInviteMemberEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_invitememberdetail);
        // Binding must come before getIntentData, which already changes the visibility of the
        // bound bottom bars.
        ButterKnife.bind(this);

        mContext = this;

        // getIntentData also starts the network load, so the request is sent before the back
        // listener is set.
        getIntentData(); //获取数据
        initViews();
    }

    /**
     * The back area closes the screen with finish, and no result is set for the caller.
     */
    private void initViews() {
        //给左上角图标的左边+返回箭头的部分设置监听
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    /**
     * 获取数据
     */
    private void getIntentData() {
        attribute = getIntent().getStringExtra("attribute");//判断邀请状态
        position = getIntent().getIntExtra("attribute01", 0);
        teamInviteMemberEntity = (TeamInviteMemberEntity) getIntent().getSerializableExtra("object");

        // applyInvite shows the check bar and applyInviting shows the in-progress bar.
        // alreadyInvite, any other value or a missing extra leave both bars as the layout defines
        // them.
        if ("applyInvite".equals(attribute)) {
            teamDetailBottomCheck.setVisibility(View.VISIBLE);
        } else if ("alreadyInvite".equals(attribute)) {
            //已邀请，不改变底部按钮
        } else if ("applyInviting".equals(attribute)) {
            team_detail_bottom_ing.setVisibility(View.VISIBLE);
        }
        // Runs last so that the entity field is already set when loadData builds its URL from it.
        loadData();
    }


    /**
     * 请求数据
     */
    public void loadData() {
        // String.format fills the career URL template with the base address, the team type segment
        // and the member's user id, in that order.
        String url = String.format(API.otherCareer(), "http://www.teamapp.example:80/app", "footballTeams", teamInviteMemberEntity.getUserId());
        // 访问接口
        GetDataManagerForObject.getInstance().loadNetData(url, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponseData baseResponseData, String index) {
                // A null response and an empty data string both leave the views untouched and only
                // show a toast.
                if (baseResponseData == null) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                } else {
                    String dataString = baseResponseData.getData();
                    if (TUtil.isNull(dataString)) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_team_pleasetrynodata));
                    } else {
                        try {
                            // The data must be a JSON array, and only its first object is read. An
                            // empty array or malformed text throws JSONException, which is logged
                            // and shown as a no-data toast, and every field keeps its layout text.
                            JSONArray jsonArrayStart = new JSONArray(dataString);
                            JSONObject jsonObject = jsonArrayStart.getJSONObject(0);
                            TeamOtherCareer mTeamOtherCareer = new Gson().fromJson(jsonObject.toString(), TeamOtherCareer.class);

                            // 头像照片
                            String picHeadString = mTeamOtherCareer.getUserHeadImgNetUrl();

                            // Glide will not start a load for an activity that has already been
                            // destroyed. A late response therefore skips the portrait but still
                            // fills the text views.
                            if (!isDestroyed()) {
                                // Glide
                                Glide.with(mContext)
                                        .load(picHeadString)
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .placeholder(R.drawable.person_default_headimg)
                                        .bitmapTransform(new GlideCircleTransform(mContext))
                                        .into(mImgvTeamMemberdetailPhotoPortrait);
                            }

                            //设置个人队员昵称
                            String nick = mTeamOtherCareer.getUserNickName();
                            // A blank nickname shows the not-set string, while a blank signature
                            // below keeps the layout's own text.
                            if (TUtil.isNull(nick)) {
                                mTxtvTeamMemberdetailName.setText(R.string.wellarel_team_nosetting);
                            } else {
                                mTxtvTeamMemberdetailName.setText(nick);
                            }

                            //设置个人签名
                            String signature = mTeamOtherCareer.getSignature();
                            if (!TUtil.isNull(signature)) {
                                mTxtvTeamTeamdetailSignature.setText(signature);
                            }

                            //身高
                            int height = mTeamOtherCareer.getHeight();
                            // Zero counts as unset for height, age and weight. Any other value is
                            // shown with its unit string appended, e.g. 180 becomes 180 followed
                            // by the cm string.
                            if (height == 0) {
                                mTeamMemberHeight.setText(R.string.wellarel_team_nosetting);
                            } else {
                                mTeamMemberHeight.setText(height + getString(R.string.wellarel_teamd_cm));
                            }
                            //年龄
                            int age = mTeamOtherCareer.getAge();
                            if (age == 0) {
                                mTeamMemberAge.setText(R.string.wellarel_team_nosetting);
                            } else {
                                mTeamMemberAge.setText(age + getString(R.string.wellarel_team_match_age));
                            }
                            //体重
                            int weight = mTeamOtherCareer.getWeight();
                            if (weight == 0) {
                                mTeamMemberWeight.setText(R.string.wellarel_team_nosetting);
                            } else {
                                mTeamMemberWeight.setText(weight + getString(R.string.wellarel_teamd_kg));
                            }


                            // The maximum values are shown as they are, through string
                            // concatenation, with no rounding and no unit.
                            mTvTouchBall.setText(mTeamOtherCareer.getMaxKickBallCount() + "");
                            mTvRunningDistance.setText(mTeamOtherCareer.getMaxMoveDistance() + "");
                            mTvSprintDistance.setText(mTeamOtherCareer.getMaxSprintCount() + "");

                            double tempRunningTotal = mTeamOtherCareer.getMoveDistance();
                            // The total is divided by 1000 and then rounded half-up to two places.
                            // Example: 12345 becomes 12.345, rounds to 12.35 and is shown as
                            // 12.35. 1200 gives 1.20, but doubleValue drops the trailing zero, so
                            // 1.2 is shown.
                            tempRunningTotal = tempRunningTotal * 1 / 1000;
                            BigDecimal mDataRunningTotal =
                                    BigDecimal.valueOf(tempRunningTotal).setScale(2, BigDecimal.ROUND_HALF_UP);
                            mTvRunningTotal.setText(mDataRunningTotal.doubleValue() + "");
                            // The test checks the rounded value, so any total that rounds to zero
                            // prints as 0.
                            if (mDataRunningTotal.signum() == 0) {
                                mTvRunningTotal.setText("0");//防止出现0.0
                            }

                            double tempRunningAvg = mTeamOtherCareer.getAverMoveDistance();
                            tempRunningAvg = tempRunningAvg * 1 / 1000;
                            BigDecimal mDataRunningAvg =
                                    BigDecimal.valueOf(tempRunningAvg).setScale(2, BigDecimal.ROUND_HALF_UP);
                            mTvRunningAvg.setText(mDataRunningAvg.doubleValue() + "");
                            // The average follows the same divide, round and zero rule as the
                            // total, e.g. 4 gives 0.004, which rounds to 0.00 and is shown as 0.
                            if (mDataRunningAvg.signum() == 0) {
                                mTvRunningAvg.setText("0");//防止出现0.0
                            }

                            mTvTouchBallTotal.setText(mTeamOtherCareer.getKickBallCount() + "");
                            // Only these two unit labels are replaced from string resources; the
                            // running total label keeps its layout text.
                            mTvTouchBallTotalFlag.setText(getString(R.string.wellarel_person_unit_touch_total_next));
                            mTvTouchBallAvg.setText(mTeamOtherCareer.getAverKickBallCount() + "");

                            mTvAppearanceTimeTotal.setText(mTeamOtherCareer.getAppearTime() + "");
                            mTvAppearanceTimeTotalFlag.setText(getString(R.string.wellarel_person_unit_appear_total_min));
                            mTvAppearanceTimeAvg.setText(mTeamOtherCareer.getAverAppearTime() + "");

                        } catch (JSONException e) {
                            // The JSON failure is printed and then reported with the same no-data
                            // toast as an empty response.
                            e.printStackTrace();
                            TUtil.showToast(mContext, getString(R.string.wellarel_team_pleasetrynodata));
                        }

                    }
                }
            }

            @Override
            public void onError(String msg) {
                // A transport error shows the same network hint as a null response and leaves
                // every view with its layout text.
                TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
            }
        });
    }

    @OnClick({R.id.btn_team_memberinvite})
    public void OnClick(View view) {
        // The binder forwards only the invite button here; any other id falls to the default
        // branch and does nothing.
        switch (view.getId()) {
            case R.id.btn_team_memberinvite:
                // Inviting oneself is refused locally with a toast, and no request is sent.
                if (MTMicroteamApplication.getCurrentUser().getUserid() == teamInviteMemberEntity.getUserId()) {
                    //邀请自己了
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_member_notinviteme));
                } else {
                    //邀请别人
                    showLoadingProgressDialog();
                    // The invite URL is filled with the base address, the team type segment, the
                    // current team's id from the application and the invited user's id.
                    String url = String.format(API.inviteUser(),
                            "http://www.teamapp.example:80/app", "footballTeams",
                            MTMicroteamApplication.getInstance().teamsId,
                            teamInviteMemberEntity.getUserId());

                    final PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, new DataCallBack() {
                        @Override
                        public void showLoading(int num) {
                            showLoadingProgressDialog();
                        }

                        @Override
                        public void hideLoading(int num) {
                            dismissProgressDialog();
                        }

                        // Both error callbacks only close the dialog, so a failed request gives no
                        // toast and leaves the bottom bars unchanged.
                        @Override
                        public void showError(int num, VolleyError e) {
                            dismissProgressDialog();
                        }


                        @Override
                        public void showError(int num, IOException e) {
                            dismissProgressDialog();
                        }


                        @Override
                        public void showDataButNull(int num, String code, String data, String message) {
                            dismissProgressDialog();
                            // Only the code 0000 counts as success. The user id is then sent on
                            // the event bus under the invite-list key, and the check bar is
                            // swapped for the in-progress bar. Any other code, including null,
                            // only shows the error toast.
                            if ("0000".equals(code)) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_team_member_invite_success));
                                //邀请成功，发送信息，去更新数据集合

                                //按钮无效
                                EventBus.send("MTTEAMINVITEMEMBERACTIVITY", teamInviteMemberEntity.getUserId());
                                teamDetailBottomCheck.setVisibility(View.GONE);
                                team_detail_bottom_ing.setVisibility(View.VISIBLE);

                            } else {
                                TUtil.showToast(mContext, getString(R.string.wellarel_team_member_invite_error));
                            }

                        }


                        @Override
                        public void resultDatas(int num, String code, String datas) {
                            dismissProgressDialog();


                            // Same success handling as the empty-data callback above, for a
                            // response that carries data; datas itself is not read.
                            if ("0000".equals(code)) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_team_member_invite_success));
                                //按钮无效
                                EventBus.send("MTTEAMINVITEMEMBERACTIVITY", teamInviteMemberEntity.getUserId());
                                teamDetailBottomCheck.setVisibility(View.GONE);
                                team_detail_bottom_ing.setVisibility(View.VISIBLE);
                            } else {
                                TUtil.showToast(mContext, getString(R.string.wellarel_team_member_invite_error));
                            }
                        }
                    });

                    postObjectPresenter.postDatasNoBody(url);
                }
                break;

            default:
                break;

        }
    }
}
