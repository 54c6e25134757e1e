/*
 * Displays a team's detail page. On creation it binds the layout's widgets, shows the edit button
 * only when the app-wide team role is teamOwner, and requests the team's data through a
 * GetDataForObjectPresenter whose answers come back through the DataCallBack methods. An answer
 * with code 0000 is parsed from a JSON array into a TeamBasicInfoEntity, which fills the text
 * fields and Glide images and is kept so the edit button can pass it to MTTeamDetailEditActivity.
 * When that screen returns RESULT_OK for request code 0, the same request runs again so the page
 * shows the edited data.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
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
import cn.wellarel.microteam.model.team.bean.TeamBasicInfoEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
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
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 球队详情界面
 */
public class MTTeamBasicInformationActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {
    private final static String TAG = MTTeamBasicInformationActivity.class.getSimpleName();
    /**
     * Points at the most recently created instance. It is assigned in onCreate and cleared in
     * onDestroy while it still points at that instance.
     */
    public static MTTeamBasicInformationActivity intance;
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;/*编辑*/
    @Bind(R.id.team_detail_headportrait) /*球队头像*/ ImageView team_detail_headportrait;
    @Bind(R.id.team_bg_imgv) ImageView teamBgImgv;
    @Bind(R.id.team_detail_name)/*球队名称*/ TextView team_detail_name;
    @Bind(R.id.team_teamdetail_text2)/*代表队--slogan*/ TextView teamTeamdetailText2;
    @Bind(R.id.team_teamdetail_text3)/*--成立*/ TextView teamTeamdetailText3;
    @Bind(R.id.team_teamdetail_signature_lay) TextView teamTeamdetailSignatureLay;
    @Bind(R.id.team_teamdetail_signature_txtv)/*球队详情-标语*/ TextView teamTeamdetailSignatureTxtv;
    @Bind(R.id.team_teamdetail_toplayout)/*头部布局*/ RelativeLayout teamTeamdetailToplayout;
    @Bind(R.id.teambasic_lay1text)/*2. 基本资料---球队编号*/ TextView teambasicLay1text;
    @Bind(R.id.team_detail_number)/*球队编号*/ TextView team_detail_number;
    @Bind(R.id.teambasic_lay4text)/*--联络电话*/ TextView teambasicLay4text;
    @Bind(R.id.team_detail_place)/*球队地域*/ TextView team_detail_place;
    @Bind(R.id.teambasic_lay3text)/* ---地域*/ TextView teambasicLay3text;
    @Bind(R.id.team_detail_teamNature)/*球队性质*/ TextView team_detail_teamNature;
    @Bind(R.id.teambasic_createlay)/*--球队性质*/ TextView teambasicCreatelay;
    @Bind(R.id.teambasic_create_txtv)/*--时间创建*/ TextView teambasic_create_txtv;
    @Bind(R.id.teambasic_lay13text)/*----档期*/ TextView teambasicLay13text;
    @Bind(R.id.team_detail_contact_person)/*联系人*/ TextView team_detail_contact_person;
    @Bind(R.id.teambasic_lay12text)/*联系人--联系电话*/ TextView teambasicLay12text;
    @Bind(R.id.team_detail_contact)/*联系电话*/ TextView teamDetailContact;/*联系电话*/
    @Bind(R.id.abc_person_setting_info_state)/*3. 更多资料(隐藏)---招募*/ TextView abcPersonSettingInfoState;
    @Bind(R.id.team_detail_introduce)/*球队详情-球队简介*/ TextView team_detail_introduce;
    @Bind(R.id.person_setting_info_state)/*点击球队简介*/ RelativeLayout personSettingInfoState;
    @Bind(R.id.abc_team_slogan)/*slogan*/ TextView abcTeamSlogan;
    @Bind(R.id.team_star_txtv)/*球队明星*/ TextView team_star_txtv;
    @Bind(R.id.team_detail_activity_place_lay)/*场地或相约地点*/ TextView teamDetailActivityPlaceLay;
    @Bind(R.id.team_detail_activity_place)/*场地或相约地点*/ TextView teamDetailActivityPlace;
    @Bind(R.id.abc_person_setting_info_signature)/*获取球队历史*/ TextView abcPersonSettingInfoSignature;
    @Bind(R.id.team_detail_history)/*获取球队历史*/ TextView team_detail_history;
    @Bind(R.id.abc_person_setting_info_school)/*联系人*/ TextView abcPersonSettingInfoSchool;
    @Bind(R.id.team_detail_recruit)/*队员招募*/ TextView team_detail_recruit;
    @Bind(R.id.abc_person_setting_info_hometown)/*球队荣耀*/ TextView abcPersonSettingInfoHometown;
    @Bind(R.id.team_detail_comment)/*球队点评*/ TextView team_detail_comment;
    @Bind(R.id.team_detail_begoodat_system_lay)/*擅长赛制（显示/隐藏）*/ TextView teamDetailBegoodatSystemLay;
    @Bind(R.id.team_detail_begoodat_system)/*擅长赛制*/ TextView teamDetailBegoodatSystem;
    @Bind(R.id.abc_team_recommend)/*赠送积分--赞赏*/ TextView abcTeamRecommend;
    @Bind(R.id.abc_weinxin)/*微信推荐*/ ImageView abcWeinxin;
    @Bind(R.id.basic_weixin)/*微信二维码*/ ImageView basic_weixin;
    @Bind(R.id.abc_team_weixin)/*微信二维码布局*/ RelativeLayout abcTeamWeixin;
    @Bind(R.id.teambasic_lay51text)/*球队队旗*/ TextView teambasicLay51text;
    @Bind(R.id.team_detail_pennant)/*球队队旗*/ ImageView team_detail_pennant;
    @Bind(R.id.teambasic_lay52text)/*球员队章*/ TextView teambasicLay52text;
    @Bind(R.id.team_detail_badge)/*队章*/ ImageView team_detail_badge;
    @Bind(R.id.abc_person_middle) LinearLayout abcPersonMiddle;
    @Bind(R.id.fperson_lay2img_hand) ImageView fpersonLay2imgHand;
    @Bind(R.id.team_detail_member01)/*球队成员1*/ ImageView team_detail_member01;
    @Bind(R.id.team_detail_member02)/*球队成员2*/ ImageView team_detail_member02;
    @Bind(R.id.team_detail_member03)/*球队成员3*/ ImageView team_detail_member03;
    @Bind(R.id.team_detail_member04)/*球队成员4*/ ImageView team_detail_member04;
    @Bind(R.id.team_detail_member05)/*球队成员5*/ ImageView team_detail_member05;
    @Bind(R.id.teamdetail_memberlay)/*球队成员*/ RelativeLayout teamdetailMemberlay;
    @Bind(R.id.team_detail_top)
    ScrollView teamDetailTop;
    @Bind(R.id.team_detail_shortname)    TextView mTeamDetailShortname;
    @Bind(R.id.teamMatch_hostclothecolor)
    ImageView mTeamMatchHostclothecolor;
    @Bind(R.id.teamMatch_hostcclay)
    RelativeLayout mTeamMatchHostcclay;
    @Bind(R.id.teamMatch_guestclothecolor)
    ImageView mTeamMatchGuestclothecolor;
    @Bind(R.id.teamMatch_guestcclay)
    RelativeLayout mTeamMatchGuestcclay;
    /**
     * Index equals colour code minus one: code 1 picks index 0 (red_team_cloth) and code 7 picks
     * index 6 (other_team_cloth). parseJsonData uses this one table for both host and guest
     * colours, so both codes are expected to fall in 1 to 7.
     */
    private int hostColoresImg[] = {
            R.drawable.red_team_cloth,/*1 红色*/
            R.drawable.green_team_cloth,/*2 绿色*/
            R.drawable.yellow_team_cloth,/*3 黄色*/
            R.drawable.white_team_cloth,/*4 白色*/
            R.drawable.blue_team_cloth,/* 5 蓝色*/
            R.drawable.black_team_cloth,/* 6 黑色*/
            R.drawable.other_team_cloth,/*7其它*/
    };

    /**
     * Holds this activity; it is used as the Context for Glide, for resources in City lookups and
     * for toasts.
     */
    private Context mContext;
    private ImageView team_level_1;
    private ImageView team_level_2;
    private ImageView team_level_3;
    private ImageView team_level_4;
    private ImageView team_level_5;
    private Long teamNum;
    private String teamsType;
    private String imGroupid;
    /**
     * Created in initData with request flag 1 and this activity as callback; getTeamResourceTask
     * depends on it existing.
     */
    private GetDataForObjectPresenter getDataForObjectPresenter;
    /**
     * Null until the first successful parse. onClick forwards whatever this holds, so tapping edit
     * before the data arrives passes null as the "object" extra.
     */
    private TeamBasicInfoEntity teamEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // setContentView must come before ButterKnife.bind, because the binder looks up the
        // widgets in the inflated layout; initViews and initData then rely on the bound fields.
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_team_basic_info);
        ButterKnife.bind(this);
        mContext = this;
        // Publishes this instance through the static field; onDestroy clears it only if it still
        // points here.
        intance = this;
        initViews();
        initData();
    }

    private void initViews() {
        // Only the teamOwner role makes the edit button visible; teamFans and every other role
        // hide it. The middle branch gives the same result as the else branch.
        if (MTMicroteamApplication.getInstance().teamUserRole.equals("teamOwner")) {
            titleButtonButton.setVisibility(View.VISIBLE);
        } else if (MTMicroteamApplication.getInstance().teamUserRole.equals("teamFans")) {
            titleButtonButton.setVisibility(View.GONE);
        } else {
            titleButtonButton.setVisibility(View.GONE);
        }
        titleButtonName.setText(R.string.wellarel_team_detailinfo);
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MTTeamBasicInformationActivity.this.finish();
            }
        });
        titleButtonButton.setText(R.string.wellarel_team_edit);
        // The activity's own onClick handles this button by switching on the view id.
        titleButtonButton.setOnClickListener(this);

    }

    private void initData() {
        // The flag 1 identifies this presenter's requests in the callbacks, which receive it as
        // requestFlag but do not check it.
        getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
        getTeamResourceTask();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Request code 0 is the value onActivityResult checks before it reloads the team.
            case R.id.title_button_button://编辑
                Intent intent = new Intent(mContext, MTTeamDetailEditActivity.class);
                intent.putExtra("object", teamEntity);
                startActivityForResult(intent, 0);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a RESULT_OK from the edit screen started in onClick triggers a new request; a
        // cancelled edit keeps the data already shown.
        if (requestCode == 0 && resultCode == RESULT_OK)
            getTeamResourceTask();
    }

    /*获取主页的数据,请求服务器数据*/
    public void getTeamResourceTask() {
        // Shows the progress dialog, then starts the request; the answer arrives later in
        // resultDatas or in one of the error callbacks, which dismiss the dialog.
        showLoadingProgressDialog();
       /*1、初始化必要的参数 */
        String url = String.format(API.getTeamResource(), "http://www.teamapp.example:80/teamapp", MTMicroteamApplication.getCurrentUser().getTeamsType(), Long.valueOf(MTMicroteamApplication.getInstance().teamsId));
        getDataForObjectPresenter.getDatasForObject(url);

    }

    /**
     * 解析Json数据
     * param datas
     */
    private void parseJsonData(String datas) {
        // Expects datas to be a JSON array and uses only its first object. org.json's
        // getJSONObject(0) throws JSONException for an empty array or a non-object entry, and that
        // exception, like a parse error, is caught below and leaves the views unchanged. The Gson
        // result replaces teamEntity before any view is touched.
        try {
            //1.创建json数组和json对象，用来接收数据
            final JSONArray jsonArrayStart = new JSONArray(datas);
            JSONObject jsonObject = jsonArrayStart.getJSONObject(0);
            //2.创建Gson解析工具
            Gson gson = new Gson();
            // Gson maps the object's keys onto TeamBasicInfoEntity. The entity is kept in a field,
            // not a local, because onClick later sends it to the edit screen.
            teamEntity = gson.fromJson(jsonObject.toString(), TeamBasicInfoEntity.class);
            //3.设置数据
            //3.1 球队名字
            String teamName = teamEntity.getTeamName();
            if (!TUtil.isNull(teamName)) team_detail_name.setText(teamName);
            //3.2 球队地域
            String provincecode = teamEntity.getProvinceCode();
            if (!TUtil.isNull(provincecode)) {

            }
            String citycode = teamEntity.getCityCode();
            if (!TUtil.isNull(citycode)) {

            }
            String countycode = teamEntity.getCountyCode();
            if (!TUtil.isNull(countycode)) {

            }
            // All three codes are passed even when they are empty. The place text changes only
            // when the lookup returns a non-empty name.
            String cityName = City.getCityNameByCodeCount(mContext, provincecode, citycode, countycode);
            if (!TUtil.isNull(cityName))
                team_detail_place.setText(cityName);
            //3.3 主场队服颜色
            int hostColor = teamEntity.getHostColor();
            // Worked example: a hostColor of 3 reads hostColoresImg[2], which is
            // yellow_team_cloth. The colour is used as the view's background, not as its image
            // source.
            mTeamMatchHostclothecolor.setBackgroundResource(hostColoresImg[hostColor - 1]);
            //3.3 客场队服颜色
            int guestColor = teamEntity.getGuestColor();
            mTeamMatchGuestclothecolor.setBackgroundResource(hostColoresImg[guestColor-1]);
            //3.4 球队性质
            String teamNatureType = teamEntity.getTeamsNatureType();
            if (!TUtil.isNull(teamNatureType)) {
                // The loop looks for the position where the code equals an entry of
                // Contants.teamCodes and shows the TEAM_NATURE string at the same position, so the
                // two arrays must stay in matching order. If no entry matches, the text is left as
                // it was.
                for (int i = 0; i < Contants.teamCodes.length; i++) {
                    if (teamNatureType.equals(Contants.teamCodes[i])) {
                        team_detail_teamNature.setText(getResources().getStringArray(R.array.TEAM_NATURE)[i]);
                    }
                }
            }
            //3.5 球队编号
            String wellarelNumbers = teamEntity.getWellarelNumber();
            if (!TUtil.isNull(wellarelNumbers)) team_detail_number.setText(wellarelNumbers);
            //3.6 球队标语
            String slogan = teamEntity.getSlogan();
            if (!TUtil.isNull(slogan)) teamTeamdetailSignatureTxtv.setText(slogan);
            //3.7 球队简称
            String abbreviation = teamEntity.getTeamAbbreviation();
            if (!TUtil.isNull(abbreviation)) mTeamDetailShortname.setText(abbreviation);
            //3.8 球队简介
            String description = teamEntity.getDescription();
            if (!TUtil.isNull(description)) team_detail_introduce.setText(description);
            //3.9 球队头像
            teamHeadimgNeturl = teamEntity.getTeamHeadimgNeturl();
            // Both head-picture loads are skipped once the activity is destroyed, because the
            // server answer can arrive after the screen has closed and Glide.with rejects a
            // destroyed activity.
            if (!TUtil.isNull(teamHeadimgNeturl) && !isDestroyed()) {
                Glide.with(mContext).load(teamHeadimgNeturl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.boot_icon).bitmapTransform(new GlideRoundTransform(mContext)).into(team_detail_headportrait);
                Glide.with(mContext).load(teamHeadimgNeturl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.team_home_bg).into(teamBgImgv);
            }
            //球队评分
            int selfEvaluation = teamEntity.getSelfEvaluation();
            // Only values 1 to 5 are shown, and they index ratingTexts without any offset: a score
            // of 3 shows ratingTexts[3], the fourth entry. A score of 0 or 6 leaves the text
            // unchanged.
            if (selfEvaluation > 0 && selfEvaluation < 6) {
                team_detail_comment.setText(getResources().getStringArray(R.array.ratingTexts)[selfEvaluation]);
            }
            //队员头像
            List<TeamBasicInfoEntity.MemberHeadImgBean> memberHeadImg = teamEntity.getMemberHeadImg();
            // A null or empty member list puts the default head image into all five slots. The
            // null test must come before size(), which is why the size check is last.
            if ("".equals(memberHeadImg) || "null".equals(memberHeadImg) || memberHeadImg == null || memberHeadImg.size() == 0) {
                team_detail_member01.setImageResource(R.drawable.person_default_headimg);
                team_detail_member02.setImageResource(R.drawable.person_default_headimg);
                team_detail_member03.setImageResource(R.drawable.person_default_headimg);
                team_detail_member04.setImageResource(R.drawable.person_default_headimg);
                team_detail_member05.setImageResource(R.drawable.person_default_headimg);
            } else {
                // Worked example with three members: i = 0 loads slot 1 and resets slots 2 to 5, i
                // = 1 loads slot 2 and resets slots 3 to 5, and i = 2 loads slot 3 and resets
                // slots 4 and 5. Slots 4 and 5 therefore end with the default image. With more
                // than five members, the loop stops at i = 5.
                for (int i = 0; i < memberHeadImg.size(); i++) {
                    // 最多显示五个队员头像
                    if (i >= 5) {
                        break;
                    }
                    String headimgurl = memberHeadImg.get(i).getHeadimgNeturl();
                    if (!isDestroyed()) {
                        // Each case loads its own slot through a circular transform and resets the
                        // slots after it. A member whose URL is empty keeps whatever that slot
                        // already shows.
                        switch (i) {
                            case 0:
                                if (!TUtil.isNull(headimgurl))
                                    Glide.with(mContext).load(headimgurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransform(mContext)).placeholder(R.drawable.person_default_headimg).into(team_detail_member01);
                                team_detail_member02.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member03.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member04.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member05.setImageResource(R.drawable.person_default_headimg);
                                break;
                            case 1:
                                if (!TUtil.isNull(headimgurl))
                                    Glide.with(mContext).load(headimgurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransform(mContext)).placeholder(R.drawable.person_default_headimg).into(team_detail_member02);
                                team_detail_member03.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member04.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member05.setImageResource(R.drawable.person_default_headimg);
                                break;
                            case 2:
                                if (!TUtil.isNull(headimgurl))
                                    Glide.with(mContext).load(headimgurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransform(mContext)).placeholder(R.drawable.person_default_headimg).into(team_detail_member03);
                                team_detail_member04.setImageResource(R.drawable.person_default_headimg);
                                team_detail_member05.setImageResource(R.drawable.person_default_headimg);

                                break;
                            case 3:
                                if (!TUtil.isNull(headimgurl)) {
                                    Glide.with(mContext).load(headimgurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransform(mContext)).placeholder(R.drawable.person_default_headimg).into(team_detail_member04);
                                    team_detail_member05.setImageResource(R.drawable.person_default_headimg);
                                }
                                break;
                            case 4:
                                if (!TUtil.isNull(headimgurl))
                                    Glide.with(mContext).load(headimgurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideCircleTransform(mContext)).placeholder(R.drawable.person_default_headimg).into(team_detail_member05);
                                break;
                        }
                    }
                }
            }
            //3.10 球队队徽
            badgeimgNeturl = teamEntity.getBadgeimgNeturl();
            if (!TUtil.isNull(badgeimgNeturl) && !isDestroyed()) {
                Glide.with(mContext).load(badgeimgNeturl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(mContext)).placeholder(R.drawable.picture_team_badge_common).into(team_detail_badge);
            }
            //3.11 队旗
            teampennantimgNeturl = teamEntity.getTeampennantimgNeturl();
            if (!TUtil.isNull(teampennantimgNeturl) && !isDestroyed()) {
                Glide.with(mContext).load(teampennantimgNeturl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(mContext)).placeholder(R.drawable.picture_team_flag_common).into(team_detail_pennant);
            }
            //3.12 微信二维码
            teamWeixinQrcodeimgNeturl = teamEntity.getTeamWeixinQrcodeimgNeturl();
            if (!TUtil.isNull(teamWeixinQrcodeimgNeturl) && !isDestroyed()) {
                Glide.with(mContext).load(teamWeixinQrcodeimgNeturl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(mContext)).placeholder(R.drawable.icon_addpic_focused).into(basic_weixin);
            }
            //3.13 队史 球队历史
            int teamHistory = teamEntity.getTeamHistory();
            // History codes 0 and 1 both show "no", 2 shows "yes", and any other value leaves the
            // text as it was.
            if (teamHistory == 0) {
                team_detail_history.setText(R.string.wellarel_team_no);
            } else if (teamHistory == 1) {
                team_detail_history.setText(R.string.wellarel_team_no);
            } else if (teamHistory == 2) {
                team_detail_history.setText(R.string.wellarel_team_yes);
            }
            //3.14 联系人
            String contact = teamEntity.getContact();
            if (!TUtil.isNull(contact)) team_detail_contact_person.setText(contact);
            //3.15 球队创建时间
            long createTime = teamEntity.getCreateTime();
            // createTime is read as milliseconds since the epoch and formatted as a date in the
            // device's default time zone. It is written even when it is zero.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = new Date(createTime);
            teambasic_create_txtv.setText(sdf.format(date));
            //3.16 联系电话
            String telephone = teamEntity.getTelephone();
            if (!TUtil.isNull(telephone)) teamDetailContact.setText(telephone);
            //3.17 队员招聘
            int isConscribe = teamEntity.getIsConscribe();
            // Recruitment codes: 2 shows "yes", 0 and 1 show "no", and any other value leaves the
            // text unchanged.
            if (isConscribe == 1) {
                team_detail_recruit.setText(R.string.wellarel_team_no);
            } else if (isConscribe == 2) {
                team_detail_recruit.setText(R.string.wellarel_team_yes);
            } else if (isConscribe == 0) {
                team_detail_recruit.setText(R.string.wellarel_team_no);

            }
            //3.18 球队明星
            String playStar = teamEntity.getPlayStar();
            if (!TUtil.isNull(playStar))
                team_star_txtv.setText(playStar);
            //赛制 0-4
            int favorRules = teamEntity.getFavorRules();
            // Format codes 1 to 4 map to BeGoodAtCompetitionSystem index code minus one, so 2
            // picks index 1. A code of 0, or any value outside 1 to 4, leaves the text as it was.
            if (favorRules == 0) {

            } else if (favorRules == 1) {
                teamDetailBegoodatSystem.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[0]);
            } else if (favorRules == 2) {
                teamDetailBegoodatSystem.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[1]);
            } else if (favorRules == 3) {
                teamDetailBegoodatSystem.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[2]);
            } else if (favorRules == 4) {
                teamDetailBegoodatSystem.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[3]);
            }
            String playGround = teamEntity.getPlayGround();
            if (!TUtil.isNull(playGround))
                teamDetailActivityPlace.setText(playGround);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * These URL fields are filled during parsing and otherwise serve only the Glide loads above.
     */
    private String teamHeadimgNeturl;/*头像*/
    private String badgeimgNeturl;/*队徽*/
    private String teamWeixinQrcodeimgNeturl;/*微信二维码*/
    private String teampennantimgNeturl;/*队旗*/

    /**
     * The presenter can call this in addition to the dialog that getTeamResourceTask already
     * opened.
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
     * A Volley failure only closes the dialog; no message is shown and the views keep their
     * previous content.
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();

    }

    @Override
    public void showError(int requestFlag, IOException exception) {
    }

    /**
     * An answer that arrives with no data closes the dialog and leaves the page unchanged.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        dismissProgressDialog();
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        dismissProgressDialog();
        // Only the code 0000 counts as success. Any other code, or a 0000 answer with empty datas,
        // shows the same network-hint toast and leaves the page unchanged.
        if ("0000".equals(code)) {
            if (!TUtil.isNull(datas)) {
                parseJsonData(datas);
            } else {
                TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
            }
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        }
    }

    @Override
    protected void onDestroy() {
        // The identity check keeps this instance from clearing the static field after a newer
        // instance has taken it over in its own onCreate.
        if (intance == this) intance = null;
        super.onDestroy();
    }
}
