/*
 * Fills the view fields of a GroundAdapter.ViewHolder from one inflated row, and clears them
 * again. bind looks up each resource id under source and casts the result into the field of the
 * same name. unbind nulls those same thirteen fields, so the two methods must list the same
 * fields.
 */
package cn.wellarel.microteam.model.find.ground.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * Unchecked warnings from the generic castView calls are silenced here. A view whose class does
 * not match its field's declared type therefore fails when bind runs, not when the code compiles.
 */
@SuppressWarnings("unchecked")
public class GroundAdapter$ViewHolder$$ViewBinder<T extends GroundAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
	/**
	 * Every lookup is required, so the row layout must contain all thirteen ids. If any id is
	 * missing, or a view has the wrong type, the bind stops at that field and names it in its
	 * error message. The later fields are then left unset.
	 */
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		// One local is reused for every lookup. Each findRequiredView result is consumed by the
		// castView on the next line before it is overwritten.
		View view;
		// The quoted "field '...'" text is only used to build the error message when the lookup or
		// cast fails.
		view = finder.findRequiredView(source, R.id.adapter_ground_image, "field 'adapterGroundImage'");
		target.adapterGroundImage = finder.castView(view, R.id.adapter_ground_image, "field 'adapterGroundImage'");
		view = finder.findRequiredView(source, R.id.btn_flag_ground, "field 'btnFlagGround'");
		target.btnFlagGround = finder.castView(view, R.id.btn_flag_ground, "field 'btnFlagGround'");
		view = finder.findRequiredView(source, R.id.adapter_ground_name, "field 'adapterGroundName'");
		target.adapterGroundName = finder.castView(view, R.id.adapter_ground_name, "field 'adapterGroundName'");
		view = finder.findRequiredView(source, R.id.adapter_ground_lay1, "field 'adapterGroundLay1'");
		target.adapterGroundLay1 = finder.castView(view, R.id.adapter_ground_lay1, "field 'adapterGroundLay1'");
		view = finder.findRequiredView(source, R.id.adapter_ground_level1, "field 'adapterGroundLevel1'");
		target.adapterGroundLevel1 = finder.castView(view, R.id.adapter_ground_level1, "field 'adapterGroundLevel1'");
		view = finder.findRequiredView(source, R.id.adapter_ground_level2, "field 'adapterGroundLevel2'");
		target.adapterGroundLevel2 = finder.castView(view, R.id.adapter_ground_level2, "field 'adapterGroundLevel2'");
		view = finder.findRequiredView(source, R.id.adapter_ground_level3, "field 'adapterGroundLevel3'");
		target.adapterGroundLevel3 = finder.castView(view, R.id.adapter_ground_level3, "field 'adapterGroundLevel3'");
		view = finder.findRequiredView(source, R.id.adapter_ground_level4, "field 'adapterGroundLevel4'");
		target.adapterGroundLevel4 = finder.castView(view, R.id.adapter_ground_level4, "field 'adapterGroundLevel4'");
		view = finder.findRequiredView(source, R.id.adapter_ground_level5, "field 'adapterGroundLevel5'");
		target.adapterGroundLevel5 = finder.castView(view, R.id.adapter_ground_level5, "field 'adapterGroundLevel5'");
		view = finder.findRequiredView(source, R.id.adapter_ground_lay2, "field 'adapterGroundLay2'");
		target.adapterGroundLay2 = finder.castView(view, R.id.adapter_ground_lay2, "field 'adapterGroundLay2'");
		view = finder.findRequiredView(source, R.id.adapter_dground_price, "field 'adapterDgroundPrice'");
		target.adapterDgroundPrice = finder.castView(view, R.id.adapter_dground_price, "field 'adapterDgroundPrice'");
		view = finder.findRequiredView(source, R.id.adapter_dground_lay2, "field 'adapterDgroundLay2'");
		target.adapterDgroundLay2 = finder.castView(view, R.id.adapter_dground_lay2, "field 'adapterDgroundLay2'");
		// The id and field keep the spelling "loaction". Both must match the layout resource and
		// the holder field exactly, or the lookup will not resolve.
		view = finder.findRequiredView(source, R.id.item_loaction, "field 'itemLoaction'");
		target.itemLoaction = finder.castView(view, R.id.item_loaction, "field 'itemLoaction'");
	}

	/**
	 * The fields are nulled in the same order they were bound in bind. A field added to one method
	 * must also be added to the other.
	 */
	@Override
	public void unbind(T target) {
		target.adapterGroundImage = null;
		target.btnFlagGround = null;
		target.adapterGroundName = null;
		target.adapterGroundLay1 = null;
		target.adapterGroundLevel1 = null;
		target.adapterGroundLevel2 = null;
		target.adapterGroundLevel3 = null;
		target.adapterGroundLevel4 = null;
		target.adapterGroundLevel5 = null;
		target.adapterGroundLay2 = null;
		target.adapterDgroundPrice = null;
		target.adapterDgroundLay2 = null;
		target.itemLoaction = null;
	}
}
