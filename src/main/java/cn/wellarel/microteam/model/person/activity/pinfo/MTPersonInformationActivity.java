/*
 * Shows the signed-in user's profile and refreshes it from the server each time the screen
 * resumes. onCreate binds the views and fills them at once from the application's cached current
 * user. onResume checks connectivity and sends a request through GetDataForObjectPresenter, whose
 * reply arrives in resultDatas. A successful reply is copied into that cached User by updateUser,
 * saved through PersonUserDao, redrawn by initParams and forwarded to the person fragment when it
 * exists. The last reply object is kept in jsonObject so the title button can hand it to the edit
 * screen, and a static instance points at the live activity.
 */
package cn.wellarel.microteam.model.person.activity.pinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.person.MTMainPersonFragment;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.model.person.dao.PersonUserDao;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.sql.SQLException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人信息 Activity
 */
public class MTPersonInformationActivity extends MTProgressDialogActivity implements DataCallBack {
    private static final String TAG = "MTPersonInformation";
    /**
     * Request flag given to the presenter and echoed back as requestFlag in every DataCallBack
     * method; the callbacks in this class do not branch on it.
     */
    private static final int getUserInfo = 20;

    /**
     * Set in onCreate and cleared in onDestroy only while it still points at this object, so a
     * newer activity's reference is not wiped by an older one being destroyed.
     */
    public static MTPersonInformationActivity instance;
    private Context mContext;


    private ImageView pheadimg;//头像
    private TextView pname;//名字
    private TextView pattention_ball;//关注的球
    private TextView psex;//性别
    private TextView page;//年龄
    private TextView pweight;//体重
    private TextView pheight;//身高
    private TextView phometown;//家乡
    private TextView pnowhometown;//现居
    private TextView psport_experience;//体育简介
    private TextView psignature;//个性签名
    private TextView pdescription;//个人简介
    private TextView pschool;//学校
    private ImageView plevel;//球员等级icon;

    @Bind(R.id.title_button_name)
    TextView titleName;//标题
    @Bind(R.id.title_button_button)
    Button titleButton;//标题按钮
    @Bind(R.id.title_button_back)
    LinearLayout titleBack;//标题返回按钮

    /**
     * Rows for the bust, waist and hip measurements and their separator views; initParams hides
     * all six for sex values 1 and 2.
     */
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
    @Bind(R.id.editPerson_chest)
    TextView editPerson_chest;
    @Bind(R.id.editPerson_waist)
    TextView editPerson_waist;
    @Bind(R.id.editPerson_hip)
    TextView editPerson_hip;


    private TextView ppoints;//球员积分


    /**
     * Created in onCreate; updateUser uses it to persist the refreshed User.
     */
    private PersonUserDao personUserDao;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, because window features cannot be requested once content
        // has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏

        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_person_information);
        // Binding needs the layout inflated by the previous line; the ButterKnife fields stay null
        // until this call.
        ButterKnife.bind(this);
        mContext = this;

        instance = this;

        personUserDao = new PersonUserDao(mContext);

        // initView assigns the findViewById fields that initParams writes into, so it has to run
        // first.
        initView();
        // Fills the screen from the cached user straight away, before any network reply arrives.
        User userTemp = MTMicroteamApplication.getCurrentUser();
        initParams(userTemp);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and again whenever the activity returns to the foreground, for
        // example back from the edit screen, so the profile reloads each time.
        initData();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    protected void initView() {
        titleName.setText(getString(R.string.wellarel_person_text_person_info));
        titleButton.setText(getString(R.string.wellarel_person_btn_edit));
        titleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // jsonObject stays null until a successful reply, so editing is refused with a
                // toast until the profile has loaded.
                if (jsonObject != null) {
                    Intent intent = new Intent(mContext, MTPersonEdtiInfoActivity.class);
                    // The whole reply object travels as a JSON string under the PersonInfo key.
                    intent.putExtra("PersonInfo", jsonObject.toString());
                    startActivity(intent);
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_person_text_request_person_info));
                }
            }
        });
        titleBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // These views are not ButterKnife-bound, so they are looked up here, after setContentView
        // has inflated the layout.
        pheadimg = (ImageView) findViewById(R.id.personinfo_headImg);
        pname = (TextView) findViewById(R.id.personinfo_name);
        psex = (TextView) findViewById(R.id.personinfo_sex);
        page = (TextView) findViewById(R.id.personinfo_age);
        pheight = (TextView) findViewById(R.id.personinfo_height);
        pweight = (TextView) findViewById(R.id.personinfo_weight);
        phometown = (TextView) findViewById(R.id.personinfo_hometown);
        pnowhometown = (TextView) findViewById(R.id.personinfo_nowhometown);
        pschool = (TextView) findViewById(R.id.personinfo_school);
        pattention_ball = (TextView) findViewById(R.id.personinfo_attentionball);
        psport_experience = (TextView) findViewById(R.id.personinfo_sportexperience);
        psignature = (TextView) findViewById(R.id.personinfo_signature);
        pdescription = (TextView) findViewById(R.id.personinfo_state);

        //头像添加点击事件
        pheadimg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the head image URL from the current user at click time, so it reflects the
                // latest update; the viewer gets a one-element array opened at index 0.
                String[] intArray = new String[]{MTMicroteamApplication.getCurrentUser().getUserHeadImgUrl()};
                Intent intent = new Intent(mContext, MTShowBigPhotoActivity.class);
                intent.putExtra("image_urls", intArray);
                intent.putExtra("image_index", 0);
                startActivity(intent);
            }
        });
    }

    /**
     * Without a connection only a toast is shown, and the values already drawn from the cached
     * user stay on screen.
     */
    protected void initData() {
        //首先查询网络
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            //有网络，加载个人信息
            loadData();
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
        }


    }

    public void loadData() {
        // API.getUserInfo() serves as a format template, and the service base address is
        // substituted into its placeholder.
        String url = String.format(API.getUserInfo(), "http://www.sportsclub.example:80/service");
        // A new presenter is made for each call, tagged with getUserInfo and reporting back to
        // this activity through DataCallBack.
        GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(getUserInfo, this);
        getDataForObjectPresenter.getDatasForObject(url);
    }

    /**
     * Last profile object received in resultDatas; read by the title button's click handler.
     */
    JSONObject jsonObject;

    /**
     * Copies the reply's fields into the application's cached User in place, so every holder of
     * that object sees the new values. Each key is read with getString or getInt, which throw
     * JSONException when a key is missing. That abandons the update part way and skips the save.
     * Returns the same User, or null when there is no current user.
     */
    public User updateUser(JSONObject jsonObject) throws JSONException {
        User userTemp = MTMicroteamApplication.getCurrentUser();
        if (userTemp != null) {
            userTemp.setNickname(jsonObject.getString("nickname"));//昵称
            userTemp.setUserHeadImgUrl(jsonObject.getString("headimgNeturl"));//头像
            // For sex, age, weight, height and the three measurements, 0 counts as unset and
            // leaves the stored value untouched; for example, weight 0 with a cached 65 keeps 65.
            int sex = jsonObject.getInt("sex");
            if (sex != 0) {
                userTemp.setSex(sex);//性别
            }
            int ages = jsonObject.getInt("ages");
            if (ages != 0) {
                userTemp.setAges(ages);//年龄
            }
            int weight = jsonObject.getInt("weight");
            if (weight != 0) {
                userTemp.setWeight(weight);//体重
            }
            int height = jsonObject.getInt("height");
            if (height != 0) {
                userTemp.setHeight(height);//身高
            }
            int bust = jsonObject.getInt("bust");
            if (bust != 0) {
                userTemp.setBust(bust);
            }
            int waist = jsonObject.getInt("waist");
            if (waist != 0) {
                userTemp.setWaist(waist);
            }
            int hip = jsonObject.getInt("hip");
            if (hip != 0) {
                userTemp.setHip(hip);
            }
            userTemp.setTeamsType(jsonObject.getString("teamsType"));//关注球类（球队type）
            userTemp.setSignature(jsonObject.getString("signature"));//个性签名
            userTemp.setDescription(jsonObject.getString("description"));//个人简介
            userTemp.setCreditsRank(jsonObject.getString("creditsRank"));//积分等级
            userTemp.setCredits(jsonObject.getInt("credits"));//积分
            userTemp.setSportsDescription(jsonObject.getString("sportsDescription"));//体育简介

            // Hometown and current city are kept as raw JSON object strings and school as a JSON
            // array string; initParams parses them when drawing.
            userTemp.setHometown(jsonObject.getString("hometown"));//家乡json
            userTemp.setCurrentCity(jsonObject.getString("currentCity"));//现居json
            userTemp.setSchool(jsonObject.getString("school"));//学校array

            //保存到本地数据库中
            try {
                MyLog.e("====================MTPersonInformationActivity============获取到个人信息=====getUserInfo========");
                // A database failure is only printed; the in-memory User has already been updated
                // and is still returned.
                personUserDao.update(userTemp);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return userTemp;
    }

    /**
     * Writes the User's fields into the views, leaving a view's current text when TUtil.isNull
     * holds for its value or a number is 0. All parsing shares one JSONException handler. A
     * malformed hometown, city or school string therefore ends the method, and every later field
     * keeps its previous text.
     */
    public void initParams(User userTemp) {
        try {
            String headimgNeturl = userTemp.getUserHeadImgUrl();//头像
            // Glide rejects loads for a destroyed activity, so the head image is skipped once the
            // activity is destroyed; the placeholder drawable shows until the image arrives.
            if (!isDestroyed()) {
                Glide.with(mContext)
                        .load(headimgNeturl)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.person_default_headimg)
                        .bitmapTransform(new GlideCircleTransform(mContext))
                        .into(pheadimg);
            }
            String nickname = userTemp.getNickname();//昵称
            if (!TUtil.isNull(nickname)) {
                pname.setText(nickname);
            }
            int sex = userTemp.getSex();//性别
            // Only 1 and 2 get a label, and both also hide the six measurement views; any other
            // nonzero value leaves the sex text and those rows unchanged.
            if (sex != 0) {
                if (sex == 1) {
                    psex.setText(getString(R.string.wellarel_person_text_man));
                    re_bust.setVisibility(View.GONE);
                    re_bust_view.setVisibility(View.GONE);
                    re_waist_view.setVisibility(View.GONE);
                    re_hip.setVisibility(View.GONE);
                    re_hip_view.setVisibility(View.GONE);
                    re_waist.setVisibility(View.GONE);
                }
                else if (sex == 2) {
                    psex.setText(getString(R.string.wellarel_person_text_woman));
                    re_bust.setVisibility(View.GONE);
                    re_bust_view.setVisibility(View.GONE);
                    re_waist_view.setVisibility(View.GONE);
                    re_hip.setVisibility(View.GONE);
                    re_hip_view.setVisibility(View.GONE);
                    re_waist.setVisibility(View.GONE);
                }
            }
            int weight = userTemp.getWeight();//体重
            if (weight != 0) {
                // Number and unit resource are concatenated, so 70 gives 70 directly followed by
                // the kilogram unit text.
                pweight.setText(weight + getString(R.string.wellarel_person_unit_weight_kg));
            }
            int ages = userTemp.getAges();//年龄
            if (ages != 0) {
                page.setText(ages + getString(R.string.wellarel_person_unit_age));
            }
            int height = userTemp.getHeight();//身高
            if (height != 0) {
                pheight.setText(height + getString(R.string.wellarel_person_unit_height_cm));
            }
            String homeObject = userTemp.getHometown();//家乡
            if (!TUtil.isNull(homeObject)) {
                // The stored string must be a JSON object holding province, city and county codes;
                // City.getCityNameByCodeCount turns the three codes into a display name.
                JSONObject homeObject1 = new JSONObject(homeObject);
                String provincecode = homeObject1.getString("province");
                String citycode = homeObject1.getString("city");
                String countycode = homeObject1.getString("county");
                String cityNameByCodeCount = City.getCityNameByCodeCount(mContext, provincecode, citycode, countycode);
                if (!TUtil.isNull(cityNameByCodeCount)) {
                    phometown.setText(cityNameByCodeCount);
                }
            }
            String nowObject = userTemp.getCurrentCity();//现居
            if (!TUtil.isNull(nowObject)) {
                JSONObject nowObject1 = new JSONObject(nowObject);
                String provincecode = nowObject1.getString("province");
                String citycode = nowObject1.getString("city");
                String countycode = nowObject1.getString("county");
                String cityNameByCodeCount = City.getCityNameByCodeCount(mContext, provincecode, citycode, countycode);
                if (!TUtil.isNull(cityNameByCodeCount)) {
                    pnowhometown.setText(cityNameByCodeCount);
                }
            }


            String teamsType = userTemp.getTeamsType();//关注球类（球队type）
            if (!TUtil.isNull(teamsType)) {
                // The two known team types are replaced by localized labels; any other value is
                // shown exactly as received.
                if ("footballTeams".equals(teamsType)) {
                    teamsType = getString(R.string.wellarel_person_text_football);
                } else if ("basketballTeams".equals(teamsType)) {
                    teamsType = getString(R.string.wellarel_person_text_basketball);
                }
                pattention_ball.setText(teamsType);

            }

            String signature = userTemp.getSignature();//个人签名
            if (!TUtil.isNull(signature)) {
                psignature.setText(signature);
            }
            String description = userTemp.getDescription();//个人简介
            if (!TUtil.isNull(description)) {
                pdescription.setText(description);
            }
            String sportsDescription = userTemp.getSportsDescription();//体育简介
            if (!TUtil.isNull(sportsDescription)) {
                psport_experience.setText(sportsDescription);
            }
            String schoolObj = userTemp.getSchool();//学校
            if (!TUtil.isNull(schoolObj)) {
                JSONArray schoolArray = new JSONArray(schoolObj);

                // Names are joined with newlines in array order. For example, middleSchool M then
                // university U gives M, a newline, then U. A primarySchool name is appended with
                // no separator, so primarySchool P after M gives MP.
                String string = "";

                for (int i = 0; i < schoolArray.length(); i++) {

                    JSONObject schoolObject = schoolArray.getJSONObject(i);
                    // An entry with an unlisted schoolType adds nothing but still reaches the
                    // setText below; a missing schoolType or schoolName key throws and ends
                    // initParams.
                    String schoolType = schoolObject.getString("schoolType");

                    if ("primarySchool".equals(schoolType)) {
                        String schoolName = schoolObject.getString("schoolName");
                        if (!TUtil.isNull(schoolName) && schoolName.length() > 0) {
                            string += schoolName;
                        }
                    }
                    if ("middleSchool".equals(schoolType)) {
                        String schoolName = schoolObject.getString("schoolName");
                        if (!TUtil.isNull(schoolName) && schoolName.length() > 0) {
                            if (string.trim().equals("")) {
                                string = schoolName;
                            } else {
                                string += "\n" + schoolName;
                            }
                        }
                    }
                    if ("highSchool".equals(schoolType)) {
                        String schoolName = schoolObject.getString("schoolName");
                        if (!TUtil.isNull(schoolName) && schoolName.length() > 0) {
                            if (string.trim().equals("")) {
                                string = schoolName;
                            } else {
                                string += "\n" + schoolName;
                            }
                        }
                    }
                    if ("university".equals(schoolType)) {
                        String schoolName = schoolObject.getString("schoolName");
                        if (!TUtil.isNull(schoolName) && schoolName.length() > 0) {
                            if (string.trim().equals("")) {
                                string = schoolName;
                            } else {
                                string += "\n" + schoolName;
                            }
                        }
                    }
                    if ("graduateSchool".equals(schoolType)) {
                        String schoolName = schoolObject.getString("schoolName");
                        if (!TUtil.isNull(schoolName) && schoolName.length() > 0) {
                            if (string.trim().equals("")) {
                                string = schoolName;
                            } else {
                                string += "\n" + schoolName;
                            }
                        }
                    }

                    // Set after every entry, so the view ends with the text built from the whole
                    // array; an empty array leaves the view unchanged.
                    pschool.setText(string);
                }
            }


        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * The loading callbacks do nothing, so no progress indicator appears for the profile request.
     */
    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {

    }

    /**
     * Both error callbacks show the same network toast and leave the displayed profile as it is.
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {

    }

    /**
     * Accepts only code 0000; datas must be a JSON array whose first element is the profile
     * object. An empty array makes get(0) throw JSONException, which is caught and printed,
     * leaving jsonObject and the screen unchanged.
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if ("0000".equals(code)) {
            //解析数据
            if (!TUtil.isNull(datas)) {
                try {
                    JSONArray jsonArray = new JSONArray(datas);
                    jsonObject = (JSONObject) jsonArray.get(0);
                    // Enables the edit button once a profile object is held.
                    titleButton.setEnabled(true);

                    if (jsonObject != null) {
                        // The updated User is redrawn here and pushed to the person fragment, so
                        // both screens show the same values.
                        User userTemp = updateUser(jsonObject);
                        initParams(userTemp);
                        // The person fragment's static instance is null once that fragment is
                        // destroyed.
                        if (MTMainPersonFragment.instance != null) {
                            MTMainPersonFragment.instance.updatePersonInfoUI(userTemp);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            // Any other response code gets the same network-failure toast as a transport error.
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
        }
    }
}
