/*
 * Fragment-capable variant of the loading base activity with the same dialog, paging fields,
 * footer view and chat conflict handling. Unlike MTProgressDialogActivity, it does not register
 * with the activity manager, keep an EventBus event, offer a cancelable dialog overload or listen
 * to a sliding pane. onCreate registers the connection listener and onDestroy dismisses the dialog
 * and unregisters that same listener.
 */
package cn.wellarel.microteam.utils.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTUserLoginActivity;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.view.dialog.GifDialog;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.util.NetUtils;

/**
 * 加载对话框父Activity类
 */
public class MTProgressDialogFragmentActivity extends FragmentActivity {

    private static final String TAG = MTProgressDialogActivity.class.getSimpleName();
    /** 加载对话框 */
    private GifDialog progressDialog;

    /** 是否被挤下线 */
    public boolean isConflict = false;
    /**
     * Set in onDestroy; dismissProgressDialog checks it so the dialog is not touched after
     * destruction.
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


    public View footView;

    @Override
    protected void onDestroy() {
        // Called before destroyed becomes true, so this last dismiss still passes the guard.
        dismissProgressDialog();
        super.onDestroy();
        destroyed = true;
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated without a parent so a subclass can attach it wherever it needs a footer.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        // Kept in a field so onDestroy removes the same instance that was registered.
        connectionListener = new MyConnectionListener();
        EMClient.getInstance().addConnectionListener(connectionListener);
    }


    /** 显示带默认提示语的加载对话框 */
    public void showLoadingProgressDialog() {
        showLoadingProgressDialog(getString(R.string.util_please_wait));
    }

    /** 显示带提示语的加载对话框 */
    public void showLoadingProgressDialog(CharSequence message) {
        // Built on first use and reused afterwards, so the dialog keeps its settings between
        // calls.
        if (progressDialog == null) {
            progressDialog = new GifDialog(this,R.style.loadTheme);
        }
        progressDialog.show();
    }

    /** 取消加载对话框 */
    public void dismissProgressDialog() {
        if (progressDialog != null && !destroyed) {
            progressDialog.dismiss();
        }
    }

    /**
     * Resets paging to page 1 and the default query before a fresh load.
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

            // Moved onto the UI thread because showing a dialog must happen there.
            MTProgressDialogFragmentActivity.this.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // 207: 帐号已经被移除
                    if (error != 207) {
                        // 206: 帐号在其他设备登录
                        if (error == 206) {
                            showConflictDialog();
                        } else if (NetUtils.hasNetwork(MTProgressDialogFragmentActivity.this)) {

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
            // Does not show the dialog if the activity is already finishing.
            if (!this.isFinishing()) {

                DialogUtils.showDialog(this, getString(R.string.util_connect_conflict), new DialogUtils.OnDialogListener() {
                    @Override
                    public void onDialogPositiveListener(View v, DialogInterface dialog) {
                        // Opens login, logs out of the chat client and finishes only this
                        // activity; unlike the non-fragment base, it does not close
                        // MTMainActivity.
                        dialog.dismiss();
                        conflictBuilder = null;
                        startActivity(new Intent(MTProgressDialogFragmentActivity.this,MTUserLoginActivity.class));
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
