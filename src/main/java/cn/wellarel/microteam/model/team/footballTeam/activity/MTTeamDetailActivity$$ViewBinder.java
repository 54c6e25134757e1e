/*
 * Wires the layout views of MTTeamDetailActivity into its fields and later releases them. bind
 * looks up each view by resource id in source through the supplied finder, casts it to the type of
 * the matching field and assigns it to target. unbind sets the same fields back to null. Both
 * methods touch the same 56 fields in the same order, so a field added to one belongs in the
 * other. Every lookup is required, so bind has to run after the activity's content view is set and
 * the view tree holds each id.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * The type parameter lets this binder fill any subclass of MTTeamDetailActivity. It reaches the
 * fields only through target, and that works because the activity declares them with package
 * access in this same package.
 */
public class MTTeamDetailActivity$$ViewBinder<T extends MTTeamDetailActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each id is resolved with findRequiredView and then narrowed with castView. The quoted field
     * name in both calls is only the description ButterKnife puts in its error when the id is
     * missing or the view has the wrong type. Because every lookup is required, the first missing
     * id stops the method: fields bound before it stay set and later ones stay null.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. It holds the found view only until the next
        // castView call has assigned it to its field.
        View view;
        // castView takes its target type from the field it is assigned to, so team_bg_imgv must
        // resolve to an ImageView or a subclass of it.
        view = finder.findRequiredView(source, R.id.team_bg_imgv, "field 'teamBgImgv'");
        target.teamBgImgv = finder.castView(view, R.id.team_bg_imgv, "field 'teamBgImgv'");
        view = finder.findRequiredView(source, R.id.team_detail_headportrait, "field 'team_detail_headportrait'");
        target.team_detail_headportrait = finder.castView(view, R.id.team_detail_headportrait, "field 'team_detail_headportrait'");
        view = finder.findRequiredView(source, R.id.team_detail_name, "field 'team_detail_name'");
        target.team_detail_name = finder.castView(view, R.id.team_detail_name, "field 'team_detail_name'");
        view = finder.findRequiredView(source, R.id.team_teamdetail_text2, "field 'teamTeamdetailText2'");
        target.teamTeamdetailText2 = finder.castView(view, R.id.team_teamdetail_text2, "field 'teamTeamdetailText2'");
        view = finder.findRequiredView(source, R.id.team_teamdetail_text3, "field 'teamTeamdetailText3'");
        target.teamTeamdetailText3 = finder.castView(view, R.id.team_teamdetail_text3, "field 'teamTeamdetailText3'");
        view = finder.findRequiredView(source, R.id.team_teamdetail_signature_txtv, "field 'teamTeamdetailSignatureTxtv'");
        target.teamTeamdetailSignatureTxtv = finder.castView(view, R.id.team_teamdetail_signature_txtv, "field 'teamTeamdetailSignatureTxtv'");
        // The three title-bar views are type-checked against the activity's fields.
        // title_button_back must be a LinearLayout, title_button_name a TextView and
        // title_button_button a Button, or castView fails at run time, not at compile time.
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
        target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
        target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        // team_teamdetail_toplayout is cast to RelativeLayout. If the layout changes this
        // container to another ViewGroup type, binding fails here.
        view = finder.findRequiredView(source, R.id.team_teamdetail_toplayout, "field 'teamTeamdetailToplayout'");
        target.teamTeamdetailToplayout = finder.castView(view, R.id.team_teamdetail_toplayout, "field 'teamTeamdetailToplayout'");
        view = finder.findRequiredView(source, R.id.teambasic_lay1text, "field 'teambasicLay1text'");
        target.teambasicLay1text = finder.castView(view, R.id.teambasic_lay1text, "field 'teambasicLay1text'");
        // From here label and value views alternate, for example teambasic_lay1text followed by
        // team_detail_number. Each view is looked up on its own, so a label id missing from the
        // layout aborts binding even though the activity never writes to that label.
        view = finder.findRequiredView(source, R.id.team_detail_number, "field 'team_detail_number'");
        target.team_detail_number = finder.castView(view, R.id.team_detail_number, "field 'team_detail_number'");
        view = finder.findRequiredView(source, R.id.teambasic_lay4text, "field 'teambasicLay4text'");
        target.teambasicLay4text = finder.castView(view, R.id.teambasic_lay4text, "field 'teambasicLay4text'");
        view = finder.findRequiredView(source, R.id.team_detail_place, "field 'team_detail_place'");
        target.team_detail_place = finder.castView(view, R.id.team_detail_place, "field 'team_detail_place'");
        view = finder.findRequiredView(source, R.id.teambasic_lay3text, "field 'teambasicLay3text'");
        target.teambasicLay3text = finder.castView(view, R.id.teambasic_lay3text, "field 'teambasicLay3text'");
        view = finder.findRequiredView(source, R.id.team_detail_teamNature, "field 'team_detail_teamNature'");
        target.team_detail_teamNature = finder.castView(view, R.id.team_detail_teamNature, "field 'team_detail_teamNature'");
        view = finder.findRequiredView(source, R.id.teambasic_createlay, "field 'teambasicCreatelay'");
        target.teambasicCreatelay = finder.castView(view, R.id.teambasic_createlay, "field 'teambasicCreatelay'");
        view = finder.findRequiredView(source, R.id.teambasic_create_txtv, "field 'teambasic_create_txtv'");
        target.teambasic_create_txtv = finder.castView(view, R.id.teambasic_create_txtv, "field 'teambasic_create_txtv'");
        view = finder.findRequiredView(source, R.id.teambasic_lay13text, "field 'teambasicLay13text'");
        target.teambasicLay13text = finder.castView(view, R.id.teambasic_lay13text, "field 'teambasicLay13text'");
        view = finder.findRequiredView(source, R.id.team_detail_contact_person, "field 'team_detail_contact_person'");
        target.team_detail_contact_person = finder.castView(view, R.id.team_detail_contact_person, "field 'team_detail_contact_person'");
        view = finder.findRequiredView(source, R.id.teambasic_lay12text, "field 'teambasicLay12text'");
        target.teambasicLay12text = finder.castView(view, R.id.teambasic_lay12text, "field 'teambasicLay12text'");
        // team_detail_contact binds into teamDetailContact, which the activity fills from the
        // team's telephone value.
        view = finder.findRequiredView(source, R.id.team_detail_contact, "field 'teamDetailContact'");
        target.teamDetailContact = finder.castView(view, R.id.team_detail_contact, "field 'teamDetailContact'");
        view = finder.findRequiredView(source, R.id.abc_person_setting_info_state, "field 'abcPersonSettingInfoState'");
        target.abcPersonSettingInfoState = finder.castView(view, R.id.abc_person_setting_info_state, "field 'abcPersonSettingInfoState'");
        view = finder.findRequiredView(source, R.id.team_detail_introduce, "field 'team_detail_introduce'");
        target.team_detail_introduce = finder.castView(view, R.id.team_detail_introduce, "field 'team_detail_introduce'");
        // person_setting_info_state is bound as a RelativeLayout, while
        // abc_person_setting_info_state just above is a TextView. These similar ids map to
        // different field types, so keep the pairing intact when editing either one.
        view = finder.findRequiredView(source, R.id.person_setting_info_state, "field 'personSettingInfoState'");
        target.personSettingInfoState = finder.castView(view, R.id.person_setting_info_state, "field 'personSettingInfoState'");
        view = finder.findRequiredView(source, R.id.abc_team_slogan, "field 'abcTeamSlogan'");
        target.abcTeamSlogan = finder.castView(view, R.id.abc_team_slogan, "field 'abcTeamSlogan'");
        view = finder.findRequiredView(source, R.id.team_star_txtv, "field 'team_star_txtv'");
        target.team_star_txtv = finder.castView(view, R.id.team_star_txtv, "field 'team_star_txtv'");
        view = finder.findRequiredView(source, R.id.team_detail_activity_place, "field 'teamDetailActivityPlace'");
        target.teamDetailActivityPlace = finder.castView(view, R.id.team_detail_activity_place, "field 'teamDetailActivityPlace'");
        view = finder.findRequiredView(source, R.id.abc_person_setting_info_signature, "field 'abcPersonSettingInfoSignature'");
        target.abcPersonSettingInfoSignature = finder.castView(view, R.id.abc_person_setting_info_signature, "field 'abcPersonSettingInfoSignature'");
        view = finder.findRequiredView(source, R.id.team_detail_history, "field 'team_detail_history'");
        target.team_detail_history = finder.castView(view, R.id.team_detail_history, "field 'team_detail_history'");
        view = finder.findRequiredView(source, R.id.team_detail_recruit, "field 'team_detail_recruit'");
        target.team_detail_recruit = finder.castView(view, R.id.team_detail_recruit, "field 'team_detail_recruit'");
        view = finder.findRequiredView(source, R.id.team_detail_comment, "field 'team_detail_comment'");
        target.team_detail_comment = finder.castView(view, R.id.team_detail_comment, "field 'team_detail_comment'");
        view = finder.findRequiredView(source, R.id.team_detail_begoodat_system, "field 'teamDetailBegoodatSystem'");
        target.teamDetailBegoodatSystem = finder.castView(view, R.id.team_detail_begoodat_system, "field 'teamDetailBegoodatSystem'");
        view = finder.findRequiredView(source, R.id.abc_team_recommend, "field 'abcTeamRecommend'");
        target.abcTeamRecommend = finder.castView(view, R.id.abc_team_recommend, "field 'abcTeamRecommend'");
        // abc_weinxin and basic_weixin are ImageViews, and abc_team_weixin is a RelativeLayout.
        // basic_weixin is the view the activity later loads the team QR image into.
        view = finder.findRequiredView(source, R.id.abc_weinxin, "field 'abcWeinxin'");
        target.abcWeinxin = finder.castView(view, R.id.abc_weinxin, "field 'abcWeinxin'");
        view = finder.findRequiredView(source, R.id.basic_weixin, "field 'basic_weixin'");
        target.basic_weixin = finder.castView(view, R.id.basic_weixin, "field 'basic_weixin'");
        view = finder.findRequiredView(source, R.id.abc_team_weixin, "field 'abcTeamWeixin'");
        target.abcTeamWeixin = finder.castView(view, R.id.abc_team_weixin, "field 'abcTeamWeixin'");
        // The labels teambasic_lay51text and teambasic_lay52text are each followed by an image
        // view, team_detail_pennant and team_detail_badge. The activity loads those two images
        // through different image libraries.
        view = finder.findRequiredView(source, R.id.teambasic_lay51text, "field 'teambasicLay51text'");
        target.teambasicLay51text = finder.castView(view, R.id.teambasic_lay51text, "field 'teambasicLay51text'");
        view = finder.findRequiredView(source, R.id.team_detail_pennant, "field 'team_detail_pennant'");
        target.team_detail_pennant = finder.castView(view, R.id.team_detail_pennant, "field 'team_detail_pennant'");
        view = finder.findRequiredView(source, R.id.teambasic_lay52text, "field 'teambasicLay52text'");
        target.teambasicLay52text = finder.castView(view, R.id.teambasic_lay52text, "field 'teambasicLay52text'");
        view = finder.findRequiredView(source, R.id.team_detail_badge, "field 'team_detail_badge'");
        target.team_detail_badge = finder.castView(view, R.id.team_detail_badge, "field 'team_detail_badge'");
        view = finder.findRequiredView(source, R.id.abc_person_middle, "field 'abcPersonMiddle'");
        target.abcPersonMiddle = finder.castView(view, R.id.abc_person_middle, "field 'abcPersonMiddle'");
        view = finder.findRequiredView(source, R.id.fperson_lay2img_hand, "field 'fpersonLay2imgHand'");
        target.fpersonLay2imgHand = finder.castView(view, R.id.fperson_lay2img_hand, "field 'fpersonLay2imgHand'");
        // The five member avatar slots are bound one by one, 01 to 05. The activity fills them by
        // position and resets unused ones to a default, so all five ids must exist even for a team
        // with fewer members.
        view = finder.findRequiredView(source, R.id.team_detail_member01, "field 'team_detail_member01'");
        target.team_detail_member01 = finder.castView(view, R.id.team_detail_member01, "field 'team_detail_member01'");
        view = finder.findRequiredView(source, R.id.team_detail_member02, "field 'team_detail_member02'");
        target.team_detail_member02 = finder.castView(view, R.id.team_detail_member02, "field 'team_detail_member02'");
        view = finder.findRequiredView(source, R.id.team_detail_member03, "field 'team_detail_member03'");
        target.team_detail_member03 = finder.castView(view, R.id.team_detail_member03, "field 'team_detail_member03'");
        view = finder.findRequiredView(source, R.id.team_detail_member04, "field 'team_detail_member04'");
        target.team_detail_member04 = finder.castView(view, R.id.team_detail_member04, "field 'team_detail_member04'");
        view = finder.findRequiredView(source, R.id.team_detail_member05, "field 'team_detail_member05'");
        target.team_detail_member05 = finder.castView(view, R.id.team_detail_member05, "field 'team_detail_member05'");
        view = finder.findRequiredView(source, R.id.teamdetail_memberlay, "field 'teamdetailMemberlay'");
        target.teamdetailMemberlay = finder.castView(view, R.id.teamdetail_memberlay, "field 'teamdetailMemberlay'");
        // team_detail_top must be a ScrollView to match its field. The activity replaces its
        // layout params at run time.
        view = finder.findRequiredView(source, R.id.team_detail_top, "field 'teamDetailTop'");
        target.teamDetailTop = finder.castView(view, R.id.team_detail_top, "field 'teamDetailTop'");
        // team_deital_attention and team_deital_join bind to Buttons that the activity registers
        // click listeners on. Both must be bound before initViews runs.
        view = finder.findRequiredView(source, R.id.team_deital_attention, "field 'teamDeitalAttention'");
        target.teamDeitalAttention = finder.castView(view, R.id.team_deital_attention, "field 'teamDeitalAttention'");
        view = finder.findRequiredView(source, R.id.team_deital_join, "field 'teamDeitalJoin'");
        target.teamDeitalJoin = finder.castView(view, R.id.team_deital_join, "field 'teamDeitalJoin'");
        // team_detail_bottom and team_detail_bottom_join are both RelativeLayouts whose visibility
        // the activity toggles. team_detail_cheer_join, bound between them, is a Button.
        view = finder.findRequiredView(source, R.id.team_detail_bottom, "field 'teamDetailBottom'");
        target.teamDetailBottom = finder.castView(view, R.id.team_detail_bottom, "field 'teamDetailBottom'");
        view = finder.findRequiredView(source, R.id.team_detail_cheer_join, "field 'teamDetailCheerJoin'");
        target.teamDetailCheerJoin = finder.castView(view, R.id.team_detail_cheer_join, "field 'teamDetailCheerJoin'");
        view = finder.findRequiredView(source, R.id.team_detail_bottom_join, "field 'teamDetailBottomJoin'");
        target.teamDetailBottomJoin = finder.castView(view, R.id.team_detail_bottom_join, "field 'teamDetailBottomJoin'");
        // The short-name TextView is the last lookup here and is also the last field nulled in
        // unbind, which keeps both lists in the same order.
        view = finder.findRequiredView(source, R.id.team_detail_shortname, "field 'team_detail_shortname'");
        target.team_detail_shortname = finder.castView(view, R.id.team_detail_shortname, "field 'team_detail_shortname'");
    }

    /**
     * Clears every field that bind set, in the same order, so the activity stops holding
     * references to the views. It does not remove the click listeners or images the activity
     * attached to those views.
     */
    @Override
    public void unbind(T target) {
        // These are plain assignments with no lookups, so unbind needs no finder and cannot fail
        // on a missing id. Calling it before bind only writes null over fields that are already
        // null.
        target.teamBgImgv = null;
        target.team_detail_headportrait = null;
        target.team_detail_name = null;
        target.teamTeamdetailText2 = null;
        target.teamTeamdetailText3 = null;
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
        target.teamDetailActivityPlace = null;
        target.abcPersonSettingInfoSignature = null;
        target.team_detail_history = null;
        target.team_detail_recruit = null;
        target.team_detail_comment = null;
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
        target.teamDeitalAttention = null;
        target.teamDeitalJoin = null;
        target.teamDetailBottom = null;
        target.teamDetailCheerJoin = null;
        target.teamDetailBottomJoin = null;
        // A field bound in bind but left out here would keep its view reference after unbind.
        // Change both lists together.
        target.team_detail_shortname = null;
    }
}
