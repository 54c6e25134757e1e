/*
 * Shows one coach's details inside a single fragment and lets permitted users open an editor for
 * them. onCreate inflates the layout, binds the title views and calls initView. initView sets the
 * title texts, hides the edit button by role or by a "Manager" intent flag, and adds the details
 * fragment with the intent's extras as its arguments. onAttachFragment picks up a fragment the
 * system attaches on its own, so the field is not left null. The edit button starts the editor for
 * request code 101, and a result of 102 for that request makes the fragment reload its data.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassCoachDetailsFragment;
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassCoachEditDetailsFragment;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

/**
 * 教练团队信息编辑-详细信息-主界面
 */

public class MTTrainingInstitutionCoachDetailsActivity extends MTProgressDialogActivity {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;

    //数据信息Fragment
    public MTClassCoachDetailsFragment coachInfoFragment;
    //界面携带的数据封装Bundle
    private Bundle extras;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_edit_coach_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_coach_info));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_change));
        String agencyUserRole = MTMicroteamApplication.getInstance().agencyUserRole;
        // The outer test passes only for roles other than creator, coach and worker, and among
        // those only the four listed inside lose the edit button; any other value, including null,
        // keeps it visible.
        if (!"creator".equals(agencyUserRole) &&
                !"coach".equals(agencyUserRole) &&
                !"worker".equals(agencyUserRole)) {
            if ("fans".equals(agencyUserRole) ||
                    "tourist".equals(agencyUserRole) ||
                    "student".equals(agencyUserRole) ||
                    "followers".equals(agencyUserRole)) {
                titleButtonButton.setVisibility(View.GONE);
            }
        }
        // A true "Manager" extra hides the button whatever the role; an absent extra counts as
        // false.
        if (getIntent().getBooleanExtra("Manager", false)) {
            titleButtonButton.setVisibility(View.GONE);
        }

        // When a fragment was already stored, for example one re-attached through onAttachFragment
        // after recreation, no second copy is added.
        if (coachInfoFragment != null) {
            return;
        }
        coachInfoFragment = new MTClassCoachDetailsFragment();

        extras = getIntent().getExtras();
        CoachBean coachBean = (CoachBean) extras.getSerializable("object");
        // The coach's id is written into the same extras under agencyMemberId, so the fragment's
        // arguments carry both the bean and the id.
        extras.putLong("agencyMemberId", coachBean.getAgencyCoachId());
        coachInfoFragment.setArguments(extras);

        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, coachInfoFragment)
                .show(coachInfoFragment)
                .commitAllowingStateLoss();
    }

    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        if (coachInfoFragment == null) {
            if (fragment instanceof MTClassCoachDetailsFragment) {
                coachInfoFragment = (MTClassCoachDetailsFragment) fragment;
            }
        }
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回关闭界面
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                if (!NetWorkHelper.isNetworkAvailable(this)) {//判断网络
                    TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                    return;
                }
                Intent intent = new Intent(this, MTTrainingInstitutionEditCoachDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The editor receives the fragment's coachBean field, not the bean from this
                // activity's intent.
                bundle.putSerializable("object", coachInfoFragment.coachBean);
                intent.putExtras(bundle);
                startActivityForResult(intent, 101);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //详情界面点击返回，刷新数据，
        if (requestCode == 101 && resultCode == 102) {
            // Only result code 102 for request 101 triggers a reload; any other result leaves the
            // shown data unchanged.
            coachInfoFragment.loadData();
        }
    }
}
