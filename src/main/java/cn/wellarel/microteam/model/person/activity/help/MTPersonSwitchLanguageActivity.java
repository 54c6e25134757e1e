/*
 * Shows a list of app languages and applies the one the user picks. initView reads the current
 * language type and hands the name and type resource arrays to SwitchLanguageAdapter. Each choice
 * comes back through the adapter's listener, which changes the app locale at once. The confirm
 * button then starts MTMainActivity with a marker action, while back just closes this screen.
 */
package cn.wellarel.microteam.model.person.activity.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.MTMainActivity;
import cn.wellarel.microteam.model.person.adapter.SwitchLanguageAdapter;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;

import java.util.Locale;

public class MTPersonSwitchLanguageActivity extends MTProgressDialogActivity implements View.OnClickListener {
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButton;
    @Bind(R.id.lv_language)
    ListView lvLanguage;
    private Context context;

    SwitchLanguageAdapter switchLanguageAdapter;
    /**
     * Language type passed to the adapter as current; the "default" placeholder is replaced in
     * initView by the value SwitchLanguageUtil reports.
     */
    String curr_language = "default";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_switch_language);
        ButterKnife.bind(this);
        context = this;
        initView();
    }

    private void initView() {
        titleButtonName.setText(getString(R.string.wellarel_person_text_multi_language));
        titleButton.setText(getString(R.string.wellarel_person_btn_confirm));
        titleButton.setOnClickListener(this);
        titleButtonBack.setOnClickListener(this);
        curr_language = SwitchLanguageUtil.getLanguageType(context);
        String[] switchLanguageArray = getResources().getStringArray(cn.wellarel.microteam.R.array.APP_LANGUAGE_ARRAY);//语言名字
        // The display names and the type codes come from two separate resource arrays and are
        // handed to the adapter side by side with the current type.
        String[] languageTypeArray = getResources().getStringArray(cn.wellarel.microteam.R.array.LANGUAGE_TYPE_ARRAY);//语言类型
        switchLanguageAdapter = new SwitchLanguageAdapter(this, switchLanguageArray, languageTypeArray, curr_language);
        switchLanguageAdapter.setChooseLanguageListener(new SwitchLanguageAdapter.ChooseLanguageListener() {
            @Override
            public void onChooseLanguage(String languageStr, String countryStr) {
                Locale systemLocale = null;
                // The "default" choice passes a null locale to setSystemLocale; any other choice
                // builds a Locale from the given language and country strings.
                if (!"default".equals(languageStr)) {
                    systemLocale = new Locale(languageStr, countryStr);
                }
                //更改应用语言
                SwitchLanguageUtil.setSystemLocale(context, systemLocale);
            }
        });
        lvLanguage.setAdapter(switchLanguageAdapter);
    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button://确认按钮
                // MTMainActivity receives the action "app_curr_language". FLAG_ACTIVITY_CLEAR_TOP
                // closes the activities above an existing MTMainActivity in the task, this screen
                // included.
                intent = new Intent(this, MTMainActivity.class);
                intent.setAction("app_curr_language");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                startActivity(intent);
                break;
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
