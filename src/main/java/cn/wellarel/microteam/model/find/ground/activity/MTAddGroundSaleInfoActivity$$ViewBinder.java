/*
 * Connects the six view fields of MTAddGroundSaleInfoActivity to their layout views, and clears
 * them again later. bind looks up each id in source through the finder, then casts the view to the
 * field's declared type. For a required view, the finder reports an error instead of binding null.
 * unbind sets the same fields to null so that the activity no longer holds references to the
 * views.
 */
package cn.wellarel.microteam.model.find.ground.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTAddGroundSaleInfoActivity$$ViewBinder<T extends MTAddGroundSaleInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field. The finder uses it in its error message when the id
    // is missing from source or the cast to the field type fails.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.groundadd_saleinfo_type, "field 'saleType'");
    target.saleType = finder.castView(view, R.id.groundadd_saleinfo_type, "field 'saleType'");
    view = finder.findRequiredView(source, R.id.groundadd_saleinfo_time, "field 'saleTime'");
    target.saleTime = finder.castView(view, R.id.groundadd_saleinfo_time, "field 'saleTime'");
    view = finder.findRequiredView(source, R.id.groundadd_saleinfo_explain, "field 'saleExplain'");
    target.saleExplain = finder.castView(view, R.id.groundadd_saleinfo_explain, "field 'saleExplain'");
  }

  /**
   * This must clear exactly the fields that bind sets. Any field added to bind needs a matching
   * null assignment here.
   */
  @Override public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.saleType = null;
    target.saleTime = null;
    target.saleExplain = null;
  }
}
