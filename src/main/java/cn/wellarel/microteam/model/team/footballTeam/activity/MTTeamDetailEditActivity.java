/*
 * Edits a football team's profile: it fills the form from a TeamBasicInfoEntity passed in the
 * launching intent, and lets the user change fields through text inputs, toggles, a rating bar,
 * list dialogs, other screens and a cropping image picker. onCreate runs setContentView,
 * ButterKnife binding, initViews, getIntentData and initParams in that order, because each step
 * uses the views, listeners or entity set up by the step before it. Submit builds a
 * TeamsInformation from the activity's fields and PUTs it through PutObjectPresenter, whose
 * results come back through the DataCallBack methods with flag 3. When new images were cropped, it
 * also posts them as a multipart upload with OkHttp. The shared flag isPicAndInfo decides which of
 * the two responses closes the screen with RESULT_OK.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.TeamBasicInfoEntity;
import cn.wellarel.microteam.model.team.bean.TeamsInformation;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.utils.MTPersonProvinceInfoActivity;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.image.BitmapUtils;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;
import cn.wellarel.microteam.view.gps.LocationGpsActivity;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:足球球队的编辑界面
 */
public class MTTeamDetailEditActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack, CompoundButton.OnCheckedChangeListener, RatingBar.OnRatingBarChangeListener {
    private static final String TAG = MTTeamDetailEditActivity.class.getSimpleName();
    @Bind(R.id.team_edit_headportrait)
    ImageView team_edit_headportrait;
    @Bind(R.id.team_name_lay)
    ImageView teamNameLay;
    @Bind(R.id.team_name_lay1)
    TextView teamNameLay1;
    @Bind(R.id.team_edit_name)
    TextView team_edit_name;
    @Bind(R.id.team_location_lay)
    ImageView teamLocationLay;
    @Bind(R.id.team_location_lay1)
    TextView teamLocationLay1;
    @Bind(R.id.team_team_location)
    TextView teamTeamLocation;//所在地
    @Bind(R.id.team_nature_lay)
    ImageView teamNatureLay;
    @Bind(R.id.team_nature_lay1)
    TextView teamNatureLay1;
    @Bind(R.id.team_team_nature)
    TextView teamTeamNature;//球队性质
    @Bind(R.id.team_belongschool_lay)
    ImageView teamBelongschoolLay;
    @Bind(R.id.team_belongschool_lay1)
    TextView teamBelongschoolLay1;
    @Bind(R.id.team_belongschool)
    TextView teamBelongschool;//所属机构  gps定位
    @Bind(R.id.team_teamcontactperson_lay)
    ImageView teamTeamcontactpersonLay;
    @Bind(R.id.team_teamcontactperson_lay1)
    TextView teamTeamcontactpersonLay1;
    @Bind(R.id.team_teamcontactperson)
    EditText teamTeamcontactperson;//联系人
    @Bind(R.id.team_teamcontact_lay)
    ImageView teamTeamcontactLay;
    @Bind(R.id.team_teamcontact_lay1)
    TextView teamTeamcontactLay1;
    @Bind(R.id.team_teamcontact)
    EditText teamTeamcontact;//联系电话
    @Bind(R.id.team_introduction_lay)
    ImageView teamIntroductionLay;
    @Bind(R.id.team_introduction_lay1)
    TextView teamIntroductionLay1;
    @Bind(R.id.team_introduction)
    EditText teamIntroduction;//球队简介
    @Bind(R.id.team_recruit_lay)
    ImageView teamRecruitLay;
    @Bind(R.id.team_recruit_lay1)
    TextView teamRecruitLay1;
    @Bind(R.id.if_btn_team_recruit)
    TextView if_btn_team_recruit;
    @Bind(R.id.btn_team_recruit)
    ToggleButton btnTeamRecruit;
    @Bind(R.id.team_history_lay)
    ImageView teamHistoryLay;
    @Bind(R.id.team_history_lay1)
    TextView teamHistoryLay1;
    @Bind(R.id.if_btn_team_history)
    TextView if_btn_team_history;//teamHistory
    @Bind(R.id.btn_team_history)
    ToggleButton btnTeamHistory;
    @Bind(R.id.team_selfevaluate_lay)
    ImageView teamSelfevaluateLay;
    @Bind(R.id.team_selfevaluate_lay1)
    TextView teamSelfevaluateLay1;
    @Bind(R.id.team_eidt_rating)
    RatingBar teamEidtRating;//球队自我评价
    @Bind(R.id.team_edit_rating_level)
    TextView teamEditRatingLevel;
    @Bind(R.id.team_competition_sys_lay1)
    ImageView teamCompetitionSysLay1;
    @Bind(R.id.team_competition_sys_txtv)
    TextView team_competition_sys_txtv;//足球比赛制度
    @Bind(R.id.school_create_team_five_cy)
    Button schoolCreateTeamFiveCy;
    @Bind(R.id.school_create_team_seven_cy)
    Button schoolCreateTeamSevenCy;
    @Bind(R.id.school_create_team_nine_cy)
    Button schoolCreateTeamNineCy;
    @Bind(R.id.school_create_team_other_cy)
    Button schoolCreateTeamOtherCy;
    @Bind(R.id.teamedit_weixin)
    ImageView teameditWeixin;
    @Bind(R.id.team_standard_imgv)
    ImageView teamStandardImgv;//球队战旗
    @Bind(R.id.team_Emblem_imgv)
    ImageView teamEmblemImgv;//球队标徽
    @Bind(R.id.team_detail_top)
    ScrollView teamDetailTop;
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout titleButtonShare;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    private Context mContext;
    /**
     * Holds the cropped files chosen on this screen, one per image slot. Each stays null until its
     * picker returns, and submitData and postUpdatePicture send only the files that exist with a
     * nonzero length.
     */
    private File deleteFileHead;//待删除的文件,球队头像
    private File deleteFileStandard;//待删除的文件,球队战旗
    private File deleteFileEmblem;//待删除的文件,球队标徽
    private File deleteFileWeixin;//待删除的文件,球队微信二维码
    /**
     * Starts from the entity's isIsCampusTeam and is set to true when a school nature is picked in
     * the dialog; it is sent unchanged on submit.
     */
    private boolean campusTeam;//isCampusTeam
    /**
     * Holds a code from Contants.teamCodes, not the displayed label; the label at index i of
     * TEAM_NATURE belongs to the code at index i.
     */
    private String teamsNatureType = null;//球队性质
    /**
     * 0 means no format chosen. initParams loads the team's saved format into it and onClick
     * replaces it when a format button is tapped.
     */
    private int favorRules = 0;//比赛制度：1 五人制, 2 七人制, 3 九人制, 4 十一人制
    private String teamIntroductionStr;//球队介绍
    /**
     * The integer star count sent as selfEvaluation. onRatingChanged writes it, including when
     * setRating in initParams changes the bar.
     */
    private int NumselfEvaluation = 1;//球队自评
    /**
     * Both are indexes into buttons: currentTabIndex is the format button last highlighted by
     * onClick, and index is the one to highlight next. Both start at 0.
     */
    private int currentTabIndex;
    private Button[] buttons;
    private int index;
    /**
     * Kit colour codes are 1-based. Code c is shown with hostColoresImg[c - 1], and dialog
     * position p stores code p + 1, so with seven drawables the valid codes are 1 to 7.
     */
    private int hostColor, guestColor;//主队和客队球衣颜色
    /**
     * Area codes loaded from the entity and replaced by the location picker's result; a null or
     * empty code is sent as an empty string.
     */
    private String ProvinceCode = "";//mCurrentProvinceCode
    private String CityCode = "";//mCurrentCityCode
    private String HomeTownCountyCode = "";//mCurrentCountyCode
    /**
     * 1 means no and 2 means yes, the same encoding the entity's isConscribe and teamHistory use;
     * onCheckedChanged keeps both fields in step with their toggles.
     */
    private int Number_team_recruit = 1;//是否招收精英队员
    private int Number_team_history = 1;//是否有旧式光荣的历史
    private String teamTeamsloganStr;
    private String teamTeamcontactStr;//联系电话
    private String teamTeamcontactpersonStr;//联系人
    private String team_edit_shortnameStr;
    private TeamBasicInfoEntity teamBasicInfoEntity;//队伍信息的实体类
    /**
     * Seven kit drawables, indexed by colour code minus one. The ClothColor name array must list
     * colours in the same order and be no longer than this array, since the dialog adapter indexes
     * this array by list position.
     */
    private int[] hostColoresImg = new int[]{R.drawable.red_team_cloth, R.drawable.green_team_cloth, R.drawable.yellow_team_cloth, R.drawable.white_team_cloth, R.drawable.blue_team_cloth, R.drawable.black_team_cloth, R.drawable.other_team_cloth};//主客球衣，任意球衣图片
    private int[] guestColoresImg = new int[]{R.drawable.red_team_cloth, R.drawable.green_team_cloth, R.drawable.yellow_team_cloth, R.drawable.white_team_cloth, R.drawable.blue_team_cloth, R.drawable.black_team_cloth, R.drawable.other_team_cloth};//主客球衣，任意球衣图片
    private String[] hostClothesCh;//主队颜色
    private String[] guestClothesCh;//客队颜色
    /**
     * True while a submit includes an image upload; in that case the upload response, not the team
     * PUT response, finishes the activity.
     */
    private boolean isPicAndInfo;
    /**
     * Star account text. initParams loads the team's playStar into it and the star screen's result
     * replaces it.
     */
    private String starinfo;
    @Bind(R.id.teamMatch_hostclothecolor)
    ImageView mTeamMatchHostclothecolor;
    @Bind(R.id.teamMatch_hostcclay)
    RelativeLayout mTeamMatchHostcclay;//dialog选择颜色布局
    @Bind(R.id.teamMatch_guestclothecolor)
    ImageView mTeamMatchGuestclothecolor;
    @Bind(R.id.teamMatch_guestcclay)
    RelativeLayout mTeamMatchGuestcclay;//dialog选择颜色布局
    @Bind(R.id.team_star_lay)
    ImageView teamStarLay;//队员球星账号
    @Bind(R.id.team_star_lay1)
    TextView teamStarLay1;//队员球星账号
    @Bind(R.id.team_star_edit)
    TextView teamStarEdit;//队员球星账号
    @Bind(R.id.team_edit_shortname)
    EditText team_edit_shortname;//球队简称
    @Bind(R.id.edit_teamsingnature)
    EditText edit_teamsingnature;//球队口诀
    @Bind(R.id.txtv_vsteamname)
    TextView txtv_vsteamname;//微动号
    /**
     * The ground name returned by the location screen; it stays null until that screen returns a
     * place.
     */
    private String teamBelongschoolStr;//球队所属的体育场
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detail_edit);
        // Binding must come after setContentView, because the binder looks up views in the
        // inflated layout, and before initViews, which dereferences the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        // initParams reads teamBasicInfoEntity without a null check, so the launching intent must
        // carry the entity under the key "object".
        getIntentData();
        initParams();
    }

    /**
     * Wires each clickable view to this activity's onClick, connects the toggles and the rating
     * bar to their listeners, and fills buttons in format order. Because this runs before
     * initParams, the setChecked and setRating calls there reach onCheckedChanged and
     * onRatingChanged whenever they change a widget's state.
     */
    private void initViews() {
        titleButtonName.setText(R.string.wellarel_team_edit);
        // The back button gets its own listener that only finishes the activity, so its clicks do
        // not reach onClick.
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MTTeamDetailEditActivity.this.finish();
            }
        });
        titleButtonButton.setText(R.string.wellarel_team_submit);
        titleButtonButton.setOnClickListener(this);
        teamTeamLocation.setOnClickListener(this);
        teamTeamNature.setOnClickListener(this);
        teamStarEdit.setOnClickListener(this);
        teamStandardImgv.setOnClickListener(this);
        teamEmblemImgv.setOnClickListener(this);
        teameditWeixin.setOnClickListener(this);
        mTeamMatchHostcclay.setOnClickListener(this);
        mTeamMatchGuestcclay.setOnClickListener(this);
        schoolCreateTeamFiveCy.setOnClickListener(this);
        schoolCreateTeamSevenCy.setOnClickListener(this);
        schoolCreateTeamNineCy.setOnClickListener(this);
        schoolCreateTeamOtherCy.setOnClickListener(this);
        // Positions 0 to 3 hold the five-, seven-, nine- and eleven-a-side buttons, which is
        // favorRules minus one.
        buttons = new Button[4];
        buttons[0] = schoolCreateTeamFiveCy;
        buttons[1] = schoolCreateTeamSevenCy;
        buttons[2] = schoolCreateTeamNineCy;
        buttons[3] = schoolCreateTeamOtherCy;
        btnTeamRecruit.setOnCheckedChangeListener(this);
        btnTeamHistory.setOnCheckedChangeListener(this);
        teamEidtRating.setOnRatingBarChangeListener(this);
        team_edit_headportrait.setOnClickListener(this);
        teamBelongschool.setOnClickListener(this);
    }

    /**
     * Takes the Serializable stored under "object"; if the intent has no extras, the entity stays
     * null.
     */
    private void getIntentData() {
        Bundle mBundle = getIntent().getExtras();
        if (mBundle != null) {
            teamBasicInfoEntity = (TeamBasicInfoEntity) mBundle.getSerializable("object");
        }
    }

    /***
     * 填充数据到界面
     */
    private void initParams() {
        // Both name arrays come from the same resource, so the host and guest dialogs list the
        // same colours.
        hostClothesCh = getResources().getStringArray(R.array.ClothColor);
        guestClothesCh = getResources().getStringArray(R.array.ClothColor);
        String abbreviation = teamBasicInfoEntity.getTeamAbbreviation();
        if (!TUtil.isNull(abbreviation)) {//球队简称
            team_edit_shortname.setText(abbreviation);
        }
        String slogan = teamBasicInfoEntity.getSlogan();
        if (!TUtil.isNull(slogan)) {//球队口诀
            edit_teamsingnature.setText(slogan);
        }
        String playGround = teamBasicInfoEntity.getPlayGround();
        if (!TUtil.isNull(playGround)) {//所属场地
            teamBelongschool.setText(playGround);
        }
        String contact = teamBasicInfoEntity.getContact();
        if (!TUtil.isNull(contact)) {//联系人
            teamTeamcontactperson.setText(contact);
        }
        String telephone = teamBasicInfoEntity.getTelephone();
        if (!TUtil.isNull(telephone)) {//手机号
            teamTeamcontact.setText(telephone);
        }
        starinfo = teamBasicInfoEntity.getPlayStar();
        if (!TUtil.isNull(starinfo)) {//球星账号
            teamStarEdit.setText(starinfo + "");
        }
        // selfEvaluation is both the star count and the index into ratingTexts, so ratingTexts
        // needs an entry for every value the server can send; for example, 3 shows ratingTexts[3].
        int selfEvaluation = teamBasicInfoEntity.getSelfEvaluation();//自我评价
        teamEidtRating.setRating(selfEvaluation);
        teamEditRatingLevel.setText(getResources().getStringArray(R.array.ratingTexts)[selfEvaluation]);
        // Only 2 counts as yes; any other value checks nothing and shows no. The history toggle
        // below follows the same rule.
        int isConscribe = teamBasicInfoEntity.getIsConscribe();//是否招新,1是没招，2是招新
        if (isConscribe == 2) {
            btnTeamRecruit.setChecked(true);
            if_btn_team_recruit.setText(R.string.wellarel_team_yes);
        } else {
            btnTeamRecruit.setChecked(false);
            if_btn_team_recruit.setText(R.string.wellarel_team_no);
        }
        int teamHistory = teamBasicInfoEntity.getTeamHistory();//是否有光荣历史
        if (teamHistory == 2) {
            btnTeamHistory.setChecked(true);
            if_btn_team_history.setText(R.string.wellarel_team_yes);
        } else {
            btnTeamHistory.setChecked(false);
            if_btn_team_history.setText(R.string.wellarel_team_no);
        }
        String teamName = teamBasicInfoEntity.getTeamName();
        if (!TUtil.isNull(teamName)) {//球队名称
            team_edit_name.setText(teamName);
        }
        teamsNatureType = teamBasicInfoEntity.getTeamsNatureType();
        if (!TUtil.isNull(teamsNatureType)) {//球队性质
            // Contants.teamCodes and R.array.TEAM_NATURE are parallel arrays: the code at index i
            // has the label at index i. If no code matches, the label keeps its layout text.
            for (int i1 = 0; i1 < Contants.teamCodes.length; i1++) {
                if(teamsNatureType.equals(Contants.teamCodes[i1])){
                    teamTeamNature.setText(getResources().getStringArray(R.array.TEAM_NATURE)[i1]);
                }
            }
        }
        // The loaded format is what submitData sends unless a format button is tapped.
        favorRules = teamBasicInfoEntity.getFavorRules();//比赛制度
        // First resets all four buttons to the normal style, then marks the one for the loaded
        // code. A code outside 1 to 4 leaves all four normal, and 0 leaves the layout styles
        // untouched.
        if (favorRules != 0) {
            buttons[0].setTextColor(getResources().getColor(R.color.textcolor7f));
            buttons[0].setBackgroundResource(R.drawable.btn_competition_normal);
            buttons[1].setTextColor(getResources().getColor(R.color.textcolor7f));
            buttons[1].setBackgroundResource(R.drawable.btn_competition_normal);
            buttons[2].setTextColor(getResources().getColor(R.color.textcolor7f));
            buttons[2].setBackgroundResource(R.drawable.btn_competition_normal);
            buttons[3].setTextColor(getResources().getColor(R.color.textcolor7f));
            buttons[3].setBackgroundResource(R.drawable.btn_competition_normal);
            if (favorRules == 1) {//比赛制度：1 五人制, 2 七人制, 3 九人制, 4 十一人制
                buttons[0].setTextColor(getResources().getColor(R.color.bg_blue_267));
                buttons[0].setBackgroundResource(R.drawable.btn_competition_blue);
            } else if (favorRules == 2) {
                buttons[1].setTextColor(getResources().getColor(R.color.bg_blue_267));
                buttons[1].setBackgroundResource(R.drawable.btn_competition_blue);
            } else if (favorRules == 3) {
                buttons[2].setTextColor(getResources().getColor(R.color.bg_blue_267));
                buttons[2].setBackgroundResource(R.drawable.btn_competition_blue);
            } else if (favorRules == 4) {
                buttons[3].setTextColor(getResources().getColor(R.color.bg_blue_267));
                buttons[3].setBackgroundResource(R.drawable.btn_competition_blue);
            }
        }
        campusTeam = teamBasicInfoEntity.isIsCampusTeam();
        ProvinceCode = teamBasicInfoEntity.getProvinceCode();
        CityCode = teamBasicInfoEntity.getCityCode();
        HomeTownCountyCode = teamBasicInfoEntity.getCountyCode();
        // Builds the display text from the three codes; an empty result leaves the layout's
        // placeholder text.
        String placeString = City.getCityNameByCodeCount(mContext, ProvinceCode, CityCode, HomeTownCountyCode);
        if (!TUtil.isNull(placeString)) {//所在地
            teamTeamLocation.setText(placeString);
        }
        txtv_vsteamname.setText(teamBasicInfoEntity.getWellarelNumber());
        String description = teamBasicInfoEntity.getDescription();
        if (!TUtil.isNull(description)) {//球队描述
            teamIntroduction.setText(description);
        }
        hostColor = teamBasicInfoEntity.getHostColor();//主队颜色
        // The stored codes are 1-based: hostColor 3 gives hostColoresImg[2], the yellow drawable.
        // A code of 0 or above 7 would fall outside the array.
        mTeamMatchHostclothecolor.setBackgroundResource(hostColoresImg[hostColor - 1]);
        guestColor = teamBasicInfoEntity.getGuestColor();//客队颜色
        mTeamMatchGuestclothecolor.setBackgroundResource(hostColoresImg[guestColor - 1]);
        String badgeimgNeturl = teamBasicInfoEntity.getBadgeimgNeturl();//球徽
        if (!TUtil.isNull(badgeimgNeturl)) {
            DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsTeamBadge();
            ImageLoader.getInstance().displayImage(badgeimgNeturl, teamEmblemImgv, displayImageOptions);
        }
        String teamHeadheadimgNeturl = teamBasicInfoEntity.getTeamHeadimgNeturl();//球队头像
        // isDestroyed guards each Glide call. Unlike the pennant and the QR code, the avatar is
        // loaded without an empty-URL check.
        if (!this.isDestroyed()) {
            Glide.with(mContext).load(teamHeadheadimgNeturl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.icon_logo_round).bitmapTransform(new GlideCircleTransform(mContext)).into(team_edit_headportrait);
        }
        String teampennantimgNeturl = teamBasicInfoEntity.getTeampennantimgNeturl();//战旗
        if (!TUtil.isNull(teampennantimgNeturl)) {
            if (!this.isDestroyed()) {
                Glide.with(mContext).load(teampennantimgNeturl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(mContext)).placeholder(R.drawable.picture_team_flag_common).into(teamStandardImgv);
            }
        }
        String teamWeixinQrcodeimgNeturl = teamBasicInfoEntity.getTeamWeixinQrcodeimgNeturl();//微信二维码
        if (!TUtil.isNull(teamWeixinQrcodeimgNeturl)) {
            if (!this.isDestroyed()) {
                Glide.with(mContext).load(teamWeixinQrcodeimgNeturl).asBitmap().diskCacheStrategy(DiskCacheStrategy.ALL).transform(new GlideRoundTransform(mContext)).placeholder(R.drawable.icon_addpic_focused).into(teameditWeixin);
            }
        }

    }

    /**
     * @Description: 球队主队颜色设置
     */
    private void selectTeamListHostColorDialog() {
        ClothAdapterListview clothAdapterListviewAdapter = new ClothAdapterListview(hostClothesCh, mContext);
        DialogUtils.showListviewDialog(mContext, clothAdapterListviewAdapter, 1.0, 1.0, new DialogUtils.OnDialogListListener() {
            @Override
            public void onDialogListListener(View view, int position) {
                mTeamMatchHostclothecolor.setBackgroundResource(hostColoresImg[position]);
                // Position p sets the preview to drawable p and stores colour code p + 1; for
                // example, the third row gives code 3.
                hostColor = position + 1;
            }
        });
    }

    /**
     * @Description: 球队客队颜色设置
     */
    private void selectTeamListGuestColorDialog() {
        ClothAdapterListview clothAdapterListviewAdapter = new ClothAdapterListview(guestClothesCh, mContext);
        DialogUtils.showListviewDialog(mContext, clothAdapterListviewAdapter, 1.0, 1.0, new DialogUtils.OnDialogListListener() {
            @Override
            public void onDialogListListener(View view, int position) {
                mTeamMatchGuestclothecolor.setBackgroundResource(guestColoresImg[position]);
                // Same mapping as the host dialog: position p stores guest code p + 1.
                guestColor = position + 1;
            }
        });
    }

    /***
     * 点击
     */
    @Override
    public void onClick(View view) {
        // Cases that return leave the format highlight alone. Cases that break (ground, the format
        // buttons, kit colours and submit) also run the highlight step at the end.
        switch (view.getId()) {
            case R.id.team_team_location://所在地
                Intent intent1 = new Intent(mContext, MTPersonProvinceInfoActivity.class);
                // Request code 100 is shared with the star screen; onActivityResult tells the two
                // apart by result code 1000 or 2000.
                startActivityForResult(intent1, 100);
                return;
            case R.id.team_team_nature://球队性质
                // The dialog lists the TEAM_NATURE labels, and the chosen position selects both
                // the label and the code at the same index of Contants.teamCodes.
                ListGameType gameTypeAdapter = new ListGameType(getResources().getStringArray(R.array.TEAM_NATURE), mContext);
                DialogUtils.showListviewDialog(mContext, gameTypeAdapter, 0.5, 0.9, new DialogUtils.OnDialogListListener() {
                    @Override
                    public void onDialogListListener(View view, int position) {
                        teamTeamNature.setText(getResources().getStringArray(R.array.TEAM_NATURE)[position]);
                        teamsNatureType = Contants.teamCodes[position];
                        // Only the four school codes set campusTeam; picking any other nature
                        // leaves the flag as it was.
                        if (("collegeTeam").equals(Contants.teamCodes[position]) || ("highSchoolTeam").equals(Contants.teamCodes[position]) || ("middleSchoolTeam").equals(Contants.teamCodes[position]) || ("primarySchoolTeam").equals(Contants.teamCodes[position])) {
                            campusTeam = true;
                        }
                    }
                });
                return;
            case R.id.team_belongschool://所属机构 gps定位
                Intent intent = new Intent(mContext, LocationGpsActivity.class);
                // Passes "Ground" as the "attribute" extra to the location screen, whose answer
                // arrives under request code 80.
                intent.putExtra("attribute", "Ground");
                startActivityForResult(intent, 80);
                break;
            case R.id.team_star_edit://球星账号
                Intent intentstar = new Intent(this, MTTeamStartInfoActivity.class);
                intentstar.putExtra("flag", "team");
                // starinfo holds the team's star account until the star screen returns another.
                intentstar.putExtra("startemp", starinfo);
                startActivityForResult(intentstar, 100);
                return;
            case R.id.school_create_team_five_cy://五人制
                // Each format button sets index to its position in buttons and favorRules to that
                // position plus one.
                index = 0;
                favorRules = 1;
                break;
            case R.id.school_create_team_seven_cy://七人制
                index = 1;
                favorRules = 2;
                break;
            case R.id.school_create_team_nine_cy://九人制
                index = 2;
                favorRules = 3;
                break;
            case R.id.school_create_team_other_cy://十一人制
                index = 3;
                favorRules = 4;
                break;
            case R.id.teamMatch_hostcclay:
                selectTeamListHostColorDialog();
                break;
            case R.id.teamMatch_guestcclay:
                selectTeamListGuestColorDialog();
                break;
            case R.id.team_edit_headportrait:
                // Opens a single-image pick with cropping. onEvent receives the crop path,
                // previews it as a circle, passes it to BitmapUtils.bimapCompressToFile and keeps
                // the file in deleteFileHead for the next submit. A later pick replaces the
                // earlier file.
                RxGalleryFinal
                        .with(mContext)
                        .image()
                        .radio()
                        .crop()
                        .imageLoader(ImageLoaderType.GLIDE)
                        .subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                            @Override
                            protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                                MyLog.e("裁剪路径:" + imageRadioResultEvent.getResult().getCropPath());
                                // Glide's memory and disk caches are skipped, so the preview is
                                // read from the cropped file itself rather than from any entry
                                // cached for that path.
                                if (!TUtil.isNull(imageRadioResultEvent.getResult().getCropPath()))
                                    Glide.with(mContext).load(imageRadioResultEvent.getResult().getCropPath()).asBitmap().transform(new GlideCircleTransform(mContext)).skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.icon_logo_round).into(team_edit_headportrait);
                                BitmapUtils.bimapCompressToFile(imageRadioResultEvent.getResult().getCropPath());
                                deleteFileHead = new File(imageRadioResultEvent.getResult().getCropPath());
                            }
                        })
                        .openGallery();
                return;
            case R.id.team_standard_imgv:
                // Same picker flow for the pennant, with an uncircled preview; the file is kept in
                // deleteFileStandard.
                RxGalleryFinal
                        .with(mContext)
                        .image()
                        .radio()
                        .crop()
                        .imageLoader(ImageLoaderType.GLIDE)
                        .subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                            @Override
                            protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                                MyLog.e("裁剪路径:" + imageRadioResultEvent.getResult().getCropPath());
                                if (!TUtil.isNull(imageRadioResultEvent.getResult().getCropPath()))
                                    Glide.with(mContext).load(imageRadioResultEvent.getResult().getCropPath()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.picture_team_flag_common).into(teamStandardImgv);
                                BitmapUtils.bimapCompressToFile(imageRadioResultEvent.getResult().getCropPath());
                                deleteFileStandard = new File(imageRadioResultEvent.getResult().getCropPath());
                            }
                        })
                        .openGallery();
                return;
            case R.id.team_Emblem_imgv:
                // Same picker flow for the emblem; the file is kept in deleteFileEmblem.
                RxGalleryFinal
                        .with(mContext)
                        .image()
                        .radio()
                        .crop()
                        .imageLoader(ImageLoaderType.GLIDE)
                        .subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                            @Override
                            protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                                MyLog.e("裁剪路径:" + imageRadioResultEvent.getResult().getCropPath());
                                if (!TUtil.isNull(imageRadioResultEvent.getResult().getCropPath()))
                                    Glide.with(mContext).load(imageRadioResultEvent.getResult().getCropPath()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.picture_team_badge_common).into(teamEmblemImgv);
                                BitmapUtils.bimapCompressToFile(imageRadioResultEvent.getResult().getCropPath());
                                deleteFileEmblem = new File(imageRadioResultEvent.getResult().getCropPath());
                            }
                        })
                        .openGallery();
                return;
            case R.id.teamedit_weixin:
                // Same picker flow for the WeChat QR code; the file is kept in deleteFileWeixin.
                RxGalleryFinal
                        .with(mContext)
                        .image()
                        .radio()
                        .crop()
                        .imageLoader(ImageLoaderType.GLIDE)
                        .subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                            @Override
                            protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                                MyLog.e("裁剪路径:" + imageRadioResultEvent.getResult().getCropPath());
                                if (!TUtil.isNull(imageRadioResultEvent.getResult().getCropPath()))
                                    Glide.with(mContext).load(imageRadioResultEvent.getResult().getCropPath()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.icon_addpic_focused).into(teameditWeixin);
                                BitmapUtils.bimapCompressToFile(imageRadioResultEvent.getResult().getCropPath());
                                deleteFileWeixin = new File(imageRadioResultEvent.getResult().getCropPath());
                            }
                        })
                        .openGallery();
                return;
            case R.id.title_button_back:
                // Deletes the file that FileUtils.createtempFile("") names before closing;
                // onKeyDown does the same for the hardware back key.
                FileUtils.deleteFile(new File(FileUtils.createtempFile("")));
                finish();
                return;
            case R.id.title_button_button:
                submitData();
                break;
        }
        // Moves the selected and blue style from the previously highlighted button to
        // buttons[index]. For example, tapping nine after five clears buttons[0], highlights
        // buttons[2] and sets currentTabIndex to 2.
        buttons[currentTabIndex].setSelected(false);
        buttons[index].setSelected(true);
        buttons[currentTabIndex].setTextColor(getResources().getColor(R.color.textcolor7f));
        buttons[currentTabIndex].setBackgroundResource(R.drawable.btn_competition_normal);
        buttons[index].setTextColor(getResources().getColor(R.color.bg_blue_267));
        buttons[index].setBackgroundResource(R.drawable.btn_competition_blue);
        currentTabIndex = index;
    }

    /**
     * Copies the current EditText contents into fields first, because postTeamData reads those
     * fields rather than the views. Without a network connection, it only shows a toast and sends
     * nothing.
     */
    private void submitData() {
        teamIntroductionStr = teamIntroduction.getText().toString();
        teamTeamcontactStr = teamTeamcontact.getText().toString();
        teamTeamcontactpersonStr = teamTeamcontactperson.getText().toString();
        teamTeamsloganStr = edit_teamsingnature.getText().toString();
        team_edit_shortnameStr = team_edit_shortname.getText().toString();
        if (NetWorkHelper.isNetworkAvailable(mContext)) {//有网络
            // A picture counts as changed only if its file exists with a nonzero length, since
            // File.length() returns 0 for a missing file. The upload and the team PUT are then
            // started one after the other, without waiting for each other.
            if ((null != deleteFileHead && deleteFileHead.length() != 0) || (null != deleteFileStandard && deleteFileStandard.length() != 0) || (null != deleteFileEmblem && deleteFileEmblem.length() != 0) || (null != deleteFileWeixin && deleteFileWeixin.length() != 0)) {
                // Set before either request starts, because both response handlers read it to
                // decide which of them finishes the screen.
                isPicAndInfo = true;
                postUpdatePicture();//换了图片，上传图片并更新信息
                postTeamData();
            } else {//没有换图片，直接更改信息
                isPicAndInfo = false;
                postTeamData();
            }
        } else {//无网络提示
            TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        }
    }

    /***
     * 更新球队的信息
     */
    private void postTeamData() {
        // Fills the API.getTeamResource() template with the base address, the team type and the
        // team id from the loaded entity.
        String url = String.format(API.getTeamResource(), "http://www.sports.example:80/api",teamBasicInfoEntity.getTeamsType(),teamBasicInfoEntity.getTeamsid());
        TeamsInformation teamsInformation = new TeamsInformation();
        if (NumselfEvaluation == 1) {//球队自我评价
            teamsInformation.setSelfEvaluation((short) 1);
        } else {
            teamsInformation.setSelfEvaluation((short) NumselfEvaluation);
        }
        // Each text field from here on is sent as an empty string when it is null or empty, so
        // none of these setters receives null.
        if (teamsNatureType != null && !teamsNatureType.equals("")) {//球队性质
            teamsInformation.setTeamNatureType(teamsNatureType);
        } else {
            teamsInformation.setTeamNatureType("");
        }
        if (ProvinceCode != null && !ProvinceCode.equals("")) {//省code,
            teamsInformation.setProvince(ProvinceCode);
        } else {
            teamsInformation.setProvince("");
        }
        if (CityCode != null && !CityCode.equals("")) {//市code
            teamsInformation.setCity(CityCode);
        } else {
            teamsInformation.setCity("");
        }
        if (HomeTownCountyCode != null && !HomeTownCountyCode.equals("")) {//区县
            teamsInformation.setCounty(HomeTownCountyCode);
        } else {
            teamsInformation.setCounty("");
        }
        if (TUtil.isNull(team_edit_shortnameStr)) {//球队简称
            teamsInformation.setTeamAbbreviation("");
        } else {
            teamsInformation.setTeamAbbreviation(team_edit_shortnameStr);
        }

        if (teamTeamsloganStr != null && !teamTeamsloganStr.equals("")) {//训练口诀
            teamsInformation.setSlogan(teamTeamsloganStr);
        } else {
            teamsInformation.setSlogan("");
        }
        if (teamIntroductionStr != null && !teamIntroductionStr.equals("")) {//球队简介
            teamsInformation.setDescription(teamIntroductionStr);
        } else {
            teamsInformation.setDescription("");
        }
        teamsInformation.setGuestColor(guestColor);//客队颜色
        teamsInformation.setHostColor(hostColor);//主队颜色
        if (teamTeamcontactStr != null && !teamTeamcontactStr.equals("")) {//联系电话
            teamsInformation.setTelephone(teamTeamcontactStr);
        } else {
            teamsInformation.setTelephone("");
        }
        if (teamTeamcontactpersonStr != null && !teamTeamcontactpersonStr.equals("")) {//联系人
            teamsInformation.setContact(teamTeamcontactpersonStr);
        } else {
            teamsInformation.setContact("");
        }
        // Only 1 or 2 reach these setters, since the two Number_ fields start at 1 and
        // onCheckedChanged writes nothing but 1 or 2.
        if (Number_team_recruit == 1) {//是否招兵
            teamsInformation.setIsConscribe((short) 1);
        } else if (Number_team_recruit == 2) {
            teamsInformation.setIsConscribe((short) 2);
        }
        if (Number_team_history == 1) {//是否有光荣历史
            teamsInformation.setIsHistory(1);
        } else if (Number_team_history == 2) {
            teamsInformation.setIsHistory(2);
        }
        if (starinfo != null && !starinfo.equals("")) {//球星账号
            teamsInformation.setPlayStar(starinfo);
        } else {
            teamsInformation.setPlayStar("");
        }
        teamsInformation.setCampusTeam(campusTeam);//是否是校园球队
        // The loaded format unless a format button was tapped on this screen.
        teamsInformation.setFavorRules(favorRules);//比赛制度
        // teamBelongschoolStr is set only by the location result, so without a pick on this screen
        // this passes null.
        teamsInformation.setPlayGround(teamBelongschoolStr);//所属场地
        // Flag 3 marks this request, and its result comes back through showDataButNull case 3.
        PutObjectPresenter putObjectPresenter = new PutObjectPresenter(3,this);
        putObjectPresenter.putDatas(url, teamsInformation);
    }

    @Override
    @SuppressLint("NewApi")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 100 serves both the location screen (result 1000) and the star screen (result
        // 2000). The location text shown joins the province, city and county names with spaces,
        // while the codes go to the fields sent on submit.
        if (requestCode == 100) {
            if (resultCode == 1000) {//编辑页面点击所在地返回地址
                String mP = data.getExtras().getString("mCurrentProvince");
                String mC = data.getExtras().getString("mCurrentCity");
                ProvinceCode = data.getExtras().getString("mCurrentProvinceCode");
                CityCode = data.getExtras().getString("mCurrentCityCode");
                String mCounty = data.getExtras().getString("mCurrentAreaName");
                HomeTownCountyCode = data.getExtras().getString("mCurrentCountyCode");
                teamTeamLocation.setText(mP + "  " + mC + " " + mCounty);
            } else if (resultCode == 2000) {//编辑页面的球星账号页面返回的值
                starinfo = data.getExtras().getString("star");
                teamStarEdit.setText(starinfo + "");
            }
        }
        // A cancel or any code other than 5 changes nothing.
        if (resultCode != RESULT_CANCELED && requestCode == 80) {
            // Only result 5 carries a chosen place. Its name is both shown and kept for submit,
            // while the coordinates are only logged.
            if (resultCode == 5) {
                data.getExtras().getString("addr");
                String name = data.getExtras().getString("name");
                String longitude = data.getExtras().getString("longitude");
                String latitude = data.getExtras().getString("latitude");
                MyLog.d(TAG + "lat==" + latitude + "lon==" + longitude);
                teamBelongschool.setText(name);
                teamBelongschoolStr = name;
            }
        }

    }

    /**
     * 提交的时候更换图片
     */
    private void postUpdatePicture() {
        // Adds one form part for each changed image, under that image's server field name and
        // typed with Contants.MEDIA_TYPE_PNG; unchanged images are not sent.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        if (null != deleteFileHead && deleteFileHead.length() != 0) {//球队头像
            MyLog.e("上传球队头像:" + deleteFileHead.length());
            multipartBuilder.addFormDataPart("teamsHeadImage", deleteFileHead.getName(), RequestBody.create(Contants.MEDIA_TYPE_PNG, deleteFileHead));
        }
        if (null != deleteFileStandard && deleteFileStandard.length() != 0) {//球队战旗
            MyLog.e("上传队旗头像:" + deleteFileStandard.length());
            multipartBuilder.addFormDataPart("teamsPennantImage", deleteFileStandard.getName(), RequestBody.create(Contants.MEDIA_TYPE_PNG, deleteFileStandard));
        }
        if (null != deleteFileEmblem && deleteFileEmblem.length() != 0) {//球队标徽
            MyLog.e("上传队徽头像:" + deleteFileEmblem.length());
            multipartBuilder.addFormDataPart("teamsBadgeImage", deleteFileEmblem.getName(), RequestBody.create(Contants.MEDIA_TYPE_PNG, deleteFileEmblem));
        }
        if (null != deleteFileWeixin && deleteFileWeixin.length() != 0) {//微信二维码
            MyLog.e("上传微信头像:" + deleteFileWeixin.length());
            multipartBuilder.addFormDataPart("teamsWeixinqrcodeImage", deleteFileWeixin.getName(), RequestBody.create(Contants.MEDIA_TYPE_PNG, deleteFileWeixin));
        }
        String urlStr = String.format(API.UploadTeamsAlbumImagesForApp(), "http://www.sports.example:80/api",teamBasicInfoEntity.getTeamsType(),teamBasicInfoEntity.getTeamsid());
        OkHttpClient client = new OkHttpClient();
        RequestBody requestBody = multipartBuilder.build();
        // The Authorization header carries the token of MTMicroteamApplication.getCurrentUser(),
        // so a current user must be set when this runs.
        Request request = new Request.Builder().addHeader("content-type", "application/json").addHeader("Authorization", MTMicroteamApplication.getCurrentUser().getTokensid()).url(urlStr).post(requestBody).build();
        try {
            // enqueue runs the call asynchronously, so this method returns before any response
            // arrives, and submitData starts postTeamData straight after.
            client.newCall(request).enqueue(new OkHttpCallback() {
                @Override
                public void onResponseFail(Response response) {
                    super.onResponseFail(response);
                    MyLog.e(response.toString());
                }

                @Override
                public void onResponse(BaseResponseData baseResponseData) {
                    try {
                        // The result is a JSON array whose first object holds the status code, and
                        // "0000" means success. An empty array or a missing "code" key raises a
                        // JSONException, which is only printed.
                        JSONArray jsonArray = new JSONArray(baseResponseData.getResult());
                        String code = ((JSONObject) jsonArray.get(0)).getString("code");
                        MyLog.e(TAG + "datas" + baseResponseData.getData());
                        MyLog.e(TAG + "code" + code);
                        if (code.equals("0000")) {
                            // On success, the screen closes here only when this submit carried
                            // pictures: the crop files are removed, "TEAMHOMEREFRESH" is sent on
                            // EventBus and RESULT_OK is set before finish.
                            if (isPicAndInfo) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_team_update_success));
                                FileUtils.deleteFileCropAll();
                                EventBus.send("TEAMHOMEREFRESH");
                                Intent intent = new Intent(mContext, MTTeamBasicInformationActivity.class);
                                setResult(RESULT_OK, intent);
                                finish();
                            }
                        } else {
                            TUtil.showToast(mContext, getString(R.string.wellarel_team_update_error));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // A transport failure is only logged; the user sees no message from this callback.
                @Override
                public void onFailure(IOException e) {
                    MyLog.e(e.toString());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 为ToggleButton按钮实现状态选择改变监听器
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Checked maps to 2 and unchecked to 1, the same encoding initParams reads from the
        // entity, and the label beside each toggle is updated to match.
        switch (buttonView.getId()) {
            case R.id.btn_team_history://是否有悠久的历史
                if (isChecked) {
                    Number_team_history = 2;
                    if_btn_team_history.setText(R.string.wellarel_team_yes);
                } else {
                    Number_team_history = 1;
                    if_btn_team_history.setText(R.string.wellarel_team_no);
                }
                break;
            case R.id.btn_team_recruit://是否有精英队员
                if (isChecked) {
                    Number_team_recruit = 2;
                    if_btn_team_recruit.setText(R.string.wellarel_team_yes);
                } else {
                    Number_team_recruit = 1;
                    if_btn_team_recruit.setText(R.string.wellarel_team_no);
                }
                break;
        }
    }


    /***
     * 当用户评星改变时，执行回调方法
     * @param ratingBar
     * @param rating
     * @param fromUser
     */
    @Override
    public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
        // The float rating is truncated, so 3.5 stars becomes 3. That value is both stored and
        // used as the index into ratingTexts, so the array needs an entry for every whole number
        // from 0 up to the bar's star count.
        int rat = (int) rating;
        NumselfEvaluation = rat;
        teamEditRatingLevel.setText(getResources().getStringArray(R.array.ratingTexts)[rat]);
    }

    /**
     * The presenter calls showLoading and hideLoading around its request, and they show and
     * dismiss the progress dialog.
     */
    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        // Shows a save-error toast when a request fails with an IOException.
        TUtil.showToast(MTTeamDetailEditActivity.this, getString(R.string.wellarel_team_save_error));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // Flag 3 is the team PUT from postTeamData. On "0000" it always shows the success toast
        // but finishes only when isPicAndInfo is false; otherwise the upload callback closes the
        // screen. Other codes just dismiss the dialog without a message.
        dismissProgressDialog();
        switch (requestFlag) {
            case 1:
                break;
            case 3:
                if (code.equals("0000")) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_modify_success));
                    if (!isPicAndInfo) {
                        Intent intent = new Intent(mContext, MTTeamBasicInformationActivity.class);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                }
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {

    }

    /**
     * List adapter for the kit colour dialog: row i shows colour name i with drawable
     * hostColoresImg[i], so clothesCh must not be longer than that array. It inflates a new row on
     * every call and ignores the recycled view.
     */
    class ClothAdapterListview extends BaseAdapter {
        private String[] clothesCh;
        private Context mContext;

        public ClothAdapterListview(String[] clothesCh, Context context) {
            this.clothesCh = clothesCh;
            mContext = context;
        }

        @Override
        public int getCount() {
            return clothesCh.length;
        }

        @Override
        public Object getItem(int i) {
            return clothesCh[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View clothmatch = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_select_teamcloth, null);
            ImageView imgv_teamMatch_clothecolor = (ImageView) clothmatch.findViewById(R.id.imgv_teamMatch_clothecolor);
            TextView txtv_teamMatch_clothecolor = (TextView) clothmatch.findViewById(R.id.txtv_teamMatch_clothecolor);
            imgv_teamMatch_clothecolor.setBackgroundResource(hostColoresImg[i]);
            txtv_teamMatch_clothecolor.setText(clothesCh[i]);
            return clothmatch;
        }
    }

    /**
     * Adapter for the team nature dialog, with one label per row. getItem returns null, so the
     * dialog's listener works only with the position.
     */
    class ListGameType extends BaseAdapter {
        private String[] gameTypes;
        private Context mContext;

        public ListGameType(String[] gameType, Context context) {
            this.gameTypes = gameType;
            mContext = context;
        }

        @Override
        public int getCount() {
            return gameTypes.length;
        }

        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            View gametype = LayoutInflater.from(mContext).inflate(R.layout.item_listview_gametype, null);
            TextView txtv_gametype = (TextView) gametype.findViewById(R.id.txtv_gametype);
            txtv_gametype.setText(gameTypes[i]);
            return gametype;
        }
    }

    /*** 点击返回键的事件的重写
     * @param keyCode
     * @param event
     * @return
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Handles only the first back-key event (repeat count 0): it removes the temp file,
        // finishes and returns false instead of passing the key on. Repeated events from a held
        // key and all other keys go to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            FileUtils.deleteFile(new File(FileUtils.createtempFile("")));
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Removes the crop files when the activity is destroyed, whether or not they were
        // uploaded.
        super.onDestroy();
        FileUtils.deleteFileCropAll();
    }
}
