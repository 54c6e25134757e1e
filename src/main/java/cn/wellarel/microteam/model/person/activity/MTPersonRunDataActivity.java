/*
 * Shows the signed-in user's career running and ball-touch statistics and lets the user share a
 * link to them. onCreate binds the views and calls initView, which first fills the header from the
 * locally held user and then starts a network request through a presenter tagged with a request
 * flag. The presenter reports back through the DataCallBack methods, and resultDatas parses the
 * first JSON object of a successful response into a UserCareerDataBean, then writes header and
 * statistics. Clicks on the back button, share icon and portrait all go through onClick, and the
 * share SDK needs the activity's result and destroy events forwarded to it.
 */
package cn.wellarel.microteam.model.person.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.person.activity.pinfo.MTPersonInformationActivity;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.model.person.bean.UserCareerDataBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.ScreenSizeUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.share.CustomShareBoard;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DataCallBack so the presenter can drive the loading dialog, error toasts and result
 * handling on this screen.
 */
public class MTPersonRunDataActivity extends MTProgressDialogActivity implements DataCallBack {

    /**
     * Request flag handed to the presenter and matched again in resultDatas; any new request added
     * here needs its own distinct value.
     */
    private static final int getUserCareer = 21;

    @Bind(R.id.title_back_add_back)
    LinearLayout titleBackAddBack;
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    @Bind(R.id.img_title_back_addlay)
    ImageView imgTitleBackAddlay;
    @Bind(R.id.fperson_photo_portrait)
    ImageView fpersonPhotoPortrait;
    @Bind(R.id.fperson_nickname)
    TextView fpersonNickname;
    @Bind(R.id.tv_touch_ball)
    TextView tvTouchBall;
    @Bind(R.id.tv_running_distance)
    TextView tvRunningDistance;
    @Bind(R.id.tv_sprint_distance)
    TextView tvSprintDistance;
    @Bind(R.id.tv_running_total)
    TextView tvRunningTotal;
    @Bind(R.id.tv_running_total_flag)
    TextView tvRunningTotalFlag;
    @Bind(R.id.tv_running_avg)
    TextView tvRunningAvg;
    @Bind(R.id.tv_touch_ball_total)
    TextView tvTouchBallTotal;
    @Bind(R.id.tv_touch_ball_total_flag)
    TextView tvTouchBallTotalFlag;
    @Bind(R.id.tv_touch_ball_avg)
    TextView tvTouchBallAvg;
    @Bind(R.id.tv_appearance_time_total)
    TextView tvAppearanceTimeTotal;
    @Bind(R.id.tv_appearance_time_total_flag)
    TextView tvAppearanceTimeTotalFlag;
    @Bind(R.id.tv_appearance_time_avg)
    TextView tvAppearanceTimeAvg;

    private Context mContext;

    private View view;

    /**
     * Null until a successful career response has been parsed.
     */
    private UserCareerDataBean userCareerDataBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is added, so this has to come
        // before super.onCreate and setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtperson_run_data);
        // Binding after setContentView is required because the bound views only exist once the
        // layout is inflated.
        ButterKnife.bind(this);
        mContext = this;
        ActivityUtil.getAppManager().addActivity(this);

        initView();
    }

    private void initView() {
        titleBackAddName.setText(getString(R.string.wellarel_person_text_person_run_data));

        // Forces the share icon to a 20 dp square centered in its container, converted to pixels
        // for the current screen density.
        RelativeLayout.LayoutParams myLayoutParams = new RelativeLayout.LayoutParams(ScreenSizeUtil.Dp2Px(mContext, 20), ScreenSizeUtil.Dp2Px(mContext, 20));
        myLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        imgTitleBackAddlay.setLayoutParams(myLayoutParams);
        imgTitleBackAddlay.setImageDrawable(getResources().getDrawable(R.drawable.icon_share_three));

        // Shows cached portrait and nickname at once so the header is not empty while the request
        // runs; with no user the header stays as laid out until the server answer arrives.
        User user = MTMicroteamApplication.getCurrentUser();
        if (user != null) {
            String userHeadImgNetUrl = user.getUserHeadImgUrl();
            String nick = user.getNickname();
            updatePersonInfoUI(userHeadImgNetUrl, nick);
        }

        // Only call site in this activity, so the statistics load once per creation and are not
        // refreshed on resume.
        getUserCareer();
    }

    /**
     * Called twice in a normal run, first with cached user data and then with server data, the
     * second call overwriting the first; the placeholder shows while Glide loads, and a null or
     * blank nickname falls back to the not-set hint.
     */
    public void updatePersonInfoUI(String userHeadImgNetUrl, String nick) {
        Glide.with(getApplicationContext()).load(userHeadImgNetUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.person_default_headimg).bitmapTransform(new GlideCircleTransform(mContext))
                .into(fpersonPhotoPortrait);
        if (TUtil.isNull(nick)) {
            fpersonNickname.setText(getString(R.string.wellarel_person_hint_not_set));
        } else {
            fpersonNickname.setText(nick);
        }
    }

    /**
     * 获取生涯跑动及球感数据
     */
    public void getUserCareer() {
        // Without a network only a toast appears; no request is queued or retried, so the
        // statistics keep their layout defaults.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
        } else {
            // Fills the two arguments into the format string returned by API.userCareer().
            String url = String.format(API.userCareer(), "http://www.sportsapp.example:80/app", "footballTeams");
            // A fresh presenter per call, constructed with the request flag and this activity as
            // the callback.
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(getUserCareer, this);
            getDataForObjectPresenter.getDatasForObject(url);
        }
    }

    @OnClick({R.id.title_back_add_back, R.id.title_back_addlay, R.id.fperson_photo_portrait})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_add_back:
                finish();
                break;
            // Share needs the current user for the token in the link; with no user the click does
            // nothing.
            case R.id.title_back_addlay:
                User shareUser = MTMicroteamApplication.getCurrentUser();
                if (shareUser == null) {
                    break;
                }
                String url = String.format(API.shareUserCareer(), "http://www.sportsapp.example:80/app", shareUser.getTokensid());
                UMImage umImage = new UMImage(mContext, "http://www.sportsapp.example:80/app//image/appShare/fl.png");//网络图片
                CustomShareBoard shareBoard = new CustomShareBoard(mContext);
                shareBoard.setWithTitle("个人职业生涯分享");
                shareBoard.setWithText("梅西是上帝赐给人间的天使和精灵，他纯真、闪亮、阳光且热情，他的技术美轮美奂不似我们这个星球的产物，他忠诚、感恩的品格诠释了人性中最美好的内容。梅西是球迷的宠儿，是足球的完美化身，任何荣耀都仅仅是用来衬托这朵天使之花的绿叶，属于梅西的时代正在被开启，见证梅西足球人生的球迷是幸福的，正如他们的前辈见证马拉多纳一样幸运。");
                shareBoard.setWithMedia(umImage);
                shareBoard.setWithTargetUrl(url);
                // The board is built and shown on each click, with title, text, image and target
                // link set beforehand.
                shareBoard.showShareBoardDialog(mContext);
                break;
            // Opens the personal information screen; nothing here refreshes the header when the
            // user returns.
            case R.id.fperson_photo_portrait:
                ActivityUtil.jumpActivity(MTPersonInformationActivity.class, mContext);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The share SDK relies on this forwarded result to finish platform login or share
        // callbacks that return through this activity.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share SDK's hold on this activity after the normal teardown.
        UMShareAPI.get(this).release();
    }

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
        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only the response code "0000" is acted on; any other code is dropped without a message.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case getUserCareer:
                    resolveGetUserCareerInfo(datas);
                    break;
            }
        }
    }

    /**
     * 个人跑动及球感数据
     */
    private void resolveGetUserCareerInfo(String dataMsg) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(dataMsg);
            // Only the first array element is used; an empty array or a non-object element throws
            // a JSONException, which lands in the catch below and leaves the screen as it was.
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            if (jsonObject == null) {
                return;
            } else {
                // Gson maps the object's fields onto the bean by name; keys with no matching field
                // are skipped.
                userCareerDataBean = new Gson().fromJson(jsonObject.toString(), UserCareerDataBean.class);
            }

            if (mContext != null) {
                // Replaces the header values taken from the cached user with the server's.
                updatePersonInfoUI(userCareerDataBean.getUserHeadImgNetUrl(), userCareerDataBean.getUserNickName());

                tvTouchBall.setText(userCareerDataBean.getMaxKickBallCount() + "");
                tvRunningDistance.setText(userCareerDataBean.getMaxMoveDistance() + "");
                tvSprintDistance.setText(userCareerDataBean.getMaxSprintCount() + "");
                // Converts the raw distance to a value with two decimals, half rounded up: 12345
                // becomes 12.345, then 12.35, shown as "12.35"; the multiply by 1.0 makes the
                // division floating-point even when the getter returns an integer type.
                double tempRunningTotal = userCareerDataBean.getMoveDistance() * 1.0 / 1000;
                BigDecimal mDataRunningTotal = BigDecimal.valueOf(tempRunningTotal);
                mDataRunningTotal = mDataRunningTotal.setScale(2, BigDecimal.ROUND_HALF_UP);
                tvRunningTotal.setText(mDataRunningTotal.doubleValue() + "");
                // A zero total would print as "0.0", so it is replaced with a plain "0".
                if (tempRunningTotal == 0)
                    tvRunningTotal.setText("0");
                tvRunningTotalFlag.setText(getString(R.string.wellarel_person_unit_run_total_km));

                // Same conversion and rounding for the average, e.g. 850 becomes 0.85.
                double tempRunningAvg = userCareerDataBean.getAverMoveDistance() * 1.0 / 1000;
                BigDecimal mDataRunningAvg = BigDecimal.valueOf(tempRunningAvg);
                mDataRunningAvg = mDataRunningAvg.setScale(2, BigDecimal.ROUND_HALF_UP);
                tvRunningAvg.setText(mDataRunningAvg.doubleValue() + "");
                // Same zero case as the total: "0.0" is replaced with "0".
                if (tempRunningAvg == 0)
                    tvRunningAvg.setText("0");

                // Touch and appearance figures are shown as they come, with no scaling or
                // rounding.
                tvTouchBallTotal.setText(userCareerDataBean.getKickBallCount() + "");
                tvTouchBallTotalFlag.setText(getString(R.string.wellarel_person_unit_touch_total_next));
                tvTouchBallAvg.setText(userCareerDataBean.getAverKickBallCount() + "");
                tvAppearanceTimeTotal.setText(userCareerDataBean.getAppearTime() + "");
                tvAppearanceTimeTotalFlag.setText(getString(R.string.wellarel_person_unit_appear_total_min));
                tvAppearanceTimeAvg.setText(userCareerDataBean.getAverAppearTime() + "");
            }

        } catch (JSONException e) {
            // A parse failure is only logged; no toast is shown and already filled views are not
            // reset.
            e.printStackTrace();
        }
    }
}
