/*
 * Binds the tip frame, the evaluation list and its swipe-refresh layout from the source by
 * resource id into the fragment's fields, and unbind returns them to null; the fragment's network
 * callbacks test lvData for null so that responses arriving after that are dropped.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionEvaluationFragment$$ViewBinder<T extends MTTrainingInstitutionEvaluationFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    // findRequiredView fails, naming the field, when the layout lacks the id.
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
