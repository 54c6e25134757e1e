/*
 * Searches the current agency's students by keyword and shows the results in a list that pages as
 * it scrolls. A keyboard search, a pull-to-refresh or a scroll to the bottom each lead to
 * loadData. loadData builds a query URL and gives it to GetDataForListPresenter, which reports
 * back through the DataCallBack methods. resultDatas parses each page and appends it to
 * classStudentList, the list the adapter is built over. The paging fields increaseNum,
 * refreshorload, jsonlen and isFirstUp are shared by the scroll handler, loadData and the
 * callbacks, and initLoadParameter runs before every new search or refresh.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassStudentDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassStudentListAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.StudentBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.EditUtils;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The activity registers itself as the refresh listener, the scroll listener and the presenter's
 * callback, so all three entry points share its paging fields.
 */
public class MTHaveStudentSeekActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener,DataCallBack {
    private Context mContext;
    @Bind(R.id.fkeyword_edittext)
    EditText fkeywordEdittext;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    //搜索方式图标
    @Bind(R.id.imgv_icon)
    ImageView ivSearchType;
    //搜索方式文字描述
    @Bind(R.id.txtv_icon)
    TextView tvSearchType;
    @Bind(R.id.ll_tip)
    LinearLayout llTip;
    @Bind(R.id.list_search)
    ListView listSearch;
    @Bind(R.id.find_swipe_container)
    SwipeRefreshLayout findSwipeContainer;



    //搜索结果列表学生
    private List<StudentBean> classStudentList;

    //搜索结果列表适配器-学生成员
    private ClassStudentListAdapter classStudentListAdapter;

    /**
     * Holds the trimmed keyword from the last search; refreshes and later pages reuse it rather
     * than reading the edit box again.
     */
    private String inputText;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamsearch);
        // Binding has to follow setContentView so the ids resolve, and it has to come before
        // initView, which uses the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView(){
        // The city code is fixed here and goes into the query URL as its last parameter.
        cityCode="1000000";
        tvSearchType.setText(getResources().getString(R.string.wellarel_train_text_student));

        initEdit();
        findSwipeContainer.setOnRefreshListener(this);
        findSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        footView= LayoutInflater.from(this).inflate(R.layout.footview,null);
        listSearch.setOnScrollListener(this);

       classStudentList = new ArrayList<>();
        classStudentListAdapter = new ClassStudentListAdapter(this, classStudentList,2);
        listSearch.setAdapter(classStudentListAdapter);
        listSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The position indexes classStudentList directly, and the chosen student is passed
                // to the details screen as a Serializable.
                ActivityUtil.jumpActivityForObject(MTClassStudentDetailsActivity.class,MTHaveStudentSeekActivity.this,(Serializable) classStudentList.get(position));
            }
        });

    }

    private void initEdit(){
        fkeywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard search action is consumed; other actions return false and get
                // the default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    search();
                    handled = true;
                }
                return handled;
            }
        });
    }

    private void search(){
        inputText = fkeywordEdittext.getText().toString().trim();
        // An empty keyword does nothing, and one that TUtil.isNull rejects shows a toast. Any
        // other keyword clears the old results before the first page is requested.
        if (TextUtils.isEmpty(inputText)) {
        } else {
            if (TUtil.isNull(inputText)) {
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_seek_keyword_null));
            } else {
                classStudentList.clear();
                classStudentListAdapter.notifyDataSetChanged();
                EditUtils.getInstance().hideSoftInputFromWindow(mContext,fkeywordEdittext);
                if(NetWorkHelper.isNetworkAvailable(mContext)){
                    initLoadParameter();
                    loadData(""+increaseNum);
                }else{
                    TUtil.showToast(mContext,getString(R.string.wellarel_train_text_check_network));
                }
            }
        }
    }


    @OnClick({ R.id.btn_cancel })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
        }
    }



    /**
     * The spinner is stopped after 200 ms on a timer, whether or not the request has finished; the
     * progress dialog covers the actual wait.
     */
    @Override
    public void onRefresh() {
        llTip.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findSwipeContainer.setRefreshing(false);
            }
        }, 200);
        initLoadParameter();
        if(NetWorkHelper.isNetworkAvailable(mContext)){
            loadData(""+increaseNum);
        }else{
            TUtil.showToast(mContext,getString(R.string.wellarel_train_text_check_network));
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Paging starts only when scrolling comes to rest with the last row visible. For
                // example, with ten rows and row 9 on screen, the next page is requested.
                if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    // jsonlen becomes true once a page returns fewer than ten students or no data,
                    // and from then on scrolling stops requesting.
                    if(!jsonlen){
                        refreshorload=2;//刷新标志
                        if(NetWorkHelper.isNetworkAvailable(mContext)){
                            // The page number is raised before the request is sent, and error()
                            // lowers it again. If page 3 fails, a later scroll asks for page 3
                            // again.
                            increaseNum++;
                            loadData(""+increaseNum);
                        }else{
                            TUtil.showToast(mContext,getString(R.string.wellarel_train_text_check_network));
                        }
                    }else {
                        // isFirstUp makes the last-page toast appear once, not on every scroll to
                        // the bottom.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                }
                else if (absListView.getFirstVisiblePosition() == 0) {
                }
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                break;
            case SCROLL_STATE_FLING:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The footer is shown when the last row is on screen. For example, first row 5 with 5 rows
        // visible out of 10 makes 5 + 5 == 10.
        if(totalItemCount==firstVisibleItem+visibleItemCount){
            footView.setVisibility(View.VISIBLE);
        }
    }


    private void loadData(String cur){
        // A refreshorload of 1 marks a fresh load, so the old rows are cleared and the new page
        // replaces them instead of being appended.
        if(refreshorload==1){
            classStudentList.clear();
            classStudentListAdapter.notifyDataSetChanged();
        }
        if (TUtil.isNull(inputText))
            inputText = "";
        // The template is filled with the host, agencyType, the agency id, the role "student", the
        // keyword and the city code. Uri.encode escapes characters such as spaces in the keyword
        // before it enters the query.
        String url = String.format(API.searchAgencyUserList(), "http://www.sample-host.example:80/root",  agencyType, MTMicroteamApplication.getInstance().agencyId, "student", Uri.encode(inputText), cityCode);
        // A new presenter is made for each request, with request flag 2 and this activity as its
        // callback.
        GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
        getDataForListPresenter.getDatasForList(url, cur);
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
    public void showError(int requestFlag, VolleyError error) {
        error();
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        error();
    }

    private void error(){
        // A failed next page keeps its number for the next attempt.
        if (refreshorload == 2) increaseNum--;
        // The footer is removed only if one is attached, and the tip view is shown after the
        // failure.
        if(listSearch.getFooterViewsCount()!=0){
            listSearch.removeFooterView(footView);
        }
        llTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // An empty result shows the tip and a toast, and it also marks the last page so further
        // scrolling sends no requests.
        llTip.setVisibility(View.VISIBLE);
        TUtil.showToast(mContext,getString(R.string.wellarel_train_text_not_data));
        listSearch.removeFooterView(footView);
        jsonlen=true;
        if (classStudentListAdapter != null) {
            classStudentListAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if(listSearch.getFooterViewsCount()!=0){
            listSearch.removeFooterView(footView);
        }
        parseJsonData(datas);
    }


    private void parseJsonData(String res) {
        List<StudentBean> ldata = new ArrayList<StudentBean>();
        try {
            // The response must be a JSON array whose first object holds studentList as a string
            // that itself parses into an array of students.
            JSONObject jsonObject = (JSONObject) new JSONArray(res).get(0);
            JSONArray jsonArray = new JSONArray(jsonObject.getString("studentList"));
            int searchNum = jsonArray.length();
            // A page of fewer than ten students is taken as the last one. For example, 7 results
            // set jsonlen and end paging.
            if(searchNum<10){
                jsonlen=true;
            }
            for (int i = 0; i < searchNum; i++) {
                StudentBean studentBean;
                JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                // Each element is mapped onto StudentBean by Gson, using the field names of the
                // JSON object.
                studentBean = new Gson().fromJson(jsonObject1.toString(), StudentBean.class);
                ldata.add(studentBean);
            }
            listSearch.removeFooterView(footView);
            // New students are appended, so results build up across pages until a fresh load
            // clears them.
            classStudentList.addAll(ldata);
            classStudentListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
