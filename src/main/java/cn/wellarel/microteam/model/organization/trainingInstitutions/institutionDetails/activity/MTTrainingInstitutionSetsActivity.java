/*
 * Shows a training institution's highlight items in a swipe-refreshable grid under a title bar
 * with back, upload and delete buttons. onCreate inflates the layout, lets ButterKnife fill the
 * @Bind fields, then calls initView. initView labels the two buttons, registers the refresh
 * listener and attaches a grid adapter built over an in-memory list of strings. Button clicks
 * reach onClick, and a pull gesture reaches onRefresh, which stops the spinner after a short delay
 * and shows the tip frame.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter.TrainingInstituHighlightAdapter;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

import java.util.ArrayList;
import java.util.List;

public class MTTrainingInstitutionSetsActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.title_addanddel_back)
    ImageView titleAddanddelBack;
    @Bind(R.id.title_addanddel_name)
    TextView titleAddanddelName;
    @Bind(R.id.title_addanddel_add)
    Button titleAddanddelAdd;
    @Bind(R.id.title_addanddel_del)
    Button titleAddanddelDel;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.gv_data)
    GridView gvData;
    @Bind(R.id.sw_list_grid)
    SwipeRefreshLayout swListGrid;
    /**
     * Filled once in initView with seven entries, "1" followed by six "2" values; duplicates are
     * kept as separate entries.
     */
    private List<String>trainingInstituHighlightList;
    private TrainingInstituHighlightAdapter trainingInstituHighlightAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institu_sets);
        // Must come after setContentView because binding looks up ids in the inflated layout, and
        // before initView, which uses the bound fields straight away.
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleAddanddelAdd.setText(getResources().getString(R.string.wellarel_train_btn_upload));
        titleAddanddelDel.setText(getResources().getString(R.string.wellarel_train_btn_delete));
        // With this activity registered, each pull-down gesture on the grid calls onRefresh below.
        swListGrid.setOnRefreshListener(this);
        swListGrid.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        trainingInstituHighlightList=new ArrayList<>();
        trainingInstituHighlightList.add("1");
        trainingInstituHighlightList.add("2");
        trainingInstituHighlightList.add("2");
        trainingInstituHighlightList.add("2");
        trainingInstituHighlightList.add("2");
        trainingInstituHighlightList.add("2");
        trainingInstituHighlightList.add("2");
        trainingInstituHighlightAdapter=new TrainingInstituHighlightAdapter(this,trainingInstituHighlightList);
        gvData.setAdapter(trainingInstituHighlightAdapter);
        gvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    /**
     * A single handler serves all three title buttons and dispatches on the view id; of the three
     * cases, only back acts, and it closes the activity through finish.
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
    public void onRefresh() {
        // The Handler is created on the main thread here, so the runnable runs there after 200 ms.
        // setRefreshing(false) hides the spinner so the gesture can be repeated. The tip frame is
        // then made visible, and nothing in this class hides it again.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swListGrid.setRefreshing(false);
                tipTraining.setVisibility(View.VISIBLE);
            }
        }, 200);

    }
}
