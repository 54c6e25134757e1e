/*
 * Wires the class-edit screen's layout views into the activity's fields and sends taps to its one
 * click handler. bind looks up each id with findRequiredView, so a layout that lacks one of these
 * ids stops binding with the description given. castView then stores the view in the matching
 * field. Six views share target.onClick: back, confirm, class logo, student age, start time and
 * end time. Each is wrapped in a DebouncingOnClickListener, so rapid repeat taps are ignored.
 * unbind nulls all twelve fields set here.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTClassEditDetailsActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassEditDetailsActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * source is the root the Finder searches. The reused view local holds each lookup only long
	 * enough to cast it and, where needed, attach a listener.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		// The description names both the field and the handler, so a failed lookup says which
		// binding had no matching view.
		view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
		target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
		// Every listener forwards to the same onClick, which tells the views apart by id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		// The title label is bound to a field only and gets no listener.
		view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
		target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
		view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
		target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.img_class_head, "field 'imgClassHead' and method 'onClick'");
		target.imgClassHead = finder.castView(view, R.id.img_class_head, "field 'imgClassHead'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		// This text view, the name field, the training content and the student count are bound
		// without click handling.
		view = finder.findRequiredView(source, R.id.tv_class_head, "field 'tvClassHead'");
		target.tvClassHead = finder.castView(view, R.id.tv_class_head, "field 'tvClassHead'");
		view = finder.findRequiredView(source, R.id.et_class_name, "field 'etClassName'");
		target.etClassName = finder.castView(view, R.id.et_class_name, "field 'etClassName'");
		view = finder.findRequiredView(source, R.id.tv_class_student_age, "field 'tvClassStudentAge' and method 'onClick'");
		target.tvClassStudentAge = finder.castView(view, R.id.tv_class_student_age, "field 'tvClassStudentAge'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_class_training_content, "field 'tvClassTrainingContent'");
		target.tvClassTrainingContent = finder.castView(view, R.id.tv_class_training_content, "field 'tvClassTrainingContent'");
		view = finder.findRequiredView(source, R.id.tv_class_student_number_content, "field 'tvClassStudentNumberContent'");
		target.tvClassStudentNumberContent = finder.castView(view, R.id.tv_class_student_number_content, "field 'tvClassStudentNumberContent'");
		view = finder.findRequiredView(source, R.id.training_time_start, "field 'trainingTimeStart' and method 'onClick'");
		target.trainingTimeStart = finder.castView(view, R.id.training_time_start, "field 'trainingTimeStart'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.training_time_end, "field 'trainingTimeEnd' and method 'onClick'");
		target.trainingTimeEnd = finder.castView(view, R.id.training_time_end, "field 'trainingTimeEnd'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override public void doClick(
				View p0
			) {
				target.onClick(p0);
			}
		});
		// This second image view has no click handling. The activity only hides it once a new logo
		// has been picked.
		view = finder.findRequiredView(source, R.id.img_class_head_2, "field 'imgClassHead2'");
		target.imgClassHead2 = finder.castView(view, R.id.img_class_head_2, "field 'imgClassHead2'");
	}

	/**
	 * Clears every reference set in bind, in the same order, so the activity keeps no views after
	 * unbinding.
	 */
	@Override public void unbind(T target) {
		target.titleButtonBack = null;
		target.titleButtonName = null;
		target.titleButtonButton = null;
		target.imgClassHead = null;
		target.tvClassHead = null;
		target.etClassName = null;
		target.tvClassStudentAge = null;
		target.tvClassTrainingContent = null;
		target.tvClassStudentNumberContent = null;
		target.trainingTimeStart = null;
		target.trainingTimeEnd = null;
		target.imgClassHead2 = null;
	}
}
