/*
 * Connects the leave-request row's views to a ViewHolder and releases them again. bind looks up
 * each required view by its resource id inside the source view and casts it into the matching
 * holder field. unbind sets the same nine fields back to null. bind has to run before any holder
 * field is read. The ViewHolder constructor triggers it through ButterKnife.bind and then reads
 * the two buttons' text colors, so those fields must already be assigned by then.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class ClassAnnouncementLeaveAdapter$ViewHolder$$ViewBinder<T extends ClassAnnouncementLeaveAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails, using the description string that names the field, when an id is
    // missing from the inflated layout. A layout that drops any of these ids therefore breaks
    // binding for the whole row.
    View view;
    view = finder.findRequiredView(source, R.id.iv_classAnnLeave_head, "field 'ivClassAnnLeaveHead'");
    // castView turns the found View into the field's declared type, which is ImageView here and
    // TextView or Button below. The target type comes from the assignment.
    target.ivClassAnnLeaveHead = finder.castView(view, R.id.iv_classAnnLeave_head, "field 'ivClassAnnLeaveHead'");
    view = finder.findRequiredView(source, R.id.tv_classAnnLeave_stuName, "field 'tvClassAnnLeaveStuName'");
    target.tvClassAnnLeaveStuName = finder.castView(view, R.id.tv_classAnnLeave_stuName, "field 'tvClassAnnLeaveStuName'");
    view = finder.findRequiredView(source, R.id.tv_classAnnLeave_hint, "field 'tvClassAnnLeaveHint'");
    target.tvClassAnnLeaveHint = finder.castView(view, R.id.tv_classAnnLeave_hint, "field 'tvClassAnnLeaveHint'");
    view = finder.findRequiredView(source, R.id.tv_classAnnLeave_curtime, "field 'tvClassAnnLeaveCurtime'");
    target.tvClassAnnLeaveCurtime = finder.castView(view, R.id.tv_classAnnLeave_curtime, "field 'tvClassAnnLeaveCurtime'");
    view = finder.findRequiredView(source, R.id.tv_classAnnLeave_course, "field 'tvClassAnnLeaveCourse'");
    target.tvClassAnnLeaveCourse = finder.castView(view, R.id.tv_classAnnLeave_course, "field 'tvClassAnnLeaveCourse'");
    view = finder.findRequiredView(source, R.id.tv_classAnnLeave_time, "field 'tvClassAnnLeaveTime'");
    target.tvClassAnnLeaveTime = finder.castView(view, R.id.tv_classAnnLeave_time, "field 'tvClassAnnLeaveTime'");
    view = finder.findRequiredView(source, R.id.tv_classAnnLeave_cause, "field 'tvClassAnnLeaveCause'");
    target.tvClassAnnLeaveCause = finder.castView(view, R.id.tv_classAnnLeave_cause, "field 'tvClassAnnLeaveCause'");
    view = finder.findRequiredView(source, R.id.btn_classAnnLeave_through, "field 'btnClassAnnLeaveThrough'");
    target.btnClassAnnLeaveThrough = finder.castView(view, R.id.btn_classAnnLeave_through, "field 'btnClassAnnLeaveThrough'");
    view = finder.findRequiredView(source, R.id.btn_classAnnLeave_refused, "field 'btnClassAnnLeaveRefused'");
    target.btnClassAnnLeaveRefused = finder.castView(view, R.id.btn_classAnnLeave_refused, "field 'btnClassAnnLeaveRefused'");
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is cleared so the holder no longer references the row's views. When
    // a view is added or removed, keep this list in step with bind.
    target.ivClassAnnLeaveHead = null;
    target.tvClassAnnLeaveStuName = null;
    target.tvClassAnnLeaveHint = null;
    target.tvClassAnnLeaveCurtime = null;
    target.tvClassAnnLeaveCourse = null;
    target.tvClassAnnLeaveTime = null;
    target.tvClassAnnLeaveCause = null;
    target.btnClassAnnLeaveThrough = null;
    target.btnClassAnnLeaveRefused = null;
  }
}
