/*
 * Binds the comment screen's six views from the source into the target's fields by id. It also
 * wires the back and add title views to the target's single onClick method, and unbind later nulls
 * those same six fields. findRequiredView fails during bind when an id is absent, and uses the
 * description string in its message, so the layout must contain every id listed.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionCommentActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionCommentActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_addanddel_back, "field 'titleAddanddelBack' and method 'onClick'");
    target.titleAddanddelBack = finder.castView(view, R.id.title_addanddel_back, "field 'titleAddanddelBack'");
    // The debouncing listener ignores a second tap that arrives before the first is handled. Both
    // wired views share one target method, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_addanddel_name, "field 'titleAddanddelName'");
    target.titleAddanddelName = finder.castView(view, R.id.title_addanddel_name, "field 'titleAddanddelName'");
    view = finder.findRequiredView(source, R.id.title_addanddel_add, "field 'titleAddanddelAdd' and method 'onClick'");
    target.titleAddanddelAdd = finder.castView(view, R.id.title_addanddel_add, "field 'titleAddanddelAdd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_addanddel_del, "field 'titleAddanddelDel'");
    target.titleAddanddelDel = finder.castView(view, R.id.title_addanddel_del, "field 'titleAddanddelDel'");
    view = finder.findRequiredView(source, R.id.comment_tabs, "field 'commentTabs'");
    target.commentTabs = finder.castView(view, R.id.comment_tabs, "field 'commentTabs'");
    view = finder.findRequiredView(source, R.id.comment_viewpager, "field 'commentViewpager'");
    target.commentViewpager = finder.castView(view, R.id.comment_viewpager, "field 'commentViewpager'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields lets the target drop its references to the inflated views after
    // unbinding.
    target.titleAddanddelBack = null;
    target.titleAddanddelName = null;
    target.titleAddanddelAdd = null;
    target.titleAddanddelDel = null;
    target.commentTabs = null;
    target.commentViewpager = null;
  }
}
