/*
 * Shows an agency's course list with pull-to-refresh, page-by-page loading on scroll, and a
 * multi-select delete mode for staff roles. loadData builds the list URL and hands it to
 * GetDataForListPresenter under request flag 2. DeleteMultiObjectPresenter runs deletions under
 * flag 11. Both report back through the DataCallBack methods, which switch on that flag. Results
 * arrive in resultDatas, are parsed into AgencyCourseBean objects and appended to
 * institutionCourseList, which the adapter displays. Paging is driven by increaseNum,
 * refreshorload, jsonlen and isFirstUp, and initLoadParameter is called before each fresh load
 * from page 1.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.app.Dialog;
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

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter.InstitutionCourseAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.AgencyCourseBean;
import cn.wellarel.microteam.utils.API;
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
 * 课程
 */
public class MTTrainingInstitutionCourseActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener,
                DataCallBack, View.OnClickListener {

    /**
     * True while delete mode is open; it decides whether the back control leaves delete mode or
     * closes the screen, and makes parseJsonData keep the adapter on page flag 2.
     */
    private boolean isDelete = false;
    @Bind(R.id.title_back_add_back)		            LinearLayout titleBackAddBack;
    @Bind(R.id.title_back_add_name)		            TextView titleBackAddName;
    @Bind(R.id.title_back_addlay)		            RelativeLayout titleBackAddlay;
    @Bind(R.id.tip_training)                        FrameLayout tipTraining;
    @Bind(R.id.lv_data)                             ListView lvData;
    @Bind(R.id.sw_list)                             SwipeRefreshLayout swList;
    @Bind(R.id.title_button_button)                 Button titleButtonButton;
    @Bind(R.id.title_back_button)                   RelativeLayout titleBackButton;

    private Dialog dialog;
    /**
     * Menu shown from the add control, holding the add action at position 0 and the delete action
     * at position 1, in the order initPopWindow adds them.
     */
    private TitlePopup titlePopup;

    /**
     * Holds the loaded courses; item clicks and delete selection both index into it by list
     * position.
     */
    private List<AgencyCourseBean> institutionCourseList;
    private InstitutionCourseAdapter institutionCourseAdapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_course);
        // ButterKnife.bind must run before initView, which uses the bound fields; page 1 is
        // requested only after initLoadParameter.
        ButterKnife.bind(this);
        initView();
        initPopWindow();
        initLoadParameter();
        loadData("1");
    }
    
    private void initView() {
        titleBackAddName.setText(getResources().getString(R.string.wellarel_train_text_course_description));
        titleBackAddBack.setOnClickListener(this);
        String identity = MTMicroteamApplication.getInstance().agencyUserRole;
        // Staff roles get the add menu and the delete button. The listed visitor roles lose the
        // add control. Any other role keeps it visible but with no click listener, so tapping it
        // does nothing.
        if("creator".equals(identity)||"coach".equals(identity)||"worker".equals(identity)){
        	titleBackAddlay.setOnClickListener(this);
        	titleBackButton.setOnClickListener(this);
        }else if("fans".equals(identity)||"tourist".equals(identity)||"student".equals(identity)||"followers".equals(identity)){
        	titleBackAddlay.setVisibility(View.GONE);
        }
        
        swList.setOnRefreshListener(MTTrainingInstitutionCourseActivity.this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                        android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The footer is inflated once and is added to or removed from the list as pages load, so
        // it appears only while a further page is being fetched.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        lvData.setOnScrollListener(this);

        institutionCourseList = new ArrayList<AgencyCourseBean>();
        // Page flag 1 is the normal browsing layout; the delete menu switches the adapter to 2.
        institutionCourseAdapter = new InstitutionCourseAdapter(this, institutionCourseList, 1);
        lvData.setAdapter(institutionCourseAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(MTTrainingInstitutionCourseActivity.this, MTTrainingInstitutionCourseDetailsActivity.class);
                intent.putExtra("title_name",getResources().getString(R.string.wellarel_train_btn_course_details));
                Bundle bundle = new Bundle();
                // The tapped position indexes institutionCourseList directly, which works because
                // the list has no header views; the footer is added as non-selectable.
                bundle.putSerializable("object", (Serializable) institutionCourseList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_add_back:
                // In delete mode the back control restores the browsing title, flag 1 and hidden
                // selection instead of closing the screen.
                if (isDelete) {
                    titleBackButton.setVisibility(View.GONE);
                    titleBackAddlay.setVisibility(View.VISIBLE);
                    titleBackAddName.setText(getResources().getString(R.string.wellarel_train_text_course_description));
                    institutionCourseAdapter.setPageFlag(1, institutionCourseList);
                    institutionCourseAdapter.isVisibility = View.GONE;
                    institutionCourseAdapter.notifyDataSetChanged();
                    isDelete = false;
                } else {
                    finish();
                }
                break;
            case R.id.title_back_addlay:
            	
            	titlePopup.show(titleBackAddlay); 
                break;
            case R.id.title_back_button:
                // The action button works in two presses. While the adapter's isVisibility is
                // GONE, a press reveals selection and relabels the button to delete. Once it is
                // VISIBLE, the next press sends the checked courses. With an empty list nothing
                // happens.
                if(institutionCourseList.size()!= 0 ) {
                    if ((institutionCourseAdapter.isVisibility == View.VISIBLE)) {
                        List<String> courseIdentyfiesString = new ArrayList<String>();
                        for (int i = 0; i < institutionCourseList.size(); i++) {
                            // isSelectMap is keyed by list position, so entry i pairs with
                            // institutionCourseList.get(i); for example, checking rows 0 and 2 of
                            // three sends those two unique identifiers.
                            if(institutionCourseAdapter.isSelectMap.get(i)){
                                courseIdentyfiesString.add(institutionCourseList.get(i).getUniqueIdentify());
                            }
                        }
                        HashMap<String, List<String>> hashMap = new HashMap<>() ;
                        hashMap.put("courseIdentyfies", courseIdentyfiesString);

                        if (NetWorkHelper.isNetworkAvailable(this)) {
                            // The template receives the base URL, agencyType and agencyId in that
                            // order, the same arguments loadData uses for the list URL.
                            String url = String.format(API.delAgencyCourse(), "http://www.teamapp.example:80/teamapp", agencyType, MTMicroteamApplication.getInstance().agencyId);
                            // Flag 11 routes this request's callbacks to the delete branches
                            // below.
                            DeleteMultiObjectPresenter deleteMultiObjectPresenter = new DeleteMultiObjectPresenter(11,this);
                            deleteMultiObjectPresenter.deleteMultiDatas(url, hashMap);
                        } else {
                            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                        }
                    } else if (institutionCourseAdapter.isVisibility == View.GONE) {
                        institutionCourseAdapter.isVisibility = View.VISIBLE;
                        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_delete));
                        institutionCourseAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 101 from the add-course action, finished with result 102, triggers a reload
        // from page 1; other results leave the list as it is.
        if (requestCode == 101 && resultCode == 102) {
            initLoadParameter();
            loadData("1");
        }
    }

    /**
     * Positions follow the order of addAction in initPopWindow. Position 0 opens the add screen
     * for a result. Position 1 enters delete mode without yet showing the selection controls.
     */
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0:
                    Intent intent = new Intent(MTTrainingInstitutionCourseActivity.this, MTTrainingInstitutionADDCourseActivity.class);
                    MTTrainingInstitutionCourseActivity.this.startActivityForResult(intent, 101);
                    break;
                case 1:
                    titleBackAddlay.setVisibility(View.GONE);
                    titleBackButton.setVisibility(View.VISIBLE);
                    titleBackAddName.setText(getResources().getString(R.string.wellarel_train_text_delete_course));
                    titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_choose));
                    institutionCourseAdapter.setPageFlag(2, institutionCourseList);
                    institutionCourseAdapter.notifyDataSetChanged();
                    isDelete = true;
                    titlePopup.dismiss();
                    break;
            }
        }
    };

    private void initPopWindow() {
        titlePopup = new TitlePopup(this, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClick);
        titlePopup.addAction(new ActionItem(this,R.string.wellarel_train_text_add_course,R.drawable.add_course));
        titlePopup.addAction(new ActionItem(this,R.string.wellarel_train_text_delete_course,R.drawable.delete_course));
    }

    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // The spinner is stopped after 200 ms whatever the request does; the loading dialog shown
        // for flag 2 covers the wait instead.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swList.setRefreshing(false);
            }
        }, 200);
        initLoadParameter();
        // After initLoadParameter, the page number passed is whatever increaseNum now holds.
        loadData(""+increaseNum);

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Fires when scrolling stops with the last row visible; for example, 10 rows give
                // a count of 10 and a last position of 9. A false jsonlen means the previous page
                // was full, so another page may exist.
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    if(jsonlen == false) {
                        // refreshorload 2 marks an append, so loadData keeps the current rows.
                        refreshorload = 2;
                        if (NetWorkHelper.isNetworkAvailable(this)) {
                            // The page number only advances when the network is up; offline,
                            // loadData shows the network toast and the number stays the same.
                            increaseNum++;
                            // Checking the footer count keeps a second copy from being added while
                            // a load is pending.
                            if (lvData.getFooterViewsCount() == 0) {
                                lvData.addFooterView(footView, null, false);
                            }
                        }
                        loadData(""+increaseNum);
                    }else if(isFirstUp){
                            // Clearing isFirstUp limits the last-page toast to one showing until
                            // the flag is set again.
                            isFirstUp = false;
                            TUtil.showToast(this,getString(R.string.wellarel_train_text_last_page));
                        }

                }else if (absListView.getFirstVisiblePosition() == 0) {
              } break;
                default: break;

        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Makes the footer visible whenever the last item is on screen; whether it is in the list
        // at all depends on the add and remove calls elsewhere.
        if(totalItemCount == (firstVisibleItem + visibleItemCount)){
        	footView.setVisibility(View.VISIBLE);
        }
        
    }

    /**
     * 加载数据
     * @param cur
     */
    private void loadData(String cur){
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
        } else {
            // refreshorload 1 marks a fresh load, so old rows are dropped before the request is
            // sent rather than when it returns.
            if(refreshorload == 1){
                institutionCourseList.clear();
                institutionCourseAdapter.notifyDataSetChanged();
            }
            String url = String.format(API.getAgencyCourseList(), "http://www.teamapp.example:80/teamapp", agencyType, MTMicroteamApplication.getInstance().agencyId);
            // Flag 2 routes this request's callbacks to the list branches below.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2,this);
            getDataForListPresenter.getDatasForList(url, cur);
        }
    }//LoadData


    /******************************************MVP*******************************************************/

    @Override
    public void showLoading(int requestFlag) {
        // List (2) and delete (11) requests share the one progress dialog; other flags are
        // ignored.
        switch (requestFlag){
            case 2:
            case 11:
                showLoadingProgressDialog();
                break;

        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag){
            case 2:
            case 11:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        switch (requestFlag){
            case 2:
                // The pending footer is removed and the empty-state tip is shown in its place.
                if(lvData.getFooterViewsCount() != 0){
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;

        }
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        switch (requestFlag) {
            case 2:
                if(lvData.getFooterViewsCount() != 0){
                    lvData.removeFooterView(footView);
                }
                // Rolling back the page number on a failed append lets the next scroll request the
                // same page again. For example, a failed page 3 resets increaseNum to 2, and the
                // next attempt increments it back to 3. Page 1 is never rolled back.
                if(refreshorload == 2 && increaseNum > 1){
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
        switch (requestFlag){
            case 2:
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_not_data));
                lvData.removeFooterView(footView);
                // An empty list response ends paging through jsonlen, so later scrolls to the
                // bottom only show the last-page toast.
                jsonlen = true;
                if(institutionCourseAdapter != null){
                	institutionCourseAdapter.notifyDataSetChanged();
                }
                break;
            case 11:
                // When the delete request finishes here, the list is cleared and the delete layout
                // (flag 2) is kept with selection hidden. The button label is reset and page 1 is
                // reloaded.
                institutionCourseList.clear();
                institutionCourseAdapter.setPageFlag(2, institutionCourseList);
                institutionCourseAdapter.isVisibility = View.GONE;
                titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_choose));
                institutionCourseAdapter.notifyDataSetChanged();
                initLoadParameter();
                loadData("1");
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Removing the footer before parsing keeps it from lingering if parsing throws.
        if(lvData.getFooterViewsCount() != 0){
            lvData.removeFooterView(footView);
        }
        parseJsonData(datas);
    }
    
    /*****************************************************************************************************/


    /**
     * Json数据解析
     * @param res
     */
    private void parseJsonData(String res) {
        List<AgencyCourseBean> ldata = new ArrayList<AgencyCourseBean>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // A page shorter than 10 items is taken as the last one. For example, 7 items sets
            // jsonlen. Exactly 10 leaves it clear, so the next scroll asks for another page, which
            // may come back empty and end paging in showDataButNull.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject=(JSONObject) jsonArray.get(i);
                // Each element is turned back into JSON text and mapped by Gson onto
                // AgencyCourseBean fields.
                AgencyCourseBean agencyCourseBean=new Gson().fromJson(jsonObject.toString(), AgencyCourseBean.class);
                ldata.add(agencyCourseBean);
            }
            lvData.removeFooterView(footView);
            // Items are collected in ldata and appended only after the whole array converts, so an
            // element that fails to parse skips this addAll and leaves the list unchanged.
            institutionCourseList.addAll(ldata);
            if(isDelete == true){
                // Passing the grown list again in delete mode keeps flag 2 applied to it.
                institutionCourseAdapter.setPageFlag(2, institutionCourseList);
            }
            institutionCourseAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            // Parse errors are only printed; the list stays as it was, though jsonlen may already
            // have been set for a short array.
            e.printStackTrace();
        }
    }//parseJason

}
