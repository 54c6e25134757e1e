/*
 * Shows an agency's evaluations in a paged, pull-to-refresh list, with an add button for creators
 * and a like toggle on each row. Loading is driven by inherited fields. refreshorload marks a
 * refresh (1) or a next-page load (2), and increaseNum is the page number. jsonlen becomes true
 * once a reply has fewer than 10 rows or no data, and that stops further page loads. loadData
 * starts a flag-2 request through GetDataForListPresenter. showLoading, hideLoading and the error
 * and empty callbacks act only on that flag, while resultDatas parses whatever it receives and
 * appends the rows.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.TrainingInstitutionEvaluationAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.EvaluateBean;
import cn.wellarel.microteam.utils.API;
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

public class MTTrainingInstitutionEvaluationActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, View.OnClickListener, DataCallBack {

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

    private TrainingInstitutionEvaluationAdapter evaluationAdapter;

    private List<EvaluateBean> classCoachEvaluationList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_evaluation);
        ButterKnife.bind(this);

        initView();
        // Mode 1 makes loadData clear the list before the first page arrives.
        refreshorload = 1;
        loadData("1");

    }

    private void initView(){
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_evaluation));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_add));
        // Only the "creator" role sees the add button; for everyone else it is hidden, though its
        // listener is still set.
        if(!"creator".equals(MTMicroteamApplication.getInstance().agencyUserRole)){
            titleButtonButton.setVisibility(View.GONE);
        }
        titleButtonButton.setOnClickListener(this);
        titleButtonBack.setOnClickListener(this);

        swList.setOnRefreshListener(this);// 添加刷新监听
        swList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        // The footer is added as not selectable, so tapping the loading row does nothing; it still
        // counts in the list's item count, which onScrollStateChanged relies on.
        lvData.addFooterView(footView, null, false);
        lvData.setOnScrollListener(this);
        // The adapter gets this same list instance, so clear or addAll on it followed by
        // notifyDataSetChanged updates what is shown.
        classCoachEvaluationList = new ArrayList<>();
        evaluationAdapter = new TrainingInstitutionEvaluationAdapter(this, classCoachEvaluationList);
        // A like is changed locally and redrawn before the request is sent, as on the comment
        // screen's evaluation tab. Request flag 4 has no case in the callbacks below.
        evaluationAdapter.setOnThumbUpListener(new TrainingInstitutionEvaluationAdapter.OnThumbUpListener() {
            @Override
            public void onThumbUp(int pos, EvaluateBean clickedBean) {
                if (!NetWorkHelper.isNetworkAvailable(MTTrainingInstitutionEvaluationActivity.this)) {
                    TUtil.showToast(MTTrainingInstitutionEvaluationActivity.this, getString(R.string.wellarel_train_text_check_network));
                } else {
                    //已点赞是1，未点赞是2
                    String operate = "add";
                    // Example: a liked row with count 5 becomes 2 and 4 and sends "minus", and an
                    // unliked row with count 5 becomes 1 and 6 and sends "add".
                    if (clickedBean.getIsPraised() == 1) {//取消点赞
                        operate = "minus";
                        clickedBean.setIsPraised(2);
                        clickedBean.setEvaluatePraiseCount(clickedBean.getEvaluatePraiseCount() - 1);
                    } else if (clickedBean.getIsPraised() == 2) {//点赞
                        clickedBean.setIsPraised(1);
                        clickedBean.setEvaluatePraiseCount(clickedBean.getEvaluatePraiseCount() + 1);
                    }
                    evaluationAdapter.notifyDataSetChanged();
                    String url = String.format(API.operateAgencyEvaluatePraise(), "http://www.app.example:80/service",
                            agencyType, operate, clickedBean.getAgencyEvaluateId());
                    PostObjectPresenter postPresenter = new PostObjectPresenter(4, MTTrainingInstitutionEvaluationActivity.this);
                    postPresenter.postDatas(url, "");
                }
            }
        });
        lvData.setAdapter(evaluationAdapter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                //添加评价
                Intent intent = new Intent(this, MTEvaluationActivity.class);
                intent.putExtra("flag", "trainingInstitutionEvaluation");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onRefresh() {
        refreshorload = 1;
        // Resetting jsonlen lets bottom-scroll loading work again after an earlier load reached
        // the end.
        jsonlen = false;
        tipTraining.setVisibility(View.GONE);//数据加载界面隐藏提示界面
        // 200毫秒后停止刷新动画
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swList.setRefreshing(false);
            }
        }, 200);
        // A refresh always restarts at page 1.
        increaseNum = 1;
        loadData(increaseNum + "");
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState){
            case SCROLL_STATE_IDLE:
                // getCount includes the footer while it is attached, so this is true when the
                // footer, or the last data row once the footer is gone, is the last visible item.
                if(absListView.getLastVisiblePosition() == absListView.getCount() - 1 ){//表示已经划到最底部
                    // Example: with page 3 loaded and jsonlen false, reaching the bottom sets mode
                    // 2 and asks for page 4; if loadData finds no network, it steps increaseNum
                    // back to 3.
                    if(!jsonlen){
                        refreshorload = 2;
                        increaseNum ++;
                        loadData(increaseNum + "");
                    }else{
                        // isFirstUp is only ever set false here, so the last-page toast shows
                        // once.
                        if(isFirstUp){
                            isFirstUp = false;
                            TUtil.showToast(this, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                }else{
                    if(absListView.getFirstVisiblePosition() == 0 ){//表示已经划到最顶部


                    }
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Shows the footer whenever the last item is on screen, before any new page is requested.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }
    private void loadData(String cur){
        if (!NetWorkHelper.isNetworkAvailable(this)){//是否联网
            TUtil.showToast(this, this.getString(R.string.wellarel_train_text_check_network));
            // Undoes the page increment from onScrollStateChanged so the same page is tried again
            // on the next scroll.
            if(refreshorload == 2)
                increaseNum --;
        }else {
            if(refreshorload == 1){
                classCoachEvaluationList.clear();
                if(evaluationAdapter != null)
                    evaluationAdapter.notifyDataSetChanged();
            }
            // An earlier reply or error may have removed the footer, so it is put back to show
            // loading.
            if(lvData.getFooterViewsCount() == 0){
                lvData.addFooterView(footView,null,false);
            }
            // The URL carries agencyType and the application's current agency id; cur goes to the
            // presenter separately as the page.
            String url = String.format(API.getAgencyEvaluateList(), "http://www.app.example:80/service", agencyType, MTMicroteamApplication.getInstance().agencyId);
            // Flag 2 tags this request; the callbacks below switch on it to tell list loads from
            // the flag-4 like requests.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2,this);
            getDataForListPresenter.getDatasForList(url, cur);
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag){
            case 2:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag){
            case 2:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        switch (requestFlag){
            case 2:
                // A failed load drops the loading footer and shows the tip view instead.
                if (lvData.getFooterViewsCount() != 0){
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        switch (requestFlag){
            case 2:
                if (lvData.getFooterViewsCount() != 0){
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag){
            case 2:
                tipTraining.setVisibility(View.VISIBLE);
                // An empty reply sets jsonlen, so no further pages are requested until a refresh
                // resets it.
                TUtil.showToast(this, this.getString(R.string.wellarel_train_text_not_data));
                lvData.removeFooterView(footView);
                jsonlen = true;
                if(evaluationAdapter != null)
                    evaluationAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if (lvData.getFooterViewsCount() != 0){
            lvData.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    /**
     * 解析数据
     */
    private void parseJsonData(String res){
        List<EvaluateBean> ldata = new ArrayList<EvaluateBean>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // A reply of fewer than 10 rows is taken as the last page. Example: 7 rows set
            // jsonlen, while exactly 10 allow one more request, and an empty reply to that request
            // ends paging through showDataButNull.
            if (searchNum < 10) {
                jsonlen = true;//已经到底了
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // Each array element is turned back into JSON text and mapped into an EvaluateBean
                // by Gson.
                EvaluateBean agencyEvaluate = new Gson().fromJson(jsonObject.toString(), EvaluateBean.class);
                ldata.add(agencyEvaluate);
            }
            lvData.removeFooterView(footView);
            // Rows are appended; after a refresh, loadData has already cleared the list, so it
            // holds only the new page.
            classCoachEvaluationList.addAll(ldata);
            if(evaluationAdapter != null)
                evaluationAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
