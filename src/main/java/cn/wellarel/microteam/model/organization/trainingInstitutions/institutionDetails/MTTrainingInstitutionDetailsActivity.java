/*
 * Institution details menu screen: it shows a fixed title and a list of rows, each opening a
 * separate detail activity, plus a back button that closes the screen. onCreate sets the layout,
 * binds views and click handlers through ButterKnife, then sets the title text. Every click,
 * whatever row it comes from, arrives at onClick, which picks the target activity by the clicked
 * view's id and starts it with ActivityUtil.jumpActivity.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstituTrainingTeamActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionBasicInfoDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionContactUsDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionCourseActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionEducationDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionHaveStudentsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionHistoryActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionPermissionManageActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionSecurityDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionStadiumActivity;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

public class MTTrainingInstitutionDetailsActivity extends MTProgressDialogActivity {


    /**
     * Both fields are filled by the generated binder during ButterKnife.bind and cleared by its
     * unbind.
     */
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view has to be set before ButterKnife.bind, since binding looks the ids up
        // in it; initView runs after bind because it uses the bound title view.
        setContentView(R.layout.activity_mtinstitution_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleCommonBackTitlename.setText(getResources().getString(R.string.wellarel_train_text_training_details));
    }


    /**
     * These eleven ids are the ones the generated binder attaches listeners to; an id added here
     * needs a matching view in the layout, or binding throws.
     */
    @OnClick({R.id.rl_basic_information, R.id.rl_education_concept, R.id.rl_course_description, R.id.rl_stadium, R.id.rl_training_team,
            R.id.rl_security, R.id.rl_training_history, R.id.rl_permission_manage, R.id.rl_have_students, R.id.rl_contact_us, R.id.title_common_back})
    public void onClick(View view) {
        // Each case opens one detail screen on top of this one, which stays on the back stack; an
        // id with no case does nothing.
        switch (view.getId()) {
            case R.id.rl_basic_information://基本信息
                ActivityUtil.jumpActivity(MTTrainingInstitutionBasicInfoDetailsActivity.class, MTTrainingInstitutionDetailsActivity.this);
                break;

            case R.id.rl_education_concept://教育理念
                ActivityUtil.jumpActivity(MTTrainingInstitutionEducationDetailsActivity.class, MTTrainingInstitutionDetailsActivity.this);
                break;
            case R.id.rl_course_description://课程描述
                ActivityUtil.jumpActivity(MTTrainingInstitutionCourseActivity.class, MTTrainingInstitutionDetailsActivity.this);
                break;
            case R.id.rl_stadium://场地
                ActivityUtil.jumpActivity(MTTrainingInstitutionStadiumActivity.class, MTTrainingInstitutionDetailsActivity.this);
                break;
            case R.id.rl_training_team://培训团队
                ActivityUtil.jumpActivity(MTTrainingInstituTrainingTeamActivity.class, MTTrainingInstitutionDetailsActivity.this);
                break;
            case R.id.rl_security://安全保障
                ActivityUtil.jumpActivity(MTTrainingInstitutionSecurityDetailsActivity.class, MTTrainingInstitutionDetailsActivity.this);
                break;
            case R.id.rl_training_history://培训历史
                ActivityUtil.jumpActivity(MTTrainingInstitutionHistoryActivity.class, MTTrainingInstitutionDetailsActivity.this);
                break;
            case R.id.rl_permission_manage://权限管理
                ActivityUtil.jumpActivity(MTTrainingInstitutionPermissionManageActivity.class, MTTrainingInstitutionDetailsActivity.this);
                break;
            case R.id.rl_have_students://已有学生
                ActivityUtil.jumpActivity(MTTrainingInstitutionHaveStudentsActivity.class, MTTrainingInstitutionDetailsActivity.this);
                break;
            case R.id.rl_contact_us://联系我们
                ActivityUtil.jumpActivity(MTTrainingInstitutionContactUsDetailsActivity.class, MTTrainingInstitutionDetailsActivity.this);
                break;
            case R.id.title_common_back://返回
                // Back only closes this activity, returning to whatever screen started it.
                finish();
                break;

        }
    }
}
