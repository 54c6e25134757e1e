/*
 * Attaches the score-details screen's views to the activity's fields and wires up its two
 * title-bar clicks. bind looks up each view by id in source, casts it to the field's type and
 * stores it on target. The back control and the title-bar button also get debounced listeners that
 * forward to target.onClick. unbind sets all twelve fields back to null. bind must run after the
 * layout has been set, because every lookup is a required one.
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
import cn.wellarel.microteam.view.MyClickGridView;

public class MTClassCourseScoreDetailsActivity$$ViewBinder<T extends MTClassCourseScoreDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given description when the id is absent from the layout.
        // The text therefore names both the field and the click method tied to this view.
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
        // castView converts the found view to the field's declared type, a LinearLayout here, and
        // reports the description if the view is of another type.
        target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        // DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double tap on back
        // reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        // Same pattern as the back control: the title-bar button both fills a field and routes its
        // clicks to onClick, which tells the two apart by view id.
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
        target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // From here on the views are only stored as fields, with no listeners. The activity wires
        // the grid's item clicks itself.
        view = finder.findRequiredView(source, R.id.iv_student_head, "field 'ivStudentHead'");
        target.ivStudentHead = finder.castView(view, R.id.iv_student_head, "field 'ivStudentHead'");
        view = finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'");
        target.tvStudentName = finder.castView(view, R.id.tv_student_name, "field 'tvStudentName'");
        view = finder.findRequiredView(source, R.id.event_picture_gridView, "field 'eventPictureGridView'");
        target.eventPictureGridView = finder.castView(view, R.id.event_picture_gridView, "field 'eventPictureGridView'");
        view = finder.findRequiredView(source, R.id.tv_course_score_evaluation, "field 'tvCourseScoreEvaluation'");
        target.tvCourseScoreEvaluation = finder.castView(view, R.id.tv_course_score_evaluation, "field 'tvCourseScoreEvaluation'");
        // Five star images, one per score level, which the activity enables or disables to show
        // the score.
        view = finder.findRequiredView(source, R.id.item_training_institution_level1, "field 'itemTrainingInstitutionLevel1'");
        target.itemTrainingInstitutionLevel1 = finder.castView(view, R.id.item_training_institution_level1, "field 'itemTrainingInstitutionLevel1'");
        view = finder.findRequiredView(source, R.id.item_training_institution_level2, "field 'itemTrainingInstitutionLevel2'");
        target.itemTrainingInstitutionLevel2 = finder.castView(view, R.id.item_training_institution_level2, "field 'itemTrainingInstitutionLevel2'");
        view = finder.findRequiredView(source, R.id.item_training_institution_level3, "field 'itemTrainingInstitutionLevel3'");
        target.itemTrainingInstitutionLevel3 = finder.castView(view, R.id.item_training_institution_level3, "field 'itemTrainingInstitutionLevel3'");
        view = finder.findRequiredView(source, R.id.item_training_institution_level4, "field 'itemTrainingInstitutionLevel4'");
        target.itemTrainingInstitutionLevel4 = finder.castView(view, R.id.item_training_institution_level4, "field 'itemTrainingInstitutionLevel4'");
        view = finder.findRequiredView(source, R.id.item_training_institution_level5, "field 'itemTrainingInstitutionLevel5'");
        target.itemTrainingInstitutionLevel5 = finder.castView(view, R.id.item_training_institution_level5, "field 'itemTrainingInstitutionLevel5'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the view tree. Listeners already
        // set on the views stay attached to them.
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonButton = null;
        target.ivStudentHead = null;
        target.tvStudentName = null;
        target.eventPictureGridView = null;
        target.tvCourseScoreEvaluation = null;
        target.itemTrainingInstitutionLevel1 = null;
        target.itemTrainingInstitutionLevel2 = null;
        target.itemTrainingInstitutionLevel3 = null;
        target.itemTrainingInstitutionLevel4 = null;
        target.itemTrainingInstitutionLevel5 = null;
    }
}
