/*
 * Binds the five required views of the sports-experience screen (its text field, its choice button
 * and three title-bar views) to the activity's fields by resource ID and type, and nulls the same
 * fields on unbind.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTTeamStartInfoActivity$$ViewBinder<T extends MTTeamStartInfoActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * Each lookup throws at once if its ID is absent from source, so the activity can use all five
	 * fields as soon as binding returns.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.edit_start, "field 'editStart'");
		target.editStart = finder.castView(view, R.id.edit_start, "field 'editStart'");
		view = finder.findRequiredView(source, R.id.btn_choice, "field 'btnChoice'");
		target.btnChoice = finder.castView(view, R.id.btn_choice, "field 'btnChoice'");
		view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
		target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
		view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
		target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
		view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
		target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
	}

	/**
	 * After this the activity holds none of its views.
	 */
	@Override public void unbind(T target) {
		target.editStart = null;
		target.btnChoice = null;
		target.titleButtonBack = null;
		target.titleButtonName = null;
		target.titleButtonButton = null;
	}
}
