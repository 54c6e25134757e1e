/*
 * Fills the activity's view fields from its layout by resource id, and clears them again. bind
 * looks up each of the fourteen views as a required view and casts it to the field's declared
 * type. unbind sets the same fields back to null, so the two methods must always list the same
 * fields.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.member;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTTeamMemberManagerActivity$$ViewBinder<T extends cn.wellarel.microteam.model.team.footballTeam.activity.member.MTTeamMemberManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_share, "field 'titleButtonShare'");
    target.titleButtonShare = finder.castView(view, R.id.title_button_share, "field 'titleButtonShare'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.fperson_avatar, "field 'fpersonAvatar'");
    target.fpersonAvatar = finder.castView(view, R.id.fperson_avatar, "field 'fpersonAvatar'");
    view = finder.findRequiredView(source, R.id.fperson_info, "field 'fpersonInfo'");
    target.fpersonInfo = finder.castView(view, R.id.fperson_info, "field 'fpersonInfo'");
    view = finder.findRequiredView(source, R.id.btn_change_userrole, "field 'btnChangeUserrole'");
    target.btnChangeUserrole = finder.castView(view, R.id.btn_change_userrole, "field 'btnChangeUserrole'");
    view = finder.findRequiredView(source, R.id.team_member_change_userrole, "field 'teamMemberChangeUserrole'");
    target.teamMemberChangeUserrole = finder.castView(view, R.id.team_member_change_userrole, "field 'teamMemberChangeUserrole'");
    view = finder.findRequiredView(source, R.id.team_member_userrole, "field 'teamMemberUserrole'");
    target.teamMemberUserrole = finder.castView(view, R.id.team_member_userrole, "field 'teamMemberUserrole'");
    view = finder.findRequiredView(source, R.id.team_member_location, "field 'teamMemberLocation'");
    target.teamMemberLocation = finder.castView(view, R.id.team_member_location, "field 'teamMemberLocation'");
    // viewTranfer and viewIdentity are declared as plain View, so they are assigned directly
    // without a castView step.
    view = finder.findRequiredView(source, R.id.view_tranfer, "field 'viewTranfer'");
    target.viewTranfer = view;
    view = finder.findRequiredView(source, R.id.view_identity, "field 'viewIdentity'");
    target.viewIdentity = view;
    view = finder.findRequiredView(source, R.id.btn_delete, "field 'btnDelete'");
    target.btnDelete = finder.castView(view, R.id.btn_delete, "field 'btnDelete'");
    view = finder.findRequiredView(source, R.id.btn_delete_rl, "field 'btnDeleteRl'");
    target.btnDeleteRl = finder.castView(view, R.id.btn_delete_rl, "field 'btnDeleteRl'");
  }

  @Override
  public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonShare = null;
    target.titleButtonButton = null;
    target.fpersonAvatar = null;
    target.fpersonInfo = null;
    target.btnChangeUserrole = null;
    target.teamMemberChangeUserrole = null;
    target.teamMemberUserrole = null;
    target.teamMemberLocation = null;
    target.viewTranfer = null;
    target.viewIdentity = null;
    target.btnDelete = null;
    target.btnDeleteRl = null;
  }
}
