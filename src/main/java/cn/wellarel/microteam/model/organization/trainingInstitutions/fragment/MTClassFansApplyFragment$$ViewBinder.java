/*
 * Looks up the tip frame, the fans-apply list and its swipe-refresh layout by resource id in the
 * given source and assigns them to the fragment's fields; unbind sets the same three fields back
 * to null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTClassFansApplyFragment$$ViewBinder<T extends MTClassFansApplyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout lacks the id, and the string names the field in that
    // failure message; castView then converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.lv_fans_apply, "field 'lvFansApply'");
    target.lvFansApply = finder.castView(view, R.id.lv_fans_apply, "field 'lvFansApply'");
    view = finder.findRequiredView(source, R.id.sw_fans_apply_list, "field 'swFansApplyList'");
    target.swFansApplyList = finder.castView(view, R.id.sw_fans_apply_list, "field 'swFansApplyList'");
  }

  @Override public void unbind(T target) {
    target.tipTraining = null;
    target.lvFansApply = null;
    target.swFansApplyList = null;
  }
}
