/*
 * Base activity that gives subclasses a lazily built GIF loading dialog, shared paging and search
 * fields reset by initLoadParameter, and a footer view. It also closes itself when its sliding
 * pane opens. onCreate registers a chat connection listener and adds the activity to the activity
 * manager. onDestroy dismisses the dialog, removes mEvent from the EventBus and unregisters the
 * same listener. When the account is logged in elsewhere, the listener shows a dialog that sends
 * the user to login and tears down the chat session.
 */
package cn.wellarel.microteam.utils.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SlidingPaneLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTUserLoginActivity;
import cn.wellarel.microteam.model.MTMainActivity;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.view.dialog.GifDialog;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.NetUtils;

/**
 * 加载对话框父Activity类
 */
public class MTProgressDialogActivity extends AppCompatActivity implements SlidingPaneLayout.PanelSlideListener {

    private static final String TAG = MTProgressDialogActivity.class.getSimpleName();
    /** 加载对话框 */
    private GifDialog progressDialog;

    /** 是否被挤下线 */
    public boolean isConflict = false;
    /**
     * Set in onDestroy so dismissProgressDialog stops touching the dialog once the activity is
     * gone.
     */
    private boolean destroyed = false;

    public int refreshorload = 1;//拉上拉加载
    public int increaseNum = 1;//加载页数
    public boolean jsonlen = false;
    public boolean isFirstUp =true;
    public int searchType =1;//查询方式：1为默认查询
    public boolean isInputText=false;
    public String inputText="";

    public String showCityCode;
    public String cityCode="1000000";

    public String countryCode = "";
    public String agencyType="footballAgency";
    public String host = "http://www.teamapp.example:80/app";
    /**
     * Subclasses assign this; onDestroy removes it from the EventBus.
     */
    public Event mEvent;

    public View footView;

    @Override
    protected void onDestroy() {
        // Runs before destroyed is set, so the guard in dismissProgressDialog still lets this
        // final dismiss happen.
        dismissProgressDialog();
        super.onDestroy();
        destroyed = true;
        EventBus.removeEvent(mEvent);
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent, so it is unattached and subclasses can add it, for example as a
        // list footer.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        // The same instance is kept in connectionListener so onDestroy can unregister exactly what
        // was added.
        connectionListener = new MyConnectionListener();
        EMClient.getInstance().addConnectionListener(connectionListener);
        // 加入活动管理者
        ActivityUtil.getAppManager().addActivity(this);
    }


    /** 显示带默认提示语的加载对话框 */
    public void showLoadingProgressDialog() {
        showLoadingProgressDialog(getString(R.string.util_please_wait));
    }

    /** 显示带提示语的加载对话框 */
    public void showLoadingProgressDialog(CharSequence message) {
        // One dialog is created per activity and reused on every later call.
        if (progressDialog == null) {
            progressDialog = new GifDialog(this,R.style.loadTheme);
        }
        progressDialog.show();
    }

    /** 显示带默认提示语的加载对话框 */
    public void showLoadingProgressDialog(boolean cancelable) {
        showLoadingProgressDialog(getString(R.string.util_please_wait),cancelable);
    }

    /** 显示带提示语的加载对话框 */
    public void showLoadingProgressDialog(CharSequence message,boolean cancelable) {
        if (progressDialog == null) {
            progressDialog = new GifDialog(this,R.style.loadTheme);
        }
        // The cancelable flag stays on the reused dialog, so later calls without the argument keep
        // the last value set.
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    /** 取消加载对话框 */
    public void dismissProgressDialog() {
        if (progressDialog != null && !destroyed) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {

    }

    @Override
    public void onPanelOpened(View panel) {
        // Opening the sliding pane finishes the activity.
        finish();
    }

    @Override
    public void onPanelClosed(View panel) {

    }

    /**
     * Returns paging to page 1 and the default query (searchType 1), for example before a fresh
     * search or refresh.
     */
    public void initLoadParameter(){
        refreshorload = 1;
        jsonlen = false;
        increaseNum = 1;
        isFirstUp = true;
        searchType = 1;
    }


    /**
     * 监听与聊天服务器的连接状态
     */
    public class MyConnectionListener implements EMConnectionListener{

        @Override
        public void onConnected() {

        }

        @Override
        public void onDisconnected(final int error) {

            // The callback is moved to the UI thread because the conflict dialog must be shown
            // from there.
            MTProgressDialogActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // 207: 帐号已经被移除
                    if (error != 207) {
                        // 206: 帐号在其他设备登录
                        if (error == 206) {
                            showConflictDialog();
                        } else if (NetUtils.hasNetwork(MTProgressDialogActivity.this)) {

                        }
                    }
                }
            });
        }
    }
    private MyConnectionListener connectionListener;

    /**
     * 冲突对话框
     */
    private AlertDialog.Builder conflictBuilder;

    /**
     * show the dialog when user kick off
     * 显示账号在其他设备登录  退出
     */
    private void showConflictDialog() {

        {
            // Skips the dialog when the activity is already finishing.
            if (!this.isFinishing()) {

                DialogUtils.showDialog(this, getString(R.string.util_connect_conflict), new DialogUtils.OnDialogListener() {
                    @Override
                    public void onDialogPositiveListener(View v, DialogInterface dialog) {
                        // Opens login, closes the main activity through the activity manager, logs
                        // out of the chat client and finishes this activity, so the user lands
                        // only on the login screen.
                        dialog.dismiss();
                        conflictBuilder = null;
                        startActivity(new Intent(MTProgressDialogActivity.this,MTUserLoginActivity.class));
                        ActivityUtil.getAppManager().finishActivity(MTMainActivity.class);
                        EMClient.getInstance().logout(true);
                        finish();
                    }

                    @Override
                    public void onDialogNegativeListener(View v, DialogInterface dialog) {

                    }
                });
            }
        }
    }
}
