/*
 * Lists an institution's courses for deletion. The right button of the title bar switches the list
 * between a plain view and a selection view. onCreate sets the layout, binds the views, stores the
 * activity in the static instance field and builds an empty course list behind an
 * InstitutionCourseAdapter. The right button flips the adapter's isVisibility field between
 * View.GONE and View.VISIBLE and relabels itself to match.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter.InstitutionCourseAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.AgencyCourseBean;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：培训机构 - 删除课程 -View
 */
public class MTTrainingInstitutionDELCourseActivity extends MTProgressDialogActivity {

    /**
     * Holds the most recently created screen. The field is public and static, so it can be reached
     * without a reference to the activity.
     */
    public static MTTrainingInstitutionDELCourseActivity instance;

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


    private List<AgencyCourseBean> institutionCourseList;
    private InstitutionCourseAdapter institutionCourseAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_delcourse);
        ButterKnife.bind(this);

        // Assigned after binding, so the stored instance already has its views in place.
        instance = this;
        initView();
    }

    private void initView() {

        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_delete_course));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_choose));
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light
                , android.R.color.holo_orange_light, android.R.color.holo_red_light);
        institutionCourseList = new ArrayList<>(); // 初始化数据
        institutionCourseAdapter = new InstitutionCourseAdapter(MTTrainingInstitutionDELCourseActivity.this, institutionCourseList, 2); // isVisibility: 0 显示择删按钮 8 隐藏择删按钮
        lvData.setAdapter(institutionCourseAdapter);
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_back: // 返回
                finish();
                break;
            case R.id.title_button_button:
                // isVisibility holds the View constants VISIBLE (0) or GONE (8). From VISIBLE it
                // goes back to GONE and the button reads choose again. From GONE it goes to
                // VISIBLE and the button reads delete. Any other value leaves both the field and
                // the label unchanged.
                if (institutionCourseAdapter.isVisibility == View.VISIBLE) { // 删除模式
                    institutionCourseAdapter.isVisibility = View.GONE;
                    titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_choose));
                } else if (institutionCourseAdapter.isVisibility == View.GONE) { // 选择模式
                    institutionCourseAdapter.isVisibility = View.VISIBLE;
                    titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_delete));
                }
                // Tells the list to redraw, so its rows are rebuilt with the new isVisibility
                // value.
                institutionCourseAdapter.notifyDataSetChanged();
                break;
        }
    }
}
