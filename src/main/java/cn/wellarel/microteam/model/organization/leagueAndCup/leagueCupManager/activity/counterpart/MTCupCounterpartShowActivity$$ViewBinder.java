/*
 * Binds the activity's back button, title text and list view by resource id into its fields, and
 * clears them again. bind looks each view up as required and casts it to the field's type; unbind
 * sets the same three fields to null so the activity no longer holds those views.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTCupCounterpartShowActivity$$ViewBinder<T extends MTCupCounterpartShowActivity> implements ButterKnife
		.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// Each lookup passes a label naming the target field, which the finder uses in its error
		// when the view is absent from the layout.
		view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
		target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
		view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field " +
				"'titleCommonBackTitlename'");
		target.titleCommonBackTitlename = finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
		view = finder.findRequiredView(source, R.id.cupcounterpartshow_recycler, "field 'cupcounterpartshowRecycler'");
		target.cupcounterpartshowRecycler = finder.castView(view, R.id.cupcounterpartshow_recycler, "field 'cupcounterpartshowRecycler'");
	}

	@Override
	public void unbind(T target) {
		target.titleCommonBack = null;
		target.titleCommonBackTitlename = null;
		target.cupcounterpartshowRecycler = null;
	}
}
