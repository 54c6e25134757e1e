/*
 * Connects every view field of the cup or league creation screen to the view with the matching
 * resource ID, and clears those fields again. bind looks up each ID under the given source with
 * findRequiredView, casts the result to the field's declared type with castView, and stores it on
 * the target. unbind sets the same fields to null. The binder keeps no state of its own:
 * everything lives in the target's package-private fields, which is why it sits in the same
 * package as the activity. The activity triggers bind through ButterKnife.bind(this) in onCreate,
 * right after setContentView.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * T is bounded by the activity, so the same binder also serves any subclass of it. Each assignment
 * relies on the target's fields keeping the names and view types used here, so renaming or
 * retyping a field in the activity means changing both methods to match.
 */
public class MTCreateCupLeagueActivity$$ViewBinder<T extends MTCreateCupLeagueActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines is a lookup followed by a cast. findRequiredView throws, naming the quoted
   * field, when the ID is absent from source, and castView throws the same way when the view is
   * not of the field's type. A layout change that drops or retypes one of these views therefore
   * stops the screen at bind time, not later at first use. Binding halts at the first failure,
   * leaving the fields before it set and the fields after it null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable serves every lookup; its value only matters between a findRequiredView
    // and the castView that follows it.
    View view;
    // Title bar: the back layout, the title text, the share layout and the action button. The
    // activity later wires back to finish and the button to submission, and writes the title text
    // from the incoming extras.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_share, "field 'titleButtonShare'");
    target.titleButtonShare = finder.castView(view, R.id.title_button_share, "field 'titleButtonShare'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    // The avatar image is both the click target that starts picture editing and the view the
    // chosen logo is drawn into, so it has to stay an ImageView in the layout.
    view = finder.findRequiredView(source, R.id.team_avatar, "field 'team_avatar'");
    target.team_avatar = finder.castView(view, R.id.team_avatar, "field 'team_avatar'");
    // The rows below repeat one shape: an icon ImageView ending in Lay, a label TextView ending in
    // Lay1, then the input. The input is an EditText for typed values or a TextView for picker
    // values, and some picker rows add a trailing ImageView ending in Imgv.
    view = finder.findRequiredView(source, R.id.match_name_lay, "field 'matchNameLay'");
    target.matchNameLay = finder.castView(view, R.id.match_name_lay, "field 'matchNameLay'");
    view = finder.findRequiredView(source, R.id.match_name_lay1, "field 'matchNameLay1'");
    target.matchNameLay1 = finder.castView(view, R.id.match_name_lay1, "field 'matchNameLay1'");
    // Name and session number are typed EditTexts; the activity puts the session text in front of
    // the name when it builds the request.
    view = finder.findRequiredView(source, R.id.match_edit_name, "field 'matchEditName'");
    target.matchEditName = finder.castView(view, R.id.match_edit_name, "field 'matchEditName'");
    view = finder.findRequiredView(source, R.id.match_name_numberlay, "field 'matchNameNumberlay'");
    target.matchNameNumberlay = finder.castView(view, R.id.match_name_numberlay, "field 'matchNameNumberlay'");
    view = finder.findRequiredView(source, R.id.match_name_numberlay1, "field 'matchNameNumberlay1'");
    target.matchNameNumberlay1 = finder.castView(view, R.id.match_name_numberlay1, "field 'matchNameNumberlay1'");
    view = finder.findRequiredView(source, R.id.match_edit_number, "field 'matchEditNumber'");
    target.matchEditNumber = finder.castView(view, R.id.match_edit_number, "field 'matchEditNumber'");
    // The location TextView is a picker target: tapping it opens the region chooser, and its text
    // is then overwritten with the chosen province, city and county names.
    view = finder.findRequiredView(source, R.id.match_location_lay, "field 'matchLocationLay'");
    target.matchLocationLay = finder.castView(view, R.id.match_location_lay, "field 'matchLocationLay'");
    view = finder.findRequiredView(source, R.id.match_location_lay1, "field 'matchLocationLay1'");
    target.matchLocationLay1 = finder.castView(view, R.id.match_location_lay1, "field 'matchLocationLay1'");
    view = finder.findRequiredView(source, R.id.match_match_location, "field 'matchMatchLocation'");
    target.matchMatchLocation = finder.castView(view, R.id.match_match_location, "field 'matchMatchLocation'");
    view = finder.findRequiredView(source, R.id.match_match_location_imgv, "field 'matchMatchLocationImgv'");
    target.matchMatchLocationImgv = finder.castView(view, R.id.match_match_location_imgv, "field 'matchMatchLocationImgv'");
    view = finder.findRequiredView(source, R.id.match_hold_lay, "field 'matchHoldLay'");
    target.matchHoldLay = finder.castView(view, R.id.match_hold_lay, "field 'matchHoldLay'");
    view = finder.findRequiredView(source, R.id.match_hold_lay1, "field 'matchHoldLay1'");
    target.matchHoldLay1 = finder.castView(view, R.id.match_hold_lay1, "field 'matchHoldLay1'");
    // The organiser input is an EditText even though its field name ends in txtv; castView
    // enforces the field's type, so the layout view must stay editable.
    view = finder.findRequiredView(source, R.id.match_hold_txtv, "field 'match_hold_txtv'");
    target.match_hold_txtv = finder.castView(view, R.id.match_hold_txtv, "field 'match_hold_txtv'");
    // In the start and end time rows, the TextViews only show the string returned by the time
    // picker; the timestamps themselves are kept in activity fields, not in these views.
    view = finder.findRequiredView(source, R.id.match_starttime_lay, "field 'matchStarttimeLay'");
    target.matchStarttimeLay = finder.castView(view, R.id.match_starttime_lay, "field 'matchStarttimeLay'");
    view = finder.findRequiredView(source, R.id.match_starttime_lay1, "field 'matchStarttimeLay1'");
    target.matchStarttimeLay1 = finder.castView(view, R.id.match_starttime_lay1, "field 'matchStarttimeLay1'");
    view = finder.findRequiredView(source, R.id.match_starttime, "field 'matchStarttime'");
    target.matchStarttime = finder.castView(view, R.id.match_starttime, "field 'matchStarttime'");
    view = finder.findRequiredView(source, R.id.match_match_starttime_imgv, "field 'matchMatchStarttimeImgv'");
    target.matchMatchStarttimeImgv = finder.castView(view, R.id.match_match_starttime_imgv, "field 'matchMatchStarttimeImgv'");
    view = finder.findRequiredView(source, R.id.match_endtime_lay, "field 'matchEndtimeLay'");
    target.matchEndtimeLay = finder.castView(view, R.id.match_endtime_lay, "field 'matchEndtimeLay'");
    view = finder.findRequiredView(source, R.id.match_endtime_lay1, "field 'matchEndtimeLay1'");
    target.matchEndtimeLay1 = finder.castView(view, R.id.match_endtime_lay1, "field 'matchEndtimeLay1'");
    view = finder.findRequiredView(source, R.id.match_endtime, "field 'matchEndtime'");
    target.matchEndtime = finder.castView(view, R.id.match_endtime, "field 'matchEndtime'");
    view = finder.findRequiredView(source, R.id.match_match_endtime_imgv, "field 'matchMatchEndtimeImgv'");
    target.matchMatchEndtimeImgv = finder.castView(view, R.id.match_match_endtime_imgv, "field 'matchMatchEndtimeImgv'");
    // Competition system and team count are picker-driven TextViews. The team count row binds its
    // trailing image before its text, which changes only the lookup order, not the result.
    view = finder.findRequiredView(source, R.id.match_system_lay, "field 'matchSystemLay'");
    target.matchSystemLay = finder.castView(view, R.id.match_system_lay, "field 'matchSystemLay'");
    view = finder.findRequiredView(source, R.id.match_system_lay1, "field 'matchSystemLay1'");
    target.matchSystemLay1 = finder.castView(view, R.id.match_system_lay1, "field 'matchSystemLay1'");
    view = finder.findRequiredView(source, R.id.match_system, "field 'matchSystem'");
    target.matchSystem = finder.castView(view, R.id.match_system, "field 'matchSystem'");
    view = finder.findRequiredView(source, R.id.match_match_system_imgv, "field 'matchMatchSystemImgv'");
    target.matchMatchSystemImgv = finder.castView(view, R.id.match_match_system_imgv, "field 'matchMatchSystemImgv'");
    view = finder.findRequiredView(source, R.id.match_teamnum_lay, "field 'matchTeamnumLay'");
    target.matchTeamnumLay = finder.castView(view, R.id.match_teamnum_lay, "field 'matchTeamnumLay'");
    view = finder.findRequiredView(source, R.id.match_teamnum_lay1, "field 'matchTeamnumLay1'");
    target.matchTeamnumLay1 = finder.castView(view, R.id.match_teamnum_lay1, "field 'matchTeamnumLay1'");
    view = finder.findRequiredView(source, R.id.match_match_teamnum_imgv, "field 'matchMatchTeamnumImgv'");
    target.matchMatchTeamnumImgv = finder.castView(view, R.id.match_match_teamnum_imgv, "field 'matchMatchTeamnumImgv'");
    view = finder.findRequiredView(source, R.id.match_teamnum, "field 'matchTeamnum'");
    target.matchTeamnum = finder.castView(view, R.id.match_teamnum, "field 'matchTeamnum'");
    // Introduction and regulations are free-text EditTexts that are read only when the form is
    // submitted.
    view = finder.findRequiredView(source, R.id.match_introduction_lay, "field 'matchIntroductionLay'");
    target.matchIntroductionLay = finder.castView(view, R.id.match_introduction_lay, "field 'matchIntroductionLay'");
    view = finder.findRequiredView(source, R.id.match_introduction_lay1, "field 'matchIntroductionLay1'");
    target.matchIntroductionLay1 = finder.castView(view, R.id.match_introduction_lay1, "field 'matchIntroductionLay1'");
    view = finder.findRequiredView(source, R.id.match_introduction, "field 'matchIntroduction'");
    target.matchIntroduction = finder.castView(view, R.id.match_introduction, "field 'matchIntroduction'");
    view = finder.findRequiredView(source, R.id.match_regulations_lay, "field 'matchRegulationsLay'");
    target.matchRegulationsLay = finder.castView(view, R.id.match_regulations_lay, "field 'matchRegulationsLay'");
    view = finder.findRequiredView(source, R.id.match_regulations_lay1, "field 'matchRegulationsLay1'");
    target.matchRegulationsLay1 = finder.castView(view, R.id.match_regulations_lay1, "field 'matchRegulationsLay1'");
    view = finder.findRequiredView(source, R.id.match_regulations, "field 'matchRegulations'");
    target.matchRegulations = finder.castView(view, R.id.match_regulations, "field 'matchRegulations'");
    // The promotion rule TextView opens a selection dialog when tapped.
    view = finder.findRequiredView(source, R.id.match_promotion_lay, "field 'matchPromotionLay'");
    target.matchPromotionLay = finder.castView(view, R.id.match_promotion_lay, "field 'matchPromotionLay'");
    view = finder.findRequiredView(source, R.id.match_promotion_lay1, "field 'matchPromotionLay1'");
    target.matchPromotionLay1 = finder.castView(view, R.id.match_promotion_lay1, "field 'matchPromotionLay1'");
    view = finder.findRequiredView(source, R.id.match_promotion, "field 'matchPromotion'");
    target.matchPromotion = finder.castView(view, R.id.match_promotion, "field 'matchPromotion'");
    view = finder.findRequiredView(source, R.id.match_match_promotion_imgv, "field 'matchMatchPromotionImgv'");
    target.matchMatchPromotionImgv = finder.castView(view, R.id.match_match_promotion_imgv, "field 'matchMatchPromotionImgv'");
    // The contact is typed and is sent as the telephone value when it is non-empty.
    view = finder.findRequiredView(source, R.id.match_matchcontact_lay, "field 'matchMatchcontactLay'");
    target.matchMatchcontactLay = finder.castView(view, R.id.match_matchcontact_lay, "field 'matchMatchcontactLay'");
    view = finder.findRequiredView(source, R.id.match_matchcontact_lay1, "field 'matchMatchcontactLay1'");
    target.matchMatchcontactLay1 = finder.castView(view, R.id.match_matchcontact_lay1, "field 'matchMatchcontactLay1'");
    view = finder.findRequiredView(source, R.id.match_matchcontact, "field 'matchMatchcontact'");
    target.matchMatchcontact = finder.castView(view, R.id.match_matchcontact, "field 'matchMatchcontact'");
    // The application deadline row uses the same time-picker flow as the start and end rows, under
    // its own request code.
    view = finder.findRequiredView(source, R.id.match_endapply_lay, "field 'matchEndapplyLay'");
    target.matchEndapplyLay = finder.castView(view, R.id.match_endapply_lay, "field 'matchEndapplyLay'");
    view = finder.findRequiredView(source, R.id.match_endapply_lay1, "field 'matchEndapplyLay1'");
    target.matchEndapplyLay1 = finder.castView(view, R.id.match_endapply_lay1, "field 'matchEndapplyLay1'");
    view = finder.findRequiredView(source, R.id.match_endapply, "field 'matchEndapply'");
    target.matchEndapply = finder.castView(view, R.id.match_endapply, "field 'matchEndapply'");
    view = finder.findRequiredView(source, R.id.match_match_endapply_imgv, "field 'matchMatchEndapplyImgv'");
    target.matchMatchEndapplyImgv = finder.castView(view, R.id.match_match_endapply_imgv, "field 'matchMatchEndapplyImgv'");
    // The last group has no icon and label pairs. It holds the short name, the image that opens
    // the GPS location picker, the address EditText that picker fills, the extra-information
    // EditText, and the camera image that is hidden once a logo is shown.
    view = finder.findRequiredView(source, R.id.match_edit_shortname, "field 'match_edit_shortname'");
    target.match_edit_shortname = finder.castView(view, R.id.match_edit_shortname, "field 'match_edit_shortname'");
    view = finder.findRequiredView(source, R.id.imgv_ground_add, "field 'imgvGroundAdd'");
    target.imgvGroundAdd = finder.castView(view, R.id.imgv_ground_add, "field 'imgvGroundAdd'");
    view = finder.findRequiredView(source, R.id.createteam_activityground, "field 'createteam_activityground'");
    target.createteam_activityground = finder.castView(view, R.id.createteam_activityground, "field 'createteam_activityground'");
    view = finder.findRequiredView(source, R.id.match_sponsors, "field 'match_sponsors'");
    target.match_sponsors = finder.castView(view, R.id.match_sponsors, "field 'match_sponsors'");
    view = finder.findRequiredView(source, R.id.img_camera, "field 'img_camera'");
    target.img_camera = finder.castView(view, R.id.img_camera, "field 'img_camera'");
  }

  /**
   * Drops every view reference in the same order the views were bound, so the target no longer
   * holds them; no view itself is changed. Each field written in bind is cleared here, so a field
   * added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonShare = null;
    target.titleButtonButton = null;
    target.team_avatar = null;
    target.matchNameLay = null;
    target.matchNameLay1 = null;
    target.matchEditName = null;
    target.matchNameNumberlay = null;
    target.matchNameNumberlay1 = null;
    target.matchEditNumber = null;
    target.matchLocationLay = null;
    target.matchLocationLay1 = null;
    target.matchMatchLocation = null;
    target.matchMatchLocationImgv = null;
    target.matchHoldLay = null;
    target.matchHoldLay1 = null;
    target.match_hold_txtv = null;
    target.matchStarttimeLay = null;
    target.matchStarttimeLay1 = null;
    target.matchStarttime = null;
    target.matchMatchStarttimeImgv = null;
    target.matchEndtimeLay = null;
    target.matchEndtimeLay1 = null;
    target.matchEndtime = null;
    target.matchMatchEndtimeImgv = null;
    target.matchSystemLay = null;
    target.matchSystemLay1 = null;
    target.matchSystem = null;
    target.matchMatchSystemImgv = null;
    target.matchTeamnumLay = null;
    target.matchTeamnumLay1 = null;
    target.matchMatchTeamnumImgv = null;
    target.matchTeamnum = null;
    target.matchIntroductionLay = null;
    target.matchIntroductionLay1 = null;
    target.matchIntroduction = null;
    target.matchRegulationsLay = null;
    target.matchRegulationsLay1 = null;
    target.matchRegulations = null;
    target.matchPromotionLay = null;
    target.matchPromotionLay1 = null;
    target.matchPromotion = null;
    target.matchMatchPromotionImgv = null;
    target.matchMatchcontactLay = null;
    target.matchMatchcontactLay1 = null;
    target.matchMatchcontact = null;
    target.matchEndapplyLay = null;
    target.matchEndapplyLay1 = null;
    target.matchEndapply = null;
    target.matchMatchEndapplyImgv = null;
    target.match_edit_shortname = null;
    target.imgvGroundAdd = null;
    target.createteam_activityground = null;
    target.match_sponsors = null;
    target.img_camera = null;
  }
}
