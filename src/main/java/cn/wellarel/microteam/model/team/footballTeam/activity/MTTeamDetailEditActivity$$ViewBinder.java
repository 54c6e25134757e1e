/*
 * Connects each widget field of MTTeamDetailEditActivity to its view in the inflated layout, and
 * later clears those references. bind looks up each resource id through the ButterKnife Finder
 * against the given source, casts the view to the field's declared widget type and stores it on
 * the target. unbind sets the same 58 fields back to null. The activity calls
 * ButterKnife.bind(this) right after setContentView, so every id here must already exist in that
 * layout at that point. The quoted "field ..." strings only name the field in error messages.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * Bound on T extends MTTeamDetailEditActivity, so the same binder works for the activity and any
 * subclass of it. Every binding is a direct field assignment from this class, so none of the
 * target fields can be private.
 */
public class MTTeamDetailEditActivity$$ViewBinder<T extends MTTeamDetailEditActivity> implements ButterKnife.ViewBinder<T> {

  /**
   * For each field, findRequiredView looks up the id under source and throws an
   * IllegalStateException naming the field if the view is absent. castView then casts the view to
   * the field's type and fails the same way if the view has another class. The first missing or
   * mistyped view therefore stops the whole bind and leaves the later fields unset. When an
   * activity is bound, source is the activity itself.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; it only carries the found view from findRequiredView to castView.
    View view;
    // team_edit_headportrait is both the avatar display and a click target that the activity uses
    // to open the image picker.
    view = finder.findRequiredView(source, R.id.team_edit_headportrait, "field 'team_edit_headportrait'");
    target.team_edit_headportrait = (ImageView) finder.castView(view, R.id.team_edit_headportrait, "field 'team_edit_headportrait'");
    // Fields named ...Lay are cast to ImageView and ...Lay1 to TextView. The cast follows the
    // declared field type, so changing a widget's class in the layout also needs the activity
    // field and this cast changed.
    view = finder.findRequiredView(source, R.id.team_name_lay, "field 'teamNameLay'");
    target.teamNameLay = (ImageView) finder.castView(view, R.id.team_name_lay, "field 'teamNameLay'");
    view = finder.findRequiredView(source, R.id.team_name_lay1, "field 'teamNameLay1'");
    target.teamNameLay1 = (TextView) finder.castView(view, R.id.team_name_lay1, "field 'teamNameLay1'");
    // team_edit_name is a TextView, not an EditText, so the team name is only shown on this
    // screen, and the activity's submit does not read it.
    view = finder.findRequiredView(source, R.id.team_edit_name, "field 'team_edit_name'");
    target.team_edit_name = (TextView) finder.castView(view, R.id.team_edit_name, "field 'team_edit_name'");
    view = finder.findRequiredView(source, R.id.team_location_lay, "field 'teamLocationLay'");
    target.teamLocationLay = (ImageView) finder.castView(view, R.id.team_location_lay, "field 'teamLocationLay'");
    view = finder.findRequiredView(source, R.id.team_location_lay1, "field 'teamLocationLay1'");
    target.teamLocationLay1 = (TextView) finder.castView(view, R.id.team_location_lay1, "field 'teamLocationLay1'");
    view = finder.findRequiredView(source, R.id.team_team_location, "field 'teamTeamLocation'");
    target.teamTeamLocation = (TextView) finder.castView(view, R.id.team_team_location, "field 'teamTeamLocation'");
    view = finder.findRequiredView(source, R.id.team_nature_lay, "field 'teamNatureLay'");
    target.teamNatureLay = (ImageView) finder.castView(view, R.id.team_nature_lay, "field 'teamNatureLay'");
    view = finder.findRequiredView(source, R.id.team_nature_lay1, "field 'teamNatureLay1'");
    target.teamNatureLay1 = (TextView) finder.castView(view, R.id.team_nature_lay1, "field 'teamNatureLay1'");
    view = finder.findRequiredView(source, R.id.team_team_nature, "field 'teamTeamNature'");
    target.teamTeamNature = (TextView) finder.castView(view, R.id.team_team_nature, "field 'teamTeamNature'");
    view = finder.findRequiredView(source, R.id.team_belongschool_lay, "field 'teamBelongschoolLay'");
    target.teamBelongschoolLay = (ImageView) finder.castView(view, R.id.team_belongschool_lay, "field 'teamBelongschoolLay'");
    view = finder.findRequiredView(source, R.id.team_belongschool_lay1, "field 'teamBelongschoolLay1'");
    target.teamBelongschoolLay1 = (TextView) finder.castView(view, R.id.team_belongschool_lay1, "field 'teamBelongschoolLay1'");
    view = finder.findRequiredView(source, R.id.team_belongschool, "field 'teamBelongschool'");
    target.teamBelongschool = (TextView) finder.castView(view, R.id.team_belongschool, "field 'teamBelongschool'");
    view = finder.findRequiredView(source, R.id.team_teamcontactperson_lay, "field 'teamTeamcontactpersonLay'");
    target.teamTeamcontactpersonLay = (ImageView) finder.castView(view, R.id.team_teamcontactperson_lay, "field 'teamTeamcontactpersonLay'");
    view = finder.findRequiredView(source, R.id.team_teamcontactperson_lay1, "field 'teamTeamcontactpersonLay1'");
    target.teamTeamcontactpersonLay1 = (TextView) finder.castView(view, R.id.team_teamcontactperson_lay1, "field 'teamTeamcontactpersonLay1'");
    // The contact person, contact phone and introduction fields are EditText because the activity
    // reads their text back at submit. The nature, location and ground labels above stay TextView
    // and are filled from dialogs or other screens.
    view = finder.findRequiredView(source, R.id.team_teamcontactperson, "field 'teamTeamcontactperson'");
    target.teamTeamcontactperson = (EditText) finder.castView(view, R.id.team_teamcontactperson, "field 'teamTeamcontactperson'");
    view = finder.findRequiredView(source, R.id.team_teamcontact_lay, "field 'teamTeamcontactLay'");
    target.teamTeamcontactLay = (ImageView) finder.castView(view, R.id.team_teamcontact_lay, "field 'teamTeamcontactLay'");
    view = finder.findRequiredView(source, R.id.team_teamcontact_lay1, "field 'teamTeamcontactLay1'");
    target.teamTeamcontactLay1 = (TextView) finder.castView(view, R.id.team_teamcontact_lay1, "field 'teamTeamcontactLay1'");
    view = finder.findRequiredView(source, R.id.team_teamcontact, "field 'teamTeamcontact'");
    target.teamTeamcontact = (EditText) finder.castView(view, R.id.team_teamcontact, "field 'teamTeamcontact'");
    view = finder.findRequiredView(source, R.id.team_introduction_lay, "field 'teamIntroductionLay'");
    target.teamIntroductionLay = (ImageView) finder.castView(view, R.id.team_introduction_lay, "field 'teamIntroductionLay'");
    view = finder.findRequiredView(source, R.id.team_introduction_lay1, "field 'teamIntroductionLay1'");
    target.teamIntroductionLay1 = (TextView) finder.castView(view, R.id.team_introduction_lay1, "field 'teamIntroductionLay1'");
    view = finder.findRequiredView(source, R.id.team_introduction, "field 'teamIntroduction'");
    target.teamIntroduction = (EditText) finder.castView(view, R.id.team_introduction, "field 'teamIntroduction'");
    view = finder.findRequiredView(source, R.id.team_recruit_lay, "field 'teamRecruitLay'");
    target.teamRecruitLay = (ImageView) finder.castView(view, R.id.team_recruit_lay, "field 'teamRecruitLay'");
    view = finder.findRequiredView(source, R.id.team_recruit_lay1, "field 'teamRecruitLay1'");
    target.teamRecruitLay1 = (TextView) finder.castView(view, R.id.team_recruit_lay1, "field 'teamRecruitLay1'");
    view = finder.findRequiredView(source, R.id.if_btn_team_recruit, "field 'if_btn_team_recruit'");
    target.if_btn_team_recruit = (TextView) finder.castView(view, R.id.if_btn_team_recruit, "field 'if_btn_team_recruit'");
    // The recruiting ToggleButton is paired with the TextView before it, which shows the yes or no
    // label that the activity writes from the toggle's checked state.
    view = finder.findRequiredView(source, R.id.btn_team_recruit, "field 'btnTeamRecruit'");
    target.btnTeamRecruit = (ToggleButton) finder.castView(view, R.id.btn_team_recruit, "field 'btnTeamRecruit'");
    view = finder.findRequiredView(source, R.id.team_history_lay, "field 'teamHistoryLay'");
    target.teamHistoryLay = (ImageView) finder.castView(view, R.id.team_history_lay, "field 'teamHistoryLay'");
    view = finder.findRequiredView(source, R.id.team_history_lay1, "field 'teamHistoryLay1'");
    target.teamHistoryLay1 = (TextView) finder.castView(view, R.id.team_history_lay1, "field 'teamHistoryLay1'");
    view = finder.findRequiredView(source, R.id.if_btn_team_history, "field 'if_btn_team_history'");
    target.if_btn_team_history = (TextView) finder.castView(view, R.id.if_btn_team_history, "field 'if_btn_team_history'");
    view = finder.findRequiredView(source, R.id.btn_team_history, "field 'btnTeamHistory'");
    target.btnTeamHistory = (ToggleButton) finder.castView(view, R.id.btn_team_history, "field 'btnTeamHistory'");
    view = finder.findRequiredView(source, R.id.team_selfevaluate_lay, "field 'teamSelfevaluateLay'");
    target.teamSelfevaluateLay = (ImageView) finder.castView(view, R.id.team_selfevaluate_lay, "field 'teamSelfevaluateLay'");
    view = finder.findRequiredView(source, R.id.team_selfevaluate_lay1, "field 'teamSelfevaluateLay1'");
    target.teamSelfevaluateLay1 = (TextView) finder.castView(view, R.id.team_selfevaluate_lay1, "field 'teamSelfevaluateLay1'");
    // The RatingBar keeps the id's spelling team_eidt_rating; it and the level TextView after it
    // are updated together by the activity's rating listener.
    view = finder.findRequiredView(source, R.id.team_eidt_rating, "field 'teamEidtRating'");
    target.teamEidtRating = (RatingBar) finder.castView(view, R.id.team_eidt_rating, "field 'teamEidtRating'");
    view = finder.findRequiredView(source, R.id.team_edit_rating_level, "field 'teamEditRatingLevel'");
    target.teamEditRatingLevel = (TextView) finder.castView(view, R.id.team_edit_rating_level, "field 'teamEditRatingLevel'");
    view = finder.findRequiredView(source, R.id.team_competition_sys_lay1, "field 'teamCompetitionSysLay1'");
    target.teamCompetitionSysLay1 = (ImageView) finder.castView(view, R.id.team_competition_sys_lay1, "field 'teamCompetitionSysLay1'");
    view = finder.findRequiredView(source, R.id.team_competition_sys_txtv, "field 'team_competition_sys_txtv'");
    target.team_competition_sys_txtv = (TextView) finder.castView(view, R.id.team_competition_sys_txtv, "field 'team_competition_sys_txtv'");
    // These are the four match-format buttons. The activity puts them into an array in this order
    // (five, seven, nine, other) and maps them to format codes 1 to 4.
    view = finder.findRequiredView(source, R.id.school_create_team_five_cy, "field 'schoolCreateTeamFiveCy'");
    target.schoolCreateTeamFiveCy = (Button) finder.castView(view, R.id.school_create_team_five_cy, "field 'schoolCreateTeamFiveCy'");
    view = finder.findRequiredView(source, R.id.school_create_team_seven_cy, "field 'schoolCreateTeamSevenCy'");
    target.schoolCreateTeamSevenCy = (Button) finder.castView(view, R.id.school_create_team_seven_cy, "field 'schoolCreateTeamSevenCy'");
    view = finder.findRequiredView(source, R.id.school_create_team_nine_cy, "field 'schoolCreateTeamNineCy'");
    target.schoolCreateTeamNineCy = (Button) finder.castView(view, R.id.school_create_team_nine_cy, "field 'schoolCreateTeamNineCy'");
    view = finder.findRequiredView(source, R.id.school_create_team_other_cy, "field 'schoolCreateTeamOtherCy'");
    target.schoolCreateTeamOtherCy = (Button) finder.castView(view, R.id.school_create_team_other_cy, "field 'schoolCreateTeamOtherCy'");
    // The WeChat QR, pennant and emblem ImageViews each display the current image and also act as
    // click targets that open the image picker in the activity.
    view = finder.findRequiredView(source, R.id.teamedit_weixin, "field 'teameditWeixin'");
    target.teameditWeixin = (ImageView) finder.castView(view, R.id.teamedit_weixin, "field 'teameditWeixin'");
    view = finder.findRequiredView(source, R.id.team_standard_imgv, "field 'teamStandardImgv'");
    target.teamStandardImgv = (ImageView) finder.castView(view, R.id.team_standard_imgv, "field 'teamStandardImgv'");
    view = finder.findRequiredView(source, R.id.team_Emblem_imgv, "field 'teamEmblemImgv'");
    target.teamEmblemImgv = (ImageView) finder.castView(view, R.id.team_Emblem_imgv, "field 'teamEmblemImgv'");
    view = finder.findRequiredView(source, R.id.team_detail_top, "field 'teamDetailTop'");
    target.teamDetailTop = (ScrollView) finder.castView(view, R.id.team_detail_top, "field 'teamDetailTop'");
    // The title_button_* views form the title bar; the activity sets the title and submit texts on
    // them and attaches the back and submit click handlers.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_share, "field 'titleButtonShare'");
    target.titleButtonShare = (LinearLayout) finder.castView(view, R.id.title_button_share, "field 'titleButtonShare'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.team_star_lay, "field 'teamStarLay'");
    target.teamStarLay = (ImageView) finder.castView(view, R.id.team_star_lay, "field 'teamStarLay'");
    view = finder.findRequiredView(source, R.id.team_star_lay1, "field 'teamStarLay1'");
    target.teamStarLay1 = (TextView) finder.castView(view, R.id.team_star_lay1, "field 'teamStarLay1'");
    view = finder.findRequiredView(source, R.id.team_star_edit, "field 'teamStarEdit'");
    target.teamStarEdit = (TextView) finder.castView(view, R.id.team_star_edit, "field 'teamStarEdit'");
    // team_edit_shortname and edit_teamsingnature are EditText fields read at submit for the short
    // name and the slogan. txtv_vsteamname only displays the number the activity sets from the
    // loaded team.
    view = finder.findRequiredView(source, R.id.team_edit_shortname, "field 'team_edit_shortname'");
    target.team_edit_shortname = (EditText) finder.castView(view, R.id.team_edit_shortname, "field 'team_edit_shortname'");
    view = finder.findRequiredView(source, R.id.edit_teamsingnature, "field 'edit_teamsingnature'");
    target.edit_teamsingnature = (EditText) finder.castView(view, R.id.edit_teamsingnature, "field 'edit_teamsingnature'");
    view = finder.findRequiredView(source, R.id.txtv_vsteamname, "field 'txtv_vsteamname'");
    target.txtv_vsteamname = (TextView) finder.castView(view, R.id.txtv_vsteamname, "field 'txtv_vsteamname'");
    // In each kit pair, the ImageView shows the chosen kit drawable and the RelativeLayout around
    // it is the tap target that opens the colour dialog.
    view = finder.findRequiredView(source, R.id.teamMatch_hostclothecolor, "field 'mTeamMatchHostclothecolor'");
    target.mTeamMatchHostclothecolor = (ImageView) finder.castView(view, R.id.teamMatch_hostclothecolor, "field 'mTeamMatchHostclothecolor'");
    view = finder.findRequiredView(source, R.id.teamMatch_hostcclay, "field 'mTeamMatchHostcclay'");
    target.mTeamMatchHostcclay = (RelativeLayout) finder.castView(view, R.id.teamMatch_hostcclay, "field 'mTeamMatchHostcclay'");
    view = finder.findRequiredView(source, R.id.teamMatch_guestclothecolor, "field 'mTeamMatchGuestclothecolor'");
    target.mTeamMatchGuestclothecolor = (ImageView) finder.castView(view, R.id.teamMatch_guestclothecolor, "field 'mTeamMatchGuestclothecolor'");
    view = finder.findRequiredView(source, R.id.teamMatch_guestcclay, "field 'mTeamMatchGuestcclay'");
    target.mTeamMatchGuestcclay = (RelativeLayout) finder.castView(view, R.id.teamMatch_guestcclay, "field 'mTeamMatchGuestcclay'");
  }

  /**
   * Nulls every field that bind set, in the same order, so the activity no longer holds the views.
   * It does not remove the listeners the activity attached to those views, and any read of these
   * fields after this call gets null.
   */
  @Override public void unbind(T target) {
    target.team_edit_headportrait = null;
    target.teamNameLay = null;
    target.teamNameLay1 = null;
    target.team_edit_name = null;
    target.teamLocationLay = null;
    target.teamLocationLay1 = null;
    target.teamTeamLocation = null;
    target.teamNatureLay = null;
    target.teamNatureLay1 = null;
    target.teamTeamNature = null;
    target.teamBelongschoolLay = null;
    target.teamBelongschoolLay1 = null;
    target.teamBelongschool = null;
    target.teamTeamcontactpersonLay = null;
    target.teamTeamcontactpersonLay1 = null;
    target.teamTeamcontactperson = null;
    target.teamTeamcontactLay = null;
    target.teamTeamcontactLay1 = null;
    target.teamTeamcontact = null;
    target.teamIntroductionLay = null;
    target.teamIntroductionLay1 = null;
    target.teamIntroduction = null;
    target.teamRecruitLay = null;
    target.teamRecruitLay1 = null;
    target.if_btn_team_recruit = null;
    target.btnTeamRecruit = null;
    target.teamHistoryLay = null;
    target.teamHistoryLay1 = null;
    target.if_btn_team_history = null;
    target.btnTeamHistory = null;
    target.teamSelfevaluateLay = null;
    target.teamSelfevaluateLay1 = null;
    target.teamEidtRating = null;
    target.teamEditRatingLevel = null;
    target.teamCompetitionSysLay1 = null;
    target.team_competition_sys_txtv = null;
    target.schoolCreateTeamFiveCy = null;
    target.schoolCreateTeamSevenCy = null;
    target.schoolCreateTeamNineCy = null;
    target.schoolCreateTeamOtherCy = null;
    target.teameditWeixin = null;
    target.teamStandardImgv = null;
    target.teamEmblemImgv = null;
    target.teamDetailTop = null;
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonShare = null;
    target.titleButtonButton = null;
    target.teamStarLay = null;
    target.teamStarLay1 = null;
    target.teamStarEdit = null;
    target.team_edit_shortname = null;
    target.edit_teamsingnature = null;
    target.txtv_vsteamname = null;
    target.mTeamMatchHostclothecolor = null;
    target.mTeamMatchHostcclay = null;
    target.mTeamMatchGuestclothecolor = null;
    target.mTeamMatchGuestcclay = null;
  }
}
