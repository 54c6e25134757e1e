/*
 * Runs the create-football-team form: it collects a name, number, short name, nature, region,
 * playing ground, match size, home and away kit colours and a cropped logo, then sends them to the
 * server in two requests. Pickers write their results into fields such as proCode, cityCode,
 * sCategory, hostClothNum and deleteFile, through dialog callbacks, the gallery subscriber and
 * onActivityResult. Tapping the title button runs submitData, which checks those fields in a fixed
 * order and then posts a Teams object with request flag 4. A successful create response supplies
 * the team id needed to post the logo with flag 5. Only a "0000" answer to that upload stores the
 * team as the current choice and opens the main screen.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.MTMainActivity;
import cn.wellarel.microteam.model.team.bean.TeamChoiceEntity;
import cn.wellarel.microteam.model.team.bean.Teams;
import cn.wellarel.microteam.model.team.footballTeam.bean.FootBallCityNumber;
import cn.wellarel.microteam.model.team.footballTeam.dao.FootBallCityNumberDao;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.utils.MTPersonProvinceInfoActivity;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.image.BitmapUtils;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostPicPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.sp.SharedPreferenceUtilForChoiceTeam;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;
import cn.wellarel.microteam.view.gps.LocationGpsActivity;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the click listener for most form views and as the DataCallBack for both presenters. It
 * tells the two requests apart by the integer flag passed to each callback.
 */
public class MTTeamCreateActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {

    private static final String TAG             = "MTTeamCreateActivity";
    @Bind(R.id.team_avatar)
    ImageView                   teamAvatar;
    @Bind(R.id.img_camera)
    ImageView                   img_camera;
    @Bind(R.id.createteam_teamname_lay)
    ImageView createteamTeamnameLay;
    @Bind(R.id.createteam_teamname_lay1)
    TextView  createteamTeamnameLay1;
    @Bind(R.id.createteam_teamname)
    EditText createteamTeamname;
    @Bind(R.id.createteam_teamnumber_lay)
    ImageView createteamTeamnumberLay;
    @Bind(R.id.createteam_teamnumber_lay1)
    TextView  createteamTeamnumberLay1;
    @Bind(R.id.createteam_teamnumber)
    EditText createteamTeamnumber;
    @Bind(R.id.createteam_teamnumber_imgv)
    ImageView createteamTeamnumberImgv;

    @Bind(R.id.fperson_lay7img)
    ImageView fpersonLay7img;

    @Bind(R.id.createteam_activityground_lay)
    ImageView createteamActivitygroundLay;
    @Bind(R.id.createteam_activityground_lay1)
    TextView  createteamActivitygroundLay1;
    @Bind(R.id.createteam_activityground)
    EditText createteam_activityground;
    @Bind(R.id.createteam_activityground_imgv)
    ImageView createteamActivitygroundImgv;
    @Bind(R.id.teamMatch_hostclothecolor)
    ImageView             mTeamMatchHostclothecolor;
 @Bind(R.id.teamMatch_hostcclay)
    RelativeLayout        mTeamMatchHostcclay;
    @Bind(R.id.teamMatch_guestclothecolor)
    ImageView             mTeamMatchGuestclothecolor;
    @Bind(R.id.teamMatch_guestcclay)
    RelativeLayout        mTeamMatchGuestcclay;
    @Bind(R.id.txtv_teamMatch_hostclothecolor)
    TextView              mTxtvTeamMatchHostclothecolor;
    @Bind(R.id.txtv_teamMatch_guestclothecolor)
    TextView              mTxtvTeamMatchGuestclothecolor;

    @Bind(R.id.school_create_team_five_cy)
    Button schoolCreateTeamFiveCy;
    @Bind(R.id.school_create_team_seven_cy)
    Button schoolCreateTeamSevenCy;
    @Bind(R.id.school_create_team_nine_cy)
    Button schoolCreateTeamNineCy;
    @Bind(R.id.school_create_team_other_cy)
    Button schoolCreateTeamOtherCy;


    @Bind(R.id.container)
    LinearLayout container;
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView     titleButtonName;
    @Bind(R.id.title_button_button)
    Button       titleButtonButton;
    @Bind(R.id.title_button_share)
    LinearLayout titleButtonShare;
    private Context        mContext;

    /**
     * Sent as the members list of the new team; it holds a single element.
     */
    private String[]       myray        = {""};
    private String         myrays       = Arrays.toString(myray);
    /**
     * Created in initDatas with flag 4 for the team post, while postPicPresenter uses flag 5 for
     * the logo upload. The callbacks switch on these numbers.
     */
    private PostObjectPresenter postObjectPresenter;
    private PostPicPresenter    postPicPresenter;
    /**
     * teamsId, groupsid and teamName are filled from the create response in resultDatas. They are
     * read again when the logo upload succeeds, so they must outlive the first request.
     */
    private long                teamsId;
    @Bind(R.id.create_bfteam_areanum)
    TextView createBfteamAreanum;
    private String sTeamName;
    private String sTeamNum;
    /**
     * proCode, cityCode and countyCode come from the region picker. proCode also serves as the
     * "area chosen" check in submitData.
     */
    private String proCode;
    /**
     * Set from Contants.teamCodes at the position chosen in the nature dialog. It stays null until
     * then, which blocks submission.
     */
    private String sCategory;
    private String                       groupsid;
    private String                       teamName;
    private EditText                     etTeamName;
    private EditText                     etteamNum;
    /**
     * True only when the chosen nature code is one of the four school categories tested in
     * selectGameNature.
     */
    private boolean                      campusTeam   = false;
    private String                       cityCode;
    /**
     * Taken from the "keycreateteam" intent extra. When it equals "historyTeam" the team is posted
     * with teamHistory 2; otherwise, including when no extras were passed, it is posted with 1.
     */
    private String                       historyTeams;
    private String                       countyCode;
    @Bind(R.id.imgv_ground_add)
    ImageView  imgvGroundAdd;
    private String activityGroundStr;
    @Bind(R.id.createteam_team_location)
    TextView   createteamTeamLocation;
    @Bind(R.id.createteam_team_location_imgv)
    ImageView  createteamTeamLocationImgv;
    @Bind(R.id.createteam_team_nature_lay)
    ImageView  createteamTeamNatureLay;
    @Bind(R.id.createteam_team_nature_lay1)
    TextView   createteamTeamNatureLay1;
    @Bind(R.id.createteam_team_nature)
    TextView   createteamTeamNature;
    @Bind(R.id.createteam_team_location_lay1)
    TextView   createteamTeamLocationLay1;
    @Bind(R.id.createteam_team_location_lay)
    ImageView  createteamTeamLocationLay;
    private String              shortName;
    @Bind(R.id.createteam_teamshortname)
    EditText   mCreateteamTeamshortname;
    /**
     * 0 means no match size was chosen, and favorRules is then left unset; the four size buttons
     * set it to 1 to 4.
     */
    private int          matchRule                                              = 0;
    /**
     * Indexed by the colour dialog position. ClothAdapterListview draws the swatches for both
     * dialogs from this array, so the ClothColor string array must not be longer than these seven
     * entries.
     */
    private int[]        hostColoresImg                                         = {
            R.drawable.red_team_cloth,
            R.drawable.green_team_cloth,
            R.drawable.yellow_team_cloth,
            R.drawable.white_team_cloth,
            R.drawable.blue_team_cloth,
            R.drawable.black_team_cloth,
            R.drawable.other_team_cloth
    };
    private int[]        guestColoresImg                                        = {
            R.drawable.red_team_cloth,
            R.drawable.green_team_cloth,
            R.drawable.yellow_team_cloth,
            R.drawable.white_team_cloth,
            R.drawable.blue_team_cloth,
            R.drawable.black_team_cloth,
            R.drawable.other_team_cloth
    };
    /**
     * -1 means no colour has been picked yet and blocks submission. Otherwise it holds the dialog
     * position plus one, so the first colour is sent as 1.
     */
    private int            hostClothNum = -1;
    private int            guestClothNum = -1;
    private String[]       hostClothesCh;
    private String[]       guestClothesCh;
    private int     currentTabIndex;//当前选择项
    private int     index;//选中的
    /**
     * The four match-size buttons in a fixed order, indexed by index and currentTabIndex.
     */
    private Button[]           buttons;

    /**
     * The cropped logo file. Its presence is the "logo chosen" check, its path is uploaded after
     * the team exists, and it is deleted in onDestroy.
     */
    private File deleteFile;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView must come before ButterKnife.bind, which looks the views up in the
        // inflated layout. The bind call must in turn precede initViews, which dereferences the
        // bound fields.
        setContentView(R.layout.activity_school_create_team);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        getIntentData();
        initDatas();
    }

    private void initDatas() {
        // These flag numbers are the requestFlag values that every DataCallBack method switches
        // on.
        postObjectPresenter = new PostObjectPresenter(4, this);
        postPicPresenter = new PostPicPresenter(5, this);
        // Both lists load the same colour names. A position chosen in either dialog indexes this
        // array and the drawable arrays alike.
        hostClothesCh = getResources().getStringArray(R.array.ClothColor);
        guestClothesCh = getResources().getStringArray(R.array.ClothColor);
    }

    private void initViews() {
        mTeamMatchGuestcclay.setOnClickListener(this);
        mTeamMatchHostcclay.setOnClickListener(this);
        schoolCreateTeamFiveCy.setOnClickListener(this);
        schoolCreateTeamSevenCy.setOnClickListener(this);
        schoolCreateTeamNineCy.setOnClickListener(this);
        schoolCreateTeamOtherCy.setOnClickListener(this);
        // The order matters: onClick sets index 0 to 3 for five, seven, nine and other, and those
        // values select the entry here.
        buttons = new Button[4];
        buttons[0] = schoolCreateTeamFiveCy;
        buttons[1] = schoolCreateTeamSevenCy;
        buttons[2] = schoolCreateTeamNineCy;
        buttons[3] = schoolCreateTeamOtherCy;

        // The back control has its own listener, so onClick has no case for it.
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_team_teamcreate);
        titleButtonButton.setText(R.string.wellarel_team_create_title);
        titleButtonButton.setOnClickListener(this);
        teamAvatar.setOnClickListener(this);
        createteamTeamLocation.setOnClickListener(this);
        createteamTeamNature.setOnClickListener(this);
        imgvGroundAdd.setOnClickListener(this);

    }


    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            historyTeams = extras.getString("keycreateteam");
        }
    }

    /**
     * Shows the colour list. Picking position p sets the kit image to hostColoresImg[p], stores
     * p+1 in hostClothNum and hides the hint text. For example, choosing the third row (p = 2)
     * shows yellow_team_cloth and sends hostColor 3.
     */
    private void selectTeamListHostColorDialog() {
        ClothAdapterListview clothAdapterListviewAdapter = new ClothAdapterListview(hostClothesCh, mContext);
        DialogUtils.showListviewDialog(mContext, clothAdapterListviewAdapter, 1.0, 1.0, new DialogUtils
                .OnDialogListListener() {
            @Override
            public void onDialogListListener(View view, int position) {
                mTeamMatchHostclothecolor.setBackgroundResource(hostColoresImg[position]);
                hostClothNum = position+1;
                mTxtvTeamMatchHostclothecolor.setVisibility(View.GONE);
            }
        });
    }
    /**
     * Works like the host dialog but writes guestClothNum and the guest views.
     */
    private void selectTeamListGuestColorDialog() {
        ClothAdapterListview clothAdapterListviewAdapter = new ClothAdapterListview(guestClothesCh, mContext);
        DialogUtils.showListviewDialog(mContext, clothAdapterListviewAdapter, 1.0, 1.0, new DialogUtils
                .OnDialogListListener() {
            @Override
            public void onDialogListListener(View view, int position) {
                mTeamMatchGuestclothecolor.setBackgroundResource(guestColoresImg[position]);
                guestClothNum = position+1;
                mTxtvTeamMatchGuestclothecolor.setVisibility(View.GONE);
            }
        });
    }
    @Override
    public void onClick(View v) {
        // Cases that open a picker or submit return at once; only the four match-size buttons
        // break out to the selection styling at the end.
        switch (v.getId()) {
            case R.id.imgv_ground_add:
                Intent intent = new Intent(mContext, LocationGpsActivity.class);
                intent.putExtra("attribute", "Ground");
                // Request code 80 is matched in onActivityResult together with result code 5.
                startActivityForResult(intent, 80);
                return;
            case R.id.team_avatar:
                // Opens a single-select gallery with cropping; the subscriber runs when a cropped
                // image is returned.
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

                                // The avatar is shown and the camera icon hidden only when a crop
                                // path exists.
                                if (!TUtil.isNull(imageRadioResultEvent.getResult().getCropPath())) {
                                    Glide.with(mContext).load(imageRadioResultEvent.getResult().getCropPath())
                                            .asBitmap()
                                            .transform(new BitmapTransformation[]{new GlideCircleTransform(mContext)})
                                            .skipMemoryCache(true)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .placeholder(R.drawable.oval_323).into
                                            (teamAvatar);
                                    img_camera.setVisibility(View.INVISIBLE);
                                }
                                // Assigning deleteFile below is what satisfies the logo check in
                                // submitData and supplies the file for upLoadPic.
                                BitmapUtils.bimapCompressToFile(imageRadioResultEvent.getResult().getCropPath());
                                deleteFile = new File(imageRadioResultEvent.getResult().getCropPath());
                            }
                        })
                        .openGallery();
                return;
            // index picks the button to highlight, and matchRule is the value sent as favorRules:
            // five gives 1, seven 2, nine 3 and other 4.
            case R.id.school_create_team_five_cy:
                index = 0;
                matchRule = 1;
                break;
            case R.id.school_create_team_seven_cy:
                index = 1;
                matchRule = 2;
                break;
            case R.id.school_create_team_nine_cy:
                index = 2;
                matchRule = 3;
                break;
            case R.id.school_create_team_other_cy:
                index = 3;
                matchRule = 4;
                break;
            case R.id.teamMatch_hostcclay:
                selectTeamListHostColorDialog();
                return;
            case R.id.teamMatch_guestcclay:
                selectTeamListGuestColorDialog();
                return;
            case R.id.createteam_team_location:
                Intent intentLocation = new Intent(mContext, MTPersonProvinceInfoActivity.class);
                // 0x40 (64) is the request code matched in onActivityResult with result code 1000.
                startActivityForResult(intentLocation, 0x40);
                return;
            case R.id.createteam_team_nature:
                selectGameNature();
                return;
            case R.id.title_button_button:
                // Network is checked here and again as the last of submitData's checks.
                if (NetWorkHelper.isNetworkAvailable(MTTeamCreateActivity.this)) {
                    submitData();
                } else {
                    TUtil.showToast(MTTeamCreateActivity.this, getString(R.string.wellarel_team_networkhint));
                    return;
                }
                return;
        }
        // Example: with currentTabIndex 0 and a tap on the nine button (index 2), buttons[0]
        // returns to the normal style, buttons[2] turns blue, and currentTabIndex becomes 2.
        // Tapping the button that is already selected clears and then reapplies its style, so it
        // stays selected.
        buttons[currentTabIndex].setSelected(false);
        buttons[index].setSelected(true);

        buttons[currentTabIndex].setTextColor(getResources().getColor(R.color.textcolor7f));
        buttons[currentTabIndex].setBackgroundResource(R.drawable.btn_competition_normal);

        buttons[index].setTextColor(getResources().getColor(R.color.bg_blue_267));
        buttons[index].setBackgroundResource(R.drawable.btn_competition_blue);

        // Kept so the next tap knows which button to reset. It starts at 0, so the first tap
        // resets buttons[0] even if nothing was highlighted.
        currentTabIndex = index;

    }


    private void selectGameNature() {
        // The dialog position indexes both the TEAM_NATURE labels and Contants.teamCodes, so the
        // two must stay in the same order.
        ListGameType gameTypeAdapter = new ListGameType(getResources().getStringArray(R.array.TEAM_NATURE), mContext);
        DialogUtils.showListviewDialog(mContext, gameTypeAdapter, 0.5, 0.9, new DialogUtils.OnDialogListListener() {
            @Override
            public void onDialogListListener(View view, int position) {
                createteamTeamNature.setText(getResources().getStringArray(R.array.TEAM_NATURE)[position]);
                sCategory = Contants.teamCodes[position];
                // campusTeam is recomputed on every pick, so switching from a school category to
                // another category clears it.
                if ("collegeTeam".equals(Contants.teamCodes[position]) || "highSchoolTeam"
                        .equals(Contants.teamCodes[position]) || "middleSchoolTeam".equals(Contants.teamCodes[position]) || "primarySchoolTeam"
                        .equals(Contants.teamCodes[position]) ) {
                    campusTeam = true;
                } else {
                    campusTeam = false;
                }
            }
        });
    }


    /**
     * Reads the current text of all four inputs, then shows a toast for only the first missing
     * item. The order is name, nature, region, number, short name, logo, home colour, away colour,
     * network. The request is sent only when every check passes. The activity ground is optional
     * and is read here so that a hand-edited value replaces the picker's.
     */
    private void submitData() {
        sTeamName = createteamTeamname.getText().toString().trim();
        sTeamNum = createteamTeamnumber.getText().toString().trim();
        activityGroundStr = createteam_activityground.getText().toString().trim();
        shortName = mCreateteamTeamshortname.getText().toString().trim();
        if (TUtil.isNull(sTeamName)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_pleaseinputteamname));
        } else if (TUtil.isNull(sCategory)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_pleasechoiceteamnature));
        } else if (TUtil.isNull(proCode)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_pleasechoicearea));
        } else if (TUtil.isNull(sTeamNum)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_pleaseinputnumber));
        }else if (TUtil.isNull(shortName)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_pleaseinputshortname));
        }else if (deleteFile == null) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_pleasechoicelogo));
        }else if (hostClothNum == -1) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_pleasechoicehostcloth));
        }else if (guestClothNum == -1) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_pleasechoiceguestcloth));
        }
        else if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        } else {
            postCreateteamResourceTask();
        }
    }


    private void postCreateteamResourceTask() {
        // The dialog stays up until a callback dismisses it; after a successful create it keeps
        // showing through the logo upload.
        showLoadingProgressDialog();
        // The format string from API receives the base URL as its only argument.
        String url = String.format(API.getFootballTeamsCreate(), "http://www.server.example:80/api");
        Teams pojo = new Teams();
        pojo.setTeamName(sTeamName);
        // The constant is compared first, so a null historyTeams from a launch without extras
        // falls through to teamHistory 1.
        if ("historyTeam".equals(historyTeams)) {
            pojo.setTeamHistory((short) 2);
        } else {
            pojo.setTeamHistory((short) 1);
        }
        pojo.setTeamNatureType(sCategory);
        pojo.setCountry("1000000");//国家
        pojo.setProvince(proCode);//省份、直辖市代码
        pojo.setCity(cityCode);//城市代码
        pojo.setCounty(countyCode);//区县代码
        pojo.setMaxusers(500);//最大群成员数
        pojo.setGroupStyle((short) 3);
        pojo.setMembers(myray);
        pojo.setIsConscribe((short) 2);
        pojo.setGroupRole("footballTeams");
        pojo.setWellarelNumber(sTeamNum);
        pojo.setCampusTeam(campusTeam);
        pojo.setHostColor(hostClothNum);
        pojo.setGuestColor(guestClothNum);
        // Optional fields are set only when present; favorRules is left out while matchRule is
        // still 0.
        if (!TUtil.isNull(shortName)) {
            pojo.setTeamAbbreviation(shortName);
        }
        if (!TUtil.isNull(activityGroundStr)) {
            pojo.setPlayGround(activityGroundStr);
        }
        if (matchRule != 0) {
            pojo.setFavorRules(matchRule);
        }
        // Posted with flag 4. The answer arrives in resultDatas or showDataButNull, and failures
        // arrive in showError.
        postObjectPresenter.postDatas(url, pojo);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The region picker must return result code 1000; any other code leaves the location
        // fields unchanged.
        if (requestCode == 0x40 && resultCode == 1000) {
            String mP = data.getExtras().getString("mCurrentProvince");
            String mC = data.getExtras().getString("mCurrentCity");
            proCode = data.getExtras().getString("mCurrentProvinceCode");
            cityCode = data.getExtras().getString("mCurrentCityCode");
            String mCounty = data.getExtras().getString("mCurrentAreaName");
            countyCode = data.getExtras().getString("mCurrentCountyCode");
            // The label joins the province, city and county names, while the matching codes are
            // kept for the post.
            createteamTeamLocation.setText(mP + "  " + mC + " " + mCounty);
            // Looks up the area number in the local table, keyed on its cityCode column.
            FootBallCityNumberDao formatCodeDao = new FootBallCityNumberDao(mContext);
            try {
                FootBallCityNumber footBallCityNumber = null;
                // Municipalities and special regions look up the area number by province code
                if (proCode.equals(("110000")) || proCode.equals(("120000")) || proCode.equals("500000") ||proCode.equals
                        ("310000") || proCode
                                                                                                         .equals
                                                                                                                  ("710000") || proCode.equals
                        ("810000") || proCode.equals("820000")) {
                    footBallCityNumber = formatCodeDao.queryBycolumnName("cityCode", proCode);
                } else {
                    footBallCityNumber = formatCodeDao.queryBycolumnName("cityCode", cityCode);
                }
                // With no matching row, the city code itself is shown in place of an area number.
                // A SQLException leaves the label as it was.
                if (footBallCityNumber == null) {
                    createBfteamAreanum.setText(cityCode);
                } else {
                    createBfteamAreanum.setText(footBallCityNumber.getTelZone());//区号
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        // Result from the ground picker. Only the place name is used, for both the input field and
        // activityGroundStr; the coordinates go only to the log.
        if (requestCode == 80
                && resultCode == 5) {
            String address = data.getExtras().getString("addr");
            String name = data.getExtras().getString("name");
            String longitude = data.getExtras().getString("longitude");
            String latitude = data.getExtras().getString("latitude");
            MyLog.d("MTTeamCreateActivitylat=="+latitude+"lon=="+longitude);
            createteam_activityground.setText(name);
            activityGroundStr = name;
        }
    }

    /**
     * Runs only after a create response has supplied the new team id. The URL is formatted with
     * the base, the "footballTeams" type and that id, and the file is sent under the
     * "footballTeamImg" part name.
     */
    private void upLoadPic(Long teamsId) {
        if (deleteFile != null) {
            String url = String.format(API.getTeamHeadUpLoad(), "http://www.server.example:80/api", "footballTeams", teamsId);
            postPicPresenter.postPic(url, deleteFile.getAbsolutePath(), "footballTeamImg");
        }
    }

    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {

    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {

    }

    /**
     * Flag 4 is the create request. Every other flag is treated as a logo upload failure. Both
     * close the progress dialog.
     */
    @Override
    public void showError(int requestFlag, IOException e) {
        if (requestFlag == 4) {
            dismissProgressDialog();
            TUtil.showToast(mContext, getString(R.string.wellarel_team_create_error));
        } else {
            dismissProgressDialog();
            TUtil.showToast(mContext, getString(R.string.wellarel_team_updatelogo_error));
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // The dialog is closed before the switch for both flags, which ends the progress shown
        // since the create post.
        dismissProgressDialog();
        switch (requestFlag) {
            // For the create request, only the codes 2016 (name taken) and 2015 (number taken)
            // show a message; other codes here show nothing.
            case 4:
                if ("2016".equals(code)) {
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_create_nameexist));
                } else if ("2015".equals(code)) {
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_create_numberexist));
                }
                break;
            // Logo upload result. "0000" marks the new team as the current user's chosen team,
            // using the values saved from the create response, then broadcasts TEAMHOMEREFRESH and
            // opens the main activity.
            case 5:
                if (code.equals("0000")) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_create_success));
                    TeamChoiceEntity teamChoiceEntity = new TeamChoiceEntity();
                    teamChoiceEntity.setTeamsId(teamsId);
                    teamChoiceEntity.setImGroupId(groupsid);
                    teamChoiceEntity.setTeamName(teamName);
                    SharedPreferenceUtilForChoiceTeam.setTeamChoice(teamChoiceEntity,
                            MTMicroteamApplication.getCurrentUser().getUsername());
                    EventBus.send("TEAMHOMEREFRESH");
                    Intent intent = new Intent(mContext, MTMainActivity.class);
                    startActivity(intent);
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_create_error));
                }
                break;

        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only the create response is handled here; a flag 5 result is not acted on in this
        // method.
        if (requestFlag == 4) {
            try {
                // Repeats the two conflict-code checks made in showDataButNull.
                if ("2016".equals(code)) {
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_create_nameexist));
                } else if ("2015".equals(code)) {
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_create_numberexist));
                } else {
                    MyLog.e("MTTeamCreateActivitydataString==" + datas);
                    MyLog.e("MTTeamCreateActivitydataString==" + code);
                    // Expects datas to be a JSON array whose first element holds a "teams" object
                    // with teamsid, groupsid and teamName. A JSONException is only printed, and
                    // the logo upload is then not started.
                    JSONObject joTeams = new JSONArray(datas).getJSONObject(0).getJSONObject("teams");
                    teamsId = joTeams.getLong("teamsid");
                    groupsid = joTeams.getString("groupsid");
                    teamName = joTeams.getString("teamName");
                    upLoadPic(teamsId);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Adapter for the team-nature dialog: one row per TEAM_NATURE label, with the row position
     * used as the item id.
     */
    class ListGameType extends BaseAdapter {
        private Context  mContext;
        private String[] gameTypes;

        public ListGameType(String[] gameTypes, Context context) {
            this.gameTypes = gameTypes;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return gameTypes.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View item = LayoutInflater.from(mContext).inflate(R.layout.item_listview_gametype, null);
            TextView textView = (TextView) item.findViewById(R.id.txtv_gametype);
            textView.setText(gameTypes[position]);
            return item;
        }
    }
    /**
     * Adapter for both colour dialogs: row p shows clothesCh[p] beside the drawable
     * hostColoresImg[p].
     */
    class ClothAdapterListview extends BaseAdapter {

        private Context mContext;
        private String[] clothesCh;

        public ClothAdapterListview(String[] clothesCh, Context context) {
            this.clothesCh = clothesCh;
            this.mContext = context;
        }

        @Override
        public int getCount() {
            return clothesCh.length;
        }

        @Override
        public Object getItem(int position) {
            return clothesCh[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View item = LayoutInflater.from(mContext).inflate(R.layout.item_dialog_select_teamcloth, null);
            ImageView imgv_teamMatch_clothecolor = (ImageView) item.findViewById(R.id.imgv_teamMatch_clothecolor);
            TextView txtv_teamMatch_clothecolor = (TextView) item.findViewById(R.id.txtv_teamMatch_clothecolor);

            imgv_teamMatch_clothecolor.setBackgroundResource(hostColoresImg[position]);
            txtv_teamMatch_clothecolor.setText(clothesCh[position]);
            return item;
        }
    }
    @Override
    protected void onDestroy() {
        // Deletes the cropped logo file when the screen is destroyed, whether or not the team was
        // created.
        super.onDestroy();
        FileUtils.deleteFile(deleteFile);
    }
}
