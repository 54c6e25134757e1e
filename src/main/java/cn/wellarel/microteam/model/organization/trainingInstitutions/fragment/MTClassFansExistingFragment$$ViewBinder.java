/*
 * Finds the tip frame, the existing-fans list and its swipe-refresh layout by resource id in the
 * source and stores them in the fragment's fields; unbind sets those three fields to null again,
 * which is what the fragment's delayed refresh runnable guards against.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTClassFansExistingFragment$$ViewBinder<T extends MTClassFansExistingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A view missing from the layout makes findRequiredView fail with a message naming the field;
    // castView turns the found view into the field's declared type.
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.lv_fans_sexisting, "field 'lvFansSexisting'");
    target.lvFansSexisting = finder.castView(view, R.id.lv_fans_sexisting, "field 'lvFansSexisting'");
    view = finder.findRequiredView(source, R.id.sw_fans_sexisting_list, "field 'swFansSexistingList'");
    target.swFansSexistingList = finder.castView(view, R.id.sw_fans_sexisting_list, "field 'swFansSexistingList'");
  }

  @Override public void unbind(T target) {
    target.tipTraining = null;
    target.lvFansSexisting = null;
    target.swFansSexistingList = null;
  }
}
