/*
 * Connects the add-course screen's views to its fields and clicks: bind finds each required view
 * by id in the source, casts it into the matching field of the target, and attaches a debouncing
 * listener to the back button, submit button and age field that forwards to the target's single
 * onClick. unbind pairs with bind and sets all six fields back to null so the target keeps no view
 * references.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionADDCourseActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionADDCourseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; a required lookup fails, using the quoted description,
    // when the id is missing from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a fast double tap on back or submit reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title label, the content field and the photo list get no listener; only views whose
    // description names 'method onClick' forward clicks.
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
    view = finder.findRequiredView(source, R.id.et_course_age, "field 'etCourseAge' and method 'onClick'");
    target.etCourseAge = finder.castView(view, R.id.et_course_age, "field 'etCourseAge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_course_content, "field 'etCourseContent'");
    target.etCourseContent = finder.castView(view, R.id.et_course_content, "field 'etCourseContent'");
    view = finder.findRequiredView(source, R.id.addicon_recyclerview, "field 'addiconRecyclerview'");
    target.addiconRecyclerview = finder.castView(view, R.id.addicon_recyclerview, "field 'addiconRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is cleared here, in the same order.
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.etCourseAge = null;
    target.etCourseContent = null;
    target.addiconRecyclerview = null;
  }
}
