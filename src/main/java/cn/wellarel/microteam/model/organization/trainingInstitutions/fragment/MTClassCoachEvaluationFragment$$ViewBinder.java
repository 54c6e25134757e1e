/*
 * Assigns the tip container, list and refresh layout of MTClassCoachEvaluationFragment from its
 * inflated layout, each looked up by id as a required view and cast to its field's type.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTClassCoachEvaluationFragment$$ViewBinder<T extends MTClassCoachEvaluationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
    target.swList = finder.castView(view, R.id.sw_list, "field 'swList'");
  }

  /**
   * Nulling these lets the fragment's lvData and swList checks ignore replies that arrive after
   * onDestroyView.
   */
  @Override public void unbind(T target) {
    target.tipTraining = null;
    target.lvData = null;
    target.swList = null;
  }
}
