/*
 * Binds the views of the enrollment-info screen to the fields of
 * MTTrainingInstitutionANNAdmissionsMsgActivity and sends its clicks to the activity's onClick.
 * bind looks up twelve views in the source, casts each one to the type of its field and stores it
 * there. It puts a DebouncingOnClickListener on three of them: back, release and class name.
 * unbind clears the same twelve fields. Because of this pairing, a field changed in the activity
 * must change in both methods here.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionANNAdmissionsMsgActivity$$ViewBinder<T extends MTTrainingInstitutionANNAdmissionsMsgActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails at once if the layout lacks the id. The quoted description names the
     * field and method, so the error points straight at the broken binding.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
        // castView casts the found view to the field's declared type. If the layout's widget type
        // and the field type disagree, the failure shows up here, not later at first use.
        target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        // A DebouncingOnClickListener drops a tap that comes too soon after the last one. A quick
        // double tap on release therefore calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title text view only shows the screen name, so it gets no listener.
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
        // A tap on the class name view goes to onClick, which opens the class chooser.
        view = finder.findRequiredView(source, R.id.tv_classAnnAdmisMSG_className_1, "field 'tvClassAnnAdmisMSGClassName1' and method 'onClick'");
        target.tvClassAnnAdmisMSGClassName1 = finder.castView(view, R.id.tv_classAnnAdmisMSG_className_1, "field 'tvClassAnnAdmisMSGClassName1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The content, age and start and end time views are display-only. The activity fills them
        // from the chosen class.
        view = finder.findRequiredView(source, R.id.tv_classAnnAdmisMSG_content_1, "field 'tvClassAnnAdmisMSGContent1'");
        target.tvClassAnnAdmisMSGContent1 = finder.castView(view, R.id.tv_classAnnAdmisMSG_content_1, "field 'tvClassAnnAdmisMSGContent1'");
        view = finder.findRequiredView(source, R.id.tv_class_student_age, "field 'tvClassStudentAge'");
        target.tvClassStudentAge = finder.castView(view, R.id.tv_class_student_age, "field 'tvClassStudentAge'");
        view = finder.findRequiredView(source, R.id.tv_class_time_start, "field 'tvClassTimeStart'");
        target.tvClassTimeStart = finder.castView(view, R.id.tv_class_time_start, "field 'tvClassTimeStart'");
        view = finder.findRequiredView(source, R.id.tv_class_time_end, "field 'tvClassTimeEnd'");
        target.tvClassTimeEnd = finder.castView(view, R.id.tv_class_time_end, "field 'tvClassTimeEnd'");
        // The cost, phone and website views are cast into the activity's EditText fields, so the
        // user types these values.
        view = finder.findRequiredView(source, R.id.tv_classAnnAdmisMSG_cost_1, "field 'tvClassAnnAdmisMSGCost1'");
        target.tvClassAnnAdmisMSGCost1 = finder.castView(view, R.id.tv_classAnnAdmisMSG_cost_1, "field 'tvClassAnnAdmisMSGCost1'");
        view = finder.findRequiredView(source, R.id.tv_classAnnAdmisMSG_phone_1, "field 'tvClassAnnAdmisMSGPhone1'");
        target.tvClassAnnAdmisMSGPhone1 = finder.castView(view, R.id.tv_classAnnAdmisMSG_phone_1, "field 'tvClassAnnAdmisMSGPhone1'");
        view = finder.findRequiredView(source, R.id.tv_classAnnAdmisMSG_url_1, "field 'tvClassAnnAdmisMSGUrl1'");
        target.tvClassAnnAdmisMSGUrl1 = finder.castView(view, R.id.tv_classAnnAdmisMSG_url_1, "field 'tvClassAnnAdmisMSGUrl1'");
        // This container holds the class details. The activity shows or hides it.
        view = finder.findRequiredView(source, R.id.ll_class_details, "field 'llClassDetails'");
        target.llClassDetails = finder.castView(view, R.id.ll_class_details, "field 'llClassDetails'");
    }

    /**
     * Nulls all twelve fields bound above, so the activity no longer refers to those views. The
     * click listeners stay set on the views themselves.
     */
    @Override public void unbind(T target) {
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonButton = null;
        target.tvClassAnnAdmisMSGClassName1 = null;
        target.tvClassAnnAdmisMSGContent1 = null;
        target.tvClassStudentAge = null;
        target.tvClassTimeStart = null;
        target.tvClassTimeEnd = null;
        target.tvClassAnnAdmisMSGCost1 = null;
        target.tvClassAnnAdmisMSGPhone1 = null;
        target.tvClassAnnAdmisMSGUrl1 = null;
        target.llClassDetails = null;
    }
}
