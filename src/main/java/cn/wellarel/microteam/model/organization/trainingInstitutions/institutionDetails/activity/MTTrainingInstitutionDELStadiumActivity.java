/*
 * Lists an institution's venues for deletion, with the same choose/delete toggle as the course
 * deletion screen. The list is backed by a TrainingInstituStadiumAdapter over a list that starts
 * empty. The activity is its own pull-to-refresh listener: a refresh stops the spinner after 200
 * ms and reveals the tipTraining frame. onCreate stores the activity in the static instance field
 * before calling initView.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter.TrainingInstituStadiumAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.AgencyGroundBean;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：培训机构 - 删除场馆 -View
 */
public class MTTrainingInstitutionDELStadiumActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * The most recently created screen, kept in a public static field so it can be reached without
     * a reference.
     */
    public static MTTrainingInstitutionDELStadiumActivity instance;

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
    private TrainingInstituStadiumAdapter trainingInstituStadiumAdapter;
    private List<AgencyGroundBean> trainingInstituStadiumList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institu_delstadium);
        ButterKnife.bind(this);

        instance = this;
        initView();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_delete_stadium));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_choose));
        // Registering the activity itself sends pull gestures on swList to onRefresh.
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light
                , android.R.color.holo_orange_light, android.R.color.holo_red_light);
        trainingInstituStadiumList = new ArrayList<>(); // 初始化数据
        trainingInstituStadiumAdapter = new TrainingInstituStadiumAdapter(MTTrainingInstitutionDELStadiumActivity.this, trainingInstituStadiumList, 2); // isVisibility: 0 显示择删按钮 8 隐藏择删按钮
        lvData.setAdapter(trainingInstituStadiumAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            }
        });
    }

    @Override
    public void onRefresh() {
        // A Handler created with no arguments uses the current thread's looper. This callback runs
        // on the main thread, so the posted runnable also runs there and may touch the views. The
        // 200 ms delay leaves the spinner on screen briefly before it stops.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swList.setRefreshing(false);
                // After each refresh the tip frame becomes visible, and this class never hides it
                // again.
                tipTraining.setVisibility(View.VISIBLE);
            }
        }, 200);
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_back: // 返回
                finish();
                break;
            case R.id.title_button_button:
                // The field holds VISIBLE (0) or GONE (8). VISIBLE switches to GONE with the
                // choose label, and GONE switches to VISIBLE with the delete label. Any other
                // value leaves the field and the label unchanged.
                if (trainingInstituStadiumAdapter.isVisibility == View.VISIBLE) { // 删除模式
                    trainingInstituStadiumAdapter.isVisibility = View.GONE;
                    titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_choose));
                } else if (trainingInstituStadiumAdapter.isVisibility == View.GONE) { // 选择模式
                    trainingInstituStadiumAdapter.isVisibility = View.VISIBLE;
                    titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_delete));
                }
                // Redraws the list so its rows are rebuilt with the new isVisibility value.
                trainingInstituStadiumAdapter.notifyDataSetChanged();
                break;
        }
    }
}
