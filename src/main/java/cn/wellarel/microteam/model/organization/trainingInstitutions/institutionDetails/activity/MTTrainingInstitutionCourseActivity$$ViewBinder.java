/*
 * Wires the course screen's eight widget fields to views in its layout and releases them again.
 * bind looks up each id in the source through the Finder, casts the view to the field's declared
 * type and stores it on the target. unbind clears the same eight fields. The activity calls
 * ButterKnife.bind(this) in onCreate, so every field is set before its other code uses them.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionCourseActivity$$ViewBinder<T extends MTTrainingInstitutionCourseActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// findRequiredView fails with an error naming the quoted field when the id is absent from
		// the layout, so a removed or renamed view stops binding here instead of leaving a null
		// field.
		View view1 = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack'");
		target.titleBackAddBack = finder.castView(view1, R.id.title_back_add_back, "field 'titleBackAddBack'");
		View view2 = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
		target.titleBackAddName = finder.castView(view2, R.id.title_back_add_name, "field 'titleBackAddName'");
		View view3 = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay'");
		target.titleBackAddlay = finder.castView(view3, R.id.title_back_addlay, "field 'titleBackAddlay'");
		View view4 = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
		target.tipTraining = finder.castView(view4, R.id.tip_training, "field 'tipTraining'");
		View view5 = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
		target.lvData = finder.castView(view5, R.id.lv_data, "field 'lvData'");
		View view6 = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
		target.swList = finder.castView(view6, R.id.sw_list, "field 'swList'");
		View view7 = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
		target.titleButtonButton = finder.castView(view7, R.id.title_button_button, "field 'titleButtonButton'");
		View view8 = finder.findRequiredView(source, R.id.title_back_button, "field 'titleBackButton'");
		target.titleBackButton = finder.castView(view8, R.id.title_back_button, "field 'titleBackButton'");
	}

	@Override
	public void unbind(T target) {
		// Clearing every field drops the references to views so the target no longer holds on to
		// the layout; any field added to bind needs a matching line here.
		target.titleBackAddBack = null;
		target.titleBackAddName = null;
		target.titleBackAddlay = null;
		target.tipTraining = null;
		target.lvData = null;
		target.swList = null;
		target.titleButtonButton = null;
		target.titleBackButton = null;
	}
}
