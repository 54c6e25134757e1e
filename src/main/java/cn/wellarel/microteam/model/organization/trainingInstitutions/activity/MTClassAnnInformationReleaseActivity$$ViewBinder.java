/*
 * Binds the six view fields of MTClassAnnInformationReleaseActivity to their layout views and
 * clears them again. bind finds each id in the source, casts the view to the field's type and
 * assigns it. unbind sets the same six fields to null. ButterKnife.bind(this) in the activity's
 * onCreate reaches this class after setContentView, so every id can be found there.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTClassAnnInformationReleaseActivity$$ViewBinder<T extends MTClassAnnInformationReleaseActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is not in the source, and the quoted field text is
        // used in that failure message. castView then checks that the view fits the field's
        // declared type.
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
        target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
        target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view = finder.findRequiredView(source, R.id.et_ann_title, "field 'etAnnTitle'");
        target.etAnnTitle = finder.castView(view, R.id.et_ann_title, "field 'etAnnTitle'");
        view = finder.findRequiredView(source, R.id.et_course_score_evaluation, "field 'etCourseScoreEvaluation'");
        target.etCourseScoreEvaluation = finder.castView(view, R.id.et_course_score_evaluation, "field 'etCourseScoreEvaluation'");
        view = finder.findRequiredView(source, R.id.addviolence_recyclerview, "field 'addviolenceRecyclerview'");
        target.addviolenceRecyclerview = finder.castView(view, R.id.addviolence_recyclerview, "field 'addviolenceRecyclerview'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views, so any use of these
        // fields after unbind sees null.
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonButton = null;
        target.etAnnTitle = null;
        target.etCourseScoreEvaluation = null;
        target.addviolenceRecyclerview = null;
    }
}
