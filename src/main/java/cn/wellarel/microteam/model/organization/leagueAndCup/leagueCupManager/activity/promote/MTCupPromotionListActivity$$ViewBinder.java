/*
 * Connects the promotion screen's eleven views to their layout ids. bind looks up each id in the
 * source through the finder, casts the view to the field's type and stores it on the target.
 * unbind clears the same eleven fields. The activity calls bind right after setContentView, so
 * every id must already be in that layout.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.promote;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * The type bound on T lets one binder serve MTCupPromotionListActivity and its subclasses, writing
 * straight into their package-visible fields.
 */
public class MTCupPromotionListActivity$$ViewBinder<T extends MTCupPromotionListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the id is absent from the
    // source, so each of these views must exist in the layout. castView then casts the view to the
    // field's declared type.
    view = finder.findRequiredView(source, R.id.cup_promotionlist_alistview, "field 'cupPromotionlistAlistview'");
    target.cupPromotionlistAlistview = finder.castView(view, R.id.cup_promotionlist_alistview, "field 'cupPromotionlistAlistview'");
    view = finder.findRequiredView(source, R.id.cup_promotionlist_blistview, "field 'cupPromotionlistBlistview'");
    target.cupPromotionlistBlistview = finder.castView(view, R.id.cup_promotionlist_blistview, "field 'cupPromotionlistBlistview'");
    view = finder.findRequiredView(source, R.id.cup_promotionlist_clistview, "field 'cupPromotionlistClistview'");
    target.cupPromotionlistClistview = finder.castView(view, R.id.cup_promotionlist_clistview, "field 'cupPromotionlistClistview'");
    view = finder.findRequiredView(source, R.id.cup_promotionlist_dlistview, "field 'cupPromotionlistDlistview'");
    target.cupPromotionlistDlistview = finder.castView(view, R.id.cup_promotionlist_dlistview, "field 'cupPromotionlistDlistview'");
    view = finder.findRequiredView(source, R.id.cup_promotionlist_elistview, "field 'cupPromotionlistElistview'");
    target.cupPromotionlistElistview = finder.castView(view, R.id.cup_promotionlist_elistview, "field 'cupPromotionlistElistview'");
    view = finder.findRequiredView(source, R.id.cup_promotionlist_flistview, "field 'cupPromotionlistFlistview'");
    target.cupPromotionlistFlistview = finder.castView(view, R.id.cup_promotionlist_flistview, "field 'cupPromotionlistFlistview'");
    view = finder.findRequiredView(source, R.id.cup_promotionlist_glistview, "field 'cupPromotionlistGlistview'");
    target.cupPromotionlistGlistview = finder.castView(view, R.id.cup_promotionlist_glistview, "field 'cupPromotionlistGlistview'");
    view = finder.findRequiredView(source, R.id.cup_promotionlist_hlistview, "field 'cupPromotionlistHlistview'");
    target.cupPromotionlistHlistview = finder.castView(view, R.id.cup_promotionlist_hlistview, "field 'cupPromotionlistHlistview'");
    // The three title bar views are bound the same way as the eight group lists, and the order of
    // the lookups does not change the result.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
  }

  @Override
  public void unbind(T target) {
    // Clears every reference that bind set, so the activity holds no views after unbinding and
    // must not use these fields until it is bound again.
    target.cupPromotionlistAlistview = null;
    target.cupPromotionlistBlistview = null;
    target.cupPromotionlistClistview = null;
    target.cupPromotionlistDlistview = null;
    target.cupPromotionlistElistview = null;
    target.cupPromotionlistFlistview = null;
    target.cupPromotionlistGlistview = null;
    target.cupPromotionlistHlistview = null;
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
  }
}
