/*
 * Connects the activity's layout views to its fields. bind looks up each required view by id in
 * the source, casts it to the field's type and stores it on the target. For the back arrow and the
 * add menu it also installs a click listener that forwards to target.onClick. unbind clears the
 * same eight fields. The activity runs this through ButterKnife.bind right after setContentView,
 * before initView reads the fields.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTClassMemberListActivity$$ViewBinder<T extends MTClassMemberListActivity> implements ButterKnife.ViewBinder<T> {

	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The description string goes into the finder's error when the id is absent or has the
		// wrong type, so it names both the field and the click method bound here.
		view = (View) finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack' and method 'onClick'");
		target.titleBackAddBack = (LinearLayout) finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
		// Repeated clicks that arrive before the listener re-enables itself are ignored, so a
		// double tap doesn't finish or open the popup twice.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
		target.titleBackAddName = (TextView) finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
		view = (View) finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay' and method 'onClick'");
		target.titleBackAddlay = (RelativeLayout) finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
		target.tipTraining = (FrameLayout) finder.castView(view, R.id.tip_training, "field 'tipTraining'");
		view = (View) finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
		target.lvData = (ListView) finder.castView(view, R.id.lv_data, "field 'lvData'");
		view = (View) finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
		target.swList = (SwipeRefreshLayout) finder.castView(view, R.id.sw_list, "field 'swList'");
		// These two views get no listener here; the activity routes titleBackButton clicks itself
		// in initView.
		view = (View) finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
		target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
		view = (View) finder.findRequiredView(source, R.id.title_back_button, "field 'titleBackButton'");
		target.titleBackButton = (RelativeLayout) finder.castView(view, R.id.title_back_button, "field 'titleBackButton'");
	}

	@Override
	public void unbind(T target) {
		// Only the fields are cleared; the listeners set in bind stay on the views.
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
