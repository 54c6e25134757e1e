/*
 * Looks up each bound view of the score edit screen in the source by resource id, casts it to the
 * field's type and stores it on the target activity. Clicks on the back and confirm title controls
 * are routed to the target's single onClick through a debouncing listener. unbind clears the same
 * nine fields so the activity stops holding the views. bind must run before any of these fields is
 * read, which the activity ensures by calling ButterKnife.bind right after setContentView.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTClassCourseScoreEditDetailsActivity$$ViewBinder<T extends MTClassCourseScoreEditDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from the layout, and
    // the description string names the field and method for that failure message.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // The debouncing listener ignores rapid repeat clicks, so a double tap on a title control
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    // Both title controls share one onClick handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views get no listeners here; the activity fills the image, name, comment,
    // rating bar and photo grid later in initView and initData.
    view = finder.findRequiredView(source, R.id.iv_student_head, "field 'ivStudentHead'");
    target.ivStudentHead = finder.castView(view, R.id.iv_student_head, "field 'ivStudentHead'");
    view = finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tv_student_name, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.et_course_score_evaluation, "field 'etCourseScoreEvaluation'");
    target.etCourseScoreEvaluation = finder.castView(view, R.id.et_course_score_evaluation, "field 'etCourseScoreEvaluation'");
    view = finder.findRequiredView(source, R.id.tv_upload_business_license, "field 'tvUploadBusinessLicense'");
    target.tvUploadBusinessLicense = finder.castView(view, R.id.tv_upload_business_license, "field 'tvUploadBusinessLicense'");
    view = finder.findRequiredView(source, R.id.room_ratingbar, "field 'roomRatingbar'");
    target.roomRatingbar = finder.castView(view, R.id.room_ratingbar, "field 'roomRatingbar'");
    view = finder.findRequiredView(source, R.id.addviolence_recyclerview, "field 'addviolenceRecyclerview'");
    target.addviolenceRecyclerview = finder.castView(view, R.id.addviolence_recyclerview, "field 'addviolenceRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so a field added to bind must also be cleared here.
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.ivStudentHead = null;
    target.tvStudentName = null;
    target.etCourseScoreEvaluation = null;
    target.tvUploadBusinessLicense = null;
    target.roomRatingbar = null;
    target.addviolenceRecyclerview = null;
  }
}
