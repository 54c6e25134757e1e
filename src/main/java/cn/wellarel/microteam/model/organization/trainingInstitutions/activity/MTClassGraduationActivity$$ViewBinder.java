/*
 * Wires MTClassGraduationActivity's view fields to the inflated layout and routes clicks on three
 * of those views into the activity's onClick. bind looks up each view by id through the
 * ButterKnife Finder, casts it to the field's type and stores it on the target. unbind clears the
 * same twelve fields so the activity no longer holds the views.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * ButterKnife.bind(this) in the activity finds this class by its name, so the name must stay the
 * activity name plus the $$ViewBinder suffix.
 */
public class MTClassGraduationActivity$$ViewBinder<T extends MTClassGraduationActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws with the quoted description if the id is absent from source, and
     * castView throws if the view is not of the field's type. A layout change that drops or
     * retypes one of these ids therefore fails here at bind time, not later as a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
        target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        // The debouncing listener ignores a click that arrives before it re-enables itself on the
        // main thread, so a quick double tap on back reaches onClick once. The disable flag is
        // shared by all debounced views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Only ids listed in the activity's @OnClick get a listener: here back, the confirm button
        // and the class image. The title text gets none.
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
        target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A click on the class image also reaches onClick, which opens the enlarged-photo screen.
        view = finder.findRequiredView(source, R.id.img_class_head, "field 'imgClassHead' and method 'onClick'");
        target.imgClassHead = finder.castView(view, R.id.img_class_head, "field 'imgClassHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining fields are display-only and are filled later from the loaded class
        // details.
        view = finder.findRequiredView(source, R.id.et_classGraduation_name, "field 'etClassGraduationName'");
        target.etClassGraduationName = finder.castView(view, R.id.et_classGraduation_name, "field 'etClassGraduationName'");
        view = finder.findRequiredView(source, R.id.tv_classGraduation_student_age, "field 'tvClassGraduationStudentAge'");
        target.tvClassGraduationStudentAge = finder.castView(view, R.id.tv_classGraduation_student_age, "field 'tvClassGraduationStudentAge'");
        view = finder.findRequiredView(source, R.id.training_time_start, "field 'trainingTimeStart'");
        target.trainingTimeStart = finder.castView(view, R.id.training_time_start, "field 'trainingTimeStart'");
        view = finder.findRequiredView(source, R.id.training_time_end, "field 'trainingTimeEnd'");
        target.trainingTimeEnd = finder.castView(view, R.id.training_time_end, "field 'trainingTimeEnd'");
        view = finder.findRequiredView(source, R.id.tv_classGraduation_training_content, "field 'tvClassGraduationTrainingContent'");
        target.tvClassGraduationTrainingContent = finder.castView(view, R.id.tv_classGraduation_training_content, "field 'tvClassGraduationTrainingContent'");
        view = finder.findRequiredView(source, R.id.tv_classGraduation_coach, "field 'tvClassGraduationCoach'");
        target.tvClassGraduationCoach = finder.castView(view, R.id.tv_classGraduation_coach, "field 'tvClassGraduationCoach'");
        view = finder.findRequiredView(source, R.id.tv_classGraduation_curStudent, "field 'tvClassGraduationCurStudent'");
        target.tvClassGraduationCurStudent = finder.castView(view, R.id.tv_classGraduation_curStudent, "field 'tvClassGraduationCurStudent'");
        view = finder.findRequiredView(source, R.id.tv_classGraduation_curFans, "field 'tvClassGraduationCurFans'");
        target.tvClassGraduationCurFans = finder.castView(view, R.id.tv_classGraduation_curFans, "field 'tvClassGraduationCurFans'");
    }

    /**
     * Nulls every field that bind set. After this the activity must not touch them, because any
     * later use would throw NullPointerException.
     */
    @Override public void unbind(T target) {
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonButton = null;
        target.imgClassHead = null;
        target.etClassGraduationName = null;
        target.tvClassGraduationStudentAge = null;
        target.trainingTimeStart = null;
        target.trainingTimeEnd = null;
        target.tvClassGraduationTrainingContent = null;
        target.tvClassGraduationCoach = null;
        target.tvClassGraduationCurStudent = null;
        target.tvClassGraduationCurFans = null;
    }
}
