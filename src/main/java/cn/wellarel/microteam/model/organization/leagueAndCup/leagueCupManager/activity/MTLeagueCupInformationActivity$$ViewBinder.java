/*
 * Connects each view field of MTLeagueCupInformationActivity to the view with the matching id in
 * the given source, and attaches the screen's single click handler; unbind clears the same fields
 * again. bind looks up every view, casts it to the declared field type and stores it on the
 * target, so all fields are set before any activity code reads them. The title-bar button is the
 * only view that gets a listener here, and that listener forwards to the activity's onClick.
 * unbind is meant to run after bind, once the views are no longer used, so the activity stops
 * holding references to them.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * T is bounded by the activity so the binder can write its package-private fields directly; it
 * works for the activity and for any subclass of it.
 */
public class MTLeagueCupInformationActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTLeagueCupInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines does the same two steps. findRequiredView looks the id up in source and
   * throws if the view is missing. castView converts the view to the field's type and throws if
   * the layout holds a different widget class. The quoted text names the field in those error
   * messages, so a layout change shows up at bind time rather than as a null field later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so anything that must act on a particular view, such
    // as setting a listener, has to happen before the next lookup overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    // The description names both the field and the onClick method because this one view serves
    // both, so a missing id reports both uses.
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    // The listener goes on the title-bar button just found; it has to be set before the next
    // assignment to view, which is what ties it to the right widget.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          // target is final so the anonymous listener can capture it; the clicked view is passed
          // on so the activity's onClick can switch on its id.
          target.onClick(p0);
        }
      });
    // These are the avatar and camera image views that the activity changes once a logo URL
    // arrives.
    view = finder.findRequiredView(source, R.id.team_avatar, "field 'team_avatar'");
    target.team_avatar = finder.castView(view, R.id.team_avatar, "field 'team_avatar'");
    view = finder.findRequiredView(source, R.id.img_camera, "field 'img_camera'");
    target.img_camera = finder.castView(view, R.id.img_camera, "field 'img_camera'");
    view = finder.findRequiredView(source, R.id.team_edit_headportrait_lay, "field 'team_edit_headportrait_lay'");
    target.team_edit_headportrait_lay = finder.castView(view, R.id.team_edit_headportrait_lay, "field 'team_edit_headportrait_lay'");
    view = finder.findRequiredView(source, R.id.match_name_lay, "field 'match_name_lay'");
    // The activity declares this field as an ImageView, so castView requires the view with this id
    // to be an ImageView.
    target.match_name_lay = finder.castView(view, R.id.match_name_lay, "field 'match_name_lay'");
    view = finder.findRequiredView(source, R.id.match_edit_name, "field 'match_edit_name'");
    target.match_edit_name = finder.castView(view, R.id.match_edit_name, "field 'match_edit_name'");
    view = finder.findRequiredView(source, R.id.match_edit_shortname, "field 'match_edit_shortname'");
    target.match_edit_shortname = finder.castView(view, R.id.match_edit_shortname, "field 'match_edit_shortname'");
    view = finder.findRequiredView(source, R.id.match_edit_number, "field 'match_edit_number'");
    target.match_edit_number = finder.castView(view, R.id.match_edit_number, "field 'match_edit_number'");
    view = finder.findRequiredView(source, R.id.match_match_location, "field 'match_match_location'");
    target.match_match_location = finder.castView(view, R.id.match_match_location, "field 'match_match_location'");
    view = finder.findRequiredView(source, R.id.match_match_location_imgv, "field 'match_match_location_imgv'");
    target.match_match_location_imgv = finder.castView(view, R.id.match_match_location_imgv, "field 'match_match_location_imgv'");
    view = finder.findRequiredView(source, R.id.match_hold_txtv, "field 'match_hold_txtv'");
    target.match_hold_txtv = finder.castView(view, R.id.match_hold_txtv, "field 'match_hold_txtv'");
    view = finder.findRequiredView(source, R.id.match_starttime, "field 'match_starttime'");
    target.match_starttime = finder.castView(view, R.id.match_starttime, "field 'match_starttime'");
    view = finder.findRequiredView(source, R.id.match_match_starttime_imgv, "field 'match_match_starttime_imgv'");
    target.match_match_starttime_imgv = finder.castView(view, R.id.match_match_starttime_imgv, "field 'match_match_starttime_imgv'");
    view = finder.findRequiredView(source, R.id.match_endtime, "field 'match_endtime'");
    target.match_endtime = finder.castView(view, R.id.match_endtime, "field 'match_endtime'");
    view = finder.findRequiredView(source, R.id.match_match_endtime_imgv, "field 'match_match_endtime_imgv'");
    target.match_match_endtime_imgv = finder.castView(view, R.id.match_match_endtime_imgv, "field 'match_match_endtime_imgv'");
    view = finder.findRequiredView(source, R.id.match_system, "field 'match_system'");
    target.match_system = finder.castView(view, R.id.match_system, "field 'match_system'");
    view = finder.findRequiredView(source, R.id.match_match_system_imgv, "field 'match_match_system_imgv'");
    target.match_match_system_imgv = finder.castView(view, R.id.match_match_system_imgv, "field 'match_match_system_imgv'");
    view = finder.findRequiredView(source, R.id.match_match_teamnum_imgv, "field 'match_match_teamnum_imgv'");
    target.match_match_teamnum_imgv = finder.castView(view, R.id.match_match_teamnum_imgv, "field 'match_match_teamnum_imgv'");
    view = finder.findRequiredView(source, R.id.match_teamnum, "field 'match_teamnum'");
    target.match_teamnum = finder.castView(view, R.id.match_teamnum, "field 'match_teamnum'");
    view = finder.findRequiredView(source, R.id.match_introduction, "field 'match_introduction'");
    target.match_introduction = finder.castView(view, R.id.match_introduction, "field 'match_introduction'");
    view = finder.findRequiredView(source, R.id.match_regulations, "field 'match_regulations'");
    target.match_regulations = finder.castView(view, R.id.match_regulations, "field 'match_regulations'");
    view = finder.findRequiredView(source, R.id.match_promotion, "field 'match_promotion'");
    target.match_promotion = finder.castView(view, R.id.match_promotion, "field 'match_promotion'");
    view = finder.findRequiredView(source, R.id.match_match_promotion_imgv, "field 'match_match_promotion_imgv'");
    target.match_match_promotion_imgv = finder.castView(view, R.id.match_match_promotion_imgv, "field 'match_match_promotion_imgv'");
    view = finder.findRequiredView(source, R.id.match_matchcontact, "field 'match_matchcontact'");
    target.match_matchcontact = finder.castView(view, R.id.match_matchcontact, "field 'match_matchcontact'");
    view = finder.findRequiredView(source, R.id.match_endapply, "field 'match_endapply'");
    target.match_endapply = finder.castView(view, R.id.match_endapply, "field 'match_endapply'");
    view = finder.findRequiredView(source, R.id.match_match_endapply_imgv, "field 'match_match_endapply_imgv'");
    target.match_match_endapply_imgv = finder.castView(view, R.id.match_match_endapply_imgv, "field 'match_match_endapply_imgv'");
    view = finder.findRequiredView(source, R.id.createteam_activityground, "field 'createteam_activityground'");
    target.createteam_activityground = finder.castView(view, R.id.createteam_activityground, "field 'createteam_activityground'");
    view = finder.findRequiredView(source, R.id.imgv_ground_add, "field 'imgv_ground_add'");
    target.imgv_ground_add = finder.castView(view, R.id.imgv_ground_add, "field 'imgv_ground_add'");
    view = finder.findRequiredView(source, R.id.createteam_activityground_imgv, "field 'createteam_activityground_imgv'");
    target.createteam_activityground_imgv = finder.castView(view, R.id.createteam_activityground_imgv, "field 'createteam_activityground_imgv'");
    view = finder.findRequiredView(source, R.id.match_sponsors, "field 'match_sponsors'");
    target.match_sponsors = finder.castView(view, R.id.match_sponsors, "field 'match_sponsors'");
  }

  @Override
  public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.team_avatar = null;
    target.img_camera = null;
    target.team_edit_headportrait_lay = null;
    target.match_name_lay = null;
    target.match_edit_name = null;
    target.match_edit_shortname = null;
    target.match_edit_number = null;
    target.match_match_location = null;
    target.match_match_location_imgv = null;
    target.match_hold_txtv = null;
    target.match_starttime = null;
    target.match_match_starttime_imgv = null;
    target.match_endtime = null;
    target.match_match_endtime_imgv = null;
    target.match_system = null;
    target.match_match_system_imgv = null;
    target.match_match_teamnum_imgv = null;
    target.match_teamnum = null;
    target.match_introduction = null;
    target.match_regulations = null;
    target.match_promotion = null;
    target.match_match_promotion_imgv = null;
    target.match_matchcontact = null;
    target.match_endapply = null;
    target.match_match_endapply_imgv = null;
    target.createteam_activityground = null;
    target.imgv_ground_add = null;
    target.createteam_activityground_imgv = null;
    target.match_sponsors = null;
  }
}
