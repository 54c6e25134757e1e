/*
 * Connects the message fragment's tip frame, recycler view and swipe layout to views found by id,
 * and sets all three back to null on unbind. Each lookup is required, so a layout missing one of
 * these ids fails at bind time with the field name in the message. The fragment's null checks on
 * tipTraining and swClassAnnouncementMsg depend on unbind clearing them.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTClassAnnouncementMSGFragment$$ViewBinder<T extends MTClassAnnouncementMSGFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.class_announcement_msg_recyclerview, "field 'msgRecyclerView'");
    target.msgRecyclerView = finder.castView(view, R.id.class_announcement_msg_recyclerview, "field 'msgRecyclerView'");
    view = finder.findRequiredView(source, R.id.sw_class_announcement_msg, "field 'swClassAnnouncementMsg'");
    target.swClassAnnouncementMsg = finder.castView(view, R.id.sw_class_announcement_msg, "field 'swClassAnnouncementMsg'");
  }

  /**
   * Runs from ButterKnife.unbind in the fragment's onDestroyView, after which the fragment's
   * callbacks see null views.
   */
  @Override public void unbind(T target) {
    target.tipTraining = null;
    target.msgRecyclerView = null;
    target.swClassAnnouncementMsg = null;
  }
}
