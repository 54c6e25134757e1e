/*
 * Shows a team's details, reached from a team invitation message, and lets the user accept or
 * refuse that invitation. onCreate binds the views and wires the click listeners. It then reads
 * the invitation entity, the display mode and the list position from the intent, and requests the
 * team data under request flag 1. resultDatas hands a flag 1 success to parseJsonData, which fills
 * the views. Agree and deny post a dealResult with flags 2 and 3. On code "0000" the handlers show
 * a toast, send a "refresh" intent carrying the list position and outcome, and switch the bottom
 * bar to match.
 */
package cn.wellarel.microteam.model.find.message.activity.notificationmessage;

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
import cn.wellarel.microteam.model.find.message.bean.TeamInviteMessageEntity;
import cn.wellarel.microteam.model.team.bean.TeamBasicInfoEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 球队邀请加入球队 -- 查看球队
 * 展示球队详情, 并可同意或拒绝该球队的邀请
 */
public class MTTeamInviteMessageCheckActivity extends MTProgressDialogActivity implements View.OnClickListener,DataCallBack {

    /**
     * Set to this in onCreate and used for Glide, toasts, the refresh intent and the city lookup.
     * It is null until onCreate runs.
     */
    private Context mContext;

    //title
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    /**
     * Background image. parseJsonData loads it from the team head image URL, the same URL used for
     * the portrait, with a plain bitmap load and no rounding.
     */
    @Bind(R.id.team_bg_imgv)
    ImageView teamBgImgv;
    @Bind(R.id.team_detail_headportrait)
    ImageView team_detail_headportrait;
    @Bind(R.id.team_detail_name)
    TextView team_detail_name;
    @Bind(R.id.team_teamdetail_text2)
    TextView teamTeamdetailText2;
    @Bind(R.id.team_teamdetail_text3)
    TextView teamTeamdetailText3;
    @Bind(R.id.team_teamdetail_signature_txtv)
    TextView teamTeamdetailSignatureTxtv;
    @Bind(R.id.team_teamdetail_toplayout)
    RelativeLayout teamTeamdetailToplayout;
    @Bind(R.id.teambasic_lay1text)
    TextView teambasicLay1text;
    @Bind(R.id.team_detail_number)
    TextView team_detail_number;
    @Bind(R.id.teambasic_lay4text)
    TextView teambasicLay4text;
    @Bind(R.id.team_detail_place)
    TextView team_detail_place;
    @Bind(R.id.teambasic_lay3text)
    TextView teambasicLay3text;
    /**
     * Shows the team nature label picked by index from R.array.TEAM_NATURE after the nature code
     * is matched in Contants.teamCodes.
     */
    @Bind(R.id.team_detail_teamNature)
    TextView team_detail_teamNature;
    @Bind(R.id.teambasic_createlay)
    TextView teambasicCreatelay;
    @Bind(R.id.teambasic_create_txtv)
    TextView teambasic_create_txtv;
    @Bind(R.id.teambasic_lay13text)
    TextView teambasicLay13text;
    @Bind(R.id.team_detail_contact_person)
    TextView team_detail_contact_person;
    @Bind(R.id.teambasic_lay12text)
    TextView teambasicLay12text;
    @Bind(R.id.team_detail_contact)
    TextView teamDetailContact;
    @Bind(R.id.abc_person_setting_info_state)
    TextView abcPersonSettingInfoState;
    @Bind(R.id.team_detail_introduce)
    TextView team_detail_introduce;
    @Bind(R.id.person_setting_info_state)
    RelativeLayout personSettingInfoState;
    @Bind(R.id.abc_team_slogan)
    TextView abcTeamSlogan;
    @Bind(R.id.team_star_txtv)
    TextView team_star_txtv;
    @Bind(R.id.team_detail_activity_place)
    TextView teamDetailActivityPlace;
    @Bind(R.id.abc_person_setting_info_signature)
    TextView abcPersonSettingInfoSignature;
    @Bind(R.id.team_detail_history)
    TextView team_detail_history;
    @Bind(R.id.team_detail_recruit)
    TextView team_detail_recruit;
    /**
     * Shows a rating text chosen from R.array.ratingTexts by the selfEvaluation score, and only
     * when that score is 1 to 5.
     */
    @Bind(R.id.team_detail_comment)
    TextView team_detail_comment;
    @Bind(R.id.team_detail_begoodat_system)
    TextView teamDetailBegoodatSystem;
    @Bind(R.id.abc_team_recommend)
    TextView abcTeamRecommend;
    /**
     * Target for the QR code image loaded from teamWeixinQrcodeimgNeturl, with icon_addpic_focused
     * as its placeholder.
     */
    @Bind(R.id.basic_weixin)
    ImageView basic_weixin;
    @Bind(R.id.abc_team_weixin)
    RelativeLayout abcTeamWeixin;
    @Bind(R.id.teambasic_lay51text)
    TextView teambasicLay51text;
    @Bind(R.id.team_detail_pennant)
    ImageView team_detail_pennant;
    @Bind(R.id.teambasic_lay52text)
    TextView teambasicLay52text;
    @Bind(R.id.team_detail_badge)
    ImageView team_detail_badge;
    //person队员
    @Bind(R.id.abc_person_middle)
    LinearLayout abcPersonMiddle;
    @Bind(R.id.fperson_lay2img_hand)
    ImageView fpersonLay2imgHand;
    /**
     * member01 to member05 show the first five member head images in list order. Any slot past the
     * list's end keeps or is reset to person_default_headimg.
     */
    @Bind(R.id.team_detail_member01)
    ImageView team_detail_member01;
    @Bind(R.id.team_detail_member02)
    ImageView team_detail_member02;
    @Bind(R.id.team_detail_member03)
    ImageView team_detail_member03;
    @Bind(R.id.team_detail_member04)
    ImageView team_detail_member04;
    @Bind(R.id.team_detail_member05)
    ImageView team_detail_member05;
    @Bind(R.id.teamdetail_memberlay)
    RelativeLayout teamdetailMemberlay;
    
    @Bind(R.id.abc_weinxin)
    ImageView abcWeinxin;
    
    
    /**
     * Its layout params are replaced with wrap_content and zero margins in the "alreadyApply" mode
     * and after a successful agree.
     */
    @Bind(R.id.team_detail_top)
    ScrollView teamDetailTop;


    @Bind(R.id.team_deital_attention)
    Button teamDeitalAttention;
    @Bind(R.id.team_deital_join)
    Button teamDeitalJoin;

    //球队介绍Entity
    private TeamBasicInfoEntity teamEntity;

    private static final String TAG = "MTTeamDetailActivity";
    //球队详情接口
    private GetDataForObjectPresenter getDataForObjectPresenter;

    //传递过来的ID
    private long teamsId;

    //球队头像、徽章、队旗图片的网络url
    private String teamHeadimgNeturl;
    private String badgeimgNeturl;
    private String teampennantimgNeturl;
    //球队微信二维码图片
    private String teamWeixinQrcodeimgNeturl;

    /**
     * Read from the "object" extra in getIntentData. Its team id and invitation id build the agree
     * and deny URLs, so it must be non-null by the time either button is tapped; that holds only
     * when the intent carried extras.
     */
    private TeamInviteMessageEntity teamInviteMessageEntity;

    /**
     * Row position of this invitation in the list that opened the screen, taken from "attribute01"
     * with a default of 0. It is echoed back unchanged in every refresh intent.
     */
    private int position;

    /**
     * teamDetailBottomCheck, which holds agree and deny, is made visible only for the "apply"
     * mode. teamDetailBottomJoin with its cheer button appears for "denyApply" or after a
     * successful refusal.
     */
    @Bind(R.id.team_detail_bottom)
    RelativeLayout teamDetailBottom;
    @Bind(R.id.team_detail_cheer_join)
    Button teamDetailCheerJoin;
    @Bind(R.id.team_detail_bottom_join)
    RelativeLayout teamDetailBottomJoin;
    @Bind(R.id.team_detail_check_agree)
    Button teamDetailCheckAgree;
    @Bind(R.id.team_detail_check_deny)
    Button teamDetailCheckDeny;
    @Bind(R.id.team_detail_bottom_check)
    RelativeLayout teamDetailBottomCheck;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters. ButterKnife.bind must run after setContentView so the views exist.
        // initViews needs the bound fields. getIntentData must come before initData because it
        // sets teamsId and creates the presenter that initData uses.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_detail);
        ButterKnife.bind(this);

        mContext = this;

        //初始化视图
        initViews();

        //获取意图中的数据
        getIntentData();

        // 初始化资源
        initData();
    }

    /**
     * Reads the invitation, the mode ("attribute") and the list position ("attribute01"), and
     * adjusts the bottom area to the mode. Any other mode value, or a missing one, leaves the
     * layout as inflated.
     */
    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is read: teamsId stays 0, teamInviteMessageEntity stays null and
        // position stays 0. The presenter below is still created, so the detail request goes out
        // for team id 0.
        if (!(extras==null)){

            teamInviteMessageEntity = (TeamInviteMessageEntity)getIntent().getSerializableExtra("object");

            teamsId = teamInviteMessageEntity.getTeamId();
            String type = getIntent().getStringExtra("attribute");

            position = getIntent().getIntExtra("attribute01", 0);

            // "apply" is the pending state. Only this mode reveals the agree/deny bar.
            if ("apply".equals(type)){
                teamDetailBottomCheck.setVisibility(View.VISIBLE);
            }else if ("alreadyApply".equals(type)){
                // "alreadyApply" shows no action bar and gives the scroll view wrap_content size
                // with zero margins. The new params object also drops any RelativeLayout rules the
                // layout file had set on teamDetailTop.
                RelativeLayout.LayoutParams lp =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(0,0,0,0);
                teamDetailTop.setLayoutParams(lp);
            }else if ("denyApply".equals(type)){
                // "denyApply" shows the join bar with the cheer button greyed, relabelled with the
                // refused text and disabled. This is the same state the refuse handlers switch to
                // on success.
                teamDetailBottomJoin.setVisibility(View.VISIBLE);
                teamDetailCheerJoin.setBackgroundResource(R.color.backgroundff);
                teamDetailCheerJoin.setTextColor(getResources().getColor(R.color.textcolor66));
                teamDetailCheerJoin.setText(R.string.wellarel_find_message_invitedeny);
                teamDetailCheerJoin.setEnabled(false);
            }

        }

        // Flag 1 is the request flag that the DataCallBack methods switch on; case 1 in
        // resultDatas is the team detail response.
        getDataForObjectPresenter = new GetDataForObjectPresenter(1,this);
    }

    /**
     * 初始化视图
     */
    private void initViews() {
        //标题返回按钮
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MTTeamInviteMessageCheckActivity.this.finish();
            }
        });

        teamDeitalAttention.setOnClickListener(this);
        teamDeitalJoin.setOnClickListener(this);

        // The title text is fixed and does not depend on the mode or the team.
        titleButtonName.setText(R.string.wellarel_find_teamdetail);

        teamDetailCheerJoin.setOnClickListener(this);

        teamDetailCheckAgree.setOnClickListener(this);
        teamDetailCheckDeny.setOnClickListener(this);

    }

    /**
     * 初始化资源
     */
    private void initData() {

        //获取详情页面
        getTeamResourceTask();

    }

    /**
     * 网络请求获取球队信息
     */
    public void getTeamResourceTask() {
        // The API.getTeamResource() template is filled with the base address, the current user's
        // teams type and teamsId, in that order. MTMicroteamApplication.getCurrentUser() must be
        // non-null here, or this throws before any request is sent.
        String url = String.format(API.getTeamResource(), "http://www.teamsite.example:80/teamsite", MTMicroteamApplication.getCurrentUser().getTeamsType(), teamsId);

        //发起请求
        getDataForObjectPresenter.getDatasForObject(url);
    }

    /**
     * 解析详情Json数据
     */
    private void parseJsonData(String datas) {
        // The response must be a JSON array whose first element is the team object. Only
        // JSONException is caught. Views are then filled field by field, so a failure partway
        // leaves earlier fields set and later ones untouched.
        try {
            //先获取数据
            JSONArray jsonArrayStart = new JSONArray(datas);
            // An empty array makes getJSONObject(0) throw JSONException, which the catch below
            // prints, leaving all views as inflated.
            JSONObject jsonObject = jsonArrayStart.getJSONObject(0);

            //使用Gson解析
            teamEntity = new Gson().fromJson(jsonObject.toString(), TeamBasicInfoEntity.class);

            //1.球队名称
            String teamsName = teamEntity.getTeamName();
            if (!TUtil.isNull(teamsName)) {
                team_detail_name.setText(teamsName);
            }

            //---------------------------------球队大背景图
            if (!isDestroyed()) {
                Glide
                        .with(mContext)
                        .load(teamEntity.getTeamHeadimgNeturl())
                        .asBitmap()
                        .placeholder(R.drawable.boot_icon)
                        .into(teamBgImgv);
            }

            //2.解析省/市/区
            String provinceCode = teamEntity.getProvinceCode();
            if (!TUtil.isNull(provinceCode)) {

            }
            String cityCode = teamEntity.getCityCode();
            if (!TUtil.isNull(cityCode)) {

            }
            String countyCode = teamEntity.getCountyCode();
            if (!TUtil.isNull(countyCode)) {

            }
            // City.getCityNameByCodeCount receives the three codes even when some are empty.
            // Nothing is written to the place view if it returns an empty value.
            String addressNameByCode = City.getCityNameByCodeCount(mContext, provinceCode, cityCode, countyCode);
            if (!TUtil.isNull(addressNameByCode)) {
                team_detail_place.setText(addressNameByCode);
            }

            //3.球队性质
            String teamsNatureType = teamEntity.getTeamsNatureType();
            if (!TUtil.isNull(teamsNatureType)) {
                //如果id和数组寻找相等的
                for (int i = 0; i < Contants.teamCodes.length; i++) {
                    if (teamsNatureType.equals(Contants.teamCodes[i])) {
                        String[] TEAM_NATURE = getResources().getStringArray(R.array.TEAM_NATURE);
                        team_detail_teamNature.setText(TEAM_NATURE[i]);
                    }
                }
            }
            //4.球队编号
            String wellarelNumbers = teamEntity.getWellarelNumber();
            if (!TUtil.isNull(wellarelNumbers)) {
                team_detail_number.setText(wellarelNumbers);
            }
            //5.个性签名
            String teamEntitySlogan = teamEntity.getSlogan();
            // An empty slogan falls back to the wellarel_find_message_signature_tip string, so
            // this view is always overwritten.
            if (!TUtil.isNull(teamEntitySlogan)) {
                teamTeamdetailSignatureTxtv.setText(teamEntitySlogan);
            }else {
                teamTeamdetailSignatureTxtv.setText(R.string.wellarel_find_message_signature_tip);
            }

            //球队简介
            String teamEntityDescription = teamEntity.getDescription();
            if (!TUtil.isNull(teamEntityDescription)) {
                team_detail_introduce.setText(teamEntityDescription);
            }
            //球队活动场地
            String teamEntityPlayGround = teamEntity.getPlayGround();
            if (!TUtil.isNull(teamEntityPlayGround)) {
                teamDetailActivityPlace.setText(teamEntityPlayGround);
            }

            //球队头像
            teamHeadimgNeturl = teamEntity.getTeamHeadimgNeturl();
            if (!TUtil.isNull(teamHeadimgNeturl)
                    && !isDestroyed()) {
                Glide
                        .with(mContext)
                        .load(teamHeadimgNeturl)
                        .asBitmap()
                        .placeholder(R.drawable.boot_icon)
                        .transform(new GlideRoundTransform(mContext))
                        .into(team_detail_headportrait);
            }
            //球队评价的星级
            int selfEvaluation = teamEntity.getSelfEvaluation();
            // The score is used directly as the array index, so a score of 3 shows ratingTexts[3].
            // ratingTexts needs at least six entries, and index 0 is never shown. Scores outside 1
            // to 5 leave the text unchanged.
            if (selfEvaluation>0 && selfEvaluation<6){
                String[] ratingTexts = getResources().getStringArray(R.array.ratingTexts);
                team_detail_comment.setText(ratingTexts[selfEvaluation]);
            }
            //球队球员的头像数组
            List<TeamBasicInfoEntity.MemberHeadImgBean> memberHeadImg = teamEntity.getMemberHeadImg();
            // Checking for null comes before size(), so a missing member list is safe and resets
            // all five slots to the default head image.
            if ("".equals(memberHeadImg) || "null".equals(memberHeadImg) || memberHeadImg == null || memberHeadImg.size() == 0){
                team_detail_member01.setImageResource(R.drawable.person_default_headimg);
                team_detail_member02.setImageResource(R.drawable.person_default_headimg);
                team_detail_member03.setImageResource(R.drawable.person_default_headimg);
                team_detail_member04.setImageResource(R.drawable.person_default_headimg);
                team_detail_member05.setImageResource(R.drawable.person_default_headimg);
            }else {
                //最多显示5个头像
                for (int i = 0; i< memberHeadImg.size() && i<5; i++){
                    String headimgurl = memberHeadImg.get(i).getHeadimgNeturl();
                    if (!isDestroyed()){
                        switch (i){
                            case 0:
                                if (!TUtil.isNull(headimgurl)) {
                                    // A member with an empty URL skips the load, so the slot keeps
                                    // whatever it showed before; otherwise the image is cached on
                                    // disk, drawn with the default placeholder and cropped by
                                    // GlideCircleTransform.
                                    Glide.with(mContext)
                                            .load(headimgurl)
                                            .asBitmap()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.person_default_headimg)
                                            .transform(new GlideCircleTransform(mContext))
                                            .into(team_detail_member01);
                                }
                                team_detail_member02.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member03.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member04.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member05.setImageResource(R.drawable.person_default_headimg);
                                break;

                            case 1:
                                if (!TUtil.isNull(headimgurl)) {
                                    Glide.with(mContext)
                                            .load(headimgurl)
                                            .asBitmap()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.person_default_headimg)
                                            .transform(new GlideCircleTransform(mContext))
                                            .into(team_detail_member02);
                                }
                                team_detail_member03.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member04.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member05.setImageResource(R.drawable.person_default_headimg);
                                break;

                            case 2:
                                if (!TUtil.isNull(headimgurl)) {
                                    Glide.with(mContext)
                                            .load(headimgurl)
                                            .asBitmap()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.person_default_headimg)
                                            .transform(new GlideCircleTransform(mContext))
                                            .into(team_detail_member03);
                                }
                                team_detail_member04.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member05.setImageResource(R.drawable.person_default_headimg);
                                break;

                            case 3:
                                if (!TUtil.isNull(headimgurl)) {
                                    Glide.with(mContext)
                                            .load(headimgurl)
                                            .asBitmap()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.person_default_headimg)
                                            .transform(new GlideCircleTransform(mContext))
                                            .into(team_detail_member04);
                                    team_detail_member05.setImageResource(R.drawable.person_default_headimg);
                                }
                                break;

                            case 4:
                                if (!TUtil.isNull(headimgurl)) {
                                    Glide.with(mContext)
                                            .load(headimgurl)
                                            .asBitmap()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .placeholder(R.drawable.person_default_headimg)
                                            .transform(new GlideCircleTransform(mContext))
                                            .into(team_detail_member05);
                                }
                        }
                    }
                }
            }



            //获取 12.球队徽章  13.队旗
            badgeimgNeturl = teamEntity.getBadgeimgNeturl();
            // The badge and pennant load only when their URLs are non-empty. Otherwise the
            // layout's own image stays.
            if (!TUtil.isNull(badgeimgNeturl)
                    && !isDestroyed()) {
                Glide
                        .with(mContext)
                        .load(badgeimgNeturl)
                        .asBitmap()
                        .placeholder(R.drawable.picture_team_badge_common)
                        .transform(new GlideRoundTransform(mContext))
                        .into(team_detail_badge);
            }
            //球队队旗
            teampennantimgNeturl = teamEntity.getTeampennantimgNeturl();
            if (!TUtil.isNull(teampennantimgNeturl)
                    && !isDestroyed()) {
                Glide
                        .with(mContext)
                        .load(teampennantimgNeturl)
                        .asBitmap()
                        .placeholder(R.drawable.picture_team_flag_common)
                        .transform(new GlideRoundTransform(mContext))
                        .into(team_detail_pennant);
            }
            //14.微信二维码
            teamWeixinQrcodeimgNeturl = teamEntity.getTeamWeixinQrcodeimgNeturl();
            // The QR code image uses the same empty-URL and destroyed-activity checks as the badge
            // and pennant.
            if (!TUtil.isNull(teamWeixinQrcodeimgNeturl)
                    && !isDestroyed()) {
                Glide
                        .with(mContext)
                        .load(teamWeixinQrcodeimgNeturl)
                        .asBitmap()
                        .placeholder(R.drawable.icon_addpic_focused)//-------------默认图片
                        .transform(new GlideRoundTransform(mContext))
                        .into(basic_weixin);
            }

            //球队历史(是否曾经参加过比赛 0：没有提交数据 1：否 2：是)
            int teamHistory = teamEntity.getTeamHistory();
            // Codes per the comment above: 0 and 1 both show "no", 2 shows "yes", and any other
            // value leaves the text unchanged.
            if (teamHistory==0){
                team_detail_history.setText(R.string.wellarel_find_no);
            }else if (teamHistory == 1){
                team_detail_history.setText(R.string.wellarel_find_no);
            }else if (teamHistory==2){
                team_detail_history.setText(R.string.wellarel_find_yes);
            }

            //联系人
            String contact = teamEntity.getContact();
            if (!TUtil.isNull(contact)) {
                team_detail_contact_person.setText(contact);
            }
            //创建时间
            long createTime = teamEntity.getCreateTime();
            // createTime is read as milliseconds since the epoch and formatted in the device's
            // default time zone. A missing time (0) shows the epoch date.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(createTime);
            teambasic_create_txtv.setText(sdf.format(date));

            //电话
            String telephone = teamEntity.getTelephone();
            if (!TUtil.isNull(telephone)) {
                teamDetailContact.setText(telephone);
            }
            //--------------------------------------招募球员   0：没有提交数据 1：否 2：是
            int isConscribe = teamEntity.getIsConscribe();
            // This follows the same 0/1/2 mapping as team history: 0 and 1 show "no", 2 shows
            // "yes".
            if (isConscribe==1){
                team_detail_recruit.setText(R.string.wellarel_find_no);
            }else if (isConscribe == 2){
                team_detail_recruit.setText(R.string.wellarel_find_yes);
            }else if (isConscribe == 0){
                team_detail_recruit.setText(R.string.wellarel_find_no);
            }
            //球队球星
            String playStar = teamEntity.getPlayStar();
            if (!TUtil.isNull(playStar)) {
                team_star_txtv.setText(playStar);
            }
            //擅长赛制  0：默认没有提交数据 1：三人制 2：五人制 3：十一人制 4：其它
            int favorRules = teamEntity.getFavorRules();
            // Values 1 to 4 map to three-a-side, five-a-side, eleven-a-side and other. Zero, or
            // anything above 4, leaves the text unchanged.
            if (favorRules != 0){
                if (favorRules==1){
                    teamDetailBegoodatSystem.setText(R.string.wellarel_find_threesystem);
                }else if (favorRules==2){
                    teamDetailBegoodatSystem.setText(R.string.wellarel_find_fivesystem);
                }else if (favorRules==3){
                    teamDetailBegoodatSystem.setText(R.string.wellarel_find_elevensystem);
                }else if (favorRules==4){
                    teamDetailBegoodatSystem.setText(R.string.wellarel_find_othersystem);
                }
            }
            //粉丝人数
            int fansCount = teamEntity.getFansCount();
            // The fan count is always written. A missing count shows "0".
            teamTeamdetailText3.setText(fansCount+"");

        }catch (JSONException e){
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the agree and deny ids are handled. Other views that use this listener, such as the
        // attention, join and cheer buttons, reach default and do nothing.
        switch (v.getId()){

            case R.id.team_detail_check_agree:
                //同意该邀请
                //{dealResult =agree}
                {
                    String url = null;

                    // The invitation URL takes the base address, the fixed team type
                    // "footballTeams", the invitation's team id and its invitation id. It throws
                    // NullPointerException if the activity started without extras.
                    url = String.format(API.userHandleInvitation(), "http://www.teamsite.example:80/teamsite", "footballTeams", teamInviteMessageEntity.getTeamId(), teamInviteMessageEntity.getTeamInvitationId());

                    Map<String,Object> map = new HashMap<>();
                    // Agree and deny post to the same URL; the only difference is dealResult,
                    // "agree" here and "refuse" below.
                    map.put("dealResult","agree");
                    //post的异步请求数据
                    PostObjectPresenter postObjectPresenter = new PostObjectPresenter(2,this);
                    postObjectPresenter.postDatas(url,map);

                }
                break;

            case R.id.team_detail_check_deny:
                //拒绝这个球队的邀请
                {
                    String url = null;

                    url = String.format(API.userHandleInvitation(), "http://www.teamsite.example:80/teamsite", "footballTeams", teamInviteMessageEntity.getTeamId(), teamInviteMessageEntity.getTeamInvitationId());

                    Map<String,Object> map = new HashMap<>();
                    map.put("dealResult","refuse");
                    //post的异步请求数据
                    PostObjectPresenter postObjectPresenter = new PostObjectPresenter(3,this);
                    postObjectPresenter.postDatas(url,map);

                }
                break;

            default:
                break;
        }
    }


    /**
     * The same progress dialog is used for every request flag. Each result or error callback
     * dismisses it.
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
     * A Volley failure only closes the dialog. No message is shown and the view state stays as it
     * was.
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, IOException e) {

    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // This path mirrors the flag 2 and 3 branches of resultDatas, so changes to either must be
        // copied to the other. Flag 1 reaching this method only closes the dialog.
        dismissProgressDialog();
        switch (requestFlag){

            case 2:
                // "0000" means success. "2491" gets its own already-joined message, and every
                // other code shows the generic join error.
                if ("0000".equals(code)){
                    TUtil.showToast(mContext,getString(R.string.wellarel_find_message_jointeamsuccess));

                    //通知邀请列表刷新
                    Intent intent = new Intent(mContext,MTTeamInviteMessageActivity.class);
                    intent.putExtra("attribute","refresh");
                    intent.putExtra("attribute01",position);
                    intent.putExtra("attribute02",1);
                    EventBus.send("refresh",intent);

                    // After agreeing, the screen takes the same layout as the "alreadyApply" mode:
                    // the action bar is hidden and the scroll view gets zero margins.
                    teamDetailBottomCheck.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams lp =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0,0,0,0);
                    teamDetailTop.setLayoutParams(lp);

                }else if ("2491".equals(code)){
                    TUtil.showToast(mContext,getString(R.string.wellarel_find_message_alreadyjointeam));
                }else {
                    TUtil.showToast(mContext,getString(R.string.wellarel_find_message_jointeamerror));
                }
                break;
            case 3:
                if ("0000".equals(code)){
                    TUtil.showToast(mContext,getString(R.string.wellarel_find_denyjoin));

                    //通知邀请列表刷新
                    Intent intent = new Intent(mContext,MTTeamInviteMessageActivity.class);
                    intent.putExtra("attribute","refresh");
                    intent.putExtra("attribute01",position);
                    // An outcome of 2 marks a refusal for the receiver of the "refresh" event.
                    intent.putExtra("attribute02",2);
                    EventBus.send("refresh",intent);

                    teamDetailBottomCheck.setVisibility(View.GONE);
                    // Success puts the bottom area into the same disabled, refused state that
                    // getIntentData sets up for "denyApply".
                    teamDetailBottomJoin.setVisibility(View.VISIBLE);
                    teamDetailCheerJoin.setBackgroundResource(R.color.backgroundff);
                    teamDetailCheerJoin.setTextColor(getResources().getColor(R.color.textcolor66));
                    teamDetailCheerJoin.setText(R.string.wellarel_find_message_invitedeny);
                    teamDetailCheerJoin.setEnabled(false);

                }else {
                    TUtil.showToast(mContext,getString(R.string.wellarel_find_denyjoinerror));
                }
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // The dialog is closed before the switch, so every flag, including unknown ones, ends the
        // loading state.
        dismissProgressDialog();
        switch (requestFlag) {

            //获取球队详细信息
            case 1:
                //0.判断success
                if ("0000".equals(code)) {
                    //有数据
                    parseJsonData(datas);

                } else {
                    //访问网络失败
                    TUtil.showToast(mContext, getResources().getString(R.string.wellarel_team_networkhint));
                }
                // Any code other than "0000" on the detail request shows only the network hint,
                // and the views keep their inflated contents.
                break;
            case 2:
                // This agree handling matches showDataButNull case 2: a toast, a refresh event
                // with outcome 1, then the bar hidden and the margins cleared.
                if ("0000".equals(code)){
                    TUtil.showToast(mContext,getString(R.string.wellarel_find_message_jointeamsuccess));

                    Intent intent = new Intent(mContext,MTTeamInviteMessageActivity.class);
                    intent.putExtra("attribute","refresh");
                    intent.putExtra("attribute01",position);
                    intent.putExtra("attribute02",1);
                    EventBus.send("refresh",intent);

                    teamDetailBottomCheck.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams lp =  new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                    lp.setMargins(0,0,0,0);
                    teamDetailTop.setLayoutParams(lp);

                }else if ("2491".equals(code)){
                    TUtil.showToast(mContext,getString(R.string.wellarel_find_message_alreadyjointeam));
                }else {
                    TUtil.showToast(mContext,getString(R.string.wellarel_find_message_jointeamerror));
                }
                break;

            case 3:
                // This refuse handling matches showDataButNull case 3: a toast, a refresh event
                // with outcome 2, then the disabled refused button shown in the join bar.
                if ("0000".equals(code)){
                    TUtil.showToast(mContext,getString(R.string.wellarel_find_denyjoin));

                    //通知邀请列表刷新
                    Intent intent = new Intent(mContext,MTTeamInviteMessageActivity.class);
                    intent.putExtra("attribute","refresh");
                    intent.putExtra("attribute01",position);
                    intent.putExtra("attribute02",2);
                    EventBus.send("refresh",intent);

                    teamDetailBottomCheck.setVisibility(View.GONE);
                    teamDetailBottomJoin.setVisibility(View.VISIBLE);
                    teamDetailCheerJoin.setBackgroundResource(R.color.backgroundff);
                    teamDetailCheerJoin.setTextColor(getResources().getColor(R.color.textcolor66));
                    teamDetailCheerJoin.setText(R.string.wellarel_find_message_invitedeny);
                    teamDetailCheerJoin.setEnabled(false);

                }else {
                    TUtil.showToast(mContext,getString(R.string.wellarel_find_denyjoinerror));
                }
                break;
        }
    }

}
