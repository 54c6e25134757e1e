/*
 * Copies each view that the create-team screen needs out of an inflated layout into the matching
 * field of an MTTeamCreateActivity, and later clears those fields. The bind method pairs every
 * layout id with one field: it looks the view up through the supplied Finder, then casts it to the
 * field's declared type. The unbind method sets the same fields back to null. The activity calls
 * ButterKnife.bind(this) right after setContentView and before initViews, so these fields are
 * filled by the time any listener is attached.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * Generic over T extends MTTeamCreateActivity, so a subclass instance can be bound with the same
 * field writes. It writes fields declared on MTTeamCreateActivity directly, which is why those
 * fields cannot be private.
 */
public class MTTeamCreateActivity$$ViewBinder<T extends MTTeamCreateActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required. If an id is absent from source, the Finder throws and the quoted
     * description names the field, so the activity never holds a null. castView likewise fails if
     * the view's class does not match the field type.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for all lookups; its value only matters between a findRequiredView
        // and the castView right after it.
        View view;
        // team_avatar is the tap target that opens the image picker, so it must be bound before
        // initViews registers the listener on it.
        view = finder.findRequiredView(source, R.id.team_avatar, "field 'teamAvatar'");
        target.teamAvatar = finder.castView(view, R.id.team_avatar, "field 'teamAvatar'");
        // Each form row binds an ImageView field ending in Lay, a TextView ending in Lay1 and the
        // value view. The same pattern repeats for number, location, nature and ground below.
        view = finder.findRequiredView(source, R.id.createteam_teamname_lay, "field 'createteamTeamnameLay'");
        target.createteamTeamnameLay = finder.castView(view, R.id.createteam_teamname_lay, "field 'createteamTeamnameLay'");
        view = finder.findRequiredView(source, R.id.createteam_teamname_lay1, "field 'createteamTeamnameLay1'");
        target.createteamTeamnameLay1 = finder.castView(view, R.id.createteam_teamname_lay1, "field 'createteamTeamnameLay1'");
        view = finder.findRequiredView(source, R.id.createteam_teamname, "field 'createteamTeamname'");
        target.createteamTeamname = finder.castView(view, R.id.createteam_teamname, "field 'createteamTeamname'");
        view = finder.findRequiredView(source, R.id.createteam_teamnumber_lay, "field 'createteamTeamnumberLay'");
        target.createteamTeamnumberLay = finder.castView(view, R.id.createteam_teamnumber_lay, "field 'createteamTeamnumberLay'");
        view = finder.findRequiredView(source, R.id.createteam_teamnumber_lay1, "field 'createteamTeamnumberLay1'");
        target.createteamTeamnumberLay1 = finder.castView(view, R.id.createteam_teamnumber_lay1, "field 'createteamTeamnumberLay1'");
        view = finder.findRequiredView(source, R.id.createteam_teamnumber, "field 'createteamTeamnumber'");
        target.createteamTeamnumber = finder.castView(view, R.id.createteam_teamnumber, "field 'createteamTeamnumber'");
        view = finder.findRequiredView(source, R.id.createteam_teamnumber_imgv, "field 'createteamTeamnumberImgv'");
        target.createteamTeamnumberImgv = finder.castView(view, R.id.createteam_teamnumber_imgv, "field 'createteamTeamnumberImgv'");
        view = finder.findRequiredView(source, R.id.createteam_team_location_lay, "field 'createteamTeamLocationLay'");
        target.createteamTeamLocationLay = finder.castView(view, R.id.createteam_team_location_lay, "field 'createteamTeamLocationLay'");
        view = finder.findRequiredView(source, R.id.createteam_team_location_lay1, "field 'createteamTeamLocationLay1'");
        target.createteamTeamLocationLay1 = finder.castView(view, R.id.createteam_team_location_lay1, "field 'createteamTeamLocationLay1'");
        // createteamTeamLocation is a TextView, not an EditText: its text is set only from the
        // region picker result in onActivityResult.
        view = finder.findRequiredView(source, R.id.createteam_team_location, "field 'createteamTeamLocation'");
        target.createteamTeamLocation = finder.castView(view, R.id.createteam_team_location, "field 'createteamTeamLocation'");
        view = finder.findRequiredView(source, R.id.createteam_team_location_imgv, "field 'createteamTeamLocationImgv'");
        target.createteamTeamLocationImgv = finder.castView(view, R.id.createteam_team_location_imgv, "field 'createteamTeamLocationImgv'");
        view = finder.findRequiredView(source, R.id.createteam_team_nature_lay, "field 'createteamTeamNatureLay'");
        target.createteamTeamNatureLay = finder.castView(view, R.id.createteam_team_nature_lay, "field 'createteamTeamNatureLay'");
        view = finder.findRequiredView(source, R.id.createteam_team_nature_lay1, "field 'createteamTeamNatureLay1'");
        target.createteamTeamNatureLay1 = finder.castView(view, R.id.createteam_team_nature_lay1, "field 'createteamTeamNatureLay1'");
        // createteamTeamNature is also a TextView, filled from the team-nature dialog.
        view = finder.findRequiredView(source, R.id.createteam_team_nature, "field 'createteamTeamNature'");
        target.createteamTeamNature = finder.castView(view, R.id.createteam_team_nature, "field 'createteamTeamNature'");
        view = finder.findRequiredView(source, R.id.createteam_activityground_lay, "field 'createteamActivitygroundLay'");
        target.createteamActivitygroundLay = finder.castView(view, R.id.createteam_activityground_lay, "field 'createteamActivitygroundLay'");
        view = finder.findRequiredView(source, R.id.createteam_activityground_lay1, "field 'createteamActivitygroundLay1'");
        target.createteamActivitygroundLay1 = finder.castView(view, R.id.createteam_activityground_lay1, "field 'createteamActivitygroundLay1'");
        // This is an EditText that the ground picker fills but the user can still edit; submitData
        // reads it back.
        view = finder.findRequiredView(source, R.id.createteam_activityground, "field 'createteam_activityground'");
        target.createteam_activityground = finder.castView(view, R.id.createteam_activityground, "field 'createteam_activityground'");
        view = finder.findRequiredView(source, R.id.createteam_activityground_imgv, "field 'createteamActivitygroundImgv'");
        target.createteamActivitygroundImgv = finder.castView(view, R.id.createteam_activityground_imgv, "field 'createteamActivitygroundImgv'");
        view = finder.findRequiredView(source, R.id.fperson_lay7img, "field 'fpersonLay7img'");
        target.fpersonLay7img = finder.castView(view, R.id.fperson_lay7img, "field 'fpersonLay7img'");
        // These four Buttons are stored by the activity, in this order, as buttons[0] to
        // buttons[3], and their clicks map to matchRule 1 to 4.
        view = finder.findRequiredView(source, R.id.school_create_team_five_cy, "field 'schoolCreateTeamFiveCy'");
        target.schoolCreateTeamFiveCy = finder.castView(view, R.id.school_create_team_five_cy, "field 'schoolCreateTeamFiveCy'");
        view = finder.findRequiredView(source, R.id.school_create_team_seven_cy, "field 'schoolCreateTeamSevenCy'");
        target.schoolCreateTeamSevenCy = finder.castView(view, R.id.school_create_team_seven_cy, "field 'schoolCreateTeamSevenCy'");
        view = finder.findRequiredView(source, R.id.school_create_team_nine_cy, "field 'schoolCreateTeamNineCy'");
        target.schoolCreateTeamNineCy = finder.castView(view, R.id.school_create_team_nine_cy, "field 'schoolCreateTeamNineCy'");
        view = finder.findRequiredView(source, R.id.school_create_team_other_cy, "field 'schoolCreateTeamOtherCy'");
        target.schoolCreateTeamOtherCy = finder.castView(view, R.id.school_create_team_other_cy, "field 'schoolCreateTeamOtherCy'");
        view = finder.findRequiredView(source, R.id.container, "field 'container'");
        target.container = finder.castView(view, R.id.container, "field 'container'");
        // Title bar views: the back layout finishes the activity and title_button_button starts
        // submission. All four must exist in the layout or binding throws.
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
        target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
        target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view = finder.findRequiredView(source, R.id.title_button_share, "field 'titleButtonShare'");
        target.titleButtonShare = finder.castView(view, R.id.title_button_share, "field 'titleButtonShare'");
        // Shows the area number resolved after a region is chosen.
        view = finder.findRequiredView(source, R.id.create_bfteam_areanum, "field 'createBfteamAreanum'");
        target.createBfteamAreanum = finder.castView(view, R.id.create_bfteam_areanum, "field 'createBfteamAreanum'");
        view = finder.findRequiredView(source, R.id.imgv_ground_add, "field 'imgvGroundAdd'");
        target.imgvGroundAdd = finder.castView(view, R.id.imgv_ground_add, "field 'imgvGroundAdd'");
        // img_camera is hidden once a cropped logo loads into teamAvatar.
        view = finder.findRequiredView(source, R.id.img_camera, "field 'img_camera'");
        target.img_camera = finder.castView(view, R.id.img_camera, "field 'img_camera'");
        view = finder.findRequiredView(source, R.id.createteam_teamshortname, "field 'mCreateteamTeamshortname'");
        target.mCreateteamTeamshortname = finder.castView(view, R.id.createteam_teamshortname, "field 'mCreateteamTeamshortname'");
        // The hostcclay and guestcclay layouts are the click targets that open the colour dialogs;
        // the clothecolor ImageViews receive the chosen drawable.
        view = finder.findRequiredView(source, R.id.teamMatch_hostclothecolor, "field 'mTeamMatchHostclothecolor'");
        target.mTeamMatchHostclothecolor = finder.castView(view, R.id.teamMatch_hostclothecolor, "field 'mTeamMatchHostclothecolor'");
        view = finder.findRequiredView(source, R.id.teamMatch_hostcclay, "field 'mTeamMatchHostcclay'");
        target.mTeamMatchHostcclay = finder.castView(view, R.id.teamMatch_hostcclay, "field 'mTeamMatchHostcclay'");
        view = finder.findRequiredView(source, R.id.teamMatch_guestclothecolor, "field 'mTeamMatchGuestclothecolor'");
        target.mTeamMatchGuestclothecolor = finder.castView(view, R.id.teamMatch_guestclothecolor, "field 'mTeamMatchGuestclothecolor'");
        view = finder.findRequiredView(source, R.id.teamMatch_guestcclay, "field 'mTeamMatchGuestcclay'");
        target.mTeamMatchGuestcclay = finder.castView(view, R.id.teamMatch_guestcclay, "field 'mTeamMatchGuestcclay'");
        // These text views are set to GONE once a colour has been picked for that side.
        view = finder.findRequiredView(source, R.id.txtv_teamMatch_hostclothecolor, "field 'mTxtvTeamMatchHostclothecolor'");
        target.mTxtvTeamMatchHostclothecolor = finder.castView(view, R.id.txtv_teamMatch_hostclothecolor, "field 'mTxtvTeamMatchHostclothecolor'");
        view = finder.findRequiredView(source, R.id.txtv_teamMatch_guestclothecolor, "field 'mTxtvTeamMatchGuestclothecolor'");
        target.mTxtvTeamMatchGuestclothecolor = finder.castView(view, R.id.txtv_teamMatch_guestclothecolor, "field 'mTxtvTeamMatchGuestclothecolor'");
    }

    /**
     * Nulls exactly the fields that bind assigned, so the activity no longer references the view
     * hierarchy. It releases the references only; the click listeners the activity set on those
     * views are not removed here.
     */
    @Override
    public void unbind(T target) {
        target.teamAvatar = null;
        target.createteamTeamnameLay = null;
        target.createteamTeamnameLay1 = null;
        target.createteamTeamname = null;
        target.createteamTeamnumberLay = null;
        target.createteamTeamnumberLay1 = null;
        target.createteamTeamnumber = null;
        target.createteamTeamnumberImgv = null;
        target.createteamTeamLocationLay = null;
        target.createteamTeamLocationLay1 = null;
        target.createteamTeamLocation = null;
        target.createteamTeamLocationImgv = null;
        target.createteamTeamNatureLay = null;
        target.createteamTeamNatureLay1 = null;
        target.createteamTeamNature = null;
        target.createteamActivitygroundLay = null;
        target.createteamActivitygroundLay1 = null;
        target.createteam_activityground = null;
        target.createteamActivitygroundImgv = null;
        target.fpersonLay7img = null;
        target.schoolCreateTeamFiveCy = null;
        target.schoolCreateTeamSevenCy = null;
        target.schoolCreateTeamNineCy = null;
        target.schoolCreateTeamOtherCy = null;
        target.container = null;
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonButton = null;
        target.titleButtonShare = null;
        target.createBfteamAreanum = null;
        target.imgvGroundAdd = null;
        target.img_camera = null;
        target.mCreateteamTeamshortname = null;
        target.mTeamMatchHostclothecolor = null;
        target.mTeamMatchHostcclay = null;
        target.mTeamMatchGuestclothecolor = null;
        target.mTeamMatchGuestcclay = null;
        target.mTxtvTeamMatchHostclothecolor = null;
        target.mTxtvTeamMatchGuestclothecolor = null;
    }
}
