/*
 * Shows a bottom-anchored dialog of five share buttons and sends a web link card through the Umeng
 * social SDK. The constructor inflates the panel once and makes this object the click listener for
 * every button. Callers set the url, text, title and image through the setters, then call
 * showShareBoardDialog. A tap maps the button id to a platform, and performShare builds the card
 * from the stored fields, dismisses the dialog and starts the share. CustomShareListener then
 * reports the outcome as toasts.
 */
package cn.wellarel.microteam.utils.share;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.TUtil;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.Log;

/**
 * 分享面板（分享的内容）
 */
public class CustomShareBoard implements View.OnClickListener {

    /**
     * Must be an Activity: performShare casts it, and the result listener also uses it to show
     * toasts.
     */
    private Context mContext;

    private ShareBoardImageView wechatImgButton;

    private ShareBoardImageView wechatCircleImgButton;

    private ShareBoardImageView qqImgButton;

    private ShareBoardImageView qzoneImgButton;

    private ShareBoardImageView sinaImgButton;

    /**
     * Created on the first showShareBoardDialog call and reused after that, so every show displays
     * the same inflated panel.
     */
    private AlertDialog shareBoardDialog;

    private View share_view;

    /**
     * This field and the next three are read only when a button is tapped, so the setters must run
     * before then; any that were never set are passed on as null.
     */
    private String url;

    private String textContent;

    private String textTitle;

    private UMImage image;

    public CustomShareBoard(Context context) {
        this.mContext = context;
        initView(mContext);
    }


    private void initView(Context context) {
        // Inflated without a parent because its size comes from window.setLayout each time the
        // dialog is shown.
        share_view = LayoutInflater.from(context).inflate(R.layout.custom_share_board, null);
        wechatImgButton = (ShareBoardImageView) share_view.findViewById(R.id.wechat);
        wechatCircleImgButton = (ShareBoardImageView) share_view.findViewById(R.id.wechat_circle);
        qqImgButton = (ShareBoardImageView) share_view.findViewById(R.id.qq);
        qzoneImgButton = (ShareBoardImageView) share_view.findViewById(R.id.qzone);
        sinaImgButton = (ShareBoardImageView) share_view.findViewById(R.id.sina);

        wechatImgButton.setOnClickListener(this);
        wechatCircleImgButton.setOnClickListener(this);
        qqImgButton.setOnClickListener(this);
        qzoneImgButton.setOnClickListener(this);
        sinaImgButton.setOnClickListener(this);
    }

    public void showShareBoardDialog(Context context) {
        if (shareBoardDialog == null) {
            // Only the first call's context is used; later calls reuse this dialog and ignore
            // their context argument.
            shareBoardDialog = new AlertDialog.Builder(context, R.style.ShareDialogStyleBottom).create();
        }
        // The window is changed only after show(), so our content view and size replace the
        // dialog's default content rather than being overwritten by it.
        shareBoardDialog.show();
        Window window = shareBoardDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setContentView(share_view);
        // Uses full screen width and only as much height as the buttons need; with BOTTOM gravity
        // the panel sits along the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setWindowAnimations(R.style.AnimBottom);
    }

    public void setWithTargetUrl(String url) {
        this.url = url;
    }

    public void setWithText(String textContent) {
        this.textContent = textContent;
    }

    public void setWithTitle(String textTitle) {
        this.textTitle = textTitle;
    }

    public void setWithMedia(UMImage image) {
        this.image = image;
    }

    @Override
    public void onClick(View v) {
        // Any other id does nothing; each case passes the field values current at the moment of
        // the tap.
        switch (v.getId()) {
            case R.id.wechat:
                performShare(SHARE_MEDIA.WEIXIN, textTitle, textContent, image, url);
                break;
            case R.id.wechat_circle:
                performShare(SHARE_MEDIA.WEIXIN_CIRCLE, textTitle, textContent, image, url);
                break;
            case R.id.qq:
                performShare(SHARE_MEDIA.QQ, textTitle, textContent, image, url);
                break;
            case R.id.qzone:
                performShare(SHARE_MEDIA.QZONE, textTitle, textContent, image, url);
                break;
            case R.id.sina:
                performShare(SHARE_MEDIA.SINA, textTitle, textContent, image, url);
                break;
        }
    }

    public void performShare(SHARE_MEDIA platform, String textTitle, String textContent, UMImage image, String url) {
        // Closes the panel before the share starts; the null check lets this method run even if
        // the dialog was never shown.
        if (shareBoardDialog != null) shareBoardDialog.dismiss();
        // Throws ClassCastException if the board was built with a context that is not an Activity.
        ShareAction shareAction = new ShareAction((Activity) mContext);
        UMWeb web = new UMWeb(url);
        web.setThumb(image);
        // WeChat, WeChat Moments and QQ get both the title and the description, plus plain text
        // when the content is non-empty. Sina and QZone get only the title, used as the
        // description. Any other platform gets just the url and the thumbnail.
        if(SHARE_MEDIA.WEIXIN.equals(platform) || SHARE_MEDIA.QQ.equals(platform) || SHARE_MEDIA.WEIXIN_CIRCLE.equals(platform)) {
            if(!TUtil.isNull(textContent)) shareAction.withText(textContent);
            web.setTitle(textTitle);
            web.setDescription(textContent);
        } else if(SHARE_MEDIA.SINA.equals(platform) || SHARE_MEDIA.QZONE.equals(platform)) {
            //新浪和qzone只配置web中的desc属性作为描述文字
            web.setDescription(textTitle);
        }
        // The image is attached twice: as its own media item and as the card's thumbnail.
        shareAction.withMedia(image);
        shareAction.withMedia(web);
        shareAction.setPlatform(platform);
        shareAction.setCallback(new CustomShareListener(mContext));

        shareAction.share();
    }

    class CustomShareListener implements UMShareListener {
        private Context mContext;

        private CustomShareListener(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            TUtil.showToast(mContext, "开始分享");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            // Matched by enum name text. A favorite shows the collect toast instead of the share
            // toast.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                TUtil.showToast(mContext, mContext.getString(R.string.util_collect_success));
            } else {
                // No success toast for the platforms listed here. For example, SINA shows one and
                // EMAIL stays silent.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST
                        && platform != SHARE_MEDIA.LINKEDIN
                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    TUtil.showToast(mContext, mContext.getString(R.string.util_share_success));
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            // Uses the same exclusion list as onResult; the throwable is logged only when the
            // error toast is shown and the throwable is not null.
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST
                    && platform != SHARE_MEDIA.LINKEDIN
                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                TUtil.showToast(mContext, mContext.getString(R.string.util_share_error));
                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // Shown for every platform; this method has no exclusion list.
            TUtil.showToast(mContext, mContext.getString(R.string.util_share_cancel));
        }
    }

}
