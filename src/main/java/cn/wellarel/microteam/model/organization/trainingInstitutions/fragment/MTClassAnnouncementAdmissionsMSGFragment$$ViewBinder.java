/*
 * Binds the three views of the announcement-admissions fragment's layout to its package-visible
 * fields when ButterKnife.bind runs, and sets them back to null on unbind, which is why the
 * fragment checks lvData and swList for null in late callbacks.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTClassAnnouncementAdmissionsMSGFragment$$ViewBinder<T extends MTClassAnnouncementAdmissionsMSGFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up as a required view and cast to the field's type; the quoted field name is
   * used in ButterKnife's error message if the view is absent or of the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = (FrameLayout) finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = (ListView) finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
    target.swList = (SwipeRefreshLayout) finder.castView(view, R.id.sw_list, "field 'swList'");
  }

  @Override public void unbind(T target) {
    target.tipTraining = null;
    target.lvData = null;
    target.swList = null;
  }
}
