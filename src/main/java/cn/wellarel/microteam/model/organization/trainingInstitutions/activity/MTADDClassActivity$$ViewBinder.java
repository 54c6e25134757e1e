/*
 * Wires the add-class screen's layout views into the activity's fields and routes taps to its
 * onClick. bind looks up each view by resource id in source through the finder, casts it to the
 * field's declared type and stores it on target. Six of the twelve views also get a click listener
 * that forwards to target.onClick, which tells them apart by view id. unbind clears the same
 * twelve fields so the activity no longer refers to the views.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * The bound T lets this code assign the activity's package-private fields directly, so those
 * fields must not become private.
 */
public class MTADDClassActivity$$ViewBinder<T extends MTADDClassActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        // The description string is what ButterKnife reports if the id is absent from source or
        // the view has the wrong type; a missing required view makes bind fail instead of leaving
        // the field null.
        view = (View) finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
        target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        // ButterKnife's debouncing listener lets one click through and ignores further ones until
        // the main thread has run again, so a quick double tap does not call onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = (View) finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
        target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.img_class_head, "field 'imgClassHead' and method 'onClick'");
        target.imgClassHead = (ImageView) finder.castView(view, R.id.img_class_head, "field 'imgClassHead'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_class_head, "field 'tvClassHead'");
        target.tvClassHead = (TextView) finder.castView(view, R.id.tv_class_head, "field 'tvClassHead'");
        view = (View) finder.findRequiredView(source, R.id.et_class_name, "field 'etClassName'");
        target.etClassName = (EditText) finder.castView(view, R.id.et_class_name, "field 'etClassName'");
        view = (View) finder.findRequiredView(source, R.id.tv_class_student_age, "field 'tvClassStudentAge' and method 'onClick'");
        target.tvClassStudentAge = (TextView) finder.castView(view, R.id.tv_class_student_age, "field 'tvClassStudentAge'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_class_training_content, "field 'tvClassTrainingContent'");
        // The cast follows the field's declared type, so this id must be an EditText in the
        // layout; any other widget makes castView fail.
        target.tvClassTrainingContent = (EditText) finder.castView(view, R.id.tv_class_training_content, "field 'tvClassTrainingContent'");
        view = (View) finder.findRequiredView(source, R.id.tv_class_student_number_content, "field 'tvClassStudentNumberContent'");
        target.tvClassStudentNumberContent = (EditText) finder.castView(view, R.id.tv_class_student_number_content, "field 'tvClassStudentNumberContent'");
        view = (View) finder.findRequiredView(source, R.id.training_time_start, "field 'trainingTimeStart' and method 'onClick'");
        target.trainingTimeStart = (TextView) finder.castView(view, R.id.training_time_start, "field 'trainingTimeStart'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.training_time_end, "field 'trainingTimeEnd' and method 'onClick'");
        target.trainingTimeEnd = (TextView) finder.castView(view, R.id.training_time_end, "field 'trainingTimeEnd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // Bound with no listener; the activity only changes its visibility after a logo crop.
        view = (View) finder.findRequiredView(source, R.id.img_class_head_2, "field 'imgClassHead2'");
        target.imgClassHead2 = (ImageView) finder.castView(view, R.id.img_class_head_2, "field 'imgClassHead2'");
    }

    @Override
    public void unbind(T target) {
        // Every field that bind set is cleared here, so any access to these fields after unbind
        // sees null.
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
