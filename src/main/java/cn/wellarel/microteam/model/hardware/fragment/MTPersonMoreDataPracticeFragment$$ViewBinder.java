/*
 * Wires the fragment's three view fields to their layout views: bind looks up each required id in
 * the source view, casts it to the field's type and assigns it. unbind sets the same three fields
 * back to null, so code that runs after unbinding must check them for null.
 */
package cn.wellarel.microteam.model.hardware.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTPersonMoreDataPracticeFragment$$ViewBinder<T extends MTPersonMoreDataPracticeFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
    target.swList = finder.castView(view, R.id.sw_list, "field 'swList'");
  }

  @Override public void unbind(T target) {
    target.tipTraining = null;
    target.lvData = null;
    target.swList = null;
  }
}
