/*
 * Edits a free-text sports-experience entry, prefilled from the caller's "startemp" extra, and
 * lets the user fill it from a multi-choice list of string-array items. Confirming in the title
 * bar returns the text to the caller as the result. The choices array persists between dialog
 * openings, so earlier picks stay checked.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

public class MTTeamStartInfoActivity extends MTProgressDialogActivity implements View.OnClickListener {

	@Bind(R.id.edit_start)
	EditText editStart;
	@Bind(R.id.btn_choice)
	Button btnChoice;
	@Bind(R.id.title_button_back)
	LinearLayout titleButtonBack;
	@Bind(R.id.title_button_name)
	TextView titleButtonName;
	@Bind(R.id.title_button_button)
	Button titleButtonButton;
	private static final String TAG = "MTTeamStartInfo==";
	private String strResult = "";
	public boolean choices[];
	private String strs[];
	private String startempData;

	protected void onCreate(Bundle savedInstanceState) {
		// Must come before setContentView, which follows in this method, or the window feature
		// request is refused.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_start_info);
		ButterKnife.bind(this);
		//标题
		titleButtonBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				finish();
			}
		});
		titleButtonName.setText(R.string.wellarel_team_person_sport_exp);
		titleButtonButton.setText(R.string.wellarel_team_confirm);
		titleButtonButton.setOnClickListener(this);

		showData();
	}

	private void showData() {
		strs = getResources().getStringArray(R.array.TEAM_USER_VIRTUE);
		// One flag per item, all false at first; the dialog writes into this same array as items
		// are ticked or unticked.
		choices = new boolean[strs.length];
		//多选按钮
		btnChoice.setOnClickListener(this);

		//参数从上个界面传递值
		Bundle extras = getIntent().getExtras();
		if (extras != null) {
			startempData = extras.getString("startemp");
			String flag = extras.getString("flag");//传递过来的标志
			MyLog.e(TAG + "flag:" + flag);
		}

		// The prefilled text is shown with the cursor placed at its end.
		if (!TUtil.isNull(startempData)) {
			editStart.setText(""+ startempData);
			editStart.setSelection(startempData.length());
		}

	}

	//点击按钮事件
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_choice:
				multiChoiceDialog();
				break;
			case R.id.title_button_button://确认
				Intent data=new Intent();
				String starinfo = editStart.getText().toString();
				data.putExtra("star", starinfo);
				// Returns result code 2000 with the current text under "star", even when the text
				// is empty.
				setResult(2000, data);
				finish();
				break;
		}
	}

	//多选
	private void multiChoiceDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(R.string.wellarel_team_pastbeat);
		// The listener does nothing because the dialog already updates choices in place; the array
		// is only read on confirm.
		builder.setMultiChoiceItems(strs, choices, new DialogInterface.OnMultiChoiceClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which, boolean isChecked) {
			}
		});
		builder.setPositiveButton(getString(R.string.wellarel_team_confirm), new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Joins every checked item with a trailing comma; for example, items 0 and 2
				// checked give strs[0] + "," + strs[2] + ",". The joined text replaces whatever
				// was typed, and strResult is reset so the next confirm starts from empty.
				for (int i = 0; i < choices.length; i++) {
					if (choices[i]) {
						choices[i] = true;
						strResult = strResult + strs[i] + ",";
					}
				}
				//获得多选的拼接的String
				editStart.setText(strResult);
				editStart.setSelection(strResult.length());
				strResult = "";
			}
		});
		builder.show();
	}
}
