/*
 * Shows a version-introduction screen with a back button and a title. The screen's text is filled
 * with the app version taken from MTMicroteamApplication.phoneData. The lifecycle overrides beyond
 * onCreate only call through to the base class.
 */
package cn.wellarel.microteam.model.person.activity.help;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

/**
 * 版本介绍
 */
public class MTPersonVersionIntroduceActivity extends MTProgressDialogActivity {
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.tv_app_version)
    TextView tvAppVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before content is added, so this call
        // must stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_ver_intro);
        // Binding must follow setContentView, because the binder looks up the annotated views
        // inside the layout just set.
        ButterKnife.bind(this);

        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MTPersonVersionIntroduceActivity.this.finish();
            }
        });
        titleCommonBackTitlename.setText(getString(R.string.wellarel_person_text_vision_introduce));
        // The version string resource is used as a format pattern, and the current app version is
        // substituted into it.
        tvAppVersion.setText(String.format(getString(R.string.wellarel_person_text_wellarel_vision_introduce),MTMicroteamApplication.phoneData.getAppVersion()));
    }


    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
