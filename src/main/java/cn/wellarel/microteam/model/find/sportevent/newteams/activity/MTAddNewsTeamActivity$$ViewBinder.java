/*
 * Binds the activity's title bar, region field, two text inputs and photo grid to views in the
 * inflated layout, and clears those references again. bind looks up each view by resource id
 * through the Finder and casts it to the field's declared type. unbind nulls each field that bind
 * set, so the two lists must be kept in step whenever a view is added or removed.
 */
package cn.wellarel.microteam.model.find.sportevent.newteams.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTAddNewsTeamActivity$$ViewBinder<T extends MTAddNewsTeamActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a layout missing any of these ids fails here instead of leaving a
   * null field. The quoted field name is what the failure message reports.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.publish_areateam_content, "field 'team_content'");
    target.team_content = finder.castView(view, R.id.publish_areateam_content, "field 'team_content'");
    view = finder.findRequiredView(source, R.id.publish_areateam_headline, "field 'team_headline'");
    target.team_headline = finder.castView(view, R.id.publish_areateam_headline, "field 'team_headline'");
    view = finder.findRequiredView(source, R.id.publish_areateam_area, "field 'team_area'");
    target.team_area = finder.castView(view, R.id.publish_areateam_area, "field 'team_area'");
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
  }

  /**
   * Drops every view reference so the target no longer holds the old layout after unbinding.
   */
  @Override public void unbind(T target) {
    target.recyclerView = null;
    target.team_content = null;
    target.team_headline = null;
    target.team_area = null;
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
  }
}
