/*
 * Connects MTPersonRunDataAnalysisActivity to its inflated layout. bind looks up each view by
 * resource id in the source, casts it to the field's type and stores it on the target activity,
 * and unbind clears those same fields. Only the back button gets a listener, and that listener
 * forwards to the activity's onClick. bind must run after the layout is set, because every lookup
 * is required and fails when an id is missing.
 */
package cn.wellarel.microteam.model.hardware.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

import com.github.mikephil.charting.charts.PieChart;

public class MTPersonRunDataAnalysisActivity$$ViewBinder<T extends MTPersonRunDataAnalysisActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Assigns all sixteen fields in one pass; the source is what the finder searches, here the
   * activity whose content view holds the ids.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, and the quoted text names the
    // field so that failure says which binding broke.
    view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    // castView turns the found View into the field's declared type, so a layout widget of another
    // class fails here rather than later in the activity.
    target.titleCommonBackTitlename = finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    // The description names both the field and onClick because this view is also the click target.
    view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack' and method 'onClick'");
    target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    // The debouncing listener lets one click through and drops the next ones until the main thread
    // re-enables it, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_ball_distance, "field 'tvBallDistance'");
    target.tvBallDistance = finder.castView(view, R.id.tv_ball_distance, "field 'tvBallDistance'");
    view = finder.findRequiredView(source, R.id.tv_cooperate, "field 'tvCooperate'");
    target.tvCooperate = finder.castView(view, R.id.tv_cooperate, "field 'tvCooperate'");
    view = finder.findRequiredView(source, R.id.tv_sprint_distance, "field 'tvSprintDistance'");
    target.tvSprintDistance = finder.castView(view, R.id.tv_sprint_distance, "field 'tvSprintDistance'");
    // The four pie charts bind the same way as the text views; the cast to PieChart relies on the
    // layout declaring that chart class for these ids.
    view = finder.findRequiredView(source, R.id.pie_chart_sprint, "field 'pieChartSprint'");
    target.pieChartSprint = finder.castView(view, R.id.pie_chart_sprint, "field 'pieChartSprint'");
    view = finder.findRequiredView(source, R.id.tv_tantivy_distance, "field 'tvTantivyDistance'");
    target.tvTantivyDistance = finder.castView(view, R.id.tv_tantivy_distance, "field 'tvTantivyDistance'");
    view = finder.findRequiredView(source, R.id.pie_chart_tantivy, "field 'pieChartTantivy'");
    target.pieChartTantivy = finder.castView(view, R.id.pie_chart_tantivy, "field 'pieChartTantivy'");
    view = finder.findRequiredView(source, R.id.tv_jogging_distance, "field 'tvJoggingDistance'");
    target.tvJoggingDistance = finder.castView(view, R.id.tv_jogging_distance, "field 'tvJoggingDistance'");
    view = finder.findRequiredView(source, R.id.pie_chart_jogging, "field 'pieChartJogging'");
    target.pieChartJogging = finder.castView(view, R.id.pie_chart_jogging, "field 'pieChartJogging'");
    view = finder.findRequiredView(source, R.id.tv_stay_distance, "field 'tvStayDistance'");
    target.tvStayDistance = finder.castView(view, R.id.tv_stay_distance, "field 'tvStayDistance'");
    view = finder.findRequiredView(source, R.id.pie_chart_stay, "field 'pieChartStay'");
    target.pieChartStay = finder.castView(view, R.id.pie_chart_stay, "field 'pieChartStay'");
    // The four empty-state labels come last; the activity later makes them visible when a speed
    // band has no distance.
    view = finder.findRequiredView(source, R.id.tv_no_sprint, "field 'tvNoSprint'");
    target.tvNoSprint = finder.castView(view, R.id.tv_no_sprint, "field 'tvNoSprint'");
    view = finder.findRequiredView(source, R.id.tv_no_tantivy, "field 'tvNoTantivy'");
    target.tvNoTantivy = finder.castView(view, R.id.tv_no_tantivy, "field 'tvNoTantivy'");
    view = finder.findRequiredView(source, R.id.tv_no_jogging, "field 'tvNoJogging'");
    target.tvNoJogging = finder.castView(view, R.id.tv_no_jogging, "field 'tvNoJogging'");
    view = finder.findRequiredView(source, R.id.tv_no_stay, "field 'tvNoStay'");
    target.tvNoStay = finder.castView(view, R.id.tv_no_stay, "field 'tvNoStay'");
  }

  /**
   * Drops every reference set in bind so the activity no longer holds its views; the back button's
   * listener is left attached.
   */
  @Override
  public void unbind(T target) {
    target.titleCommonBackTitlename = null;
    target.titleCommonBack = null;
    target.tvBallDistance = null;
    target.tvCooperate = null;
    target.tvSprintDistance = null;
    target.pieChartSprint = null;
    target.tvTantivyDistance = null;
    target.pieChartTantivy = null;
    target.tvJoggingDistance = null;
    target.pieChartJogging = null;
    target.tvStayDistance = null;
    target.pieChartStay = null;
    target.tvNoSprint = null;
    target.tvNoTantivy = null;
    target.tvNoJogging = null;
    target.tvNoStay = null;
  }
}
