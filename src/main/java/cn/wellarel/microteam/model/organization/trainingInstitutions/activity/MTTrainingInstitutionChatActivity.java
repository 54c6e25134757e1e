/*
 * Shows a training institution's home screen with a chat input bar, filled from institution data
 * the server returns. onCreate binds the views, prepares the input bar, takes the bean passed in
 * the intent, requests the agency home page and wires click handlers. The reply comes back through
 * DataCallBack.resultDatas with flag 1, replaces the bean, and initViewData then fills the header.
 * The first entry of the bean's role list decides whether sign-up and follow or unfollow are
 * offered. The follow request (flag 4) and unfollow request (flag 3) rewrite that entry and redraw
 * the buttons, while agencyId, imGroupId and agencyUserRole are read from and written to the
 * application singleton.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.annotation.SuppressLint;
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

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.TrainingInstitutionBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.MTTrainingInstitutionDetailsActivity;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.model.team.footballTeam.activity.photo.MTTeamPhotoActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.ScreenSizeUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMGroup;
import com.hyphenate.util.VoiceRecorder;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 聊天页面
 */
public class MTTrainingInstitutionChatActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {

    private static final String TAG = "ChatActivity";
    static  int resendPos;
    //点击语音播放
    public String playMsgId;
    public static MTTrainingInstitutionChatActivity activityInstance = null;
    @Bind(R.id.iv_training_institution_back)
    ImageView ivTrainingInstitutionBack;
    @Bind(R.id.tv_training_institution_details)
    TextView tvTrainingInstitutionDetails;
    @Bind(R.id.tv_set_focus)
    TextView tvSetFocus;
    @Bind(R.id.tv_training_institution_sing_up)
    TextView tvTrainingInstitutionSingUp;
    @Bind(R.id.btn_training_institution_dynamic)
    Button btnTrainingInstitutionDynamic;
    @Bind(R.id.btn_training_institution_class)
    Button btnTrainingInstitutionClass;
    @Bind(R.id.btn_training_institution_announcement)
    Button btnTrainingInstitutionAnnouncement;
    @Bind(R.id.btn_training_institution_photo_gallery)
    Button btnTrainingInstitutionPhotoGallery;
    @Bind(R.id.btn_training_institution_comment)
    Button btnTrainingInstitutionComment;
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
    @Bind(R.id.iv_training_institution_logo)
    ImageView ivTrainingInstitutionLogo;
    @Bind(R.id.tv_training_institution_name)
    TextView tvTrainingInstitutionName;
    @Bind(R.id.tv_training_institution_focus_count)
    TextView tvTrainingInstitutionFocusCount;
    @Bind(R.id.tv_training_institution_class_count)
    TextView tvTrainingInstitutionClassCount;
    @Bind(R.id.tv_training_institution_student_count)
    TextView tvTrainingInstitutionStudentCount;
    @Bind(R.id.tv_training_institution_coach_count)
    TextView tvTrainingInstitutionCoachCount;
    @Bind(R.id.tv_training_institution_introduction)
    TextView tvTrainingInstitutionIntroduction;
    @Bind(R.id.tv_setting_shortcut_mode)
    TextView tvSettingShortcutMode;
    @Bind(R.id.im_training_logo)
    ImageView imTrainingLogo;
    private boolean isloading;
    private final int pagesize = 20;
    private boolean haveMoreData = true;
    private Drawable[] micImages;
    public User user = null;
    String teamHeadimgNeturl;
    /**
     * This fixed type is put into every url built here: the home page, follow and unfollow
     * endpoints.
     */
    private String agencyType ="footballAgency";
    private Context mContext;
    /**
     * Starts as the bean from the intent and is replaced by the server's copy once flag 1 returns.
     * The follow handlers then change its role list in place, so its first role decides which
     * buttons show.
     */
    private TrainingInstitutionBean trainingInstitutionBean;
    private InputMethodManager manager;
    private List<String> reslist;
    private EMConversation conversation;
    // 剪切板
    private ClipboardManager clipboard;
    private VoiceRecorder voiceRecorder;
    private PowerManager.WakeLock wakeLock;

    private EMGroup group;
    private String toChatUsername;
    private File cameraFile;
    private int chatType;

    @SuppressLint("HandlerLeak")
    private Handler micImageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            micImage.setImageDrawable(micImages[msg.what]);
        }
    };

    /**
     * ButterKnife.bind must come after setContentView, because each bound id is looked up in that
     * layout and a missing one throws. initView and setClickEnvent rely on the fields it sets.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_chat);
        ButterKnife.bind(this);
        mContext = this;
        //聊天人或群id
        toChatUsername = MTMicroteamApplication.getInstance().imGroupId;
        initView();

        // The bean is read from the extras under this key. When TUtil.isNull reports its group id
        // as present, that id replaces the one on the application.
        trainingInstitutionBean = (TrainingInstitutionBean) getIntent().getSerializableExtra("trainingInstitutionBean");
        if (!TUtil.isNull(trainingInstitutionBean.getImGroupId())) {
            MTMicroteamApplication.getInstance().imGroupId = trainingInstitutionBean.getImGroupId();
        }
        // The request is started before the click handlers are wired; its reply arrives later
        // through resultDatas.
        loadAgencyData();
        setClickEnvent();
    }

    /**
     * 获得俱乐部的数据
     */
    private void loadAgencyData() {
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
        } else {
            String url = String.format(API.getAgencyHomePage(), "http://www.teamhub.example:80/teamhub", agencyType, MTMicroteamApplication.getInstance().agencyId);
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
            getDataForObjectPresenter.getDatasForObject(url);
        }
    }

    /**
     * Fetches system services and sets the input bar's starting state. The keyboard stays hidden
     * on entry, and the normal emoticon icon is visible while the checked one is invisible;
     * onClick swaps this same pair.
     */
    private void initView() {
        clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        PowerManager pm = (PowerManager) this.getSystemService(Context.POWER_SERVICE);
        wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "demo");

        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        ivEmoticonsNormal.setVisibility(View.VISIBLE);
        ivEmoticonsChecked.setVisibility(View.INVISIBLE);
        ivEmoticonsNormal.setOnClickListener(this);
        ivEmoticonsChecked.setOnClickListener(this);
        edittextLayout.setBackgroundResource(R.drawable.input_bar_bg_normal);


    }

    /**
     * Writes the agency's roles and id to the application singleton first, so later clicks such as
     * the follow request or photo gallery use this agency. It then applies the role-based
     * visibility and fills the header.
     */
    private void initViewData(TrainingInstitutionBean mTrainingInstitutionBean) {
        MTMicroteamApplication.getInstance().setAgencyUserRoleArray(mTrainingInstitutionBean.getUserRole());
        // get(0) needs at least one role in the list. The first entry is treated as the user's
        // role here, in setUserRole and in the follow handlers.
        MTMicroteamApplication.getInstance().agencyUserRole = mTrainingInstitutionBean.getUserRole().get(0);
        MTMicroteamApplication.getInstance().agencyId = mTrainingInstitutionBean.getAgencyId();//记录当前俱乐部的Id
        setUserRole(mTrainingInstitutionBean);
        String agencyHeadNetUrl = mTrainingInstitutionBean.getLogoUrl();
        // The logo is loaded only when a url is present. It goes into two image views with
        // different display options: the rounded-corner ones and the team ones.
        if (!TUtil.isNull(agencyHeadNetUrl)) {
            //如果有头像就去加载网络图片
            DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundconer();
            ImageLoader.getInstance().displayImage(agencyHeadNetUrl, ivTrainingInstitutionLogo, displayImageOptions);
            displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsTeam();
            ImageLoader.getInstance().displayImage(agencyHeadNetUrl, imTrainingLogo, displayImageOptions);
        }
        tvTrainingInstitutionName.setText(mTrainingInstitutionBean.getAgencyName());
        // Each count becomes text by appending an empty string, so 12 is shown as "12".
        tvTrainingInstitutionFocusCount.setText(mTrainingInstitutionBean.getFansCount() + "");
        tvTrainingInstitutionClassCount.setText(mTrainingInstitutionBean.getClassCount() + "");
        tvTrainingInstitutionStudentCount.setText(mTrainingInstitutionBean.getStudentCount() + "");
        tvTrainingInstitutionCoachCount.setText(mTrainingInstitutionBean.getCoachCount() + "");
        tvTrainingInstitutionIntroduction.setText(mTrainingInstitutionBean.getIntrodution());//server --->introduction(client)
        // These two listeners are registered only after data arrives, so taps on them before the
        // first reply do nothing.
        tvSettingShortcutMode.setOnClickListener(this);
        tvSetFocus.setOnClickListener(this);//设置关注
    }

    /**
     * Maps the first role to the header buttons. Creator, coach, worker and fans see neither
     * sign-up nor follow, and a student loses only follow. Followers get the cancel text at 70dp,
     * and a tourist gets the follow text at 50dp with both buttons shown. Any other role leaves
     * the views as they were.
     */
    private void setUserRole(TrainingInstitutionBean trainingInstitutionBean) {
        String userRole = trainingInstitutionBean.getUserRole().get(0);
        if ("creator".equals(userRole)
                || "coach".equals(userRole)
                || "worker".equals(userRole)
                || "fans".equals(userRole)) {//隐藏报名和关注
            tvTrainingInstitutionSingUp.setVisibility(View.GONE);
            tvSetFocus.setVisibility(View.GONE);
        } else if ("student".equals(userRole)) {//学员
            tvSetFocus.setVisibility(View.GONE);
        } else if ("followers".equals(userRole)) {//关注者,“取消关注”
            tvSetFocus.setText(getResources().getString(R.string.wellarel_train_btn_cancel_attention));
            // The cast to RelativeLayout params holds only while tvSetFocus sits in a
            // RelativeLayout. The width is given in dp and converted to pixels, so it scales with
            // screen density.
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvSetFocus.getLayoutParams();
            lp.width = ScreenSizeUtil.Dp2Px(mContext, 70);
            tvSetFocus.setLayoutParams(lp);
            tvSetFocus.setVisibility(View.VISIBLE);
        } else if ("tourist".equals(userRole)) {//游客,“关注”，报名
            tvSetFocus.setText(getResources().getString(R.string.wellarel_train_btn_set_focus));
            RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) tvSetFocus.getLayoutParams();
            lp.width = ScreenSizeUtil.Dp2Px(mContext, 50);
            tvSetFocus.setLayoutParams(lp);
            // Both views are made visible explicitly, since an earlier call with another role may
            // have hidden them.
            tvTrainingInstitutionSingUp.setVisibility(View.VISIBLE);
            tvSetFocus.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each of these views shares onClick, which dispatches on the view id.
     */
    private void setClickEnvent() {
        ivTrainingInstitutionBack.setOnClickListener(this);
        tvTrainingInstitutionSingUp.setOnClickListener(this);//我要报名
        tvTrainingInstitutionDetails.setOnClickListener(this);//俱乐部详情
        btnTrainingInstitutionDynamic.setOnClickListener(this);//动态
        btnTrainingInstitutionClass.setOnClickListener(this);//班级
        btnTrainingInstitutionAnnouncement.setOnClickListener(this);//公告
        btnTrainingInstitutionPhotoGallery.setOnClickListener(this);//相册
        btnTrainingInstitutionComment.setOnClickListener(this);//评论
    }

    @Override
    public void onClick(View view) {
        String strValidFailure = getResources().getString(R.string.wellarel_train_text_not_connect_to_server);

        switch (view.getId()) {

            // Opens the emoticon panel: the more layout appears, the button row is hidden in
            // favour of the face container, and the icons swap so the checked one takes the next
            // tap.
            case R.id.iv_emoticons_normal: // 点击显示表情框
                moreLayout.setVisibility(View.VISIBLE);
                ivEmoticonsNormal.setVisibility(View.INVISIBLE);
                ivEmoticonsChecked.setVisibility(View.VISIBLE);
                llBtnContainer.setVisibility(View.GONE);
                llFaceContainer.setVisibility(View.VISIBLE);

                break;
            // Reverses the case above and also hides the whole more layout.
            case R.id.iv_emoticons_checked: // 点击隐藏表情框
                ivEmoticonsNormal.setVisibility(View.VISIBLE);
                ivEmoticonsChecked.setVisibility(View.INVISIBLE);
                llBtnContainer.setVisibility(View.VISIBLE);
                llFaceContainer.setVisibility(View.GONE);
                moreLayout.setVisibility(View.GONE);
                break;

            case R.id.iv_training_institution_back:
                finish();
                break;
            // When offline, the handler returns instead of breaking, so no request is built.
            case R.id.tv_set_focus:
                if (!NetWorkHelper.isNetworkAvailable(mContext)){
                    TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                    return;
                }
                //关注或取消关注
                if (trainingInstitutionBean.getUserRole().contains("tourist")) {//游客,“关注”的http请求
                    String url = String.format(API.attentionAgency(), "http://www.teamhub.example:80/teamhub", agencyType, MTMicroteamApplication.getInstance().agencyId);
                    new PostObjectPresenter(4, this).postDatas(url, "");
                } else if (trainingInstitutionBean.getUserRole().contains("followers")) {//关注者,取消关注的http请求
                    // agencyFansId comes either from the server bean or from a follow reply
                    // handled in resolveAttentionAgencyData.
                    String url = String.format(API.cancelAttentionAgency(), "http://www.teamhub.example:80/teamhub", agencyType, trainingInstitutionBean.getAgencyFansId());
                    new PutObjectPresenter(3, this).putDatas(url, "");
                }
                break;
            case R.id.tv_training_institution_sing_up:
                ActivityUtil.jumpActivity(MTTrainingInstitutionSignUpActivity.class, this);
                break;
            case R.id.tv_training_institution_details:
                ActivityUtil.jumpActivity(MTTrainingInstitutionDetailsActivity.class, this);
                break;
            case R.id.btn_training_institution_class:
                ActivityUtil.jumpActivity(MTClassListActivity.class, this);
                break;
            case R.id.btn_training_institution_announcement:
                ActivityUtil.jumpActivity(MTTrainingInstitutionANNActivity.class, this);//公告
                break;
            case R.id.btn_training_institution_comment:
                ActivityUtil.jumpActivity(MTTrainingInstitutionCommentActivity.class, this);
                break;
            case R.id.btn_training_institution_photo_gallery:
                // Unlike the entries above, which open their screens with no extra arguments, this
                // call also passes a type string and the current agencyId.
                ActivityUtil.jumpActivity(MTTeamPhotoActivity.class, this, "TrainingInstitution", MTMicroteamApplication.getInstance().agencyId);//相册
                break;
            default:
                break;
        }

    }

    /**
     * When a child screen returns result code 7, this screen closes too and reports RESULT_OK to
     * its caller; any other code is ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 7) {
            setResult(RESULT_OK);
            finish();
        }
    }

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
     * Returns the group id read at the start of onCreate, not any value written to the application
     * afterwards.
     */
    public String getToChatUsername() {
        return toChatUsername;
    }

    public ListView getListView() {
        return listContent;
    }

    /**
     * The progress dialog is shown for any request flag.
     */
    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {

        // Only the follow (4) and unfollow (3) requests close the dialog here.
        switch (requestFlag) {
            case 4:
            case 3:
                dismissProgressDialog();
                break;
        }
    }

    /**
     * Both error paths show the same network toast for any flag and leave the bean and buttons
     * unchanged, so the same button can be tapped again.
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {//未连接到服务器上
        TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {//网络连接异常
        TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
    }

    /**
     * Handles a request that succeeded without a data body. An unfollow answers this way, so its
     * role switch happens here rather than in resultDatas.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 3://“关注者”界面，“取消关注”
                // The first role is replaced rather than added to, so [followers] becomes
                // [tourist]. The singleton and the buttons are then updated to match.
                trainingInstitutionBean.getUserRole().remove(0);
                trainingInstitutionBean.getUserRole().add(0, "tourist");
                MTMicroteamApplication.getInstance().agencyUserRole = trainingInstitutionBean.getUserRole().get(0);
                setUserRole(trainingInstitutionBean);
                break;
        }
    }

    /**
     * Routes replies by flag: 4 carries the follow result and 1 the agency home page, while other
     * flags are ignored.
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        switch (requestFlag) {
            case 4://“游客”界面，点击“关注”
                resolveAttentionAgencyData(datas);
                break;
            case 1://俱乐部数据
                resolvePostAgencyData(datas);
                break;
        }
    }

    /**
     * Reads agencyFansId from the first object of the reply array and stores it for a later
     * unfollow. It then turns [tourist] into [followers], which shows the cancel text at 70dp. Bad
     * JSON or an empty array lands in the catch before the role changes.
     */
    private void resolveAttentionAgencyData(String datas) {
        try {
            long agencyFansId = ((JSONObject) (new JSONArray(datas).get(0))).getLong("agencyFansId");
            trainingInstitutionBean.setAgencyFansId(agencyFansId);
            trainingInstitutionBean.getUserRole().remove(0);
            trainingInstitutionBean.getUserRole().add(0, "followers");
            MTMicroteamApplication.getInstance().agencyUserRole = trainingInstitutionBean.getUserRole().get(0);
            setUserRole(trainingInstitutionBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Takes the first element of the reply array, turns it back into a string and lets Gson build
     * a fresh bean. That bean replaces the intent's copy and is also stored on the application. An
     * empty array or bad JSON goes to the catch and leaves the header unfilled.
     */
    private void resolvePostAgencyData(String datas) {
        try {
            JSONObject jsonObject = ((JSONObject) (new JSONArray(datas).get(0)));
            trainingInstitutionBean = new Gson().fromJson(jsonObject.toString(), TrainingInstitutionBean.class);
            MTMicroteamApplication.getInstance().trainingInstitutionBean = trainingInstitutionBean;
            if (trainingInstitutionBean != null)//获取网络数据初始化界面
                initViewData(trainingInstitutionBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
