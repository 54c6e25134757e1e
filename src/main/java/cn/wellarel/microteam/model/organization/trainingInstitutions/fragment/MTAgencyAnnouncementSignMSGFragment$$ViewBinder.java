/*
 * Wires the fragment's tip overlay, list and pull-to-refresh container into its annotated fields
 * when ButterKnife binds it, and clears all three on unbind.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTAgencyAnnouncementSignMSGFragment$$ViewBinder<T extends MTAgencyAnnouncementSignMSGFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from the
    // layout, and castView converts the found view to the field's type.
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
    target.swList = finder.castView(view, R.id.sw_list, "field 'swList'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields is what lets the fragment's delayed runnable and network callbacks detect
    // a destroyed view by testing swList or lvData against null.
    target.tipTraining = null;
    target.lvData = null;
    target.swList = null;
  }
}
