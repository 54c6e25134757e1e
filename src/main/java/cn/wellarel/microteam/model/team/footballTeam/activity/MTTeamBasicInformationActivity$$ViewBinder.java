/*
 * Connects each view field of MTTeamBasicInformationActivity to its widget in the inflated layout,
 * and later releases those fields. bind is reached through ButterKnife.bind(this) in the
 * activity's onCreate, which runs after setContentView, so every lookup searches the
 * activity_team_basic_info layout. Each step asks the finder for a view by resource id, casts it
 * to the field's declared type, and writes it straight into the activity's package-visible field.
 * unbind sets the same sixty fields, in the same order, back to null. A field added to one method
 * therefore has to be added to the other.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * T is bounded by the activity, so every assignment below resolves against the activity's fields,
 * and a subclass of the activity can reuse this binder unchanged.
 */
public class MTTeamBasicInformationActivity$$ViewBinder<T extends MTTeamBasicInformationActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * For an activity, ButterKnife passes the activity itself as source. findRequiredView throws
   * when the id is absent from the layout, and castView throws when the widget is not of the
   * field's type; the quoted "field '…'" text names the field in that error. The steps run top to
   * bottom, so the first failure leaves every later field unassigned.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The variable is reused for every lookup and only carries the found widget from
    // findRequiredView to castView.
    View view;
    // The activity loads the team head picture into this ImageView without a transform, using
    // team_home_bg as the placeholder.
    view = (View) finder.findRequiredView(source, R.id.team_bg_imgv, "field 'teamBgImgv'");
    target.teamBgImgv = (ImageView) finder.castView(view, R.id.team_bg_imgv, "field 'teamBgImgv'");
    // The same head picture goes here as well, through GlideRoundTransform, using boot_icon as the
    // placeholder.
    view = (View) finder.findRequiredView(source, R.id.team_detail_headportrait, "field 'team_detail_headportrait'");
    target.team_detail_headportrait = (ImageView) finder.castView(view, R.id.team_detail_headportrait, "field 'team_detail_headportrait'");
    // parseJsonData writes the team name here only when the entity's name is not empty according
    // to TUtil.isNull.
    view = (View) finder.findRequiredView(source, R.id.team_detail_name, "field 'team_detail_name'");
    target.team_detail_name = (TextView) finder.castView(view, R.id.team_detail_name, "field 'team_detail_name'");
    view = (View) finder.findRequiredView(source, R.id.team_teamdetail_text2, "field 'teamTeamdetailText2'");
    target.teamTeamdetailText2 = (TextView) finder.castView(view, R.id.team_teamdetail_text2, "field 'teamTeamdetailText2'");
    view = (View) finder.findRequiredView(source, R.id.team_teamdetail_text3, "field 'teamTeamdetailText3'");
    target.teamTeamdetailText3 = (TextView) finder.castView(view, R.id.team_teamdetail_text3, "field 'teamTeamdetailText3'");
    // The field is named like a layout but is declared and cast as a TextView, so the widget with
    // this id in the layout must be a TextView, or castView throws.
    view = (View) finder.findRequiredView(source, R.id.team_teamdetail_signature_lay, "field 'teamTeamdetailSignatureLay'");
    target.teamTeamdetailSignatureLay = (TextView) finder.castView(view, R.id.team_teamdetail_signature_lay, "field 'teamTeamdetailSignatureLay'");
    // The activity writes the entity's slogan into this TextView.
    view = (View) finder.findRequiredView(source, R.id.team_teamdetail_signature_txtv, "field 'teamTeamdetailSignatureTxtv'");
    target.teamTeamdetailSignatureTxtv = (TextView) finder.castView(view, R.id.team_teamdetail_signature_txtv, "field 'teamTeamdetailSignatureTxtv'");
    // Title bar: the activity attaches a listener to this LinearLayout that finishes the screen.
    view = (View) finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // initViews sets the screen title string here.
    view = (View) finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    // This Button is the edit button. initViews shows it only for the teamOwner role and routes
    // its clicks to the activity's onClick.
    view = (View) finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    // Bound as a RelativeLayout; the cast fails if the layout uses another container type for this
    // id.
    view = (View) finder.findRequiredView(source, R.id.team_teamdetail_toplayout, "field 'teamTeamdetailToplayout'");
    target.teamTeamdetailToplayout = (RelativeLayout) finder.castView(view, R.id.team_teamdetail_toplayout, "field 'teamTeamdetailToplayout'");
    view = (View) finder.findRequiredView(source, R.id.teambasic_lay1text, "field 'teambasicLay1text'");
    target.teambasicLay1text = (TextView) finder.castView(view, R.id.teambasic_lay1text, "field 'teambasicLay1text'");
    // Receives the entity's wellarelNumber when that value is present.
    view = (View) finder.findRequiredView(source, R.id.team_detail_number, "field 'team_detail_number'");
    target.team_detail_number = (TextView) finder.castView(view, R.id.team_detail_number, "field 'team_detail_number'");
    view = (View) finder.findRequiredView(source, R.id.teambasic_lay4text, "field 'teambasicLay4text'");
    target.teambasicLay4text = (TextView) finder.castView(view, R.id.teambasic_lay4text, "field 'teambasicLay4text'");
    // Receives the place name that City.getCityNameByCodeCount builds from the province, city and
    // county codes.
    view = (View) finder.findRequiredView(source, R.id.team_detail_place, "field 'team_detail_place'");
    target.team_detail_place = (TextView) finder.castView(view, R.id.team_detail_place, "field 'team_detail_place'");
    view = (View) finder.findRequiredView(source, R.id.teambasic_lay3text, "field 'teambasicLay3text'");
    target.teambasicLay3text = (TextView) finder.castView(view, R.id.teambasic_lay3text, "field 'teambasicLay3text'");
    // Receives an entry of the TEAM_NATURE string array chosen by matching the nature code against
    // Contants.teamCodes.
    view = (View) finder.findRequiredView(source, R.id.team_detail_teamNature, "field 'team_detail_teamNature'");
    target.team_detail_teamNature = (TextView) finder.castView(view, R.id.team_detail_teamNature, "field 'team_detail_teamNature'");
    view = (View) finder.findRequiredView(source, R.id.teambasic_createlay, "field 'teambasicCreatelay'");
    target.teambasicCreatelay = (TextView) finder.castView(view, R.id.teambasic_createlay, "field 'teambasicCreatelay'");
    // Receives the creation time, formatted as yyyy-MM-dd.
    view = (View) finder.findRequiredView(source, R.id.teambasic_create_txtv, "field 'teambasic_create_txtv'");
    target.teambasic_create_txtv = (TextView) finder.castView(view, R.id.teambasic_create_txtv, "field 'teambasic_create_txtv'");
    view = (View) finder.findRequiredView(source, R.id.teambasic_lay13text, "field 'teambasicLay13text'");
    target.teambasicLay13text = (TextView) finder.castView(view, R.id.teambasic_lay13text, "field 'teambasicLay13text'");
    // Receives the contact name when it is present.
    view = (View) finder.findRequiredView(source, R.id.team_detail_contact_person, "field 'team_detail_contact_person'");
    target.team_detail_contact_person = (TextView) finder.castView(view, R.id.team_detail_contact_person, "field 'team_detail_contact_person'");
    view = (View) finder.findRequiredView(source, R.id.teambasic_lay12text, "field 'teambasicLay12text'");
    target.teambasicLay12text = (TextView) finder.castView(view, R.id.teambasic_lay12text, "field 'teambasicLay12text'");
    // Receives the telephone number when it is present.
    view = (View) finder.findRequiredView(source, R.id.team_detail_contact, "field 'teamDetailContact'");
    target.teamDetailContact = (TextView) finder.castView(view, R.id.team_detail_contact, "field 'teamDetailContact'");
    view = (View) finder.findRequiredView(source, R.id.abc_person_setting_info_state, "field 'abcPersonSettingInfoState'");
    target.abcPersonSettingInfoState = (TextView) finder.castView(view, R.id.abc_person_setting_info_state, "field 'abcPersonSettingInfoState'");
    // Receives the team description.
    view = (View) finder.findRequiredView(source, R.id.team_detail_introduce, "field 'team_detail_introduce'");
    target.team_detail_introduce = (TextView) finder.castView(view, R.id.team_detail_introduce, "field 'team_detail_introduce'");
    view = (View) finder.findRequiredView(source, R.id.person_setting_info_state, "field 'personSettingInfoState'");
    target.personSettingInfoState = (RelativeLayout) finder.castView(view, R.id.person_setting_info_state, "field 'personSettingInfoState'");
    view = (View) finder.findRequiredView(source, R.id.abc_team_slogan, "field 'abcTeamSlogan'");
    target.abcTeamSlogan = (TextView) finder.castView(view, R.id.abc_team_slogan, "field 'abcTeamSlogan'");
    // Receives the playStar text.
    view = (View) finder.findRequiredView(source, R.id.team_star_txtv, "field 'team_star_txtv'");
    target.team_star_txtv = (TextView) finder.castView(view, R.id.team_star_txtv, "field 'team_star_txtv'");
    view = (View) finder.findRequiredView(source, R.id.team_detail_activity_place_lay, "field 'teamDetailActivityPlaceLay'");
    target.teamDetailActivityPlaceLay = (TextView) finder.castView(view, R.id.team_detail_activity_place_lay, "field 'teamDetailActivityPlaceLay'");
    // Receives the playGround text.
    view = (View) finder.findRequiredView(source, R.id.team_detail_activity_place, "field 'teamDetailActivityPlace'");
    target.teamDetailActivityPlace = (TextView) finder.castView(view, R.id.team_detail_activity_place, "field 'teamDetailActivityPlace'");
    view = (View) finder.findRequiredView(source, R.id.abc_person_setting_info_signature, "field 'abcPersonSettingInfoSignature'");
    target.abcPersonSettingInfoSignature = (TextView) finder.castView(view, R.id.abc_person_setting_info_signature, "field 'abcPersonSettingInfoSignature'");
    // Receives a yes/no string derived from the entity's teamHistory code.
    view = (View) finder.findRequiredView(source, R.id.team_detail_history, "field 'team_detail_history'");
    target.team_detail_history = (TextView) finder.castView(view, R.id.team_detail_history, "field 'team_detail_history'");
    view = (View) finder.findRequiredView(source, R.id.abc_person_setting_info_school, "field 'abcPersonSettingInfoSchool'");
    target.abcPersonSettingInfoSchool = (TextView) finder.castView(view, R.id.abc_person_setting_info_school, "field 'abcPersonSettingInfoSchool'");
    // Receives a yes/no string derived from the isConscribe code.
    view = (View) finder.findRequiredView(source, R.id.team_detail_recruit, "field 'team_detail_recruit'");
    target.team_detail_recruit = (TextView) finder.castView(view, R.id.team_detail_recruit, "field 'team_detail_recruit'");
    view = (View) finder.findRequiredView(source, R.id.abc_person_setting_info_hometown, "field 'abcPersonSettingInfoHometown'");
    target.abcPersonSettingInfoHometown = (TextView) finder.castView(view, R.id.abc_person_setting_info_hometown, "field 'abcPersonSettingInfoHometown'");
    // Receives a ratingTexts entry when selfEvaluation is between 1 and 5.
    view = (View) finder.findRequiredView(source, R.id.team_detail_comment, "field 'team_detail_comment'");
    target.team_detail_comment = (TextView) finder.castView(view, R.id.team_detail_comment, "field 'team_detail_comment'");
    view = (View) finder.findRequiredView(source, R.id.team_detail_begoodat_system_lay, "field 'teamDetailBegoodatSystemLay'");
    target.teamDetailBegoodatSystemLay = (TextView) finder.castView(view, R.id.team_detail_begoodat_system_lay, "field 'teamDetailBegoodatSystemLay'");
    // Receives a BeGoodAtCompetitionSystem entry when favorRules is between 1 and 4.
    view = (View) finder.findRequiredView(source, R.id.team_detail_begoodat_system, "field 'teamDetailBegoodatSystem'");
    target.teamDetailBegoodatSystem = (TextView) finder.castView(view, R.id.team_detail_begoodat_system, "field 'teamDetailBegoodatSystem'");
    view = (View) finder.findRequiredView(source, R.id.abc_team_recommend, "field 'abcTeamRecommend'");
    target.abcTeamRecommend = (TextView) finder.castView(view, R.id.abc_team_recommend, "field 'abcTeamRecommend'");
    view = (View) finder.findRequiredView(source, R.id.abc_weinxin, "field 'abcWeinxin'");
    target.abcWeinxin = (ImageView) finder.castView(view, R.id.abc_weinxin, "field 'abcWeinxin'");
    // The activity loads the team's WeChat QR code picture into this ImageView.
    view = (View) finder.findRequiredView(source, R.id.basic_weixin, "field 'basic_weixin'");
    target.basic_weixin = (ImageView) finder.castView(view, R.id.basic_weixin, "field 'basic_weixin'");
    view = (View) finder.findRequiredView(source, R.id.abc_team_weixin, "field 'abcTeamWeixin'");
    target.abcTeamWeixin = (RelativeLayout) finder.castView(view, R.id.abc_team_weixin, "field 'abcTeamWeixin'");
    view = (View) finder.findRequiredView(source, R.id.teambasic_lay51text, "field 'teambasicLay51text'");
    target.teambasicLay51text = (TextView) finder.castView(view, R.id.teambasic_lay51text, "field 'teambasicLay51text'");
    // Receives the pennant picture, with picture_team_flag_common as the placeholder.
    view = (View) finder.findRequiredView(source, R.id.team_detail_pennant, "field 'team_detail_pennant'");
    target.team_detail_pennant = (ImageView) finder.castView(view, R.id.team_detail_pennant, "field 'team_detail_pennant'");
    view = (View) finder.findRequiredView(source, R.id.teambasic_lay52text, "field 'teambasicLay52text'");
    target.teambasicLay52text = (TextView) finder.castView(view, R.id.teambasic_lay52text, "field 'teambasicLay52text'");
    // Receives the badge picture, with picture_team_badge_common as the placeholder.
    view = (View) finder.findRequiredView(source, R.id.team_detail_badge, "field 'team_detail_badge'");
    target.team_detail_badge = (ImageView) finder.castView(view, R.id.team_detail_badge, "field 'team_detail_badge'");
    view = (View) finder.findRequiredView(source, R.id.abc_person_middle, "field 'abcPersonMiddle'");
    target.abcPersonMiddle = (LinearLayout) finder.castView(view, R.id.abc_person_middle, "field 'abcPersonMiddle'");
    view = (View) finder.findRequiredView(source, R.id.fperson_lay2img_hand, "field 'fpersonLay2imgHand'");
    target.fpersonLay2imgHand = (ImageView) finder.castView(view, R.id.fperson_lay2img_hand, "field 'fpersonLay2imgHand'");
    // The five slots below hold member avatars. parseJsonData fills them in order from the member
    // list and puts the default head image into any slot it has no picture for.
    view = (View) finder.findRequiredView(source, R.id.team_detail_member01, "field 'team_detail_member01'");
    target.team_detail_member01 = (ImageView) finder.castView(view, R.id.team_detail_member01, "field 'team_detail_member01'");
    view = (View) finder.findRequiredView(source, R.id.team_detail_member02, "field 'team_detail_member02'");
    target.team_detail_member02 = (ImageView) finder.castView(view, R.id.team_detail_member02, "field 'team_detail_member02'");
    view = (View) finder.findRequiredView(source, R.id.team_detail_member03, "field 'team_detail_member03'");
    target.team_detail_member03 = (ImageView) finder.castView(view, R.id.team_detail_member03, "field 'team_detail_member03'");
    view = (View) finder.findRequiredView(source, R.id.team_detail_member04, "field 'team_detail_member04'");
    target.team_detail_member04 = (ImageView) finder.castView(view, R.id.team_detail_member04, "field 'team_detail_member04'");
    view = (View) finder.findRequiredView(source, R.id.team_detail_member05, "field 'team_detail_member05'");
    target.team_detail_member05 = (ImageView) finder.castView(view, R.id.team_detail_member05, "field 'team_detail_member05'");
    view = (View) finder.findRequiredView(source, R.id.teamdetail_memberlay, "field 'teamdetailMemberlay'");
    target.teamdetailMemberlay = (RelativeLayout) finder.castView(view, R.id.teamdetail_memberlay, "field 'teamdetailMemberlay'");
    // The cast requires this id to belong to a ScrollView.
    view = (View) finder.findRequiredView(source, R.id.team_detail_top, "field 'teamDetailTop'");
    target.teamDetailTop = (ScrollView) finder.castView(view, R.id.team_detail_top, "field 'teamDetailTop'");
    // Receives the teamAbbreviation when it is present.
    view = (View) finder.findRequiredView(source, R.id.team_detail_shortname, "field 'mTeamDetailShortname'");
    target.mTeamDetailShortname = (TextView) finder.castView(view, R.id.team_detail_shortname, "field 'mTeamDetailShortname'");
    // Home jersey: parseJsonData sets this view's background from the colour drawable table, using
    // index hostColor minus one.
    view = (View) finder.findRequiredView(source, R.id.teamMatch_hostclothecolor, "field 'mTeamMatchHostclothecolor'");
    target.mTeamMatchHostclothecolor = (ImageView) finder.castView(view, R.id.teamMatch_hostclothecolor, "field 'mTeamMatchHostclothecolor'");
    view = (View) finder.findRequiredView(source, R.id.teamMatch_hostcclay, "field 'mTeamMatchHostcclay'");
    target.mTeamMatchHostcclay = (RelativeLayout) finder.castView(view, R.id.teamMatch_hostcclay, "field 'mTeamMatchHostcclay'");
    // Away jersey: filled from the same table, using index guestColor minus one.
    view = (View) finder.findRequiredView(source, R.id.teamMatch_guestclothecolor, "field 'mTeamMatchGuestclothecolor'");
    target.mTeamMatchGuestclothecolor = (ImageView) finder.castView(view, R.id.teamMatch_guestclothecolor, "field 'mTeamMatchGuestclothecolor'");
    view = (View) finder.findRequiredView(source, R.id.teamMatch_guestcclay, "field 'mTeamMatchGuestcclay'");
    target.mTeamMatchGuestcclay = (RelativeLayout) finder.castView(view, R.id.teamMatch_guestcclay, "field 'mTeamMatchGuestcclay'");
  }

  /**
   * After this runs, any later access to these fields on the target yields null, so the activity
   * must not touch its views once they are unbound.
   */
  @Override public void unbind(T target) {
    // The order matches bind exactly, which makes it easy to check that the two lists stay in
    // step.
    target.teamBgImgv = null;
    target.team_detail_headportrait = null;
    target.team_detail_name = null;
    target.teamTeamdetailText2 = null;
    target.teamTeamdetailText3 = null;
    target.teamTeamdetailSignatureLay = null;
    target.teamTeamdetailSignatureTxtv = null;
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.teamTeamdetailToplayout = null;
    target.teambasicLay1text = null;
    target.team_detail_number = null;
    target.teambasicLay4text = null;
    target.team_detail_place = null;
    target.teambasicLay3text = null;
    target.team_detail_teamNature = null;
    target.teambasicCreatelay = null;
    target.teambasic_create_txtv = null;
    target.teambasicLay13text = null;
    target.team_detail_contact_person = null;
    target.teambasicLay12text = null;
    target.teamDetailContact = null;
    target.abcPersonSettingInfoState = null;
    target.team_detail_introduce = null;
    target.personSettingInfoState = null;
    target.abcTeamSlogan = null;
    target.team_star_txtv = null;
    target.teamDetailActivityPlaceLay = null;
    target.teamDetailActivityPlace = null;
    target.abcPersonSettingInfoSignature = null;
    target.team_detail_history = null;
    target.abcPersonSettingInfoSchool = null;
    target.team_detail_recruit = null;
    target.abcPersonSettingInfoHometown = null;
    target.team_detail_comment = null;
    target.teamDetailBegoodatSystemLay = null;
    target.teamDetailBegoodatSystem = null;
    target.abcTeamRecommend = null;
    target.abcWeinxin = null;
    target.basic_weixin = null;
    target.abcTeamWeixin = null;
    target.teambasicLay51text = null;
    target.team_detail_pennant = null;
    target.teambasicLay52text = null;
    target.team_detail_badge = null;
    target.abcPersonMiddle = null;
    target.fpersonLay2imgHand = null;
    target.team_detail_member01 = null;
    target.team_detail_member02 = null;
    target.team_detail_member03 = null;
    target.team_detail_member04 = null;
    target.team_detail_member05 = null;
    target.teamdetailMemberlay = null;
    target.teamDetailTop = null;
    target.mTeamDetailShortname = null;
    target.mTeamMatchHostclothecolor = null;
    target.mTeamMatchHostcclay = null;
    target.mTeamMatchGuestclothecolor = null;
    // Last of the sixty fields; it pairs with the final assignment in bind.
    target.mTeamMatchGuestcclay = null;
  }
}
