/*
 * Lists the coaches returned by the class user search for "coach", page by page, and posts an add
 * request when the adapter reports a tap on a row. Requests run through presenters that call back
 * into this activity with a flag: 2 for the list query and 4 for an add. Pull-to-refresh and
 * scrolling to the bottom both go through loadData and share page state (increaseNum,
 * refreshorload, jsonlen) with the callbacks. The callbacks roll the page back on failure and mark
 * the end once a short or empty page arrives. Pending adds sit in a first-in, first-out queue, so
 * each flag-4 outcome settles the earliest pending row.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassCoachListAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 添加班级教练列表
 */
public class MTADDClassCoachActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {


    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;
    @Bind(R.id.fcity_text)
    TextView fcityText;

    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;   //点击跳到搜索学员教练界面

    /**
     * The adapter holds this same list instance, so every change here must be followed by
     * notifyDataSetChanged before the ListView sees it.
     */
    private List<CoachBean> classCoachList;   //存放学员或者教练bean
    private ClassCoachListAdapter classCoachListAdapter;
    private String showCityCode;
    private int index;      //发送添加请求的position
    /**
     * Success and error for flag 4 each consume the head of this queue, so the first reply is
     * matched to the first tap, the second to the second, and so on.
     */
    private final List<CoachBean> addingCoaches = new ArrayList<>();   //已发送添加请求、等待返回的教练


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtaddclass_coach);
        ButterKnife.bind(this);

        // Runs before the views are populated so a keyboard left open by the previous screen does
        // not cover the list.
        hintKbTwo();

        initView();  //初始化界面

        initLoadParameter();

        // Asks explicitly for page 1 on first load rather than reading increaseNum.
        loadData("1");    //发送网络请求获取数据
    }

    /**
     * 初始化界面
     */
    private void initView() {
        titleCommonBackTitlename.setText(getResources().getString(R.string.wellarel_train_text_add_coach));   //设置标题名
        fcityText.setVisibility(View.GONE);  // 有搜索栏的时候要隐藏
        // 下拉刷新控件设置监听器
        swList.setOnRefreshListener(this);
        // 下拉刷新控件设置加载中颜色
        swList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        //需要在代码里将footview和listview绑定在一起
        footView = LayoutInflater.from(this)
                .inflate(R.layout.footview, null);  //footview绑定布局文件
        // The footer is added before setAdapter, which older Android releases require for footer
        // views.
        lvData.addFooterView(footView);
        // 加载更多控件设置监听器
        lvData.setOnScrollListener(this);
        classCoachList = new ArrayList<>();
        classCoachListAdapter = new ClassCoachListAdapter(this, classCoachList);
        classCoachListAdapter.setOnAddCoachListener(new ClassCoachListAdapter.OnAddCoachListener() {
            @Override
            public void onAddCoach(long agencyCoachId, int position) {
                // 添加教练
                if (!NetWorkHelper.isNetworkAvailable(MTADDClassCoachActivity.this)) {
                    TUtil.showToast(MTADDClassCoachActivity.this, MTADDClassCoachActivity.this.
                            getString(R.string.wellarel_train_text_check_network));
                } else {
                    // The coach is queued before posting so the success callback (flag 4) knows
                    // which row to drop.
                    index = position;
                    // position indexes classCoachList directly, so the adapter's row order must
                    // match this list.
                    addingCoaches.add(classCoachList.get(position));
                    String url = String.format(API.addAgencyClassCoach(), "http://www.teamapp.example:80/portal", agencyType, MTMicroteamApplication.getInstance().agencyId,
                            MTMicroteamApplication.getInstance().agencyClassId, agencyCoachId);
                    // Flag 4 routes the reply to the add-coach branches of error and
                    // showDataButNull. The body is empty because every parameter travels in the
                    // URL.
                    PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, MTADDClassCoachActivity.this);
                    postObjectPresenter.postDatas(url, "");
                }
            }
        });

        lvData.setAdapter(classCoachListAdapter);  //给listview设置适配器
    }


    /**
     * Reached through the ViewBinder's listeners for the back bar and the search bar; any other id
     * falls through with no action.
     */
    @OnClick({R.id.title_common_back, R.id.rl_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_common_back:  //返回上一级界面
                finish();  //关闭当前的activity
                break;

            case R.id.rl_search:    //点击跳到搜索学员或教练界面
                ActivityUtil.jumpActivity(MTClassAddCoachSeekActivity.class, this);
                break;

        }
    }


    /**
     * Only delegates; no request code is handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The spinner is cleared after a fixed 200 ms whether or not the request has finished, so it
     * never waits on the network.
     */
    @Override
    public void onRefresh() {
        //隐藏无数据提示
        tipTraining.setVisibility(View.GONE);

        long delayMillis = 200;
        Handler handler = new Handler();
        // 统一按200ms刷新
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swList.setRefreshing(false);
            }
        }, delayMillis);


        initLoadParameter();
        // Requests whatever page increaseNum holds after initLoadParameter runs; loadData clears
        // the list only when refreshorload is 1 at that point.
        loadData(increaseNum + "");
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // when SCROLL_STATE_IDLE,when the total list size is bigger than last position,this is to load morre
                if (absListView.getLastVisiblePosition() == (absListView
                        .getCount() - 1)) {
                    //加载数据
                    if (!jsonlen) {    //在这里判断哪些控件加载完毕
                        // 如果符合加载数据条件，把数据添加到listview底部。（也可以加载到顶部）
                        refreshorload = 2;  //表示是加载，不是刷新
                        // The page is advanced before the request. loadData and error(2) undo the
                        // step if the request can't be sent or fails, so the next scroll asks for
                        // the same page again.
                        increaseNum++;
                        if (lvData.getFooterViewsCount() == 0) {
                            lvData.addFooterView(footView);
                        }
                        loadData(increaseNum + "");
                    } else {
                        //加载完毕了
                        if (isFirstUp) {
                            // The flag is cleared on the first hit, so the last-page toast shows
                            // only the first time the end is reached here.
                            isFirstUp = false;
                            TUtil.showToast(this, getString(R.string.wellarel_train_text_last_page));

                        }
                    }

                    // 当滑动到ListView最上方时
                } else //noinspection StatementWithEmptyBody
                    if (absListView.getFirstVisiblePosition() == 0) {

                    }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //当前显示的是第几个条目
        //当前页面显示的条目总数
        //总共条目数
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 加载网络数据
     *
     * @param cur 页码
     */
    private void loadData(String cur) {
        //判断是否有网络
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
            // A load-more that cannot be sent rolls the counter back, so it doesn't skip a page.
            if (refreshorload == 2) increaseNum--;
        } else {
            if (refreshorload == 1) {  //如果是刷新，就要先把原来的数据清除
                classCoachList.clear();
                classCoachListAdapter.notifyDataSetChanged();  //更新数据
            }
            // Ensures the search URL is built with an empty term instead of null.
            if (TUtil.isNull(inputText)) {
                inputText = "";
            }

            String url = String.format(API.searchAgencyClassUserList(), "http://www.teamapp.example:80/portal", agencyType, MTMicroteamApplication.getInstance().agencyId,
                    MTMicroteamApplication.getInstance().agencyClassId, "coach", inputText);
            //通过p层构造方法传入请求方式
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            // Flag 2 ties this presenter's replies to the list branches of the callbacks below.
            getDataForListPresenter.getDatasForList(url, cur);
        }
    }

    /**
     * 表示开始进行网络请求
     */
    @Override
    public void showLoading(final int requestFlag) {
        // Only the list query shows a progress dialog; add requests (flag 4) run without one.
        switch (requestFlag) {
            case 2:
                //显示加载条的提示框
                showLoadingProgressDialog();
                break;

        }
    }

    /**
     * 表示结束加载数据
     */
    @Override
    public void hideLoading(final int requestFlag) {
        switch (requestFlag) {
            case 2:
                //关闭加载条的提示框
                dismissProgressDialog();
                break;

        }
    }

    /**
     * 出现错误了
     */
    @Override
    public void showError(final int requestFlag, VolleyError volleyError) {
        error(requestFlag);
    }

    @Override
    public void showError(final int requestFlag, IOException e) {
        error(requestFlag);
    }

    /**
     * Both error overloads end here, so network and I/O failures are treated the same per flag.
     */
    private void error(int requestFlag) {
        switch (requestFlag) {
            case 2:
                // Undoes the load-more increment so the failed page is requested again.
                if (refreshorload == 2) increaseNum--;
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);

                break;
            case 4:
                // A failed add drops the earliest pending coach but leaves its row in the list, so
                // it can be tapped again.
                if (!addingCoaches.isEmpty()) {
                    addingCoaches.remove(0);
                }
                TUtil.showToast(MTADDClassCoachActivity.this, MTADDClassCoachActivity.this.
                        getString(R.string.wellarel_train_text_check_network));
                break;
        }
    }

    /**
     * 有时候返回空数据
     */
    @Override
    public void showDataButNull(final int requestFlag, final String code, final String datas, final String codeMessage) {
        // An empty reply sets jsonlen, which stops the scroll listener from asking for further
        // pages. The no-data tip and toast appear only when nothing has been loaded yet.
        switch (requestFlag) {
            case 2:
                if (classCoachList.isEmpty()) {
                    tipTraining.setVisibility(View.VISIBLE);
                    TUtil.showToast(this, getString(R.string.wellarel_train_text_not_data));
                }
                lvData.removeFooterView(footView);
                jsonlen = true;
                if (classCoachListAdapter != null) {
                    classCoachListAdapter.notifyDataSetChanged();
                }
                break;
            // The add response carries no data, so a successful add arrives here rather than in
            // resultDatas.
            case 4:  //点击添加教练成功
                // Removes the coach queued when the earliest pending request was sent.
                if (!addingCoaches.isEmpty()) {
                    // With an empty queue the list is left unchanged and only the toast appears.
                    classCoachList.remove(addingCoaches.remove(0));   //将已经加入的教练移出界面
                }
                classCoachListAdapter.notifyDataSetChanged();
                TUtil.showToast(this, getString(R.string.wellarel_train_text_add_success));
                break;
        }
    }

    /**
     * 数据获取后返回
     */
    @Override
    public void resultDatas(final int requestFlag, final String code, final String datas) {
        // The guard avoids removing a footer that an earlier reply already took off.
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        parseJsonData(datas);
    }


    /**
     * 解析json数据
     *
     * @param res Json数据
     */
    private void parseJsonData(String res) {
        List<CoachBean> ldata = new ArrayList<>();
        try {
            // 获取JSONArray
            JSONArray jsonArray = new JSONArray(res);
            // A page shorter than 10 entries counts as the last one. For example, 7 entries set
            // jsonlen, so the next scroll to the bottom shows the last-page toast instead of
            // loading. A full page of 10 leaves jsonlen as it was.
            int searchNum = jsonArray.length();  //获取搜索的数组总长度
            if (searchNum < 10) {
                jsonlen = true;  //不足10条就是该加载完毕了
            }
            for (int i = 0; i < searchNum; i++) {
                // Each element must be a JSON object; any other element throws here and is caught
                // below.
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                //利用gson解析json字符串
                CoachBean coachBean = new Gson().fromJson(jsonObject.toString(), CoachBean.class);
                //添加数据
                ldata.add(coachBean);
            }
            lvData.removeFooterView(footView);
            // Appends rather than replaces; a refresh relies on loadData having cleared the list
            // first.
            classCoachList.addAll(ldata);
            classCoachListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 强制隐藏输入法键盘
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the keyboard only when a view has focus and is attached to a window; otherwise
        // there is no token to pass.
        if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

        }
    }
}
