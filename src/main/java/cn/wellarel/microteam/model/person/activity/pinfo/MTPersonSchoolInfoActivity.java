/*
 * Shows five school-name fields filled from the launching intent. On save, it sends their trimmed
 * text back to the caller. The back button closes the screen without setting a result. The show
 * helper finds and pre-fills each field in onCreate, so all five are ready before either click
 * handler can run.
 */
package cn.wellarel.microteam.model.person.activity.pinfo;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

/**
 * 学校信息: edits the five school names (primary, junior, senior school, university, graduate
 * school) given as "mP", "mJ", "mS", "mU", "mG". Saving returns result code 1000 with the names,
 * each a string (empty when not filled in), under "mPrimary", "mJunior", "mSenior", "mUniversity"
 * and "mGraduate".
 */
public class MTPersonSchoolInfoActivity extends MTProgressDialogActivity {
    /**
     * All five fields are assigned once in onCreate and read later by the save handler.
     */
    private EditText etPrimary, etJunior, etSenior, etUniversity, etGraduate;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_school_info);
        ((TextView) findViewById(R.id.title_button_name)).setText(R.string.wellarel_person_text_school);
        findViewById(R.id.title_button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED and no data, so a
                // back press can be told apart from a save, which uses code 1000.
                finish();
            }
        });
        Intent intent = getIntent();
        etPrimary = show(R.id.et_school_primary, intent.getStringExtra("mP"));
        etJunior = show(R.id.et_school_junior, intent.getStringExtra("mJ"));
        etSenior = show(R.id.et_school_senior, intent.getStringExtra("mS"));
        etUniversity = show(R.id.et_school_university, intent.getStringExtra("mU"));
        etGraduate = show(R.id.et_school_graduate, intent.getStringExtra("mG"));
        Button save = (Button) findViewById(R.id.title_button_button);
        save.setText(R.string.wellarel_person_text_save);
        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each value is trimmed again here, so spaces typed after loading are dropped as
                // well. For example, an entry of "  No. 1 School " comes back as "No. 1 School".
                Intent data = new Intent();
                data.putExtra("mPrimary", etPrimary.getText().toString().trim());
                data.putExtra("mJunior", etJunior.getText().toString().trim());
                data.putExtra("mSenior", etSenior.getText().toString().trim());
                data.putExtra("mUniversity", etUniversity.getText().toString().trim());
                data.putExtra("mGraduate", etGraduate.getText().toString().trim());
                // 1000 is not RESULT_OK, which is -1, so a caller must compare the result code
                // against 1000 itself to detect a save.
                setResult(1000, data);
                finish();
            }
        });
    }

    /**
     * Finds the EditText by id and shows the given name trimmed. A null name, which getStringExtra
     * returns when the extra is missing, leaves the field with its layout's default text.
     */
    private EditText show(int id, String name) {
        EditText editText = (EditText) findViewById(id);
        if (name != null) {
            editText.setText(name.trim());
        }
        return editText;
    }
}
