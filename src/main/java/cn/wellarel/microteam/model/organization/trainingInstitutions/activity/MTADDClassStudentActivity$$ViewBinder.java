/*
 * Binds the views of MTADDClassStudentActivity. bind looks up each required view in source by id
 * and casts it into the matching field of target. For the back button and the search row it also
 * attaches a DebouncingOnClickListener that forwards the click to target.onClick. unbind later
 * clears the same seven fields.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTADDClassStudentActivity$$ViewBinder<T extends MTADDClassStudentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted text names the
    // field and method in that failure. The same view receives both the field and the click
    // listener.
    view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack' and method 'onClick'");
    target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    // DebouncingOnClickListener filters rapid repeat clicks before they reach target.onClick, so a
    // quick double tap on back does not finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    view = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
    target.swList = finder.castView(view, R.id.sw_list, "field 'swList'");
    view = finder.findRequiredView(source, R.id.fcity_text, "field 'fcityText'");
    target.fcityText = finder.castView(view, R.id.fcity_text, "field 'fcityText'");
    // The search row is bound the same way as the back button: a field plus a forwarded click.
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Sets each bound field back to null so the activity no longer references the views. The
   * listeners attached in bind stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleCommonBack = null;
    target.titleCommonBackTitlename = null;
    target.tipTraining = null;
    target.lvData = null;
    target.swList = null;
    target.fcityText = null;
    target.rlSearch = null;
  }
}
