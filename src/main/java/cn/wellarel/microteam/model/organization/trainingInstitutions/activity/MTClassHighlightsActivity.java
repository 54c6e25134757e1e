/*
 * Shows class highlight items in a grid under a pull-to-refresh layout. initView sets the title
 * texts, registers the activity as the refresh listener, and fills the grid adapter from an
 * in-memory list of strings. A pull to refresh stops the spinner after a short delay and shows the
 * tip frame. The title back button closes the screen.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassHighlightAdapter;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 班级详情----班级风采
 */

public class MTClassHighlightsActivity extends MTProgressDialogActivity implements AbsListView.OnScrollListener, SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.title_addanddel_back)
    ImageView titleAddanddelBack;
    @Bind(R.id.title_addanddel_name)
    TextView titleAddanddelName;
    @Bind(R.id.title_addanddel_add)
    Button titleAddanddelAdd;
    @Bind(R.id.title_addanddel_del)
    Button titleAddanddelDel;
    @Bind(R.id.gv_data)
    GridView gvData;
    @Bind(R.id.sw_list_grid)
    SwipeRefreshLayout swListGrid;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;

    /**
     * Handed to ClassHighlightAdapter in initView; nothing in this activity changes it afterwards.
     */
    private List<String> classHighlightList;
    private ClassHighlightAdapter classHighlightAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_highlights);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleAddanddelName.setText(getResources().getString(R.string.wellarel_train_text_class_highlight));
        titleAddanddelAdd.setText(getResources().getString(R.string.wellarel_train_btn_upload));
        titleAddanddelDel.setText(getResources().getString(R.string.wellarel_train_btn_delete));
        //加载下拉布局
        swListGrid.setOnRefreshListener(this);
        // The four holo colours cycle in the refresh spinner.
        swListGrid.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        //模拟数据
        classHighlightList = new ArrayList<String>();
        // Seven entries, one "1" then six "2", are what the adapter receives.
        classHighlightList.add("1");
        classHighlightList.add("2");
        classHighlightList.add("2");
        classHighlightList.add("2");
        classHighlightList.add("2");
        classHighlightList.add("2");
        classHighlightList.add("2");
        classHighlightAdapter = new ClassHighlightAdapter(this, classHighlightList);
        gvData.setAdapter(classHighlightAdapter);
        // The item click handler is empty, so tapping a cell has no effect.
        gvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });

    }

    /**
     * Only back acts; the upload and delete cases break without doing anything.
     */
    @OnClick({R.id.title_addanddel_back, R.id.title_addanddel_add, R.id.title_addanddel_del})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_addanddel_back:
                finish();
                break;
            case R.id.title_addanddel_add:
                break;
            case R.id.title_addanddel_del:
                break;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Called by swListGrid after a pull. The spinner keeps showing until the posted task runs.
     */
    @Override
    public void onRefresh() {
        // onRefresh runs on the main thread, so this Handler posts to the main looper and the
        // runnable may touch views. It fires about 200 ms later.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swListGrid.setRefreshing(false);
                // The tip frame is made visible after every refresh, and nothing in this activity
                // hides it again.
                tipTraining.setVisibility(View.VISIBLE);
            }
        }, 200);
    }
}
