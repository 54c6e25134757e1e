/*
 * Fills the view fields of a MyGroundAdapter.ViewHolder from one inflated row, and clears them
 * again. bind looks up each resource id under source and casts it into the matching field. unbind
 * nulls the same thirteen fields, so the two methods must be kept in step.
 */
package cn.wellarel.microteam.model.find.ground.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * Unchecked warnings from the generic casts into the typed fields are silenced here. A view of the
 * wrong class makes castView fail when bind runs.
 */
@SuppressWarnings("unchecked")
public class MyGroundAdapter$ViewHolder$$ViewBinder<T extends MyGroundAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup is required, so the row layout must contain all thirteen ids. A missing id or a
	 * mismatched type ends the bind at that field, with its quoted name in the error.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup. Each result is consumed by the castView on the
		// next line before the next lookup overwrites it.
		View view;
		// Some ids are spelled "adatper_" and others "adapter_". Each one must match the layout
		// resource exactly as written.
		view = finder.findRequiredView(source, R.id.adatper_myground_image, "field 'adatperMygroundImage'");
		target.adatperMygroundImage = finder.castView(view, R.id.adatper_myground_image, "field 'adatperMygroundImage'");
		view = finder.findRequiredView(source, R.id.btn_flag_ground, "field 'btnFlagGround'");
		target.btnFlagGround = finder.castView(view, R.id.btn_flag_ground, "field 'btnFlagGround'");
		view = finder.findRequiredView(source, R.id.adatper_myground_name, "field 'adatperMygroundName'");
		target.adatperMygroundName = finder.castView(view, R.id.adatper_myground_name, "field 'adatperMygroundName'");
		view = finder.findRequiredView(source, R.id.adatper_myground_lay1, "field 'adatperMygroundLay1'");
		target.adatperMygroundLay1 = finder.castView(view, R.id.adatper_myground_lay1, "field 'adatperMygroundLay1'");
		// The five grade views are bound one by one, each with its own id.
		view = finder.findRequiredView(source, R.id.adapter_myground_grade1, "field 'adapterMygroundGrade1'");
		target.adapterMygroundGrade1 = finder.castView(view, R.id.adapter_myground_grade1, "field 'adapterMygroundGrade1'");
		view = finder.findRequiredView(source, R.id.adapter_myground_grade2, "field 'adapterMygroundGrade2'");
		target.adapterMygroundGrade2 = finder.castView(view, R.id.adapter_myground_grade2, "field 'adapterMygroundGrade2'");
		view = finder.findRequiredView(source, R.id.adapter_myground_grade3, "field 'adapterMygroundGrade3'");
		target.adapterMygroundGrade3 = finder.castView(view, R.id.adapter_myground_grade3, "field 'adapterMygroundGrade3'");
		view = finder.findRequiredView(source, R.id.adapter_myground_grade4, "field 'adapterMygroundGrade4'");
		target.adapterMygroundGrade4 = finder.castView(view, R.id.adapter_myground_grade4, "field 'adapterMygroundGrade4'");
		view = finder.findRequiredView(source, R.id.adapter_myground_grade5, "field 'adapterMygroundGrade5'");
		target.adapterMygroundGrade5 = finder.castView(view, R.id.adapter_myground_grade5, "field 'adapterMygroundGrade5'");
		view = finder.findRequiredView(source, R.id.adatper_myground_lay2, "field 'adatperMygroundLay2'");
		target.adatperMygroundLay2 = finder.castView(view, R.id.adatper_myground_lay2, "field 'adatperMygroundLay2'");
		// The cost text is the view that MyGroundAdapter writes the price into.
		view = finder.findRequiredView(source, R.id.adapter_myground_costtext, "field 'adapterMygroundCosttext'");
		target.adapterMygroundCosttext = finder.castView(view, R.id.adapter_myground_costtext, "field 'adapterMygroundCosttext'");
		view = finder.findRequiredView(source, R.id.adatper_myground_lay3, "field 'adatperMygroundLay3'");
		target.adatperMygroundLay3 = finder.castView(view, R.id.adatper_myground_lay3, "field 'adatperMygroundLay3'");
		// This is the same "item_loaction" id the GroundAdapter row uses. Each holder looks it up
		// only within its own row.
		view = finder.findRequiredView(source, R.id.item_loaction, "field 'itemLoaction'");
		target.itemLoaction = finder.castView(view, R.id.item_loaction, "field 'itemLoaction'");
	}

	/**
	 * The fields are nulled in the same order they were bound in bind. A field added to one method
	 * must also be added to the other.
	 */
	@Override
	public void unbind(T target) {
		target.adatperMygroundImage = null;
		target.btnFlagGround = null;
		target.adatperMygroundName = null;
		target.adatperMygroundLay1 = null;
		target.adapterMygroundGrade1 = null;
		target.adapterMygroundGrade2 = null;
		target.adapterMygroundGrade3 = null;
		target.adapterMygroundGrade4 = null;
		target.adapterMygroundGrade5 = null;
		target.adatperMygroundLay2 = null;
		target.adapterMygroundCosttext = null;
		target.adatperMygroundLay3 = null;
		target.itemLoaction = null;
	}
}
