/*
 * Category screen where the user picks either publishing a match or publishing a team search, each
 * opened as a child screen with request code 0. When either child returns RESULT_OK this screen
 * finishes too, so the user does not land back on the choice; the back control simply finishes.
 * ButterKnife fills the title and back fields in onCreate before any listener is attached.
 */
package cn.wellarel.microteam.model.find.sportevent;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.newgames.activity.MTNewsAddActivity;
import cn.wellarel.microteam.model.find.sportevent.newteams.activity.MTAddNewsTeamActivity;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

/**
 * 发布信息
 * 
 */
public class MTAddSportEventActivity extends MTProgressDialogActivity implements
		android.view.View.OnClickListener {

	@Bind(R.id.title_common_back)
	RelativeLayout titleCommonBack;
	@Bind(R.id.title_common_back_titlename)
	TextView titlename;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// Must run before setContentView installs content, otherwise Android rejects the window
		// feature request.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.area_team_publish_category);

		// Must follow setContentView, since the bound ids are looked up in the inflated layout.
		ButterKnife.bind(this);

		titlename.setText(R.string.wellarel_find_gameandteam);
		findViewById(R.id.publish_category_match).setOnClickListener(this);
		findViewById(R.id.publish_category_team).setOnClickListener(this);
		titleCommonBack.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.title_common_back:
			finish();
			break;

		case R.id.publish_category_match:	// 发布赛事
			Intent matchIntent = new Intent();
			matchIntent.setClass(this, MTNewsAddActivity.class);
			startActivityForResult(matchIntent, 0);
			break;

		case R.id.publish_category_team:	// 发布找组队
			Intent teamIntent = new Intent();
			teamIntent.setClass(this, MTAddNewsTeamActivity.class);
			startActivityForResult(teamIntent, 0);
			break;

		default:
			break;
		}
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {	
		// Both children share request code 0, so RESULT_OK from either closes this screen, while a
		// cancel leaves it open.
		if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
			finish();
		}	
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

}
