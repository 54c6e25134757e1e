/*
 * Connects the activity's view fields to the views of its inflated layout, then releases them
 * again. bind looks up each id in source through the Finder, casts the result to the field's type
 * and stores it on the target. unbind sets those same fields back to null. bind must run before
 * any field is read, and after unbind every listed field is null again. So whenever a bound field
 * is added to or removed from the activity, both methods must list the same set.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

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
 * The type parameter lets one binder fill the activity or any subclass of it. The fields it writes
 * have no access modifier, so they are package-visible and reachable from this class in the same
 * package.
 */
public class MTTeamPublicMatchActivity$$ViewBinder<T extends MTTeamPublicMatchActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Looks up and casts the views one at a time, in the order the activity declares its fields.
   * findRequiredView throws when an id is missing from source, and castView throws when a view has
   * a different type. Both messages name the field through the description string, so a layout
   * that lacks one of these ids, or uses another widget type, fails during bind instead of leaving
   * a null field to fail later.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single temporary reused for every lookup; it holds the plain View until castView converts
    // it to the field's declared type.
    View view;
    // Date row: the row image, the clickable date text and the date icon.
    view = finder.findRequiredView(source, R.id.teamMatch_date_lay, "field 'teamMatchDateLay'");
    target.teamMatchDateLay = finder.castView(view, R.id.teamMatch_date_lay, "field 'teamMatchDateLay'");
    view = finder.findRequiredView(source, R.id.teamMatch_date, "field 'teamMatchDate'");
    target.teamMatchDate = finder.castView(view, R.id.teamMatch_date, "field 'teamMatchDate'");
    view = finder.findRequiredView(source, R.id.teamMatch_date_imgv, "field 'teamMatchDateImgv'");
    target.teamMatchDateImgv = finder.castView(view, R.id.teamMatch_date_imgv, "field 'teamMatchDateImgv'");
    // Region row: the row image, the clickable area text and its icon.
    view = finder.findRequiredView(source, R.id.teamMatch_location_lay, "field 'teamMatchLocationLay'");
    target.teamMatchLocationLay = finder.castView(view, R.id.teamMatch_location_lay, "field 'teamMatchLocationLay'");
    view = finder.findRequiredView(source, R.id.teamMatch_area, "field 'teamMatchArea'");
    target.teamMatchArea = finder.castView(view, R.id.teamMatch_area, "field 'teamMatchArea'");
    view = finder.findRequiredView(source, R.id.teamMatch_location_imgv, "field 'teamMatchLocationImgv'");
    target.teamMatchLocationImgv = finder.castView(view, R.id.teamMatch_location_imgv, "field 'teamMatchLocationImgv'");
    // Opponent row: the row image, the editable opponent name, and the add icon that opens the
    // team search screen.
    view = finder.findRequiredView(source, R.id.teamMatch_opponent_lay, "field 'teamMatchOpponentLay'");
    target.teamMatchOpponentLay = finder.castView(view, R.id.teamMatch_opponent_lay, "field 'teamMatchOpponentLay'");
    view = finder.findRequiredView(source, R.id.teamMatch_opponent, "field 'teamMatchOpponent'");
    target.teamMatchOpponent = finder.castView(view, R.id.teamMatch_opponent, "field 'teamMatchOpponent'");
    view = finder.findRequiredView(source, R.id.imgv_opponent_add, "field 'imgvOpponentAdd'");
    target.imgvOpponentAdd = finder.castView(view, R.id.imgv_opponent_add, "field 'imgvOpponentAdd'");
    view = finder.findRequiredView(source, R.id.imgv_opponent_lay1, "field 'imgvOpponentLay1'");
    target.imgvOpponentLay1 = finder.castView(view, R.id.imgv_opponent_lay1, "field 'imgvOpponentLay1'");
    // Ground row, the same shape as the opponent row: the editable ground name and the add icon
    // that opens the location picker.
    view = finder.findRequiredView(source, R.id.teamMatch_ground_lay, "field 'teamMatchGroundLay'");
    target.teamMatchGroundLay = finder.castView(view, R.id.teamMatch_ground_lay, "field 'teamMatchGroundLay'");
    view = finder.findRequiredView(source, R.id.teamMatch_ground, "field 'teamMatchGround'");
    target.teamMatchGround = finder.castView(view, R.id.teamMatch_ground, "field 'teamMatchGround'");
    view = finder.findRequiredView(source, R.id.imgv_ground_add, "field 'imgvGroundAdd'");
    target.imgvGroundAdd = finder.castView(view, R.id.imgv_ground_add, "field 'imgvGroundAdd'");
    view = finder.findRequiredView(source, R.id.imgv_ground_lay1, "field 'imgvGroundLay1'");
    target.imgvGroundLay1 = finder.castView(view, R.id.imgv_ground_lay1, "field 'imgvGroundLay1'");
    // Address and match-format rows; each has an image, a label text, the value view and an icon.
    view = finder.findRequiredView(source, R.id.teamMatch_address_lay, "field 'teamMatchAddressLay'");
    target.teamMatchAddressLay = finder.castView(view, R.id.teamMatch_address_lay, "field 'teamMatchAddressLay'");
    view = finder.findRequiredView(source, R.id.teamMatch_address_lay1, "field 'teamMatchAddressLay1'");
    target.teamMatchAddressLay1 = finder.castView(view, R.id.teamMatch_address_lay1, "field 'teamMatchAddressLay1'");
    view = finder.findRequiredView(source, R.id.teamMatch_address, "field 'teamMatchAddress'");
    target.teamMatchAddress = finder.castView(view, R.id.teamMatch_address, "field 'teamMatchAddress'");
    view = finder.findRequiredView(source, R.id.teamMatch_address_imgv, "field 'teamMatchAddressImgv'");
    target.teamMatchAddressImgv = finder.castView(view, R.id.teamMatch_address_imgv, "field 'teamMatchAddressImgv'");
    view = finder.findRequiredView(source, R.id.teamMatch_gametype_lay, "field 'teamMatchGametypeLay'");
    target.teamMatchGametypeLay = finder.castView(view, R.id.teamMatch_gametype_lay, "field 'teamMatchGametypeLay'");
    view = finder.findRequiredView(source, R.id.teamMatch_gametype_lay1, "field 'teamMatchGametypeLay1'");
    target.teamMatchGametypeLay1 = finder.castView(view, R.id.teamMatch_gametype_lay1, "field 'teamMatchGametypeLay1'");
    view = finder.findRequiredView(source, R.id.teamMatch_gametype, "field 'teamMatchGametype'");
    target.teamMatchGametype = finder.castView(view, R.id.teamMatch_gametype, "field 'teamMatchGametype'");
    view = finder.findRequiredView(source, R.id.teamMatch_gametype_imgv, "field 'teamMatchGametypeImgv'");
    target.teamMatchGametypeImgv = finder.castView(view, R.id.teamMatch_gametype_imgv, "field 'teamMatchGametypeImgv'");
    // Contact name and notes are plain EditTexts that are read only when the form is submitted.
    view = finder.findRequiredView(source, R.id.teamMatch_gamecontact, "field 'teamMatchGamecontact'");
    target.teamMatchGamecontact = finder.castView(view, R.id.teamMatch_gamecontact, "field 'teamMatchGamecontact'");
    view = finder.findRequiredView(source, R.id.teamMatch_attention, "field 'teamMatchAttention'");
    target.teamMatchAttention = finder.castView(view, R.id.teamMatch_attention, "field 'teamMatchAttention'");
    // Title bar views: the back container, the title text, and the right-hand button that the
    // activity turns into its submit button.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    // The field name teamMatch_gamephone is used unchanged in both the description and the
    // assignment, matching the activity's declaration.
    view = finder.findRequiredView(source, R.id.teamMatch_gamephone, "field 'teamMatch_gamephone'");
    target.teamMatch_gamephone = finder.castView(view, R.id.teamMatch_gamephone, "field 'teamMatch_gamephone'");
    // Host and guest shirt colours each bind an image that shows the chosen shirt and a
    // RelativeLayout container that opens the colour list when clicked.
    view = finder.findRequiredView(source, R.id.teamMatch_hostclothecolor, "field 'mTeamMatchHostclothecolor'");
    target.mTeamMatchHostclothecolor = finder.castView(view, R.id.teamMatch_hostclothecolor, "field 'mTeamMatchHostclothecolor'");
    view = finder.findRequiredView(source, R.id.teamMatch_hostcclay, "field 'mTeamMatchHostcclay'");
    target.mTeamMatchHostcclay = finder.castView(view, R.id.teamMatch_hostcclay, "field 'mTeamMatchHostcclay'");
    view = finder.findRequiredView(source, R.id.teamMatch_guestclothecolor, "field 'mTeamMatchGuestclothecolor'");
    target.mTeamMatchGuestclothecolor = finder.castView(view, R.id.teamMatch_guestclothecolor, "field 'mTeamMatchGuestclothecolor'");
    view = finder.findRequiredView(source, R.id.teamMatch_guestcclay, "field 'mTeamMatchGuestcclay'");
    target.mTeamMatchGuestcclay = finder.castView(view, R.id.teamMatch_guestcclay, "field 'mTeamMatchGuestcclay'");
    // Hint texts beside each shirt image; the activity hides them once a colour is chosen.
    view = finder.findRequiredView(source, R.id.txtv_teamMatch_hostclothecolor, "field 'mTxtvTeamMatchHostclothecolor'");
    target.mTxtvTeamMatchHostclothecolor = finder.castView(view, R.id.txtv_teamMatch_hostclothecolor, "field 'mTxtvTeamMatchHostclothecolor'");
    view = finder.findRequiredView(source, R.id.txtv_teamMatch_guestclothecolor, "field 'mTxtvTeamMatchGuestclothecolor'");
    target.mTxtvTeamMatchGuestclothecolor = finder.castView(view, R.id.txtv_teamMatch_guestclothecolor, "field 'mTxtvTeamMatchGuestclothecolor'");
  }

  /**
   * Clears every field that bind set, in the same order, so the target no longer refers to views
   * of the released layout. A field left out here would keep its view reachable through the
   * activity after unbinding.
   */
  @Override
  public void unbind(T target) {
    target.teamMatchDateLay = null;
    target.teamMatchDate = null;
    target.teamMatchDateImgv = null;
    target.teamMatchLocationLay = null;
    target.teamMatchArea = null;
    target.teamMatchLocationImgv = null;
    target.teamMatchOpponentLay = null;
    target.teamMatchOpponent = null;
    target.imgvOpponentAdd = null;
    target.imgvOpponentLay1 = null;
    target.teamMatchGroundLay = null;
    target.teamMatchGround = null;
    target.imgvGroundAdd = null;
    target.imgvGroundLay1 = null;
    target.teamMatchAddressLay = null;
    target.teamMatchAddressLay1 = null;
    target.teamMatchAddress = null;
    target.teamMatchAddressImgv = null;
    target.teamMatchGametypeLay = null;
    target.teamMatchGametypeLay1 = null;
    target.teamMatchGametype = null;
    target.teamMatchGametypeImgv = null;
    target.teamMatchGamecontact = null;
    target.teamMatchAttention = null;
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.teamMatch_gamephone = null;
    target.mTeamMatchHostclothecolor = null;
    target.mTeamMatchHostcclay = null;
    target.mTeamMatchGuestclothecolor = null;
    target.mTeamMatchGuestcclay = null;
    target.mTxtvTeamMatchHostclothecolor = null;
    target.mTxtvTeamMatchGuestclothecolor = null;
  }
}
