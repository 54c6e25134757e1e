/*
 * Shows a paged list of a training institution's grounds and lets permitted roles add grounds or
 * delete several at once. onCreate binds views, builds the list, footer and popup menu, then
 * requests page 1. GetDataForListPresenter (flag 2) and DeleteMultiObjectPresenter (flag 11)
 * report back through the DataCallBack methods, which switch on that flag. Paging state in
 * increaseNum, refreshorload, jsonlen, isFirstUp and footView is shared by the scroll listener,
 * loadData, the error handlers and parseJsonData. isDelete, together with the adapter's flag and
 * isVisibility, decides whether taps open details or the list is in selection mode.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.app.ActionBar;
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter.TrainingInstituStadiumAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.AgencyGroundBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.DeleteMultiObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Description： 培训学场馆列表
 */

public class MTTrainingInstitutionStadiumActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {

    @Bind(R.id.title_back_add_back)
    LinearLayout titleBackAddBack;
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.title_back_button)
    RelativeLayout titleBackButton;
    @Bind(R.id.lv_data)
    ListView lvData;

    /**
     * True while the screen is in delete mode. Item taps then do nothing, the back link leaves
     * delete mode instead of finishing, and newly loaded pages keep adapter flag 2.
     */
    private boolean isDelete = false;

    private TrainingInstituStadiumAdapter trainingInstituStadiumAdapter;
    /**
     * The one list instance the adapter was built with. It is cleared and appended to in place and
     * never replaced, so the adapter keeps seeing its contents.
     */
    private List<AgencyGroundBean> trainingInstituStadiumList;
    private TitlePopup titlePopup;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institu_stadium);
        ButterKnife.bind(this);
        // initView must run before loadData, which clears and fills the list and adapter that
        // initView creates.
        initView();
        initPopWindow();
        initLoadParameter();
        loadData("1");
    }

    private void initView() {
        titleBackAddName.setText(getResources().getString(R.string.wellarel_train_text_stadium));

        // The roles fans, tourist, student and followers get the menu button hidden, so they
        // cannot reach add or delete mode.
        String identity = MTMicroteamApplication.getInstance().agencyUserRole;

        if ("fans".equals(identity) || "tourist".equals(identity) || "student".equals(identity) || "followers".equals(identity) ){

            titleBackAddlay.setVisibility(View.GONE);

        }


        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The footer is added before setAdapter and as not selectable. With no header views, the
        // position in item clicks still indexes the list directly.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        lvData.addFooterView(footView, null, false);
        lvData.setOnScrollListener(this);

        trainingInstituStadiumList = new ArrayList<>();

        trainingInstituStadiumAdapter = new TrainingInstituStadiumAdapter(this,trainingInstituStadiumList,1);
        lvData.setAdapter(trainingInstituStadiumAdapter);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                if(!isDelete){
                    // The tapped ground object is passed to the details screen; position is safe
                    // to use on the list because there are no headers.
                    ActivityUtil.jumpActivityForObject(MTTrainingInstitutionStadiumDetailsActivity.class,
                            MTTrainingInstitutionStadiumActivity.this,(Serializable) trainingInstituStadiumList.get(position));
                }


            }
        });

    }

    private void initPopWindow() {
        titlePopup = new TitlePopup(MTTrainingInstitutionStadiumActivity.this, ActionBar.LayoutParams.WRAP_CONTENT, ActionBar.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClick);
        // The order of the two addAction calls fixes the positions 0 (add) and 1 (delete) that
        // onitemClick switches on.
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_text_add_stadium,R.drawable.add_course));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_text_delete_stadium,R.drawable.delete_course));
    }

    @OnClick({R.id.title_back_add_back, R.id.title_back_addlay,R.id.title_back_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_add_back:

                // In delete mode the back link restores the normal title, adapter flag 1 and
                // hidden selection instead of closing the screen.
                if(isDelete){
                    titleBackButton.setVisibility(View.GONE);
                    titleBackAddlay.setVisibility(View.VISIBLE);
                    titleBackAddName.setText(getResources().getString(R.string.wellarel_train_text_stadium));
                    trainingInstituStadiumAdapter.setAdapterFlag(1,trainingInstituStadiumList);
                    trainingInstituStadiumAdapter.isVisibility = View.GONE;
                    trainingInstituStadiumAdapter.notifyDataSetChanged();
                    isDelete = false;
                }else{
                    finish();
                }

                break;
            case R.id.title_back_addlay:

                titlePopup.show(titleBackAddlay);

                break;

            case R.id.title_back_button:

                // The title button works in two steps. The first press, with isVisibility GONE,
                // only shows selection; the second gathers the selected rows' ground ids under
                // delGroundIdList and sends them. With an empty list it does nothing.
                if(trainingInstituStadiumList.size() != 0){
                    if(trainingInstituStadiumAdapter.isVisibility == View.VISIBLE){

                        List<String> courseIdentyfiesString = new ArrayList<>();
                        for(int i = 0; i< trainingInstituStadiumList.size();i++){
                            // isSelectMap is read by list index, so it needs an entry for every
                            // row. For example, rows 0 and 2 selected out of three give a two-id
                            // list.
                            if(trainingInstituStadiumAdapter.isSelectMap.get(i)){
                                courseIdentyfiesString.add(trainingInstituStadiumList.get(i).getGroundId() + "");
                            }
                        }
                        HashMap<String,List<String>> map = new HashMap<>();
                        map.put("delGroundIdList",courseIdentyfiesString);

                        if (!NetWorkHelper.isNetworkAvailable(this)) {
                            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                        } else {
                            String url = String.format(API.delAgencyGround(), "http://www.team-app.example:80/service", agencyType);
                            // Flag 11 routes this request's callbacks to the delete branches of
                            // showLoading, showError and showDataButNull.
                            DeleteMultiObjectPresenter presenter = new DeleteMultiObjectPresenter(
                                    11, this);
                            presenter.deleteMultiDatas(url, map);

                        }

                    }

                    else if(trainingInstituStadiumAdapter.isVisibility == View.GONE){

                        trainingInstituStadiumAdapter.isVisibility = View.VISIBLE;
                        titleButtonButton.setText(getString(R.string.wellarel_train_btn_delete));
                        trainingInstituStadiumAdapter.notifyDataSetChanged();
                    }
                }

                break;
        }
    }

    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {

        @Override
        public void onItemClick(ActionItem item, int position) {

            switch (position) {
                // 根据item的位置区处理点击事件，注意这个和Action的添加顺序是对应的
                case 0:
                    Intent intent = new Intent(MTTrainingInstitutionStadiumActivity.this, MTTrainingInstitutionADDStadiumActivity.class);
                    // Request code 101 is matched in onActivityResult, where result 102 from the
                    // add screen triggers a reload from page 1.
                    startActivityForResult(intent, 101);

                    break;
                // Entering delete mode hides the menu button, shows the title action button with
                // the choose label and switches the adapter to flag 2. isVisibility is left as it
                // was, so the first title-button press turns selection on.
                case 1:
                    titleBackAddlay.setVisibility(View.GONE);
                    titleBackButton.setVisibility(View.VISIBLE);

                    titleBackAddName.setText(getResources().getString(R.string.wellarel_train_text_delete_stadium));
                    titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_choose));

                    trainingInstituStadiumAdapter.setAdapterFlag(2,trainingInstituStadiumList);
                    trainingInstituStadiumAdapter.notifyDataSetChanged();

                    isDelete = true;
                    titlePopup.dismiss();

                    break;
            }

        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any other request or result code leaves the list unchanged.
        if (requestCode == 101 && resultCode == 102) {

            initLoadParameter();
            loadData("1");

        }

    }

    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // 为了让用户能够更好的体验到刷新变化，这里让加载动画显示0.2秒后消失
        // UI Thread (update your UI)
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swList.setRefreshing(false);
            }
        }, 200);

        // The spinner is stopped by the delayed post, not by the load result. The reload asks for
        // the page held in increaseNum after initLoadParameter has run.
        initLoadParameter();
        loadData(increaseNum + "");


    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:

                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:

                // The next page loads only when scrolling stops with the last adapter position on
                // screen; getCount includes the footer while it is attached.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {

                    // jsonlen false means the last page came back full, so another may exist.
                    // refreshorload 2 marks the request as an append, so loadData keeps the
                    // existing rows and a failure rolls increaseNum back.
                    if (!jsonlen) {

                        refreshorload = 2;
                        if (lvData.getFooterViewsCount() == 0) {
                            lvData.addFooterView(footView, null, false);
                        }
                        loadData(++increaseNum + "");

                    } else {
                        // isFirstUp limits the last-page toast to a single showing until something
                        // sets it true again.
                        if (isFirstUp) {
                            isFirstUp = false;

                            TUtil.showToast(this, getString(R.string.wellarel_train_text_last_page));

                        }

                    }
                } else if (view.getFirstVisiblePosition() == 0) {

                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:

                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Shows the footer whenever the last item is in view; when every row fits on screen, this
        // holds on the first layout.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 查询方法
     *
     * @param cur 第几页
     */
    private void loadData(String cur) {
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
            // With no network, a load-more attempt is undone: increaseNum drops back by one so the
            // same page is requested next time, and the footer is removed.
            if (refreshorload == 2) {
                increaseNum--;
                lvData.removeFooterView(footView);
            }
        } else {

            // refreshorload 1 means a fresh load, so old rows are cleared before the response
            // arrives; otherwise parseJsonData appends the new rows.
            if (refreshorload == 1) {
                trainingInstituStadiumList.clear();
                trainingInstituStadiumAdapter.notifyDataSetChanged();
            }
            String url = String.format(API.getAgencyGroundList(), "http://www.team-app.example:80/service", agencyType, MTMicroteamApplication.getInstance().agencyId);

            GetDataForListPresenter presenter = new GetDataForListPresenter(
                    2, this);
            // cur is the page number as a string. Results come back through resultDatas,
            // showDataButNull or showError with flag 2.
            presenter.getDatasForList(url,cur);

        }
    }


    @Override
    public void showLoading(int requestFlag) {
        // The list request (2) and the delete request (11) share the same progress dialog.
        switch (requestFlag) {
            case 2:
            case 11:

                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
            case 11:

                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        switch (requestFlag) {
            case 2:
                // A failed page load removes the footer, rolls back a load-more page number and
                // shows tipTraining; a failed delete only shows a network toast.
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                if (refreshorload == 2) {
                    increaseNum--;
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
            case 11:

                TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                break;
        }
    }

    @Override
    public void showError(int requestFlag, IOException error) {
        switch (requestFlag) {
            case 2:
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                if (refreshorload == 2) {
                    increaseNum--;
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
            case 11:
                TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 2:


                // An empty answer ends paging via jsonlen. tipTraining and a no-data toast appear
                // only if nothing has been loaded, so an empty later page keeps the rows already
                // shown.
                if (trainingInstituStadiumList.isEmpty()) {
                    tipTraining.setVisibility(View.VISIBLE);
                    TUtil.showToast(this, getString(R.string.wellarel_train_text_not_data));
                }
                lvData.removeFooterView(footView);
                jsonlen = true;
                if (trainingInstituStadiumAdapter != null) {
                    trainingInstituStadiumAdapter.notifyDataSetChanged();
                }
                break;
            case 11:

                // After a successful delete the list is emptied and reloaded from page 1 while
                // staying in delete mode (flag 2). Selection is hidden and the button is back on
                // its choose label.
                trainingInstituStadiumList.clear();
                trainingInstituStadiumAdapter.setAdapterFlag(2,trainingInstituStadiumList);
                trainingInstituStadiumAdapter.isVisibility = View.GONE;
                titleButtonButton.setText(getString(R.string.wellarel_train_btn_choose));
                trainingInstituStadiumAdapter.notifyDataSetChanged();

                initLoadParameter();
                loadData("1");

                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        // The footer is removed here and again in parseJsonData; removeFooterView on a view that
        // is no longer attached just returns false.
        parseJsonData(datas); // step 1: parse json data
    }

    private void parseJsonData(String res) {
        List<AgencyGroundBean> ldata = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(res); //string转为 jsonArray
            int searchNum = jsonArray.length();
            // The page size is taken as 10, so a page of fewer rows ends paging. For example, 25
            // grounds arrive as 10, 10 and 5; the third page sets jsonlen, so scrolling no longer
            // requests page 4.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                // Each element is turned back into text with toString and parsed by Gson into an
                // AgencyGroundBean.
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                AgencyGroundBean agencyGroundBean = new Gson().fromJson(   //一个json对象（{}）转为AgencyGroundBean实体类
                        jsonObject.toString(), AgencyGroundBean.class);

                ldata.add(agencyGroundBean);
            }

            lvData.removeFooterView(footView);
            trainingInstituStadiumList.addAll(ldata);

            // Rows loaded while in delete mode also go through setAdapterFlag 2, so they show in
            // the delete layout.
            if(isDelete){
                trainingInstituStadiumAdapter.setAdapterFlag(2,trainingInstituStadiumList);
            }

            trainingInstituStadiumAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
