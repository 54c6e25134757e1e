/*
 * Shows an institution's history classes as a paged list: onCreate asks for page "1", while
 * pull-to-refresh and a return from the add screen reload. Stopping the scroll at the bottom asks
 * for the next page. loadData builds the query URL and hands it to GetDataForListPresenter with
 * flag 2, which answers through the DataCallBack methods, and only flag 2 is acted on. Parsed rows
 * are appended to classDataList and the adapter is notified. Paging state passes between these
 * callbacks in refreshorload (1 clears before loading, 2 appends), increaseNum (page number),
 * jsonlen (last page reached) and isFirstUp (last-page toast).
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassListAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassListBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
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
 * 机构历史班级列表<br>
 */
public class MTTrainingInstitutionHistoryActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {

    /**
     * Passed to ClassListAdapter when it is created; items are only cleared from or added to this
     * list, each time followed by notifyDataSetChanged.
     */
    private List<ClassListBean> classDataList;
    private ClassListAdapter classListAdapter;

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_history);
        ButterKnife.bind(this);  // 绑定到控件

        initView();
        initLoadParameter();
        // The first request always asks for page "1", whatever initLoadParameter has set.
        loadData("1");
    }


    private void initView(){
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_training_history));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_add));

        String agencyUserRoles = MTMicroteamApplication.getInstance().agencyUserRole;
        // The viewer roles fans, tourist, student and followers lose the add button; any other
        // role, including null, keeps it.
        if ("fans".equals(agencyUserRoles) || "tourist".equals(agencyUserRoles) || "student".equals(agencyUserRoles) || "followers".equals(agencyUserRoles)) {
            titleButtonButton.setVisibility(View.GONE);
        }

        // 给这个下拉刷新视图设置监听器（要实现的父类中的相应方法）
        swList.setOnRefreshListener(this);
        // 设置颜色属性的时候一定要注意是引用了resources文件夹下的资源
        swList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        lvData.setOnScrollListener(this);

        classDataList = new ArrayList<ClassListBean>();
        classListAdapter = new ClassListAdapter(this, classDataList, 2);
        lvData.setAdapter(classListAdapter);

		/*
		 * 设置列表项点击事件
		 */
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Stores the tapped class's id and IM group id on the application object before
                // the details screen starts; that screen reads agencyClassId back when it starts a
                // photo upload.
                MTMicroteamApplication.getInstance().agencyClassId = classDataList.get(position).getClassId();
                MTMicroteamApplication.getInstance().imClassGrounpId = classDataList.get(position).getClassImGrounpId();
                Intent intent = new Intent(MTTrainingInstitutionHistoryActivity.this, MTTrainingInstitutionHistoryDetailsActivity.class);
                // The details screen reads this back with getSerializableExtra under the same key
                // in its onCreate and cannot build its title without it.
                intent.putExtra("ClassListBean", classDataList.get(position));
                startActivity(intent);
            }
        });

    }


    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back: // 返回按钮
                finish();
                break;
            case R.id.title_button_button: // 添加历史班级
                Intent intent = new Intent(this, MTTrainingInstitutionADDHistoryActivity.class);
                // Request code 101 pairs with onActivityResult, which reloads only when the add
                // screen answers with 102.
                startActivityForResult(intent, 101);
                break;

            default:
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Reloads after a class was added, asking for the page held in increaseNum once
        // initLoadParameter has run; any other result, such as backing out, leaves the list as it
        // is.
        if (requestCode == 101 && resultCode == 102 ) { // 添加历史班级返回
            initLoadParameter();
            loadData(""+increaseNum);
        }

    }


    // 下拉刷新调用的方法
    @Override
    public void onRefresh() {

        tipTraining.setVisibility(View.GONE);
        // Stops the spinner on its own 200 ms timer, not when the reload finishes; the progress
        // dialog from showLoading covers the request itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 调用该方法结束刷新
                swList.setRefreshing(false);
            }
        }, 200);

        initLoadParameter();
        loadData(""+increaseNum);
    }

    // 滑动状态改变调用的方法
    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: // 滚动停止时
                // Acts only when the list stopped with its last position on screen. Example: with
                // 10 rows at positions 0 to 9, getCount() - 1 is 9, so showing row 9 requests the
                // next page.
                if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    if (!jsonlen) {

                        refreshorload = 2;
                        // The page number advances only when online. Offline, loadData gets the
                        // same number and only shows the network toast, so no page is skipped.
                        if (NetWorkHelper.isNetworkAvailable(this)) {
                            increaseNum++;
                        }
                        loadData(""+increaseNum);

                    } else {
                        // Shows the last-page toast only while isFirstUp is still true, then
                        // clears it so later bottom scrolls stay silent.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(this, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                }
                if (absListView.getFirstVisiblePosition() == 0) {
                }
                break;
            default:
                break;
        }
    }

    // 滚动时一直调用的方法
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

        // True when the final item is on screen, e.g. first 5 + 6 visible = 11 total items.
        if (totalItemCount == (firstVisibleItem + visibleItemCount)) {
            footView.setVisibility(View.VISIBLE);
        }

    }


    /**
     * 请求加載數據
     */
    private void loadData(String cur) {
        // Offline, nothing is cleared or requested, so the current rows stay on screen.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
        } else {
            // With refreshorload at 1 the list is emptied before the request, so the parsed page
            // replaces the old rows instead of being appended to them.
            if(refreshorload == 1)
            {
                classDataList.clear();
                classListAdapter.notifyDataSetChanged();
            }

            // Fills the API.searchAgencyClassList template with the base address, agencyType, the
            // current agencyId from the application object and the fixed kind historyClass.
            String url = String.format(API.searchAgencyClassList(), "http://www.teamapp.example:80/teamapp", agencyType, MTMicroteamApplication.getInstance().agencyId, "historyClass");

            // cur is the page number as a string. Flag 2 comes back in every callback below, and
            // each of them acts only on 2.
            final GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            getDataForListPresenter.getDatasForList(url, cur);
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only flag 2 shows the progress dialog, and hideLoading dismisses it for the same flag.
        switch (requestFlag) {
            case 2:
                showLoadingProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        error(requestFlag);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        error(requestFlag);
    }

    private void error(int requestFlag) {
        switch (requestFlag) {
            case 2:
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                // Undoes the increment made by onScrollStateChanged when a next-page load fails,
                // so the next bottom scroll asks for the same page again. For example, a failed
                // page 3 sets increaseNum back to 2, and the value never drops below 1 here.
                if (refreshorload == 2 && increaseNum > 1) {
                    increaseNum--;
                }
                // The tip overlay appears on any failure, even when rows from earlier pages are
                // still listed.
                tipTraining.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 2:
                // On an empty reply the no-data tip and toast appear only when nothing was loaded
                // before, so earlier rows stay visible. jsonlen is set either way, so further
                // bottom scrolls show the last-page toast instead of sending a request.
                if (classDataList.isEmpty()) {
                    tipTraining.setVisibility(View.VISIBLE);
                    TUtil.showToast(this, getString(R.string.wellarel_train_text_not_data));
                }
                lvData.removeFooterView(footView);
                jsonlen = true;
                if(classListAdapter != null){
                    classListAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // The footer count check keeps removeFooterView from running when no footer is attached.
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    /*****
     * json数据解析
     */
    private void parseJsonData(String res) {
        // Rows are collected in ldata and added only after the whole array has parsed, so a bad
        // element leaves classDataList unchanged.
        List<ClassListBean> ldata = new ArrayList<ClassListBean>();
        // 转换成json数据，再保存
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // A page of fewer than 10 rows counts as the last one. For example, 7 rows sets
            // jsonlen and appends 7, while exactly 10 leaves more pages possible.
            if (searchNum < 10) {
                jsonlen=true;
            }

            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                ClassListBean classBean = new Gson().fromJson(jsonObject.toString(), ClassListBean.class);
                ldata.add(classBean);
            }
            lvData.removeFooterView(footView);
            classDataList.addAll(ldata);
            classListAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            // Any parse failure, including a reply that is not a JSON array, is only printed, and
            // the list keeps its previous rows.
            e.printStackTrace();
        }

    }

}
