/*
 * Shows one object-style result fetched through CommonPresenter, with pull-to-refresh and an empty
 * state. initDatas resets mData and mUrl, registers an event handler, then either asks the
 * presenter for data under request flag 1 or, when offline, shows the empty view and a network
 * toast. The presenter answers through the CommonContract.View callbacks: showLoading and
 * hideLoading toggle a progress dialog, resultDatas routes the payload by request flag, and
 * showError falls back to the empty state. onRefresh repeats the flag-1 request.
 */
package cn.wellarel.microteam.model.team;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.mvp.BaseCommonActivity;
import cn.wellarel.microteam.model.team.mvp.presenter.CommonPresenter;
import cn.wellarel.microteam.model.team.mvp.view.CommonContract;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.StateLayout;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonActivity extends BaseCommonActivity<CommonPresenter> implements    SwipeRefreshLayout.OnRefreshListener,CommonContract.View {

    /**
     * These fields are assigned by CommonActivity$$ViewBinder, so they stay package-visible and
     * must keep the ids it looks up.
     */
    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;
    @Bind(R.id.title_button_name)
    TextView mTitleButtonName;
    @Bind(R.id.title_button_button)
    Button mTitleButtonButton;
    @Bind(R.id.state_layout)
    StateLayout mStateLayout;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    private boolean isRefresh = false;

    private Object mData = null;

    private String mUrl ;

    @Override
    protected CommonPresenter createPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_mvp;
    }

    @Override
    protected void initViews() {
  
        getIntentData();
    }
    private void getIntentData() {
        getIntent().getExtras();
    }

    @Override
    protected void initDatas() {
        mData = new Object();
        mUrl = "";
        initEvent();
        // The connectivity check comes first; without a connection no request is sent and the user
        // gets the empty view plus a toast instead.
        if (NetWorkHelper.isNetworkAvailable(mContext)){
            mPresenter.getDataForObjec(1,mUrl);
        }else{
            mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
            TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        }
 
    }
    private void initEvent() {
        mEvent = new Event() {

            @Override
            public void onEvent(Object object, String key) {
                // 事件处理


            }
        };
        // mEvent is an inherited field; this handler is added to EventBus, and its onEvent takes
        // no action for any key.
        EventBus.addEvent(mEvent);
    }

    @OnClick({ })
    public void onclick(View view) {
        switch (view.getId()) {

            default:
                break;
        }
    }
    @Override
    public void onRefresh() {
        isRefresh = true;

        // new Handler() here binds to the UI thread's looper, so the spinner is switched off 200
        // ms later whether or not the request has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 200);
        if (isRefresh){
            mPresenter.getDataForObjec(1,mUrl);
            isRefresh = false;
        }
    }

    @Override
    public void showLoading(int code) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int code) {
        dismissProgressDialog();
    }
    /**
     *  获取网络数据
     *  requestFlag 网络请求码
     *  code 返回码
     *  datas 网络返回数据
     *  codeMessage 返回数据附带信息
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas, String codeMessage ) {
        // The request flag picks the handling: flag 1 takes no action in either branch, while any
        // other flag with data, say 2 with a JSON array of two objects, shows the content view and
        // parses both objects.
        if (!TUtil.isNull(datas)) {
            switch (requestFlag) {
                case 1:
                 break;
                default:
                    mStateLayout.showContentView();
                    parseJsonData(datas);
                    break;
            }
        } else {
            switch (requestFlag){
                case 1:
                    break;
                default:
                     break;
            }
        }
    }

    /**
     * 服务器交互错误处理
     */
    @Override
    public void showError(int code, String msg, String errorMessage) {
        // Any presenter error lands on the same empty view and network toast as the offline path
        // in initDatas.
        mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
    }
    /**
     * 解析数据
     */
    private void parseJsonData(String json) {
        List<Object> teamsInfoAll = new ArrayList<>();
        try {

            // The payload must be a top-level JSON array; malformed text throws JSONException,
            // which is only printed, so nothing gets parsed.
            JSONArray jsonArray = new JSONArray(json);
            int searchNum = jsonArray.length();
            if(searchNum == 0){
            }else{
                for(int i = 0; i <searchNum; i++) {
                    // Each element is cast to JSONObject and re-serialized for Gson; with
                    // Object.class as the target, Gson yields a map of that object's fields.
                    JSONObject jsob = (JSONObject) jsonArray.get(i);
                    Gson gson = new Gson();
                    Object bean = gson.fromJson(jsob.toString(), Object.class);
                    teamsInfoAll.add(bean);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
