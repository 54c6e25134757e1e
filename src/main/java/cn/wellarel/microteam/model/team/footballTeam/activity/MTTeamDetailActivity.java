/*
 * Shows one team's profile. It reads the team id and the caller's join status from the launching
 * Intent, fetches the team resource through GetDataForObjectPresenter, and fills the bound views
 * from the first object of the returned JSON array. The presenter reports back through the
 * DataCallBack methods. resultDatas hands a successful payload to parseJsonData, which also sets
 * up the bottom join bar from userRole and mUserJoinStatus. Clicks either post a follow request
 * with OkHttpManager, open MTApplyJoinTeamActivity, or start it for a result that marks the join
 * button as under audit.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.team.activity.MTApplyJoinTeamActivity;
import cn.wellarel.microteam.model.find.team.bean.AttentionTeamBean;
import cn.wellarel.microteam.model.team.bean.TeamBasicInfoEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamFindMessageEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.utils.net.OkHttpManager;
import cn.wellarel.microteam.view.dialog.GifDialog;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener for the follow, join and cheer-join buttons, and DataCallBack
 * for the single team-resource request, which is created with request flag 1.
 */
public class MTTeamDetailActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {
    private static final String TAG = MTTeamDetailActivity.class.getSimpleName();

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;//标题栏返回按钮
    @Bind(R.id.title_button_name)
    TextView titleButtonName;//标题名称
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.team_detail_headportrait)
    ImageView team_detail_headportrait;//球队头像
    @Bind(R.id.team_detail_name)
    TextView team_detail_name;//球队名
    @Bind(R.id.team_teamdetail_text2)
    TextView teamTeamdetailText2;
    @Bind(R.id.team_teamdetail_text3)
    TextView teamTeamdetailText3;//球队的关注人数
    @Bind(R.id.team_teamdetail_signature_txtv)
    TextView teamTeamdetailSignatureTxtv;//球队标语
    @Bind(R.id.team_teamdetail_toplayout)
    RelativeLayout teamTeamdetailToplayout;
    @Bind(R.id.teambasic_lay1text)
    TextView teambasicLay1text;
    @Bind(R.id.team_detail_number)
    TextView team_detail_number;//球队编号
    @Bind(R.id.teambasic_lay4text)
    TextView teambasicLay4text;
    @Bind(R.id.team_detail_place)
    TextView team_detail_place;//球队所在地
    @Bind(R.id.teambasic_lay3text)
    TextView teambasicLay3text;
    @Bind(R.id.team_detail_teamNature)
    TextView team_detail_teamNature;//球队性质
    @Bind(R.id.teambasic_createlay)
    TextView teambasicCreatelay;
    @Bind(R.id.teambasic_create_txtv)
    TextView teambasic_create_txtv;//球队创建时间
    @Bind(R.id.teambasic_lay13text)
    TextView teambasicLay13text;//球队联系人
    @Bind(R.id.team_detail_contact_person)
    TextView team_detail_contact_person;
    @Bind(R.id.teambasic_lay12text)
    TextView teambasicLay12text;
    @Bind(R.id.team_detail_contact)
    TextView teamDetailContact;//球队联系电话
    @Bind(R.id.abc_person_setting_info_state)
    TextView abcPersonSettingInfoState;
    @Bind(R.id.team_detail_introduce)
    TextView team_detail_introduce;//球队介绍
    @Bind(R.id.person_setting_info_state)
    RelativeLayout personSettingInfoState;
    @Bind(R.id.abc_team_slogan)
    TextView abcTeamSlogan;//球队口号
    @Bind(R.id.team_star_txtv)
    TextView team_star_txtv;//球队明星球员
    @Bind(R.id.team_detail_activity_place)
    TextView teamDetailActivityPlace;
    @Bind(R.id.abc_person_setting_info_signature)
    TextView abcPersonSettingInfoSignature;
    @Bind(R.id.team_detail_history)
    TextView team_detail_history;//球队是否有过历史形象
    @Bind(R.id.team_detail_recruit)
    TextView team_detail_recruit;//球队是否在招新
    @Bind(R.id.team_detail_comment)
    TextView team_detail_comment;//球队自我评定
    @Bind(R.id.team_detail_begoodat_system)
    TextView teamDetailBegoodatSystem;//擅长的竞赛制度
    @Bind(R.id.abc_team_recommend)
    TextView abcTeamRecommend;
    @Bind(R.id.abc_weinxin)
    ImageView abcWeinxin;//微信图标
    @Bind(R.id.basic_weixin)
    ImageView basic_weixin;//球队微信二维码
    @Bind(R.id.abc_team_weixin)
    RelativeLayout abcTeamWeixin;
    @Bind(R.id.teambasic_lay51text)
    TextView teambasicLay51text;
    @Bind(R.id.team_detail_pennant)
    ImageView team_detail_pennant;//球队队旗
    @Bind(R.id.teambasic_lay52text)
    TextView teambasicLay52text;
    @Bind(R.id.team_detail_badge)
    ImageView team_detail_badge;//球队队徽
    @Bind(R.id.abc_person_middle)
    LinearLayout abcPersonMiddle;
    @Bind(R.id.fperson_lay2img_hand)
    ImageView fpersonLay2imgHand;//手
    @Bind(R.id.team_detail_member01)
    ImageView team_detail_member01;
    @Bind(R.id.team_detail_member02)
    ImageView team_detail_member02;
    @Bind(R.id.team_detail_member03)
    ImageView team_detail_member03;
    @Bind(R.id.team_detail_member04)
    ImageView team_detail_member04;
    @Bind(R.id.team_detail_member05)
    ImageView team_detail_member05;//球队队员头像
    @Bind(R.id.teamdetail_memberlay)
    RelativeLayout teamdetailMemberlay;
    /**
     * This is the scrolling body. parseJsonData replaces its layout params with fresh wrap-content
     * RelativeLayout params and zero margins, which discards any rules and margins the layout file
     * gave it.
     */
    @Bind(R.id.team_detail_top)
    ScrollView teamDetailTop;
    @Bind(R.id.team_deital_attention)
    Button teamDeitalAttention;//关注按钮
    @Bind(R.id.team_deital_join)
    Button teamDeitalJoin;//加入按钮
    /**
     * postAttentionInfo hides this bar when a follow request returns code 0000 and shows
     * teamDetailBottomJoin at the same time.
     */
    @Bind(R.id.team_detail_bottom)
    RelativeLayout teamDetailBottom;
    /**
     * This button opens MTApplyJoinTeamActivity for a result. It shows the audit text when the
     * join status is 4 or after that activity returns RESULT_OK.
     */
    @Bind(R.id.team_detail_cheer_join)
    Button teamDetailCheerJoin;
    /**
     * This container is shown for join statuses 1, 3 and 4, and is disabled and drawn at half
     * opacity for status 4.
     */
    @Bind(R.id.team_detail_bottom_join)
    RelativeLayout teamDetailBottomJoin;
    @Bind(R.id.team_detail_shortname)
    TextView team_detail_shortname;//球队简称
    /**
     * parseJsonData loads the team head image URL into this background as well as into the avatar
     * view.
     */
    @Bind(R.id.team_bg_imgv)
    ImageView teamBgImgv;
    /**
     * Holds the activity itself, so the anonymous callbacks and image loaders can use it as a
     * Context.
     */
    private Context mContext;
    /**
     * Created in getIntentData with request flag 1 and this activity as its callback. It must
     * exist before getTeamResourceTask runs.
     */
    private GetDataForObjectPresenter getDataForObjectPresenter;
    /**
     * Read from the attribute extra and stays 0 when the Intent has no extras. It goes into the
     * resource URL, the follow URL and both join paths.
     */
    private long teamsId;//球队Id
    /**
     * Read from attribute01. It is passed on to MTApplyJoinTeamActivity and copied into the
     * FINDMESSAGE entity after a successful follow.
     */
    private int mPosition;//进入抱大腿动画
    /**
     * Read from attribute02. When the response has no userRole, parseJsonData handles values 1 to
     * 4; any other value leaves the bottom bar as the layout sets it.
     */
    private int mUserJoinStatus;//用户加入球队身份状态
    /**
     * This and the next three URLs are stored by parseJsonData as it loads each image, so they
     * reflect the last parsed response.
     */
    private String badgeimgNeturl;
    private String teamHeadimgNeturl;
    private String teampennantimgNeturl;
    private String teamWeixinQrcodeimgNeturl;
    /**
     * The parsed team. It stays null until a response with code 0000 reaches parseJsonData.
     */
    private TeamBasicInfoEntity teamEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_detail);

        // Binding has to come before initViews, which sets listeners on the bound buttons and
        // would otherwise hit null fields.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        // getIntentData must come before initData, because it sets teamsId and creates the
        // presenter that getTeamResourceTask uses.
        getIntentData();
        initData();
    }

    /**
     * Reads the three extras with Bundle defaults, so a missing key yields 0. The presenter is
     * created even without extras, so the request still goes out, with team id 0.
     */
    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            teamsId = extras.getLong("attribute");
            mPosition = extras.getInt("attribute01");
            mUserJoinStatus = extras.getInt("attribute02");

        }
        // Request flag 1 is passed back on every DataCallBack method. This activity ignores the
        // flag because it issues only this one request.
        getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);


    }

    /**
     * Wires the title bar and the three action buttons. The back button finishes the activity
     * directly instead of going through onClick.
     */
    private void initViews() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MTTeamDetailActivity.this.finish();
            }
        });
        teamDeitalAttention.setOnClickListener(this);
        teamDeitalJoin.setOnClickListener(this);
        titleButtonName.setText(R.string.wellarel_team_detailinfo);
        teamDetailCheerJoin.setOnClickListener(this);
    }

    /**
     * Requests only when NetWorkHelper reports a network. Otherwise it shows a toast, the views
     * keep their layout defaults, and nothing retries later.
     */
    private void initData() {
        if (NetWorkHelper.isNetworkAvailable(this)) {
            // 根据ID获得所有资源DTO的信息
            getTeamResourceTask();
        } else {
            TUtil.showToast(this, getString(R.string.wellarel_team_networkhint));
        }
    }

    /**
     * 获取球队资源
     */
    public void getTeamResourceTask() {
        // The dialog is dismissed by hideLoading, the showError overloads, showDataButNull and
        // resultDatas. That is why showLoading does nothing.
        showLoadingProgressDialog();
        // The template from API.getTeamResource is filled with the base service address, the
        // current user's teams type and teamsId, in that order. It reads
        // MTMicroteamApplication.getCurrentUser, so a current user must be set.
        String url = String.format(API.getTeamResource(), "http://api.example:80/service", MTMicroteamApplication.getCurrentUser().getTeamsType(), teamsId);
        getDataForObjectPresenter.getDatasForObject(url);
    }

    /**
     * Fills the views from the server payload. On a JSONException it stops: views filled so far
     * keep their new values and the rest keep their old ones.
     */
    private void parseJsonData(String datas) {
        String teamName;
        JSONArray jsonArrayStart = null;
        JSONObject jsonObject = null;
        try {
            jsonArrayStart = new JSONArray(datas);
            // Only the first element of the array is used. It is turned back into a string so Gson
            // can map it to TeamBasicInfoEntity, and jsonObject is kept to read userRole further
            // down.
            jsonObject = jsonArrayStart.getJSONObject(0);
            teamEntity = new Gson().fromJson(jsonObject.toString(), TeamBasicInfoEntity.class);
            //=================================================基础数据信息====================================================
            teamName = teamEntity.getTeamName();//球队名字
            if (!TUtil.isNull(teamName)) {
                team_detail_name.setText(teamName);
            }

            // The background reuses the team head image URL and is loaded with ImageLoader's
            // default options.
            ImageLoader.getInstance().displayImage(teamEntity.getTeamHeadimgNeturl(), teamBgImgv);
            //地区
            String provincecode = teamEntity.getProvinceCode();
            if (!TUtil.isNull(provincecode)) {

            }
            String citycode = teamEntity.getCityCode();
            if (!TUtil.isNull(citycode)) {

            }
            String countycode = teamEntity.getCountyCode();
            if (!TUtil.isNull(countycode)) {

            }
            // The location name is looked up from all three codes at once. The if blocks above
            // have empty bodies, so each code is passed through exactly as received.
            String cityName = City.getCityNameByCodeCount(mContext, provincecode, citycode, countycode);
            if (!TUtil.isNull(cityName)) {
                team_detail_place.setText(cityName);
            }
            String teamNatureType = teamEntity.getTeamsNatureType();//球队性质
            if (!TUtil.isNull(teamNatureType)) {
                // Scans Contants.teamCodes in order. The index of the matching code picks the
                // entry at the same index in the TEAM_NATURE array, so both arrays must keep the
                // same order and length. No match leaves the layout text.
                for (int i = 0; i < Contants.teamCodes.length; i++) {
                    if (teamNatureType.equals(Contants.teamCodes[i])) {
                        team_detail_teamNature.setText(getResources().getStringArray(R.array.TEAM_NATURE)[i]);
                    }
                }
            }
            String wellarelNumbers = teamEntity.getWellarelNumber();//球队编号
            if (!TUtil.isNull(wellarelNumbers)) {
                team_detail_number.setText(wellarelNumbers);
            }
            if (!TUtil.isNull(teamEntity.getTeamAbbreviation())) {  //球队简称
                team_detail_shortname.setText(teamEntity.getTeamAbbreviation());
            }

            String slogan = teamEntity.getSlogan();//球队口号
            if (!TUtil.isNull(slogan)) {
                teamTeamdetailSignatureTxtv.setText(slogan);
            }
            String description = teamEntity.getDescription();//球队介绍
            if (!TUtil.isNull(description)) {
                team_detail_introduce.setText(description);
            }
            DisplayImageOptions displayImageOptions;
            teamHeadimgNeturl = teamEntity.getTeamHeadimgNeturl();//球队头像url
            if (!TUtil.isNull(teamHeadimgNeturl)) {
                displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsTeam();
                team_detail_headportrait.setTag(teamHeadimgNeturl);
                ImageLoader.getInstance().displayImage(teamHeadimgNeturl, team_detail_headportrait, displayImageOptions);
            }

            int selfEvaluation = teamEntity.getSelfEvaluation();//球队自我评估
            // Values 1 to 5 index ratingTexts directly, so a 3 shows ratingTexts[3] and entry 0 is
            // never used. A 0 or any other value leaves the text as laid out.
            if (selfEvaluation > 0 && selfEvaluation < 6) {
                team_detail_comment.setText(getResources().getStringArray(R.array.ratingTexts)[selfEvaluation]);
            }
            String teamEntityPlayGround = teamEntity.getPlayGround();//训练场地
            if (!TUtil.isNull(teamEntityPlayGround)) {
                teamDetailActivityPlace.setText(teamEntityPlayGround);
            }

            //=================================================球队队员头像====================================================

            List<TeamBasicInfoEntity.MemberHeadImgBean> memberHeadImg = teamEntity.getMemberHeadImg();

            // When the member list is null or empty, all five slots are reset to the default
            // avatar.
            if ("".equals(memberHeadImg) || "null".equals(memberHeadImg) || memberHeadImg == null || memberHeadImg.size() == 0) {
                team_detail_member01.setImageResource(R.drawable.person_default_headimg);
                team_detail_member02.setImageResource(R.drawable.person_default_headimg);
                team_detail_member03.setImageResource(R.drawable.person_default_headimg);
                team_detail_member04.setImageResource(R.drawable.person_default_headimg);
                team_detail_member05.setImageResource(R.drawable.person_default_headimg);
            } else {
                // Pass i loads member i into slot i+1 and resets the slots after it to the
                // default, so later passes overwrite earlier resets. With two members, pass 0
                // fills slot 01 and defaults 02 to 05, then pass 1 fills slot 02 and defaults 03
                // to 05. Members past the fifth are ignored.
                for (int i = 0; i < memberHeadImg.size(); i++) {
                    // 最多显示五个队员头像
                    if (i >= 5) {
                        break;
                    }
                    String headimgurl = memberHeadImg.get(i).getHeadimgNeturl();//球队队员头像url
                    switch (i) {
                        case 0:
                            // Each Glide call is guarded by isDestroyed, because Glide refuses to
                            // start a load for a destroyed activity and the response can arrive
                            // after the user has left.
                            if (!isDestroyed()) {
                                if (!TUtil.isNull(headimgurl)) {
                                    // A blank URL skips the load, so the slot keeps whatever image
                                    // it already had. Every slot uses the same placeholder and
                                    // circle transform.
                                    Glide.with(mContext).load(headimgurl).asBitmap().
                                            diskCacheStrategy(DiskCacheStrategy.ALL).
                                            placeholder(R.drawable.person_default_headimg).
                                            transform(new GlideCircleTransform(mContext)).into(team_detail_member01);
                                }
                                team_detail_member02.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member03.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member04.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member05.setImageResource(R.drawable.person_default_headimg);
                            }

                            break;
                        case 1:
                            if (!isDestroyed()) {
                                if (!TUtil.isNull(headimgurl)) {
                                    Glide.with(mContext).load(headimgurl).asBitmap().
                                            diskCacheStrategy(DiskCacheStrategy.ALL).
                                            placeholder(R.drawable.person_default_headimg).
                                            transform(new GlideCircleTransform(mContext)).into(team_detail_member02);
                                }
                                team_detail_member03.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member04.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member05.setImageResource(R.drawable.person_default_headimg);
                            }


                            break;
                        case 2:
                            if (!isDestroyed()) {
                                if (!TUtil.isNull(headimgurl)) {
                                    Glide.with(mContext).load(headimgurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.person_default_headimg).transform(new GlideCircleTransform(mContext)).into(team_detail_member03);
                                }
                                team_detail_member04.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member05.setImageResource(R.drawable.person_default_headimg);
                            }

                            break;
                        case 3:
                            if (!isDestroyed()) {
                                if (!TUtil.isNull(headimgurl)) {
                                    Glide.with(mContext).load(headimgurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.person_default_headimg).transform(new GlideCircleTransform(mContext)).into(team_detail_member04);
                                    team_detail_member05.setImageResource(R.drawable.person_default_headimg);
                                }
                            }

                            break;
                        case 4:
                            if (!isDestroyed()) {
                                if (!TUtil.isNull(headimgurl)) {
                                    Glide.with(mContext).load(headimgurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.person_default_headimg).transform(new GlideCircleTransform(mContext)).into(team_detail_member05);
                                }
                            }

                            break;
                    }
                }
            }
            //=================================================system信息====================================================
            badgeimgNeturl = teamEntity.getBadgeimgNeturl();//队徽
            // The badge uses ImageLoader with the badge display options. The pennant and QR code
            // below use Glide with a rounded transform and their own placeholders.
            if (!TUtil.isNull(badgeimgNeturl)) {
                displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsTeamBadge();
                team_detail_badge.setTag(badgeimgNeturl);
                ImageLoader.getInstance().displayImage(badgeimgNeturl, team_detail_badge, displayImageOptions);
            }
            teampennantimgNeturl = teamEntity.getTeampennantimgNeturl();//队旗
            if (!TUtil.isNull(teampennantimgNeturl)) {
                if (!isDestroyed()) {
                    Glide.with(mContext).load(teampennantimgNeturl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(mContext)).placeholder(R.drawable.picture_team_flag_common).into(team_detail_pennant);
                }

            }
            teamWeixinQrcodeimgNeturl = teamEntity.getTeamWeixinQrcodeimgNeturl();//微信二维码地址
            if (!TUtil.isNull(teamWeixinQrcodeimgNeturl)) {
                if (!isDestroyed()) {
                    Glide.with(mContext).load(teamWeixinQrcodeimgNeturl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(mContext)).placeholder(R.drawable.icon_addpic_focused).into(basic_weixin);
                }

            }
            int teamHistory = teamEntity.getTeamHistory();//是否有过历史形象
            // Values 0 and 1 both show the no string and 2 shows yes. Any other value leaves the
            // layout text.
            if (teamHistory == 0) {
                team_detail_history.setText(R.string.wellarel_team_no);
            } else if (teamHistory == 1) {
                team_detail_history.setText(R.string.wellarel_team_no);
            } else if (teamHistory == 2) {
                team_detail_history.setText(R.string.wellarel_team_yes);
            }
//============================================________________===========联系人======================================================
            String contact = teamEntity.getContact();
            if (!TUtil.isNull(contact)) {
                team_detail_contact_person.setText(contact);//联系人
            }
            // createTime is read as milliseconds since the epoch and printed as yyyy-MM-dd in the
            // device time zone. A value of 0 prints 1970-01-01 under UTC.
            long createTime = teamEntity.getCreateTime();//球队的创建时间
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(createTime);
            String value = sdf.format(date);
            teambasic_create_txtv.setText(value);
//============================================________________===========球队招新======================================================
            String telephone = teamEntity.getTelephone();
            if (!TUtil.isNull(telephone)) {
                teamDetailContact.setText(telephone);//球队电话

            }
            int isConscribe = teamEntity.getIsConscribe();
            // Uses the same mapping as the history flag: 2 shows yes, while 0 and 1 show no.
            if (isConscribe == 1) {
                team_detail_recruit.setText(R.string.wellarel_team_no);//isconscribe==1的是不招新
            } else if (isConscribe == 2) {
                team_detail_recruit.setText(R.string.wellarel_team_yes);
            } else if (isConscribe == 0) {
                team_detail_recruit.setText(R.string.wellarel_team_no);
            }
            //明星球员
            String playStar = teamEntity.getPlayStar();
            if (!TUtil.isNull(playStar)) {
                team_star_txtv.setText(playStar);
            }
            //擅长的竞赛制度
            int favorRules = teamEntity.getFavorRules();
            // Values 1 to 4 map to BeGoodAtCompetitionSystem entries 0 to 3, so a 3 shows entry 2.
            // A 0 or any larger value changes nothing.
            if (favorRules != 0) {
                if (favorRules == 1) {
                    teamDetailBegoodatSystem.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[0]);
                } else if (favorRules == 2) {
                    teamDetailBegoodatSystem.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[1]);
                } else if (favorRules == 3) {

                    teamDetailBegoodatSystem.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[2]);
                } else if (favorRules == 4) {

                    teamDetailBegoodatSystem.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[3]);
                }
            }
//============================================________________===========火线申请加入球队且别人为其通过，但其未加入球队======================================================

            //如果申请此球队的人的角色
            String userRole = jsonObject.optString("userRole", "");
            if (TUtil.isNull(userRole)) {
                //如果没有角色
                if (mUserJoinStatus == 1) {
//                   没有球队就显示球队，关注参加按钮
                    teamDetailBottomJoin.setVisibility(View.VISIBLE);
                    // The null check sits in the loop condition because memberHeadImg can still be
                    // null at this point. When a member id equals the current user's id, the bar
                    // is hidden and the scroll view gets zero-margin params; the loop keeps going
                    // after a match.
                    for (int i = 0; memberHeadImg != null && i < memberHeadImg.size(); i++) {

                        if (memberHeadImg.get(i).getUserId() == MTMicroteamApplication.getCurrentUser().getUserid()) {//自己已是球队成员
                            teamDetailBottomJoin.setVisibility(View.GONE);
                            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            lp.setMargins(0, 0, 0, 0);
                            teamDetailTop.setLayoutParams(lp);
                        }
                    }

                } else if (mUserJoinStatus == 2) {
//                    拥有其他球队
                    RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0, 0, 0, 0);
                    teamDetailTop.setLayoutParams(lp);
                } else if (mUserJoinStatus == 3) {
//                    三个队已满
                    teamDetailBottomJoin.setVisibility(View.VISIBLE);
                } else if (mUserJoinStatus == 4) {
//                火线，没有球队，申请中
                    teamDetailBottomJoin.setVisibility(View.VISIBLE);
                    // Marks the application as pending: audit text, with the container and the
                    // cheer-join button disabled and the container drawn at half opacity.
                    teamDetailCheerJoin.setText(R.string.wellarel_team_audit);
                    teamDetailBottomJoin.setEnabled(false);
                    teamDetailCheerJoin.setEnabled(false);
                    teamDetailBottomJoin.setAlpha((float) 0.5);

                }
            } else {
                // Any non-empty role skips the join-status branches and only replaces the scroll
                // view's layout params.
                RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0, 0, 0, 0);
                teamDetailTop.setLayoutParams(lp);
            }

//======================================================粉丝数
            int teamAttention = teamEntity.getFansCount();
            // Concatenating an empty string turns the count into text. setText(int) would instead
            // treat the number as a string resource id.
            teamTeamdetailText3.setText(teamAttention + "");


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {
        // Dispatches on the view id. The back button has its own listener, so only the three
        // action buttons arrive here.
        switch (v.getId()) {
            case R.id.team_deital_attention://关注球队
                String teamsIdContext = teamsId + "";
                // The follow URL takes the base address, the fixed kind footballTeams and the id
                // as a string. The resource URL, by contrast, uses the current user's teams type.
                String url = String.format(API.getAddFollowTeams(), "http://api.example:80/service", "footballTeams", teamsIdContext);
                //向服务器 进行关注
                postAttentionInfo(url);

                break;
            case R.id.team_deital_join://点击申请加入球队
                // Opens the apply screen with only teamsId and does not wait for a result.
                ActivityUtil.jumpActivityForLong(MTApplyJoinTeamActivity.class, mContext, teamsId);
                break;
            case R.id.team_detail_cheer_join:
                Intent intent = new Intent(mContext, MTApplyJoinTeamActivity.class);
                intent.putExtra("attribute", teamsId);
                intent.putExtra("attribute01", mPosition);
                // Here attribute02 carries a string marker, not the int status this activity
                // itself receives under the same key.
                intent.putExtra("attribute02", "ACTIVITY");//表明从此队detail 进入 申请加入队
                // Request code 0 is the value onActivityResult checks for.
                startActivityForResult(intent, 0);
                //传入选中队员具体位置 展示抱大腿动画
                break;
        }
    }

    /**
     * Posts a follow request for the current user with the role teamFans and reports the outcome
     * with toasts. The GifDialog is local to this call and is dismissed inside the callback
     * branches.
     */
    private void postAttentionInfo(String url) {
        final GifDialog progressDialog = new GifDialog(mContext, R.style.loadTheme);
        progressDialog.show();

        AttentionTeamBean teamsFollowPojo = new AttentionTeamBean();
        teamsFollowPojo.setJoinMessage(getString(R.string.wellarel_team_needtojoin));//加入球队消息
        teamsFollowPojo.setMembers(null);
        teamsFollowPojo.setTeamsMemberRole("teamFans");


        OkHttpManager.getInstance().enqueuePOSTNew(url, teamsFollowPojo, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                // A null result, a blank result string and any code other than 0000 or 2069 all
                // show the same error toast.
                if (result != null) {
                    String resCode = result.getResult();
                    if (!TUtil.isNull(resCode)) {
                        try {
                            // The result string is itself a JSON array, and its first object
                            // carries the code.
                            JSONArray jsonArray = new JSONArray(resCode);
                            JSONObject object = (JSONObject) jsonArray.get(0);
                            String code = object.getString("code");
                            if (code.equals("0000")) {
                                progressDialog.dismiss();
                                TUtil.showToast(mContext, getString(R.string.wellarel_team_attention_success));
                                // On success a refresh event goes out, the bottom bar gives way to
                                // the join container, and a FINDMESSAGE event carries the current
                                // user as a teamFans entry placed at mPosition.
                                EventBus.send("TEAMHOMEREFRESH");
                                teamDetailBottom.setVisibility(View.GONE);
                                teamDetailBottomJoin.setVisibility(View.VISIBLE);

                                TeamFindMessageEntity teamFindMessageEntity = new TeamFindMessageEntity();
                                teamFindMessageEntity.setHeadimgfilename(MTMicroteamApplication.getCurrentUser().getUserHeadImgUrl());
                                teamFindMessageEntity.setNickName(MTMicroteamApplication.getCurrentUser().getNickname());
                                teamFindMessageEntity.setPosition(mPosition);
                                teamFindMessageEntity.setUserId(MTMicroteamApplication.getCurrentUser().getUserid());
                                teamFindMessageEntity.setUserRole("teamFans");
                                EventBus.send("FINDMESSAGE", teamFindMessageEntity);


                            } else if (code.equals("2069")){
                                // Code 2069 is treated as already following: it shows a different
                                // toast and changes nothing in the UI.
                                progressDialog.dismiss();
                                TUtil.showToast(mContext, getString(R.string.wellarel_team_alreadyattention));

                            }else {
                                progressDialog.dismiss();
                                TUtil.showToast(mContext, getString(R.string.wellarel_team_attention_error));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        progressDialog.dismiss();
                        TUtil.showToast(mContext, getString(R.string.wellarel_team_attention_error));
                    }

                } else {
                    progressDialog.dismiss();
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_attention_error));
                }

            }

            // A transport failure gets the same toast as a rejected request.
            @Override
            public void onFailure(IOException e) {
                progressDialog.dismiss();
                TUtil.showToast(mContext, getString(R.string.wellarel_team_attention_error));
            }
        });

    }


    /**
     * Left empty because getTeamResourceTask already shows the dialog before the request starts.
     */
    @Override
    public void showLoading(int requestFlag) {
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    /**
     * Both error overloads act the same, whichever network stack reported the failure.
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
    }

    /**
     * A response without usable data also gets the generic network toast, so the user sees no
     * difference from a failure.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
    }

    /**
     * The dialog is dismissed whatever the code is. Only code 0000 goes on to parseJsonData; any
     * other code shows the network toast.
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        dismissProgressDialog();
        if (code.equals("0000")) {
            parseJsonData(datas);

        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
        }


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Matches request code 0 from the cheer-join click. If the apply screen returns any other
        // result, the button stays unchanged.
        if ((requestCode == 0) && (Activity.RESULT_OK == resultCode)) {
            teamDetailCheerJoin.setText(R.string.wellarel_team_audit);
            teamDetailCheerJoin.setAlpha((float) 0.5);


        }
    }
}
