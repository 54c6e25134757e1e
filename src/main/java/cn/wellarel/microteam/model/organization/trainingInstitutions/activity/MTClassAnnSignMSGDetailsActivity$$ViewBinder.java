/*
 * Wires the views of MTClassAnnSignMSGDetailsActivity to its fields and sends their clicks to its
 * single onClick method. bind looks up each view by resource id in source through the Finder,
 * casts it to the field's declared type and stores it on target. Ten of the sixteen views also get
 * a DebouncingOnClickListener that forwards the click to target.onClick. unbind clears the same
 * sixteen fields. bind must run before any bound field is read, since every field stays null until
 * then.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * Typed on any T extending the activity, so a subclass is bound through the same field list.
 */
public class MTClassAnnSignMSGDetailsActivity$$ViewBinder<T extends MTClassAnnSignMSGDetailsActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder, final T target, Object source) {

		// One local is reused for every lookup; each listener closes over the final target, not
		// over view, so reassigning view later does not affect earlier listeners.
		View view;
		// findRequiredView fails with this description when the id is absent from source, which is
		// why the text names both the field and the click method.
		view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
		target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
		// The debouncing listener ignores further clicks until its re-enable step has been posted
		// to the main thread, so a quick double tap calls onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				// The clicked view itself is passed on, so onClick can tell its sources apart by
				// getId.
				target.onClick(p0);
			}
		});
		// The title text gets no listener; the activity only writes to it.
		view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
		target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
		view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
		target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.add_classAnnSingMSG_head, "field 'addClassAnnSingMSGHead' and method 'onClick'");
		target.addClassAnnSingMSGHead = finder.castView(view, R.id.add_classAnnSingMSG_head, "field 'addClassAnnSingMSGHead'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Edit texts are bound without listeners, since their values are typed rather than picked.
		view = finder.findRequiredView(source, R.id.et_classAnnSingMSG_name_1, "field 'etClassAnnSingMSGName1'");
		target.etClassAnnSingMSGName1 = finder.castView(view, R.id.et_classAnnSingMSG_name_1, "field 'etClassAnnSingMSGName1'");
		view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_dateBirth_1, "field 'tvClassAnnSingMSGDateBirth1' and method 'onClick'");
		target.tvClassAnnSingMSGDateBirth1 = finder.castView(view, R.id.tv_classAnnSingMSG_dateBirth_1, "field 'tvClassAnnSingMSGDateBirth1'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_sex_1, "field 'tvClassAnnSingMSGSex1' and method 'onClick'");
		target.tvClassAnnSingMSGSex1 = finder.castView(view, R.id.tv_classAnnSingMSG_sex_1, "field 'tvClassAnnSingMSGSex1'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.et_classAnnSingMSG_phone_1, "field 'etClassAnnSingMSGPhone1'");
		target.etClassAnnSingMSGPhone1 = finder.castView(view, R.id.et_classAnnSingMSG_phone_1, "field 'etClassAnnSingMSGPhone1'");
		view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_habitat_1, "field 'tvClassAnnSingMSGHabitat1' and method 'onClick'");
		target.tvClassAnnSingMSGHabitat1 = finder.castView(view, R.id.tv_classAnnSingMSG_habitat_1, "field 'tvClassAnnSingMSGHabitat1'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.et_classAnnSingMSG_parentsPhone_1, "field 'etClassAnnSingMSGParentsPhone1'");
		target.etClassAnnSingMSGParentsPhone1 = finder.castView(view, R.id.et_classAnnSingMSG_parentsPhone_1, "field 'etClassAnnSingMSGParentsPhone1'");
		view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_height_1, "field 'tvClassAnnSingMSGHeight1' and method 'onClick'");
		target.tvClassAnnSingMSGHeight1 = finder.castView(view, R.id.tv_classAnnSingMSG_height_1, "field 'tvClassAnnSingMSGHeight1'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_weight_1, "field 'tvClassAnnSingMSGWeight1' and method 'onClick'");
		target.tvClassAnnSingMSGWeight1 = finder.castView(view, R.id.tv_classAnnSingMSG_weight_1, "field 'tvClassAnnSingMSGWeight1'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_location_1, "field 'tvClassAnnSingMSGLocation1' and method 'onClick'");
		target.tvClassAnnSingMSGLocation1 = finder.castView(view, R.id.tv_classAnnSingMSG_location_1, "field 'tvClassAnnSingMSGLocation1'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_foot_1, "field 'tvClassAnnSingMSGFoot1' and method 'onClick'");
		target.tvClassAnnSingMSGFoot1 = finder.castView(view, R.id.tv_classAnnSingMSG_foot_1, "field 'tvClassAnnSingMSGFoot1'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// editHead and tvStudentHead get no click listener; picture editing starts only from
		// addClassAnnSingMSGHead.
		view = finder.findRequiredView(source, R.id.edit_head, "field 'editHead'");
		target.editHead = finder.castView(view, R.id.edit_head, "field 'editHead'");
		view = finder.findRequiredView(source, R.id.tv_student_head, "field 'tvStudentHead'");
		target.tvStudentHead = finder.castView(view, R.id.tv_student_head, "field 'tvStudentHead'");
	}

	/**
	 * Only the field references are cleared here; listeners set in bind stay attached to their
	 * views.
	 */
	@Override
	public void unbind(final T target) {
		target.titleButtonBack = null;
		target.titleButtonName = null;
		target.titleButtonButton = null;
		target.addClassAnnSingMSGHead = null;
		target.etClassAnnSingMSGName1 = null;
		target.tvClassAnnSingMSGDateBirth1 = null;
		target.tvClassAnnSingMSGSex1 = null;
		target.etClassAnnSingMSGPhone1 = null;
		target.tvClassAnnSingMSGHabitat1 = null;
		target.etClassAnnSingMSGParentsPhone1 = null;
		target.tvClassAnnSingMSGHeight1 = null;
		target.tvClassAnnSingMSGWeight1 = null;
		target.tvClassAnnSingMSGLocation1 = null;
		target.tvClassAnnSingMSGFoot1 = null;
		target.editHead = null;
		target.tvStudentHead = null;
	}
}
