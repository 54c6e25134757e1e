/*
 * Shows a training class's chat screen with a header of class details and buttons that open
 * related class screens. onCreate inflates the layout, binds the views and sets up the input bar,
 * then asks the server for the class details. The response comes back through the DataCallBack
 * methods, and request flag 1 ties showLoading, hideLoading and resultDatas to that one request. A
 * success code leads to parsing the first JSON element into a ClassDetailsBean and filling the
 * header. The class and chat group ids are written into the application instance, where the
 * request and the photo route read them.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.message.hyphenate.ui.ImageGridActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ChooseCoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.ClassDetailsBean;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.model.team.footballTeam.activity.photo.MTTeamPhotoActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is the click listener for both the annotated ids and the emoticon and video views,
 * and it is also the callback target for its own presenter.
 */
public class MTClassChatActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {

    private static final String TAG = "ChatActivity";

    static int resendPos;

    public static MTTrainingInstitutionChatActivity activityInstance = null;

    public String playMsgId;

    @Bind(R.id.iv_class_chat_bg)
    ImageView ivClassChatBg;
    @Bind(R.id.btn_class_dynamic)
    Button btnClassDynamic;
    @Bind(R.id.btn_class_course)
    Button btnClassCourse;
    @Bind(R.id.btn_class_announcement)
    Button btnClassAnnouncement;
    @Bind(R.id.btn_class_member)
    Button btnClassMember;
    @Bind(R.id.btn_class_highlights)
    Button btnClassHighlights;
    @Bind(R.id.iv_class_back)
    ImageView ivClassBack;
    @Bind(R.id.tv_class_details)
    TextView tvClassDetails;
    @Bind(R.id.tv_add_class_fans)
    TextView tv_add_class_fans;
    @Bind(R.id.btn_set_mode_voice)
    Button btnSetModeVoice;
    @Bind(R.id.btn_set_mode_keyboard)
    Button btnSetModeKeyboard;
    @Bind(R.id.btn_press_to_speak)
    LinearLayout btnPressToSpeak;
    @Bind(R.id.iv_emoticons_normal)
    ImageView ivEmoticonsNormal;
    @Bind(R.id.iv_emoticons_checked)
    ImageView ivEmoticonsChecked;
    @Bind(R.id.edittext_layout)
    RelativeLayout edittextLayout;
    @Bind(R.id.btn_more)
    Button btnMore;
    @Bind(R.id.btn_send)
    Button btnSend;
    @Bind(R.id.vPager)
    ViewPager vPager;
    @Bind(R.id.ll_face_container)
    LinearLayout llFaceContainer;
    @Bind(R.id.container_voice_call)
    LinearLayout containerVoiceCall;
    @Bind(R.id.container_video_call)
    LinearLayout containerVideoCall;
    @Bind(R.id.ll_btn_container)
    LinearLayout llBtnContainer;
    @Bind(R.id.more_layout)
    LinearLayout moreLayout;
    @Bind(R.id.pb_load_more)
    ProgressBar pbLoadMore;
    @Bind(R.id.list_content)
    ListView listContent;
    @Bind(R.id.chat_swipe_layout)
    SwipeRefreshLayout chatSwipeLayout;
    @Bind(R.id.mic_image)
    ImageView micImage;
    @Bind(R.id.recording_hint)
    TextView recordingHint;
    @Bind(R.id.recording_container)
    RelativeLayout recordingContainer;
    @Bind(R.id.im_class_logo)
    ImageView imClassLogo;
    @Bind(R.id.tv_class_name)
    TextView tvClassName;
    @Bind(R.id.tv_class_fans_count)
    TextView tvClassFansCount;
    @Bind(R.id.tv_class_student_count)
    TextView tvClassStudentCount;
    @Bind(R.id.tv_class_coachs)
    TextView tvClassCoachs;
    @Bind(R.id.tv_class_coach)
    TextView tvClassCoach;

    /**
     * The page size and the haveMoreData and isloading flags are declared for paging chat history;
     * none of the methods in this class read them.
     */
    private final int pagesize = 20;


    /**
     * 是否还有更多消息
     */
    private boolean haveMoreData = true;

    private boolean isloading;
    private ClipboardManager clipboard;
    private InputMethodManager manager;
    private PowerManager.WakeLock wakeLock;
    private Drawable[] micImages;
    private List<String> reslist;
    private File cameraFile;
    private int chatType;
    public User user = null;
    private String teamName;
    private long teamsId;
    private String teamsType;
    String teamHeadimgNeturl;
    private Dialog dialog;

    private Context mContext;

    /**
     * setContentView must come before ButterKnife.bind, and bind before initView, because initView
     * dereferences bound fields such as ivEmoticonsNormal and edittextLayout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_chat);
        //初始化资源通过ID
        ButterKnife.bind(this);
        mContext = this;

        // The chat id starts as whatever group id the application already holds. initClassData
        // overwrites it once the server returns this class's group id.
        toChatUsername = MTMicroteamApplication.getInstance().imClassGrounpId;
        initView();

        // The details request is sent last, so the callbacks that touch header views never run
        // against unbound fields.
        loadClassDetailsData();
    }

    /**
     * Gets the clipboard and input-method services, keeps the soft keyboard hidden on entry, and
     * creates a dim-screen wake lock. It also sets the initial state of the emoticon toggles.
     */
    private void initView() {
        clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        wakeLock = ((PowerManager) getSystemService(Context.POWER_SERVICE)).newWakeLock(
                PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");

        // 录音相关
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);

        //以下为输入法相关
        //设置edittext点击背景颜色
        ivEmoticonsNormal.setVisibility(View.VISIBLE);
        ivEmoticonsChecked.setVisibility(View.INVISIBLE);
        ivEmoticonsNormal.setOnClickListener(this);
        ivEmoticonsChecked.setOnClickListener(this);
        // btn_video has no bound field, so it is looked up directly. The layout must contain it,
        // or this call throws a NullPointerException.
        findViewById(R.id.btn_video).setOnClickListener(this);

        edittextLayout.setBackgroundResource(R.drawable.input_bar_bg_normal);
    }

    /**
     * Stores the class id and IM group id in the application instance before filling the views, so
     * later requests and the photo route use the server's values. It then refreshes toChatUsername
     * from the same place.
     */
    private void initClassData(ClassDetailsBean classDetailsBean) {
        MTMicroteamApplication.getInstance().agencyClassId = classDetailsBean.getClassId();
        MTMicroteamApplication.getInstance().imClassGrounpId = classDetailsBean.getClassImGroupId();
        toChatUsername = MTMicroteamApplication.getInstance().imClassGrounpId;

        String url = classDetailsBean.getLogoImgUrl();
        // Both images load only when TUtil.isNull rejects the URL. Otherwise they keep whatever
        // the layout shows.
        if (!TUtil.isNull(url)) {
            DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundconer();
            ImageLoader.getInstance().displayImage(url, ivClassChatBg, displayImageOptions);

            displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsClass();
            ImageLoader.getInstance().displayImage(url, imClassLogo, displayImageOptions);
        }

        tvClassName.setText(classDetailsBean.getClassName());
        // Concatenating with "" turns the count into a String. If the getter returns an int,
        // passing it directly would pick the setText(int) overload, which treats the value as a
        // resource id.
        tvClassFansCount.setText("" + classDetailsBean.getFansCount());
        tvClassStudentCount.setText("" + classDetailsBean.getStudentCount());

        // Names are appended with a trailing space each, so coaches "Li" and "Wang" become "Li
        // Wang " with a final space.
        StringBuffer strBuff = new StringBuffer();
        if (classDetailsBean.getCoachList() != null) {
            for (ChooseCoachBean chooseCoachBean : classDetailsBean.getCoachList()) {
                strBuff.append(chooseCoachBean.getUserName() + " ");
            }
        } else {
            // Only a null list clears tvClassCoach. In that case tvClassCoachs still receives an
            // empty string from the empty buffer below.
            tvClassCoach.setText("");
        }

        tvClassCoachs.setText(strBuff.toString());
    }


    /**
     * 向服务器请求班级详情数据
     */
    private void loadClassDetailsData() {
        // With no network a toast is shown and no request is made, so no loading dialog appears
        // and the header keeps its layout defaults.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
        } else {
            // The API template is filled with a base address, agencyType, the agency id and the
            // class id from the application instance. The class id is read before this request has
            // updated it, so it must already be set when the screen opens.
            String url = String.format(API.getAgencyConcreteClass(), "http://www.teamserver.example:80/api", agencyType,
                    MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId);

            // Flag 1 is the only flag this class handles, and it links this request to the loading
            // dialog and to ResolveGetObjectData.
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
            getDataForObjectPresenter.getDatasForObject(url);
        }
    }


    /**
     * The annotation lists the debounced ids. The emoticon and video cases below are reached
     * through the plain listeners set in initView.
     */
    @OnClick({R.id.iv_class_back, R.id.btn_class_dynamic, R.id.btn_class_course, R.id.btn_class_announcement,
            R.id.btn_class_member, R.id.btn_class_highlights, R.id.tv_class_details, R.id.tv_add_class_fans})
    @Override
    public void onClick(View view) {
        getResources().getString(R.string.not_connect_to_server);

        switch (view.getId()) {

            // Opening the emoticon panel shows the more layout and the face container, hides the
            // button row, and flips the toggle icons.
            case R.id.iv_emoticons_normal: // 点击显示表情框
                moreLayout.setVisibility(View.VISIBLE);
                ivEmoticonsNormal.setVisibility(View.INVISIBLE);
                ivEmoticonsChecked.setVisibility(View.VISIBLE);
                llBtnContainer.setVisibility(View.GONE);
                llFaceContainer.setVisibility(View.VISIBLE);
                break;
            // Closing the panel restores the button row and hides the face container and the more
            // layout, the reverse of the case above.
            case R.id.iv_emoticons_checked: // 点击隐藏表情框
                ivEmoticonsNormal.setVisibility(View.VISIBLE);
                ivEmoticonsChecked.setVisibility(View.INVISIBLE);
                llBtnContainer.setVisibility(View.VISIBLE);
                llFaceContainer.setVisibility(View.GONE);
                moreLayout.setVisibility(View.GONE);
                break;

            // Request code 23 is used, but onActivityResult only checks the result code.
            case R.id.btn_video: // 点击摄像图标
                Intent intent = new Intent(MTClassChatActivity.this, ImageGridActivity.class);
                startActivityForResult(intent, 23);
                break;

            case R.id.iv_class_back: // 点击返回
                finish();
                break;
            case R.id.tv_add_class_fans: // 点击班级粉丝权限设置
                // classDetailsBean is passed as the object extra. Before the details response is
                // parsed, it is still null.
                ActivityUtil.jumpActivityForObject(MTFansManagerActivity.class, this, classDetailsBean);
                break;

            case R.id.tv_class_details: // 点击班级详情
                ActivityUtil.jumpActivity(MTClassDetailsActivity.class, this);
                break;
            case R.id.btn_class_course: // 点击班级课程
                ActivityUtil.jumpActivity(MTClassCourseListActivity.class, this);
                break;

            case R.id.btn_class_announcement: // 点击班级通知
                ActivityUtil.jumpActivity(MTClassAnnouncementActivity.class, this);
                break;
            case R.id.btn_class_member: // 点击班级成员
                ActivityUtil.jumpActivity(MTClassMemberListActivity.class, this);
                break;
            case R.id.btn_class_highlights: // 点击班级相册
                // The photo screen gets the label "Class" and the class id that initClassData last
                // stored.
                ActivityUtil.jumpActivity(MTTeamPhotoActivity.class, this, "Class", MTMicroteamApplication.getInstance().agencyClassId);
                break;

            default:
                break;
        }
    }

    /**
     * Any child returning result code 7 makes this screen report RESULT_OK to its own caller and
     * close, whatever the request code was.
     */
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 7) {
            setResult(RESULT_OK);
            finish();
        }
    }

    /**
     * 按msg.what切换话筒图片
     */
    @SuppressLint("HandlerLeak")
    private Handler micImageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            micImage.setImageDrawable(micImages[msg.what]);
        }
    };

    /**
     * 刷新界面
     */
    private void refreshUIWithNewMessage() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    private void refreshUI() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
            }
        });
    }

    /**
     * Holds the IM group id. It is set in onCreate and replaced in initClassData, so callers of
     * getToChatUsername see the newer value only after the details have loaded.
     */
    private String toChatUsername;

    public String getToChatUsername() {
        return toChatUsername;
    }

    public ListView getListView() {
        return listContent;
    }


    /**
     * 显示数据加载中
     *
     * @param requestFlag
     */
    @Override
    public void showLoading(int requestFlag) {
        // Only flag 1, the class details request, shows the progress dialog. Other flags are
        // ignored.
        switch (requestFlag) {
            case 1:

                showLoadingProgressDialog();
                break;
            default:
                break;
        }
    }

    /**
     * 数据加载后隐藏
     *
     * @param requestFlag
     */
    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 1:

                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();

        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException ioException) {
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String reDatas) {
    }

    /**
     * Only the code "0000" is processed. Any other code is dropped without a message, and the
     * header keeps its current contents.
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case 1:

                    ResolveGetObjectData(datas);
                    break;
                default:
                    break;
            }
        }
    }

    ClassDetailsBean classDetailsBean;

    /**
     * The data must be a JSON array, and only element 0 is used. An empty array or a non-array
     * string throws JSONException, which is caught and printed, so the screen keeps its defaults.
     */
    private void ResolveGetObjectData(String datas) {
        try {
            JSONArray jsonArray = new JSONArray(datas);

            //筛选拿到第一条数据
            JSONObject jsonObject = jsonArray.getJSONObject(0);

            classDetailsBean = new Gson().fromJson(jsonObject.toString(), ClassDetailsBean.class);
            // The null check guards initClassData, which dereferences the bean at once.
            if (classDetailsBean != null) {

                initClassData(classDetailsBean);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
