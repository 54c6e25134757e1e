/*
 * Shows a paged list of an agency's message-board posts, with pull-to-refresh and load-more on
 * scroll. onCreate binds the views, builds the list and adapter, then requests page 1. onRefresh
 * starts again from page 1, and onScrollStateChanged asks for the next page when scrolling stops
 * at the bottom. loadData builds the URL and hands it to GetDataForListPresenter, which reports
 * back through the DataCallBack methods; resultDatas parses the reply into AgencyMessBoard items
 * and appends them to the shared list. The flags refreshorload (1 replaces, 2 appends), jsonlen
 * (no more pages) and increaseNum (page number) carry state between these calls.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.MessageBoardAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.AgencyMessBoard;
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

public class MTTrainingInstitutionMessagBeoardActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, View.OnClickListener, DataCallBack {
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
    /**
     * Handed to the adapter in initView. loadData clears it on refresh and parseJsonData appends
     * to it, each followed by notifyDataSetChanged.
     */
    private MessageBoardAdapter messageBoardAdapter;
    private List<AgencyMessBoard> messageBoardList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_messag_beoard);
        ButterKnife.bind(this);
        initView();
        // Mode 1 makes loadData empty the list before the first request; the page is given as the
        // literal "1" rather than taken from increaseNum.
        refreshorload = 1;
        loadData("1");
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_message_board));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_release));
        // The publish button stays visible only when agencyUserRole equals "creator"; with the
        // literal on the left, a null role simply hides it.
        if (!"creator".equals(MTMicroteamApplication.getInstance().agencyUserRole)) {
            titleButtonButton.setVisibility(View.GONE);
        }
        titleButtonButton.setOnClickListener(this);
        titleButtonBack.setOnClickListener(this);
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The footer is added as non-selectable; loadData adds it back when an earlier response
        // has removed it.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        lvData.addFooterView(footView,null,false);
        lvData.setOnScrollListener(this);
        messageBoardList = new ArrayList<>();

        messageBoardAdapter = new MessageBoardAdapter(this, messageBoardList);
        lvData.setAdapter(messageBoardAdapter);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
               Intent intent=new Intent(this,MTReleaseCommentsActivity.class);
                intent.putExtra("flag","MessageBoard");
                startActivity(intent);
                break;

        }
    }

    @Override
    public void onRefresh() {
        // Resetting both flags lets loadData clear the list, and lets bottom scrolls request pages
        // again after an earlier last-page result.
        refreshorload = 1;
        jsonlen = false;
        tipTraining.setVisibility(View.GONE);
        // The spinner is stopped after a fixed 200 ms, whether or not the request has finished.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                swList.setRefreshing(false);
            }
        }, 200);
        increaseNum = 1;
        loadData("" + increaseNum);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Fires only when scrolling stops with the last adapter position in view; while
                // the footer is attached, that position is the footer.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (!jsonlen) {
                        refreshorload = 2;
                        // The counter is bumped before the request, so after page 1 the next idle
                        // scroll asks for "2".
                        increaseNum++;
                        loadData("" + increaseNum);
                    } else {
                        // Once the last page is reached, the toast appears a single time; clearing
                        // isFirstUp keeps further bottom scrolls quiet.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(this, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                } else if (view.getFirstVisiblePosition() == 0) {

                }
                break;
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Holds when the last item is on screen, e.g. first item 5 plus 5 visible equals 10 in
        // total.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载数据
     */
    private void loadData(String cur) {
        // Without a network only a toast is shown; the list and flags are left as they were.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
            return;
        }
        // In refresh mode the list is emptied before the request, so the reply replaces the rows;
        // mode 2 keeps them for appending.
        if (refreshorload == 1) {
            messageBoardList.clear();
            if (messageBoardAdapter != null) {
                messageBoardAdapter.notifyDataSetChanged();
            }
        }
        if(lvData.getFooterViewsCount()==0){
            lvData.addFooterView(footView,null,false);
        }
        // The template from API.getAgencyMessBoardList is filled with the base URL, agencyType and
        // the application's current agencyId, in that order.
        String url = String.format(API.getAgencyMessBoardList(), "http://www.sportsclub.example:80/app",
                agencyType, MTMicroteamApplication.getInstance().agencyId);
        // The 2 passed here is the request flag that the callbacks' switches below match on.
        GetDataForListPresenter presenter = new GetDataForListPresenter(2, this);
        presenter.getDatasForList(url, cur);
    }

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        switch (requestFlag) {
            case 2:
                // A failed request drops the footer and shows the tip frame; rows already loaded
                // stay in the list.
                if(lvData.getFooterViewsCount()!=0){
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showError(int requestFlag, IOException exception) {
        switch (requestFlag) {
            case 2:
                if(lvData.getFooterViewsCount()!=0){
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String result, String msg) {
        switch (requestFlag) {
            case 2:
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(this, getString(R.string.wellarel_train_text_not_data));
                lvData.removeFooterView(footView);
                // With jsonlen true, later bottom scrolls show the last-page toast instead of
                // requesting more.
                jsonlen=true;
                if(messageBoardAdapter!=null){
                   messageBoardAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String res) {
        if(lvData.getFooterViewsCount()!=0){
            lvData.removeFooterView(footView);
        }
        parseJsonData(res);
    }

    /**
     * Reads the reply as a JSON array and maps each element to an AgencyMessBoard with Gson. Fewer
     * than 10 items marks the last page: 7 items set jsonlen, while 10 leave it false so another
     * page can be requested. Items are gathered in a local list first, so a failure part-way
     * appends nothing; the exception is only printed.
     */
    private void parseJsonData(String searchGridContent) {
        List<AgencyMessBoard> ldata = new ArrayList<AgencyMessBoard>();
        try {
            JSONArray jsonArray = new JSONArray(searchGridContent);
            int searchNum = jsonArray.length();
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                AgencyMessBoard agencyMessBoard = new Gson().fromJson(jsonObject.toString(), AgencyMessBoard.class);
                ldata.add(agencyMessBoard);
            }
            messageBoardList.addAll(ldata);
            lvData.removeFooterView(footView);
          messageBoardAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
