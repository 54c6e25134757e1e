/*
 * A screen for editing the user's profile and saving it to the server. onCreate binds the views,
 * then initParams fills them from a JSON string passed in the "PersonInfo" extra. Taps open picker
 * dialogs, which report back through handler, or child screens, which reply through
 * onActivityResult. Saving first checks sex, age, weight and height. If a cropped head image is
 * waiting, it is uploaded first; the DataCallBack methods then chain image upload, profile PUT and
 * finish. The cropped file is kept in deleteFile and deleted on back, on destroy and after a
 * successful save.
 */
package cn.wellarel.microteam.model.person.activity.pinfo;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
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
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.model.person.bean.UserInformation;
import cn.wellarel.microteam.model.person.dao.PersonUserDao;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamStartInfoActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.MTPersonProvinceInfoActivity;
import cn.wellarel.microteam.utils.MethodsUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.utils.image.BitmapUtils;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostPicPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTPersonEdtiInfoActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {

    /**
     * Prefix added to this screen's log lines.
     */
    public static String TAG = "MTPersonEdtiInfo==";
    /**
     * Request flags given to each presenter and passed back in the DataCallBack methods, so a
     * callback can tell which request finished.
     */
    private static final int putUserInfo = 20;
    private static final int getImagesUserUpload = 21;
    //head icon
    private ImageView mivHead;
    //values chosen in the picker dialogs
    private short mSex = 1;//sex
    /**
     * A value of 0 means "not chosen". initParams only replaces these fields with nonzero values.
     * savePersonInfo rejects age, weight or height of 0 or less. getUserInformation leaves out any
     * measurement that is 0. mSex, just above, starts at 1 and is used as 1 or 2.
     */
    private int mAge = 0;//age
    private int mMonth = 0;
    private int mDay = 0;
    private int mCurrentHeight = 0;//height
    private int mCurrentWeigth = 0;//weight
    private int mChest = 0;//chest
    private int mWaist = 0;//waist
    private int mHip = 0;//hip
    //common text view
    private TextView tvSex;
    private TextView tvAge;
    private TextView tvHeight;
    private TextView tvWeight;
    private TextView tvHometown;
    private TextView tvSchool;
    private TextView tvHabitation;
    //common EditText
    private EditText etNickName;
    private EditText etSignature;
    private EditText etDescription;
    //common string
    private String nickname;//nickName
    private String mSignature;//签名
    private String mDescription;//个人介绍
    //school
    private RelativeLayout rlSchool;
    /**
     * Names per school level. initParams fills them, they are passed to the school screen, read
     * back from it on request code 300, and sent as the school array on save.
     */
    private String mPrimary, mJunior, mSenior, mUniversity, mGraduate;//小学,初中,高中,大学,研究生

    private Context mContext;

    @Bind(R.id.title_button_back)
    LinearLayout titleBack;
    @Bind(R.id.title_button_name)
    TextView titleName;
    @Bind(R.id.title_button_button)
    Button titleButton;

    /**
     * Hometown and current-residence region codes. They come either from the profile JSON or from
     * the province picker, and getUserInformation sends them as JSON objects.
     */
    private String cityCode;//hometown city
    private String proCode;//hometown province
    private String countyCode;//hometown county
    private String hCityCode;//habitation current city
    private String hProCode; //habitation current province
    private String hCountyCode;//habitation current county

    /**
     * The parsed profile from the intent. It is kept after initParams so getUserInformation can
     * read the stored hometown or residence when the province code is missing.
     */
    private JSONObject jsonObjectPerson;
    private String strballSql;
    private String[] strball = {"足球", "篮球"};

    /**
     * The sport experience text. It is loaded from the profile, sent to the experience screen,
     * replaced by that screen's reply, and included in the saved profile.
     */
    private String starinfo;
    private TextView tvSportExperience;

    private boolean heightFlag = true;
    private boolean weightFlag = true;
    private TextView tvAttentionBall;

    /**
     * Chest, waist and hip rows and their divider views. initParams hides them for sex values 1
     * and 2.
     */
    @Bind(R.id.editPerson_chest)
    TextView editPerson_chest;
    @Bind(R.id.editPerson_waist)
    TextView editPerson_waist;
    @Bind(R.id.editPerson_hip)
    TextView editPerson_hip;
    @Bind(R.id.re_bust)
    RelativeLayout re_bust;
    @Bind(R.id.re_bust_view)
    View re_bust_view;
    @Bind(R.id.re_waist)
    RelativeLayout re_waist;
    @Bind(R.id.re_waist_view)
    View re_waist_view;
    @Bind(R.id.re_hip)
    View re_hip;
    @Bind(R.id.re_hip_view)
    View re_hip_view;

    /**
     * Receives the values chosen in the picker dialogs and shows them
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            HashMap<String, String> birthDay = null;
            // msg.what is the picker kind (Contants.HANDLER_MESSAGE_AGE to HANDLER_MESSAGE_HIP).
            // msg.arg1 carries the chosen number. Each case stores the value and redraws its
            // label with the unit.
            switch (msg.what) {
                case Contants.HANDLER_MESSAGE_AGE:
                    birthDay = (HashMap<String, String>) msg.obj;
                    mAge = msg.arg1;
                    tvAge.setText(mAge + getString(R.string.wellarel_person_unit_age));
                    break;
                case Contants.HANDLER_MESSAGE_SEX:
                    mSex = (short) msg.arg1;
                    // SexArray is indexed from zero and mSex from one. For example, mSex 2 selects
                    // element 1.
                    tvSex.setText(mContext.getResources().getStringArray(R.array.SexArray)[(mSex - 1)]);
                    break;
                case Contants.HANDLER_MESSAGE_HEIGHT:
                    mCurrentHeight = msg.arg1;
                    tvHeight.setText(mCurrentHeight + getString(R.string.wellarel_person_unit_height_cm));
                    break;
                case Contants.HANDLER_MESSAGE_WEIGTH:
                    mCurrentWeigth = msg.arg1;
                    tvWeight.setText(mCurrentWeigth + getString(R.string.wellarel_person_unit_weight_kg));
                    break;
                case Contants.HANDLER_MESSAGE_CHEST:
                    mChest = msg.arg1;
                    editPerson_chest.setText(mChest + getString(R.string.wellarel_person_unit_height_cm));
                    break;
                case Contants.HANDLER_MESSAGE_WAIST:
                    mWaist = msg.arg1;
                    editPerson_waist.setText(mWaist + getString(R.string.wellarel_person_unit_height_cm));
                    break;
                case Contants.HANDLER_MESSAGE_HIP:
                    mHip = msg.arg1;
                    editPerson_hip.setText(mHip + getString(R.string.wellarel_person_unit_height_cm));
                    break;
            }
        }
    };

    /**
     * The head image address returned by a successful upload, copied onto the cached user.
     */
    private String userHeadImgNetUrl;
    boolean flag = false;
    private String pathDir = Environment.getExternalStorageDirectory().getPath()
            + "/microteam/files/images/tempHead/head.jpg";
    /**
     * The cropped head image picked in this session. If it exists and is not empty, savePersonInfo
     * uploads it before the profile. It is deleted when the screen is left.
     */
    private File deleteFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The window feature has to be requested before setContentView adds content, or Android
        // rejects the request.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_person_setting_info);
        // Binding has to happen before initView, because initView sets text and listeners on
        // titleName, titleButton and titleBack.
        ButterKnife.bind(this);
        mContext = this;
        FileUtils.personTempFile(this);
        // initView comes first because initParams writes into the views that initView looks up.
        initView();
        setViews();
    }

    /**
     * Sets the title bar texts and looks up the views that are not bound by annotation. Every
     * tappable row gets this activity as its click listener, so all taps go through onClick.
     */
    protected void initView() {

        titleName.setText(getString(R.string.wellarel_person_text_person_info));
        titleButton.setText(getString(R.string.wellarel_person_text_save));
        titleButton.setOnClickListener(this);
        titleBack.setOnClickListener(this);

        mivHead = (ImageView) findViewById(R.id.editPerson_head);
        mivHead.setOnClickListener(this);
        tvSex = (TextView) findViewById(R.id.editPerson_sex);
        tvSex.setOnClickListener(this);
        tvAge = (TextView) findViewById(R.id.editPerson_age);
        tvAge.setOnClickListener(this);
        tvHeight = (TextView) findViewById(R.id.editPerson_height);
        tvHeight.setOnClickListener(this);
        tvWeight = (TextView) findViewById(R.id.editPerson_weight);
        tvWeight.setOnClickListener(this);
        tvHometown = (TextView) findViewById(R.id.editPerson_hometown);
        tvHometown.setOnClickListener(this);
        tvSchool = (TextView) findViewById(R.id.editPerson_school);
        tvSchool.setOnClickListener(this);

        etSignature = (EditText) findViewById(R.id.editPerson_signature);
        etDescription = (EditText) findViewById(R.id.editPerson_state);
        tvHabitation = (TextView) findViewById(R.id.editPerson_habitation);
        tvHabitation.setOnClickListener(this);
        etNickName = (EditText) findViewById(R.id.editPerson_nickname);

        tvAttentionBall = (TextView) findViewById(R.id.editPerson_attentionBall);
        tvAttentionBall.setOnClickListener(this);
        tvSportExperience = (TextView) findViewById(R.id.editPerson_sportExperience);
        tvSportExperience.setOnClickListener(this);

        // The measurement rows are bound fields, so they only need listeners here.
        editPerson_chest.setOnClickListener(this);
        editPerson_waist.setOnClickListener(this);
        editPerson_hip.setOnClickListener(this);
    }

    private void setViews() {
        initParams();
    }

    /**
     * Each key is read with getString, which throws JSONException when the key is absent. That
     * jumps to the catch block, so every field after the first missing key is left unfilled. The
     * order of reads therefore decides what still gets shown.
     */
    private void initParams() {
        Bundle extras = getIntent().getExtras();
        // Without extras nothing is filled, and all fields keep their defaults.
        if (extras != null) {
            String personInfo = extras.getString("PersonInfo");
            MyLog.e(TAG + personInfo);

            try {
                jsonObjectPerson = new JSONObject(personInfo);

                //反显头像等
                //设置头像
                String headimgNeturl = jsonObjectPerson.getString("headimgNeturl");
                // Glide will not start a load for a destroyed activity, so the head image is only
                // requested while this screen is alive.
                if (!isDestroyed()) {
                    Glide.with(mContext).load(headimgNeturl).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.icon_camera).bitmapTransform(new GlideCircleTransform(mContext)).into(mivHead);
                }

                //昵称
                String nickname = jsonObjectPerson.getString("nickname");
                if (!TUtil.isNull(nickname)) {
                    etNickName.setText(nickname);
                }
                //年龄
                String agesO = jsonObjectPerson.getString("ages");
                if (!TUtil.isNull(agesO)) {
                    int ages = Integer.parseInt(agesO);
                    // A stored age of 0 counts as unset. The label stays empty and mAge stays 0,
                    // so saving will ask for an age. Weight, height, bust, waist and hip below
                    // follow the same rule.
                    if (ages != 0) {
                        mAge = ages;
                        tvAge.setText(ages + getString(R.string.wellarel_person_unit_age));
                    }
                }
//                    性别
                String sex0 = jsonObjectPerson.getString("sex");
                if (!TUtil.isNull(sex0)) {
                    int sex = Integer.parseInt(sex0);
                    mSex = (short) sex;
                    // A stored sex of 0 falls back to the default of 1 without setting the label.
                    // Values 1 and 2 set the label and hide the bust, waist and hip rows. Any
                    // other value is kept in mSex as is, and savePersonInfo will refuse it.
                    if (sex == 0) {
                        mSex = 1;
                    } else if (sex == 1) {
                        tvSex.setText(getString(R.string.wellarel_person_text_man));
                        re_bust.setVisibility(View.GONE);
                        re_bust_view.setVisibility(View.GONE);
                        re_waist_view.setVisibility(View.GONE);
                        re_hip.setVisibility(View.GONE);
                        re_hip_view.setVisibility(View.GONE);
                        re_waist.setVisibility(View.GONE);
                    } else if (sex == 2) {
                        tvSex.setText(getString(R.string.wellarel_person_text_woman));
                        re_bust.setVisibility(View.GONE);
                        re_bust_view.setVisibility(View.GONE);
                        re_waist_view.setVisibility(View.GONE);
                        re_hip.setVisibility(View.GONE);
                        re_hip_view.setVisibility(View.GONE);
                        re_waist.setVisibility(View.GONE);
                    }
                }

                //体重
                String weightO = jsonObjectPerson.getString("weight");
                if (!TUtil.isNull(weightO)) {
                    int weight = Integer.parseInt(weightO);
                    if (weight != 0) {
                        mCurrentWeigth = weight;
                        tvWeight.setText(weight + getString(R.string.wellarel_person_unit_weight_kg));
                    }
                }
                //身高
                String heightO = jsonObjectPerson.getString("height");
                if (!TUtil.isNull(heightO)) {
                    int height = Integer.parseInt(heightO);
                    if (height != 0) {
                        mCurrentHeight = height;
                        tvHeight.setText(height + getString(R.string.wellarel_person_unit_height_cm));
                    }
                }

                //胸围 chest
                String bustO = jsonObjectPerson.getString("bust");
                if (!TUtil.isNull(bustO)) {
                    int bust = Integer.parseInt(bustO);
                    if (bust != 0) {
                        mChest = bust;
                        editPerson_chest.setText(bust + getString(R.string.wellarel_person_unit_height_cm));
                    }

                }
                //腰围 waist
                String waistO = jsonObjectPerson.getString("waist");
                if (!TUtil.isNull(waistO)) {
                    int waist = Integer.parseInt(waistO);
                    if (waist != 0) {
                        mWaist = waist;
                        editPerson_waist.setText(waist + getString(R.string.wellarel_person_unit_height_cm));
                    }
                }
                //臀围 hip
                String hipO = jsonObjectPerson.getString("hip");
                if (!TUtil.isNull(hipO)) {
                    int hip = Integer.parseInt(hipO);
                    if (hip != 0) {
                        mHip = hip;
                        editPerson_hip.setText(hip + getString(R.string.wellarel_person_unit_height_cm));

                    }
                }

                //籍贯
                String homeObject = jsonObjectPerson.getString("hometown");
                if (!TUtil.isNull(homeObject)) {
                    // hometown is stored as a JSON string, so it is parsed again here. The codes
                    // are kept even when no name is found for them, so a later save sends them
                    // back unchanged.
                    JSONObject homeObject1 = new JSONObject(homeObject);
                    proCode = homeObject1.getString("province");
                    cityCode = homeObject1.getString("city");
                    countyCode = homeObject1.getString("county");
                    String cityNameByCodeCount = City.getCityNameByCodeCount(mContext, proCode, cityCode, countyCode);
                    if (!TUtil.isNull(cityNameByCodeCount)) {
                        tvHometown.setText(cityNameByCodeCount);
                    }
                }

                //现居住地
                String nowObject = jsonObjectPerson.getString("currentCity");
                if (!TUtil.isNull(nowObject)) {
                    JSONObject nowObject1 = new JSONObject(nowObject);
                    hProCode = nowObject1.getString("province");
                    hCityCode = nowObject1.getString("city");
                    //具体到县
                    hCountyCode = nowObject1.getString("county");
                    String cityNameByCodeCount = City.getCityNameByCodeCount(mContext, hProCode, hCityCode, hCountyCode);
                    if (!TUtil.isNull(cityNameByCodeCount)) {
                        tvHabitation.setText(cityNameByCodeCount);
                    }
                }

                //关注球队
                String teamsType = jsonObjectPerson.getString("teamsType");
                if (!TUtil.isNull(teamsType)) {
                    // The two known team types are shown as localized labels. Any other value is
                    // shown as received.
                    if ("footballTeams".equals(teamsType)) {
                        teamsType = getString(R.string.wellarel_person_text_football);
                    } else if ("basketballTeams".equals(teamsType)) {
                        teamsType = getString(R.string.wellarel_person_text_basketball);
                    }
                    tvAttentionBall.setText(teamsType);
                }

                //                个性签名
                String signature = jsonObjectPerson.getString("signature");
                if (!TUtil.isNull(signature)) {
                    etSignature.setText(signature);
                }

                //自我介绍
                String description = jsonObjectPerson.getString("description");
                if (!TUtil.isNull(description)) {
                    etDescription.setText(description);
                }

//                    运动经历

                String sportsDescription = jsonObjectPerson.getString("sportsDescription");
                if (!TUtil.isNull(sportsDescription)) {
                    starinfo = sportsDescription;
                    tvSportExperience.setText(sportsDescription);
                }

//                    学校
                String schoolObj = jsonObjectPerson.getString("school");
                // Each array entry's schoolType picks which level field it fills. Names that pass
                // TUtil.isNull are stored in that field. Only non-empty names are added to the
                // label, joined by newlines in array order. For example, a primary entry "A"
                // followed by a university entry "B" gives "A\nB". The label is set on every pass,
                // and the last pass leaves the full text.
                if (!TUtil.isNull(schoolObj)) {
                    JSONArray schoolArray;
                    schoolArray = new JSONArray(schoolObj);
                    JSONObject schoolObject;
                    String schoolName;
                    String string = "";

                    for (int i = 0; i < schoolArray.length(); i++) {
                        schoolObject = schoolArray.getJSONObject(i);
                        String schoolType = schoolObject.getString("schoolType");
                        if ("primarySchool".equals(schoolType)) {
                            schoolName = schoolObject.getString("schoolName");
                            if (!TUtil.isNull(schoolName)) {
                                if (schoolName.length() > 0) {
                                    string = string + schoolName;
                                }
                                mPrimary = schoolName;
                            }
                        }
                        if ("middleSchool".equals(schoolType)) {
                            schoolName = schoolObject.getString("schoolName");
                            if (!TUtil.isNull(schoolName)) {
                                if (schoolName.length() > 0) {
                                    // Checking the trimmed text means a blank first name is
                                    // replaced instead of followed by a newline. For example, a
                                    // primary name " " (which getUserInformation sends for empty
                                    // levels) followed by a middle school "X" gives "X", not "
                                    // \nX".
                                    if (string.trim().equals("")) {
                                        string = schoolName;
                                    } else {
                                        string = string + "\n" + schoolName;
                                    }
                                }
                                mJunior = schoolName;
                            }
                        }
                        if ("highSchool".equals(schoolType)) {
                            schoolName = schoolObject.getString("schoolName");

                            if (!TUtil.isNull(schoolName)) {
                                if (schoolName.length() > 0) {
                                    if (string.trim().equals("")) {
                                        string = schoolName;
                                    } else {
                                        string = string + "\n" + schoolName;
                                    }
                                }
                                mSenior = schoolName;
                            }
                        }
                        if ("university".equals(schoolType)) {
                            schoolName = schoolObject.getString("schoolName");
                            if (!TUtil.isNull(schoolName)) {
                                if (schoolName.length() > 0) {
                                    if (string.trim().equals("")) {
                                        string = schoolName;
                                    } else {
                                        string = string + "\n" + schoolName;
                                    }
                                }
                                mUniversity = schoolName;
                            }
                        }
                        if ("graduateSchool".equals(schoolType)) {
                            schoolName = schoolObject.getString("schoolName");
                            if (!TUtil.isNull(schoolName)) {
                                if (schoolName.length() > 0) {
                                    if (string.trim().equals("")) {
                                        string = schoolName;
                                    } else {
                                        string = string + "\n" + schoolName;
                                    }
                                }
                                mGraduate = schoolName;
                            }
                        }
                        tvSchool.setText(string);
                    }
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {

        // Each tappable view is dispatched by its id. Pickers report back through handler; child
        // screens report through onActivityResult.
        switch (v.getId()) {
            case R.id.editPerson_head:
                // Opens the gallery for a single image with cropping. When a result arrives, the
                // crop is shown as a circle in the head view, passed to
                // BitmapUtils.bimapCompressToFile, and remembered in deleteFile. That makes
                // savePersonInfo upload it.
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

                                if (!TUtil.isNull(imageRadioResultEvent.getResult().getCropPath())) {
                                    // Memory and disk caching are turned off for this load, so a
                                    // later crop written to the same path is not shown from a
                                    // cached copy.
                                    Glide.with(mContext).load(
                                            imageRadioResultEvent.getResult().getCropPath())
                                            .asBitmap()
                                            .skipMemoryCache(true)
                                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                                            .placeholder(R.drawable.icon_camera)
                                            .transform(new GlideCircleTransform(mContext))
                                            .into(mivHead);
                                }
                                BitmapUtils.bimapCompressToFile(imageRadioResultEvent.getResult().getCropPath());
                                deleteFile = new File(imageRadioResultEvent.getResult().getCropPath());
                            }
                        })
                        .openGallery();
                break;
            case R.id.editPerson_chest:
                // The picker dialogs get this screen's handler, and the chosen value comes back in
                // handleMessage. Sex, age, height and weight also pass the current value to the
                // picker.
                MethodsUtils.getInstens().selectChest(this, handler);
                break;
            case R.id.editPerson_waist:
                MethodsUtils.getInstens().selectWaist(this, handler);
                break;
            case R.id.editPerson_hip:
                MethodsUtils.getInstens().selectHip(this, handler);
                break;
            case R.id.editPerson_sex:
                MethodsUtils.getInstens().selectSex(this, handler, mSex);
                break;
            case R.id.editPerson_age:
                MethodsUtils.getInstens().selectAge(this, handler, mAge);
                break;
            case R.id.editPerson_height:
                MethodsUtils.getInstens().selectHeight(this, handler, mCurrentHeight);
                break;
            case R.id.editPerson_weight:
                MethodsUtils.getInstens().selectWeight(this, handler, mCurrentWeigth);
                break;
            // Current residence and hometown open the same province picker. Only the request code,
            // 200 or 100, tells their replies apart.
            case R.id.editPerson_habitation://Current Residence
                Intent intent2 = new Intent(mContext, MTPersonProvinceInfoActivity.class);
                startActivityForResult(intent2, 200);
                break;
            case R.id.editPerson_hometown://HomeTown
                Intent intent1 = new Intent(mContext, MTPersonProvinceInfoActivity.class);
                startActivityForResult(intent1, 100);
                break;
            case R.id.editPerson_school://school state
                // The five current school names go out under short keys. The school screen replies
                // on request code 300 with the full names.
                Intent intent3 = new Intent(mContext, MTPersonSchoolInfoActivity.class);
                intent3.putExtra("mP", mPrimary);
                intent3.putExtra("mJ", mJunior);
                intent3.putExtra("mS", mSenior);
                intent3.putExtra("mU", mUniversity);
                intent3.putExtra("mG", mGraduate);
                startActivityForResult(intent3, 300);
                break;
            // This reuses request code 100, the same as hometown. onActivityResult tells the two
            // apart by result code: 2000 for the experience text and 1000 for a region.
            case R.id.editPerson_sportExperience://Sport Experience
                Intent intentstar = new Intent(this, MTTeamStartInfoActivity.class);
                intentstar.putExtra("startemp", starinfo);
                intentstar.putExtra("flag", "person");
                startActivityForResult(intentstar, 100);
                break;
            // The cropped file is deleted before leaving, so an unsaved head image does not stay
            // on storage.
            case R.id.title_button_back:
                FileUtils.deleteFile(deleteFile);
                finish();
                break;
            case R.id.title_button_button:
                savePersonInfo();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 1000 (region or school data) and, for request 100, 2000 (experience
        // text) change anything. Any other result code, such as a cancelled child screen, leaves
        // the fields as they were.
        if (requestCode == 100) {
            if (resultCode == 1000) {
                String mP, mC, mCounty;//省、市、区县
//                解析原籍
                mP = data.getExtras().getString("mCurrentProvince");
                mC = data.getExtras().getString("mCurrentCity");
                mCounty = data.getExtras().getString("mCurrentAreaName");

                proCode = data.getExtras().getString("mCurrentProvinceCode");
                cityCode = data.getExtras().getString("mCurrentCityCode");
                countyCode = data.getExtras().getString("mCurrentCountyCode");

                int CallbackmP = data.getExtras().getInt("CallbackmP");
                int CallbackmC = data.getExtras().getInt("CallbackmC");
                int CallbackmCounty = data.getExtras().getInt("CallbackmCounty");

                // Province, city and county names are joined with two spaces, then one space, for
                // example "P  C D". The region codes above are what gets saved.
                tvHometown.setText(mP + "  " + mC + " " + mCounty);
            } else if (resultCode == 2000) {
                // The "star" extra is appended to an empty string, so the label shows "null"
                // rather than crashing when the extra is absent.
                starinfo = data.getExtras().getString("star");
                tvSportExperience.setText(starinfo + "");
            }
        } else if (requestCode == 200) {
            if (resultCode == 1000) {
                String mP, mC, mCounty;//省、市、区县
//                解析现居住地
                mP = data.getExtras().getString("mCurrentProvince");
                mC = data.getExtras().getString("mCurrentCity");
                mCounty = data.getExtras().getString("mCurrentAreaName");

                hProCode = data.getExtras().getString("mCurrentProvinceCode");
                hCityCode = data.getExtras().getString("mCurrentCityCode");
                hCountyCode = data.getExtras().getString("mCurrentCountyCode");

                tvHabitation.setText(mP + "  " + mC + " " + mCounty);

            }
        } else if (requestCode == 300) {
            // The school screen replies with all five level names. They replace the old values
            // even when empty, so clearing a level there clears it here.
            if (resultCode == 1000) {
                mPrimary = data.getExtras().getString("mPrimary");
                mJunior = data.getExtras().getString("mJunior");
                mSenior = data.getExtras().getString("mSenior");
                mUniversity = data.getExtras().getString("mUniversity");
                mGraduate = data.getExtras().getString("mGraduate");

                // The label is built the same way as in initParams. Empty levels are skipped, and
                // the first non-blank name has no leading newline.
                String string = "";
                if (mPrimary.length() > 0) {
                    string = string + mPrimary;
                }

                if (mJunior.length() > 0) {
                    if (string.trim().equals("")) {
                        string = mJunior;
                    } else {
                        string = string + "\n" + mJunior;
                    }
                }
                if (mSenior.length() > 0) {
                    if (string.trim().equals("")) {
                        string = mSenior;
                    } else {
                        string = string + "\n" + mSenior;
                    }
                }

                if (mUniversity.length() > 0) {
                    if (string.trim().equals("")) {
                        string = mUniversity;
                    } else {
                        string = string + "\n" + mUniversity;
                    }
                }

                if (mGraduate.length() > 0) {
                    if (string.trim().equals("")) {
                        string = mGraduate;
                    } else {
                        string = string + "\n" + mGraduate;
                    }
                }
                tvSchool.setText(string);
                Log.i("System", string);
                tvSchool.setTextColor(Color.BLACK);

            }
        }
    }


    /**
     * Signature and description are trimmed, but the nickname is sent exactly as typed.
     */
    private void savePersonInfo() {
        mSignature = etSignature.getText().toString().trim();
        mDescription = etDescription.getText().toString().trim();
        nickname = etNickName.getText().toString();

        // Checks run in the order sex, age, weight, height. The first one that fails shows its
        // toast and stops the save. Chest, waist and hip are optional.
        if (!(mSex == 1 || mSex == 2)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_select_sex));
            return;
        } else if (mAge <= 0) {
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_select_age));
            return;
        } else if (mCurrentWeigth <= 0) {
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_select_weight));
            return;
        } else if (mCurrentHeight <= 0) {
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_select_height));
            return;
        }

        // Without a network the save stops at a toast, and no dialog is shown.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
        } else {
            showLoadingProgressDialog();
            // File.length returns 0 for a missing file. So without a usable cropped image the
            // profile is sent directly. Otherwise the image goes up first, and postPersonData runs
            // from the upload callback.
            if (deleteFile == null || deleteFile.length() == 0) {
                postPersonData();
            } else {
                upLoadPic();
            }
        }
    }

    /**
     * 更新用户详细信息
     */
    private void postPersonData() {
        // String.format fills the template returned by API.putUserInfo with the base address.
        String url = String.format(API.putUserInfo(), "http://api.example:80/app");
        UserInformation userInformation = getUserInformation();
        // Tagging the presenter with putUserInfo sends its replies to the putUserInfo cases in
        // hideLoading and showDataButNull.
        PutObjectPresenter putObjectPresenter = new PutObjectPresenter(putUserInfo, this);
        putObjectPresenter.putDatas(url, userInformation);
    }

    /**
     * Builds the upload payload from the current fields. Zero values for age, sex, height, weight,
     * bust, waist and hip are not set, while nickname, signature, description and
     * sportsDescription are set even when null.
     */
    private UserInformation getUserInformation() {
        UserInformation userInformation = new UserInformation();
        userInformation.setNickname(nickname);
        if (mAge != 0) {
            userInformation.setAges((short) mAge);
        }
        userInformation.setSportsDescription(starinfo);
        if (mSex != 0) {
            userInformation.setSex(mSex);
        }
        if (mCurrentHeight != 0) {
            userInformation.setHeight(mCurrentHeight);
        }
        if (mCurrentWeigth != 0) {
            userInformation.setWeight(mCurrentWeigth);
        }
        //*************胸围bust waist hip********************
        if (mChest != 0) {
            userInformation.setBust(mChest);
        }
        if (mWaist != 0) {
            userInformation.setWaist(mWaist);
        }
        if (mHip != 0) {
            userInformation.setHip(mHip);
        }
        //****************************************************
        userInformation.setSignature(mSignature);
        userInformation.setDescription(mDescription);
        String teamsType = MTMicroteamApplication.getCurrentUser().getTeamsType();
        // When strballSql is null or empty, the cached user's team type is copied only if it is
        // one of the two known values. Otherwise strballSql itself is sent.
        if (strballSql == null || "".equals(strballSql)) {
            if ("footballTeams".equals(teamsType)) {
                userInformation.setTeamsType("footballTeams");
            } else if ("basketballTeams".equals(teamsType)) {
                userInformation.setTeamsType("basketballTeams");
            }
        } else {
            userInformation.setTeamsType(strballSql);
        }

//                    学校
        JSONArray jsonArraySchool = new JSONArray();
        JSONObject jsonObjectSchool = new JSONObject();

        // When all five levels pass TUtil.isNull, school is sent as an empty string. Otherwise
        // five entries always go out, in the order primary, middle, high, university, graduate,
        // with " " in place of a missing name. For example, a university alone gives four " "
        // entries and one named entry.
        if (TUtil.isNull(mPrimary) && TUtil.isNull(mJunior) && TUtil.isNull(mSenior) && TUtil.isNull(mUniversity) && TUtil.isNull(mGraduate)) {
            userInformation.setSchool("");
        } else {


            // The region keys of each school entry are sent empty. A JSONException is only
            // printed, and the partly filled entry is still added to the array.
            try {
                jsonObjectSchool.put("province", "");
                jsonObjectSchool.put("city", "");
                jsonObjectSchool.put("county", "");
                jsonObjectSchool.put("schoolType", "primarySchool");

                if (mPrimary == null || mPrimary.equals("")) {
                    jsonObjectSchool.put("schoolName", " ");
                } else {
                    jsonObjectSchool.put("schoolName", mPrimary);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArraySchool.put(jsonObjectSchool);

            jsonObjectSchool = new JSONObject();

            try {
                jsonObjectSchool.put("province", "");
                jsonObjectSchool.put("city", "");
                jsonObjectSchool.put("county", "");
                jsonObjectSchool.put("schoolType", "middleSchool");
                if (mJunior == null || mJunior.equals("")) {
                    jsonObjectSchool.put("schoolName", " ");
                } else {
                    jsonObjectSchool.put("schoolName", mJunior);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArraySchool.put(jsonObjectSchool);

            jsonObjectSchool = new JSONObject();

            try {
                jsonObjectSchool.put("province", "");
                jsonObjectSchool.put("city", "");
                jsonObjectSchool.put("county", "");
                jsonObjectSchool.put("schoolType", "highSchool");
                if (mSenior == null || mSenior.equals("")) {
                    jsonObjectSchool.put("schoolName", " ");
                } else {
                    jsonObjectSchool.put("schoolName", mSenior);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArraySchool.put(jsonObjectSchool);

            jsonObjectSchool = new JSONObject();

            try {
                jsonObjectSchool.put("province", "");
                jsonObjectSchool.put("city", "");
                jsonObjectSchool.put("county", "");
                jsonObjectSchool.put("schoolType", "university");
                if (mUniversity == null || mUniversity.equals("")) {
                    jsonObjectSchool.put("schoolName", " ");
                } else {
                    jsonObjectSchool.put("schoolName", mUniversity);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArraySchool.put(jsonObjectSchool);

            jsonObjectSchool = new JSONObject();

            try {
                jsonObjectSchool.put("province", "");
                jsonObjectSchool.put("city", "");
                jsonObjectSchool.put("county", "");
                jsonObjectSchool.put("schoolType", "graduateSchool");
                if (mGraduate == null || mGraduate.equals("")) {
                    jsonObjectSchool.put("schoolName", " ");
                } else {
                    jsonObjectSchool.put("schoolName", mGraduate);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            jsonArraySchool.put(jsonObjectSchool);

            userInformation.setSchool(jsonArraySchool.toString());
        }
//                    email
        userInformation.setEmailAddress("");
//                    籍贯
        if (TUtil.isNull(proCode) && TUtil.isNull(cityCode)) {
            userInformation.setHomeLand("");
        } else {
            JSONObject jsonObjectHomTown = new JSONObject();
            try {
                // If only the province code is missing, all three codes are copied from the
                // hometown stored in jsonObjectPerson instead of the local fields.
                if (TUtil.isNull(proCode)) {
                    JSONObject homeObject1 = jsonObjectPerson.getJSONObject("hometown");
                    String provincecode = homeObject1.getString("province");
                    String citycode = homeObject1.getString("city");
                    String countycode = homeObject1.getString("county");
                    jsonObjectHomTown.put("province", provincecode);
                    jsonObjectHomTown.put("city", citycode);
                    jsonObjectHomTown.put("county", countycode);
                } else {
                    jsonObjectHomTown.put("province", proCode);
                    jsonObjectHomTown.put("city", cityCode);
                    jsonObjectHomTown.put("county", countyCode);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // If a JSONException was printed above, whatever was put into the object before it is
            // still sent.
            userInformation.setHomeLand(jsonObjectHomTown.toString());
        }
//                    现住地址
        if (TUtil.isNull(hCityCode) && TUtil.isNull(hProCode)) {
            userInformation.setCurResidence("");
        } else {
            JSONObject jsonObjectNow = new JSONObject();
            try {
                if (TUtil.isNull(hProCode)) {
                    JSONObject nowObject1 = jsonObjectPerson.getJSONObject("currentCity");
                    String provincecode = nowObject1.getString("province");
                    String citycode = nowObject1.getString("city");
                    String countycode = nowObject1.getString("county");
                    jsonObjectNow.put("province", provincecode);
                    jsonObjectNow.put("city", citycode);
                    jsonObjectNow.put("county", countycode);
                } else {
                    jsonObjectNow.put("province", hProCode);
                    jsonObjectNow.put("city", hCityCode);
                    jsonObjectNow.put("county", hCountyCode);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            userInformation.setCurResidence(jsonObjectNow.toString());
        }
        return userInformation;
    }


    /**
     * 上传所选图片
     */
    private void upLoadPic() {
        // Expects deleteFile to be set; savePersonInfo only calls this after checking that the
        // file has content.
        String url = String.format(API.getImagesUserUpload(), "http://api.example:80/app");
        PostPicPresenter postPicPresenter = new PostPicPresenter(getImagesUserUpload, this);
        // The image is posted under the form name "userImg", tagged getImagesUserUpload so the
        // reply goes to resolveGetImagesUserUploadData.
        postPicPresenter.postPic(url, deleteFile.getAbsolutePath(), "userImg");
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back event is handled: it deletes the cropped file and finishes. Repeats
        // from a held key, and all other keys, go to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            FileUtils.deleteFile(deleteFile);
            finish();
        } else {
            return super.onKeyDown(keyCode, event);
        }
        // Reached only after the back branch, which reports the key as not consumed.
        return false;
    }

    /**
     * 友盟统计
     */
    @Override
    protected void onResume() {
        // The analytics agent's resume call here and pause call in onPause mark the start and end
        // of each visible session.
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        MyLog.e(TAG + "onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the cropped file again on destroy, so it is also removed when the screen ends
        // some other way than back or save.
        FileUtils.deleteFile(deleteFile);
        MyLog.e(TAG + "onDestroy");

    }

    /**
     * Nothing to do, because savePersonInfo shows the dialog before any request starts.
     */
    @Override
    public void showLoading(int requestFlag) {
    }

    @Override
    public void hideLoading(int requestFlag) {
        // Only the profile PUT closes the dialog here. After an image upload the dialog stays up,
        // because postPersonData follows.
        switch (requestFlag) {
            case putUserInfo:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // A failed request of either kind closes the dialog and shows the failure toast.
        // deleteFile is kept, so saving again re-uploads the image.
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_uploading_failure));
    }

    @Override
    public void showError(int requestFlag, IOException ioException) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_uploading_failure));
    }

    @Override
    public void showDataButNull(int requestFlag, String status, String data, String msg) {
        // Only status "0000" counts as success. Any other status closes the dialog and shows the
        // failure toast.
        if (status.equals("0000")) {
            switch (requestFlag) {
                case putUserInfo:
                    resolvePutUserInfoData();
                    break;
                case getImagesUserUpload:
                    // An upload success with no data still goes on to the profile PUT, without a
                    // new head image address.
                    postPersonData();
                    break;
                default:
                    break;
            }
        } else {
            dismissProgressDialog();
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_uploading_failure));
        }
    }

    @Override
    public void resultDatas(int requestFlag, String status, String data) {
        // Only the image upload reply with data is handled. Successful replies for other flags do
        // nothing here.
        if (status.equals("0000")) {
            switch (requestFlag) {
                case getImagesUserUpload:
                    resolveGetImagesUserUploadData(data);
                    break;
                default:
                    break;
            }
        } else {
            dismissProgressDialog();
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_uploading_failure));
        }
    }

    public void resolvePutUserInfoData() {
        // After a successful save the cropped file is deleted and the screen closes.
        FileUtils.deleteFile(deleteFile);
        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_uploading_succeed));
        finish();
    }

    public void resolveGetImagesUserUploadData(String data) {
        JSONArray dataArry;
        try {
            // The reply must be a JSON array whose first element holds "imgurl". An empty array
            // makes getJSONObject(0) throw, which takes the failure branch.
            dataArry = new JSONArray(data);
            if (dataArry != null) {
                userHeadImgNetUrl = dataArry.getJSONObject(0).getString("imgurl");
                User user = MTMicroteamApplication.getCurrentUser();
                user.setUserHeadImgUrl(userHeadImgNetUrl);
                PersonUserDao userDao = new PersonUserDao(mContext);
                // The new address is stored on the cached user and saved through PersonUserDao
                // before the profile PUT. So if the PUT fails, the local user already has the new
                // image.
                userDao.update(user);
                postPersonData();
            }
        } catch (JSONException e) {
            // A parse or database failure stops the chain here: the profile is not sent, and the
            // user sees the failure toast.
            e.printStackTrace();
            dismissProgressDialog();
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_uploading_failure));
        } catch (SQLException e) {
            e.printStackTrace();
            dismissProgressDialog();
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_uploading_failure));
        }
    }
}
