/*
 * Lets the user type feedback and post it to the server from a screen whose title bar has a back
 * link and a submit button. Submit trims the text, rejects an empty entry with a toast, hides the
 * keyboard and calls postFeedBackInfo. That method sends the text as a single field and reads the
 * code from the reply's first JSON object. Only code "0000" shows success and closes the screen;
 * every other outcome shows the same failure toast and leaves the text in place for another try.
 */
package cn.wellarel.microteam.model.person.activity.help;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.utils.net.OkHttpManager;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTPersonHelpFeedbackActivity extends MTProgressDialogActivity {
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.mEditText)
    EditText mEditText;

    private InputMethodManager imm;    //键盘管理类
    /**
     * Last trimmed text read on submit; postFeedBackInfo sends this value, so it must be set
     * before the request is made.
     */
    private String feedtext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android only accepts window features before content is added, so this call comes ahead
        // of setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.help_feedback);
        // Binding needs the inflated layout, so it must follow setContentView; the listeners below
        // use the bound fields.
        ButterKnife.bind(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        titleButtonName.setText(getString(R.string.wellarel_person_text_help_feedback));
        titleButtonButton.setText(getString(R.string.wellarel_person_text_submit));
        titleButtonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes an entry of only spaces count as empty: "   " becomes "" and gets
                // the fill-out toast.
                feedtext = mEditText.getText().toString().trim();
                if (TUtil.isNull(feedtext)) {
                    TUtil.showToast(MTPersonHelpFeedbackActivity.this, getString(R.string.wellarel_person_text_fillout_help_feedback));
                } else {
                    imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
                    postFeedBackInfo();
                }
            }
        });
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void postFeedBackInfo() {
        // The base address is substituted into the format template returned by
        // API.getUserHelpFeedback().
        String baseUrl = String.format(API.getUserHelpFeedback(), "http://api.teamapp.example:80/app");
        Map<String, Object> map = new HashMap<>();
        map.put("feedbackMessage", feedtext);
        OkHttpManager.getInstance().enqueuePOSTNew(baseUrl, map, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                // A null result and a blank result string are both treated as a failed send.
                if (result == null) {
                    TUtil.showToast(MTPersonHelpFeedbackActivity.this, getString(R.string.wellarel_person_text_info_send_failure));
                } else {
                    String lists = result.getResult();
                    MyLog.i("MTPersonHelpFeedbackActivity:" + lists);
                    if (TUtil.isNull(lists)) {
                        TUtil.showToast(MTPersonHelpFeedbackActivity.this, getString(R.string.wellarel_person_text_info_send_failure));
                    } else {
                        JSONArray resultArry = null;
                        try {
                            resultArry = new JSONArray(lists);
                            // An empty array, or a reply that is not a JSON array, raises
                            // JSONException here and ends in the failure toast below.
                            JSONObject jsonObj = (JSONObject) resultArry.get(0);
                            String code = jsonObj.getString("code");
                            if (code.equals("0000")) {
                                TUtil.showToast(MTPersonHelpFeedbackActivity.this, getString(R.string.wellarel_person_text_info_send_succeed));
                                // The screen closes only on success, so on failure the typed text
                                // stays for a retry.
                                finish();
                            } else {
                                TUtil.showToast(MTPersonHelpFeedbackActivity.this, getString(R.string.wellarel_person_text_info_send_failure));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            TUtil.showToast(MTPersonHelpFeedbackActivity.this, getString(R.string.wellarel_person_text_info_send_failure));
                        }
                    }
                }
            }

            @Override
            public void onFailure(IOException e) {
                TUtil.showToast(MTPersonHelpFeedbackActivity.this, getString(R.string.wellarel_person_text_info_send_failure));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call below so the analytics session covers the time this screen
        // is in the foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
