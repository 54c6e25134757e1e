/*
 * Hosts the coach-details editing fragment under a title bar. The title button asks the fragment
 * to submit, and the back view finishes with a result code. The fragment is added in initView with
 * the launching Intent's extras as its arguments; when the activity is recreated, onAttachFragment
 * picks up the restored instance so initView does not add a second one.
 * MTMicroteamApplication.isUpdate links the screen and its outcome: initView clears it for a fresh
 * screen, and on back it selects result 102 when set and 101 otherwise.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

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
import cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassCoachEditDetailsFragment;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

public class MTTrainingInstitutionEditCoachDetailsActivity extends MTProgressDialogActivity {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;

    /**
     * Set in initView for a fresh screen or by onAttachFragment when one is restored. onClick
     * calls submitData on it without a null check.
     */
    public MTClassCoachEditDetailsFragment coachInfoFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_edit_coach_details);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_coach_info));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_confirm_change));
        // A recreated screen keeps the fragment that onAttachFragment took back, and isUpdate as it was.
        if (coachInfoFragment != null) {
            return;
        }
        MTMicroteamApplication.isUpdate = false;
        coachInfoFragment = new MTClassCoachEditDetailsFragment();
        coachInfoFragment.setArguments(getIntent().getExtras());
        // commitAllowingStateLoss lets the add go through even after the activity's state has been
        // saved, at the cost of the add being missing if that saved state is later restored.
        getSupportFragmentManager().beginTransaction()
                .add(R.id.content, coachInfoFragment)
                .show(coachInfoFragment)
                .commitAllowingStateLoss();
    }



    @Override
    public void onAttachFragment(Fragment fragment) {
        super.onAttachFragment(fragment);
        // Only the first matching fragment is kept, so a later attach of another instance does not
        // replace it.
        if (coachInfoFragment == null && fragment instanceof MTClassCoachEditDetailsFragment) {
            coachInfoFragment = (MTClassCoachEditDetailsFragment) fragment;
        }
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                setResult(MTMicroteamApplication.isUpdate ? 102 : 101);
                finish();
                break;
            case R.id.title_button_button:
                coachInfoFragment.submitData();
                break;
            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(MTMicroteamApplication.isUpdate){
            setResult(102);
        }
    }
}
