/*
 * Connects the views of MTEvaluationActivity's layout to its fields and click handlers, and clears
 * those fields again. bind looks up each id in the source, casts the view to the field's type and
 * stores it. It also hooks debounced click listeners onto the back button, the submit button and
 * the checkbox. unbind nulls the same nine fields. bind must run before any of these fields is
 * read.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTEvaluationActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTEvaluationActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent, so a layout missing any of these views
        // stops binding instead of leaving a null field. The description string names the field
        // and method for that error.
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
        target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        // Back and submit share onClick(View), which switches on the view id. The debouncing
        // listener ignores repeated taps in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
        target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_head, "field 'ivHead'");
        target.ivHead = finder.castView(view, R.id.iv_head, "field 'ivHead'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_identity, "field 'tvIdentity'");
        target.tvIdentity = finder.castView(view, R.id.tv_identity, "field 'tvIdentity'");
        view = finder.findRequiredView(source, R.id.et_evaluation, "field 'etEvaluation'");
        target.etEvaluation = finder.castView(view, R.id.et_evaluation, "field 'etEvaluation'");
        view = finder.findRequiredView(source, R.id.room_ratingbar, "field 'roomRatingbar'");
        target.roomRatingbar = finder.castView(view, R.id.room_ratingbar, "field 'roomRatingbar'");
        view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck' and method 'onClick'");
        target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
        // The checkbox is routed to the no-argument onClick, which does nothing. Its checked state
        // is read only when the review is submitted.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    /**
     * Clears exactly the fields bind set. The click listeners stay attached to the views.
     */
    @Override public void unbind(T target) {
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonButton = null;
        target.ivHead = null;
        target.tvName = null;
        target.tvIdentity = null;
        target.etEvaluation = null;
        target.roomRatingbar = null;
        target.cbCheck = null;
    }
}
