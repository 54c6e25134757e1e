/*
 * Shows the about screen. It has a back button that closes the activity, a fixed title, and a text
 * built by formatting the installed app's version name into a string resource.
 */
package cn.wellarel.microteam.model.person.activity.help;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

/**
 * 关于微队: what the app is, with its installed version.
 */
public class MTPersonAboutPrepWellarelActivity extends MTProgressDialogActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is added, which is why it comes ahead
        // of both super.onCreate and setContentView. Calling it after the content is set makes
        // Android throw.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_ver_intro);
        findViewById(R.id.title_common_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.title_common_back_titlename)).setText(R.string.wellarel_person_text_about_wellarel);
        // If the package lookup fails, the version stays an empty string and the text is still
        // formatted, just with no version in it.
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_app_version)).setText(String.format(getString(R.string.wellarel_person_text_about_wellarel_content), version));
    }
}
