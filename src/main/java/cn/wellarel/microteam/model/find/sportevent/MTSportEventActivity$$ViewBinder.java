/*
 * Fills the view fields of MTSportEventActivity from its inflated layout and clears them again.
 * bind looks up each of the eight views by id through the Finder and casts it to the field's
 * declared type, and unbind nulls the same eight fields. The activity triggers bind by calling
 * ButterKnife.bind(this) after setContentView, so the layout must already be set by then.
 */
package cn.wellarel.microteam.model.find.sportevent;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTSportEventActivity$$ViewBinder<T extends MTSportEventActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the quoted field if the id is absent from the
    // layout, so every one of these views must exist; castView then converts the view to the
    // field's type.
    view = finder.findRequiredView(source, R.id.title_common_city_back, "field 'titleCommonCityBack'");
    target.titleCommonCityBack = finder.castView(view, R.id.title_common_city_back, "field 'titleCommonCityBack'");
    view = finder.findRequiredView(source, R.id.title_common_name, "field 'titleCommonName'");
    target.titleCommonName = finder.castView(view, R.id.title_common_name, "field 'titleCommonName'");
    view = finder.findRequiredView(source, R.id.title_common_city_name, "field 'titleCommonCityName'");
    target.titleCommonCityName = finder.castView(view, R.id.title_common_city_name, "field 'titleCommonCityName'");
    view = finder.findRequiredView(source, R.id.btn_title_common_city_name, "field 'btnTitleCommonCityName'");
    target.btnTitleCommonCityName = finder.castView(view, R.id.btn_title_common_city_name, "field 'btnTitleCommonCityName'");
    view = finder.findRequiredView(source, R.id.title_common_addbtn, "field 'titleCommonAddbtn'");
    target.titleCommonAddbtn = finder.castView(view, R.id.title_common_addbtn, "field 'titleCommonAddbtn'");
    view = finder.findRequiredView(source, R.id.sport_event_framelayout, "field 'sportEventFramelayout'");
    target.sportEventFramelayout = finder.castView(view, R.id.sport_event_framelayout, "field 'sportEventFramelayout'");
    view = finder.findRequiredView(source, R.id.fragment_tabs, "field 'fragmentTabs'");
    target.fragmentTabs = finder.castView(view, R.id.fragment_tabs, "field 'fragmentTabs'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the views be released; afterwards the fields are null, so the
    // activity must not touch them.
    target.titleCommonCityBack = null;
    target.titleCommonName = null;
    target.titleCommonCityName = null;
    target.btnTitleCommonCityName = null;
    target.titleCommonAddbtn = null;
    target.sportEventFramelayout = null;
    target.fragmentTabs = null;
    target.viewpager = null;
  }
}
