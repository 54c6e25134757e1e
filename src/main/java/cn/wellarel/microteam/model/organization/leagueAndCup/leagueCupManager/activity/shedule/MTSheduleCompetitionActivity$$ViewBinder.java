/*
 * Connects each annotated view field of MTSheduleCompetitionActivity to the view with the matching
 * resource id, and later releases those references. bind walks the ids in a fixed order, finds
 * each view in source, casts it to the field's declared type and stores it on the target; unbind
 * sets the same twenty fields back to null. The two methods must cover the same set of fields, so
 * a field added to one belongs in the other as well.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTSheduleCompetitionActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule.MTSheduleCompetitionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; it holds each found view only until the cast stores it
    // on the target.
    View view;
    // The quoted field description appears only in the error ButterKnife raises when a view is
    // missing or has the wrong type, so a required id absent from the layout stops binding at that
    // point.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_share, "field 'titleButtonShare'");
    target.titleButtonShare = (LinearLayout) finder.castView(view, R.id.title_button_share, "field 'titleButtonShare'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.A_team_imgv, "field 'A_team_imgv'");
    target.A_team_imgv = (ImageView) finder.castView(view, R.id.A_team_imgv, "field 'A_team_imgv'");
    view = finder.findRequiredView(source, R.id.A_team_txtv, "field 'A_team_txtv'");
    target.A_team_txtv = (TextView) finder.castView(view, R.id.A_team_txtv, "field 'A_team_txtv'");
    view = finder.findRequiredView(source, R.id.B_team_txtv, "field 'B_team_txtv'");
    target.B_team_txtv = (TextView) finder.castView(view, R.id.B_team_txtv, "field 'B_team_txtv'");
    view = finder.findRequiredView(source, R.id.B_team_imgv, "field 'B_team_imgv'");
    target.B_team_imgv = (ImageView) finder.castView(view, R.id.B_team_imgv, "field 'B_team_imgv'");
    // Although named as layouts, teamMatch_date_lay and teamMatch_city_lay are cast to TextView,
    // so the layout must place a TextView or a subclass at these ids.
    view = finder.findRequiredView(source, R.id.teamMatch_date_lay, "field 'teamMatch_date_lay'");
    target.teamMatch_date_lay = (TextView) finder.castView(view, R.id.teamMatch_date_lay, "field 'teamMatch_date_lay'");
    view = finder.findRequiredView(source, R.id.teamMatch_date, "field 'teamMatch_date'");
    target.teamMatch_date = (TextView) finder.castView(view, R.id.teamMatch_date, "field 'teamMatch_date'");
    view = finder.findRequiredView(source, R.id.teamMatch_date_imgv, "field 'teamMatch_date_imgv'");
    target.teamMatch_date_imgv = (ImageView) finder.castView(view, R.id.teamMatch_date_imgv, "field 'teamMatch_date_imgv'");
    view = finder.findRequiredView(source, R.id.teamMatch_city_lay, "field 'teamMatch_city_lay'");
    target.teamMatch_city_lay = (TextView) finder.castView(view, R.id.teamMatch_city_lay, "field 'teamMatch_city_lay'");
    view = finder.findRequiredView(source, R.id.teamMatch_city, "field 'teamMatch_city'");
    target.teamMatch_city = (TextView) finder.castView(view, R.id.teamMatch_city, "field 'teamMatch_city'");
    view = finder.findRequiredView(source, R.id.teamMatch_city_imgv, "field 'teamMatch_city_imgv'");
    target.teamMatch_city_imgv = (ImageView) finder.castView(view, R.id.teamMatch_city_imgv, "field 'teamMatch_city_imgv'");
    // The address, ground and introduction fields are cast to EditText because the activity reads
    // their typed text when the form is submitted.
    view = finder.findRequiredView(source, R.id.teamMatch_address, "field 'teamMatch_address'");
    target.teamMatch_address = (EditText) finder.castView(view, R.id.teamMatch_address, "field 'teamMatch_address'");
    view = finder.findRequiredView(source, R.id.teamMatch_address_imgv, "field 'teamMatch_address_imgv'");
    target.teamMatch_address_imgv = (ImageView) finder.castView(view, R.id.teamMatch_address_imgv, "field 'teamMatch_address_imgv'");
    view = finder.findRequiredView(source, R.id.teamMatch_ground_txtv, "field 'teamMatch_ground_txtv'");
    target.teamMatch_ground_txtv = (TextView) finder.castView(view, R.id.teamMatch_ground_txtv, "field 'teamMatch_ground_txtv'");
    view = finder.findRequiredView(source, R.id.teamMatch_ground, "field 'teamMatch_ground'");
    target.teamMatch_ground = (EditText) finder.castView(view, R.id.teamMatch_ground, "field 'teamMatch_ground'");
    view = finder.findRequiredView(source, R.id.imgv_ground_add, "field 'imgv_ground_add'");
    target.imgv_ground_add = (ImageView) finder.castView(view, R.id.imgv_ground_add, "field 'imgv_ground_add'");
    view = finder.findRequiredView(source, R.id.match_introduction, "field 'match_introduction'");
    target.match_introduction = (EditText) finder.castView(view, R.id.match_introduction, "field 'match_introduction'");
  }

  @Override
  public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonShare = null;
    target.titleButtonButton = null;
    target.A_team_imgv = null;
    target.A_team_txtv = null;
    target.B_team_txtv = null;
    target.B_team_imgv = null;
    target.teamMatch_date_lay = null;
    target.teamMatch_date = null;
    target.teamMatch_date_imgv = null;
    target.teamMatch_city_lay = null;
    target.teamMatch_city = null;
    target.teamMatch_city_imgv = null;
    target.teamMatch_address = null;
    target.teamMatch_address_imgv = null;
    target.teamMatch_ground_txtv = null;
    target.teamMatch_ground = null;
    target.imgv_ground_add = null;
    target.match_introduction = null;
  }
}
