/*
 * Drives a paged, refreshable list backed by CommonPresenter. initDatas creates the list store,
 * formats the request address from the API template and registers an event handler; requests go
 * out from onRefresh, which resets paging and asks for page "1" under request flag 2. Responses
 * return through CommonContract.View: resultDatas parses non-empty payloads into mToalListData and
 * notifies the header/footer adapter, an empty payload marks the bottom, and showError only shows
 * a toast.
 */
package cn.wellarel.microteam.model.team;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Adapter;

import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.mvp.BaseCommonActivity;
import cn.wellarel.microteam.model.team.mvp.presenter.CommonPresenter;
import cn.wellarel.microteam.model.team.mvp.view.CommonContract;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.view.verticalrecyclerview.tip.HeaderAndFooterRecyclerViewAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CommonActivityList extends BaseCommonActivity<CommonPresenter> implements   SwipeRefreshLayout.OnRefreshListener, CommonContract.View{

    //适配器
    private Adapter mAdapter;
    /**
     * onRefresh notifies this adapter without a null check, so it must be set before a refresh can
     * fire; parseJsonData does check it.
     */
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter=null;
    //分页
    private int mPage = 1;
    //刷新标示
    private boolean isRefresh = false;
    //是否到底部
    private boolean isBottom = false;

    private String mUrl;
    //所有列表数据
    private List<Object> mToalListData = null;


    @Override
    protected CommonPresenter createPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return 0;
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
        // The store is created before any response can append to it; the address is then built by
        // String.format, filling the template from API.getTeamAllGameList() with a base address
        // and a resource segment, in that order.
        mToalListData = new ArrayList<>();
        //总数据load
        mUrl = String.format(API.getTeamAllGameList(), "http://api.sportsclub.example:80/app", "footballTeams");

        initEvent();
    }
    private void initEvent() {
        mEvent = new Event() {

            @Override
            public void onEvent(Object object, String key) {


            }
        };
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
        // A refresh restarts paging: the page goes back to 1 and the bottom flag is cleared so
        // loading can resume.
        isRefresh = true;
        isBottom = false;
        mPage = 1;

        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {

            }
        }, 200);
        if (isRefresh) {
            // Clearing and notifying before the request empties the list at once, so the new page
            // 1 is not appended after stale rows.
            mToalListData.clear();
            mHeaderAndFooterRecyclerViewAdapter.notifyDataSetChanged();
            mPresenter.getDataForList(2,mUrl,"1");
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
        // Flag 1 is ignored; other flags with data append to the list, and without data set
        // isBottom, for example flag 2 returning nothing after the last page.
        if (!TUtil.isNull(datas)) {
            switch (requestFlag) {
                case 1:
                    break;
                default:
                    parseJsonData(datas);
                    break;
            }
        } else {
            switch (requestFlag){
                case 1:
                    break;
                default:
                    isBottom = true;
                    if (mPage == 1) {
                    }

                    break;
            }
        }
    }

    /**
     * 服务器交互错误处理
     */
    @Override
    public void showError(int code, String msg, String errorMessage) {
        // Errors leave the existing list and paging untouched and only raise the network toast.
        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
    }
    /**
     * 解析数据
     */
    private void parseJsonData(String json) {
        List<Object> teamsInfoAll = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(json);
            int searchNum = jsonArray.length();
            // An empty array appends nothing; the header/footer adapter is notified only when
            // mAdapter is set.
            if(searchNum == 0){
                if (mAdapter != null) {
                    mHeaderAndFooterRecyclerViewAdapter.notifyDataSetChanged();
                }
            }else{
                for(int i = 0; i <searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArray.get(i);
                    Gson gson = new Gson();
                    Object bean = gson.fromJson(jsob.toString(), Object.class);

                    teamsInfoAll.add(bean);
                }
                // Rows are appended, so pages accumulate until onRefresh clears the store; two
                // responses of 10 objects each leave 20 entries.
                mToalListData.addAll(teamsInfoAll);
                if (mHeaderAndFooterRecyclerViewAdapter != null) {
                    mHeaderAndFooterRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
