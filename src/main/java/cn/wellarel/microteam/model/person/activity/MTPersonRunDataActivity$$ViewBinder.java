/*
 * Fills the run-data activity's view fields and wires its click handling, as the ButterKnife
 * binder that ButterKnife.bind(this) in MTPersonRunDataActivity uses. bind looks up each layout id
 * in source, casts the found view to the field's declared type and stores it on the target; the
 * back button, the share area and the portrait also get a listener that forwards to the target's
 * single onClick. unbind clears the same eighteen fields, so a binding's lifetime is bind first,
 * unbind last.
 */
package cn.wellarel.microteam.model.person.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * Generic over T so the binder also works for subclasses of the activity; it writes the target's
 * fields directly, which needs them to be visible from this package, so they cannot be private.
 */
public class MTPersonRunDataActivity$$ViewBinder<T extends MTPersonRunDataActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For an activity, target and source are the same object and the finder searches its content
   * view, so this must run after setContentView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is missing; the quoted description only feeds that error
    // message, so every id here must exist in the layout, or binding fails for the whole screen.
    view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack' and method 'onClick'");
    target.titleBackAddBack = finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
    // All three clickable views share target.onClick, which tells them apart by view id; the
    // debouncing wrapper drops a second click that arrives before the main thread has handled the
    // first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here on are display-only and get no listener; only their references are stored.
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
    target.titleBackAddName = finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay' and method 'onClick'");
    target.titleBackAddlay = finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_title_back_addlay, "field 'imgTitleBackAddlay'");
    target.imgTitleBackAddlay = finder.castView(view, R.id.img_title_back_addlay, "field 'imgTitleBackAddlay'");
    view = finder.findRequiredView(source, R.id.fperson_photo_portrait, "field 'fpersonPhotoPortrait' and method 'onClick'");
    target.fpersonPhotoPortrait = finder.castView(view, R.id.fperson_photo_portrait, "field 'fpersonPhotoPortrait'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fperson_nickname, "field 'fpersonNickname'");
    target.fpersonNickname = finder.castView(view, R.id.fperson_nickname, "field 'fpersonNickname'");
    // These text views hold the career statistics that the activity fills once the server response
    // is parsed.
    view = finder.findRequiredView(source, R.id.tv_touch_ball, "field 'tvTouchBall'");
    target.tvTouchBall = finder.castView(view, R.id.tv_touch_ball, "field 'tvTouchBall'");
    view = finder.findRequiredView(source, R.id.tv_running_distance, "field 'tvRunningDistance'");
    target.tvRunningDistance = finder.castView(view, R.id.tv_running_distance, "field 'tvRunningDistance'");
    view = finder.findRequiredView(source, R.id.tv_sprint_distance, "field 'tvSprintDistance'");
    target.tvSprintDistance = finder.castView(view, R.id.tv_sprint_distance, "field 'tvSprintDistance'");
    view = finder.findRequiredView(source, R.id.tv_running_total, "field 'tvRunningTotal'");
    target.tvRunningTotal = finder.castView(view, R.id.tv_running_total, "field 'tvRunningTotal'");
    view = finder.findRequiredView(source, R.id.tv_running_total_flag, "field 'tvRunningTotalFlag'");
    target.tvRunningTotalFlag = finder.castView(view, R.id.tv_running_total_flag, "field 'tvRunningTotalFlag'");
    view = finder.findRequiredView(source, R.id.tv_running_avg, "field 'tvRunningAvg'");
    target.tvRunningAvg = finder.castView(view, R.id.tv_running_avg, "field 'tvRunningAvg'");
    view = finder.findRequiredView(source, R.id.tv_touch_ball_total, "field 'tvTouchBallTotal'");
    target.tvTouchBallTotal = finder.castView(view, R.id.tv_touch_ball_total, "field 'tvTouchBallTotal'");
    view = finder.findRequiredView(source, R.id.tv_touch_ball_total_flag, "field 'tvTouchBallTotalFlag'");
    target.tvTouchBallTotalFlag = finder.castView(view, R.id.tv_touch_ball_total_flag, "field 'tvTouchBallTotalFlag'");
    view = finder.findRequiredView(source, R.id.tv_touch_ball_avg, "field 'tvTouchBallAvg'");
    target.tvTouchBallAvg = finder.castView(view, R.id.tv_touch_ball_avg, "field 'tvTouchBallAvg'");
    view = finder.findRequiredView(source, R.id.tv_appearance_time_total, "field 'tvAppearanceTimeTotal'");
    target.tvAppearanceTimeTotal = finder.castView(view, R.id.tv_appearance_time_total, "field 'tvAppearanceTimeTotal'");
    view = finder.findRequiredView(source, R.id.tv_appearance_time_total_flag, "field 'tvAppearanceTimeTotalFlag'");
    target.tvAppearanceTimeTotalFlag = finder.castView(view, R.id.tv_appearance_time_total_flag, "field 'tvAppearanceTimeTotalFlag'");
    view = finder.findRequiredView(source, R.id.tv_appearance_time_avg, "field 'tvAppearanceTimeAvg'");
    target.tvAppearanceTimeAvg = finder.castView(view, R.id.tv_appearance_time_avg, "field 'tvAppearanceTimeAvg'");
  }

  /**
   * Only the field references are cleared; the click listeners stay on the views, and any later
   * use of these fields in the activity will hit null.
   */
  @Override public void unbind(T target) {
    target.titleBackAddBack = null;
    target.titleBackAddName = null;
    target.titleBackAddlay = null;
    target.imgTitleBackAddlay = null;
    target.fpersonPhotoPortrait = null;
    target.fpersonNickname = null;
    target.tvTouchBall = null;
    target.tvRunningDistance = null;
    target.tvSprintDistance = null;
    target.tvRunningTotal = null;
    target.tvRunningTotalFlag = null;
    target.tvRunningAvg = null;
    target.tvTouchBallTotal = null;
    target.tvTouchBallTotalFlag = null;
    target.tvTouchBallAvg = null;
    target.tvAppearanceTimeTotal = null;
    target.tvAppearanceTimeTotalFlag = null;
    target.tvAppearanceTimeAvg = null;
  }
}
