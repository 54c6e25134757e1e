/*
 * Shows the student sign-up details screen; onCreate only sets its layout, with no view binding,
 * data loading or click handling.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.os.Bundle;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

/**
 * 类公告—学生报名—学生报名详情
 */
public class MTClassAnnSignDetails extends MTProgressDialogActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_ann_sign_details);
    }

}
