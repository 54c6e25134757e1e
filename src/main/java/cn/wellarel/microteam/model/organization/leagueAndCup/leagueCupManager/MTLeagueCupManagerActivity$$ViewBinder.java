/*
 * Connects the sixteen views of the match manager screen to the matching fields of
 * MTLeagueCupManagerActivity, and releases them again. ButterKnife.bind(this) in the activity
 * reaches bind here. bind looks up each view by its id in the layout and casts it to the field's
 * type. unbind clears the same fields.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * Generic over T so the same binder also serves subclasses of MTLeagueCupManagerActivity. It
 * writes the target's fields directly, so those fields must not be private.
 */
public class MTLeagueCupManagerActivity$$ViewBinder<T extends MTLeagueCupManagerActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through the same two steps. findRequiredView looks the id up inside source and
   * fails if no such view exists. castView then converts the view to the declared type of the
   * field. The quoted text names the field, so any error points at it. The single view local is
   * reused for every pair, and the pairs do not depend on one another, so their order does not
   * change the result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.imgv_manager_logo, "field 'imgvManagerLogo'");
    target.imgvManagerLogo = finder.castView(view, R.id.imgv_manager_logo, "field 'imgvManagerLogo'");
    view = finder.findRequiredView(source, R.id.txtv_matchmanager_name, "field 'txtvMatchmanagerName'");
    target.txtvMatchmanagerName = finder.castView(view, R.id.txtv_matchmanager_name, "field 'txtvMatchmanagerName'");
    view = finder.findRequiredView(source, R.id.btn_matchmanager_dynamic, "field 'btnMatchmanagerDynamic'");
    target.btnMatchmanagerDynamic = finder.castView(view, R.id.btn_matchmanager_dynamic, "field 'btnMatchmanagerDynamic'");
    view = finder.findRequiredView(source, R.id.btn_matchmanager_schedule, "field 'btnMatchmanagerSchedule'");
    target.btnMatchmanagerSchedule = finder.castView(view, R.id.btn_matchmanager_schedule, "field 'btnMatchmanagerSchedule'");
    view = finder.findRequiredView(source, R.id.btn_matchmanager_data, "field 'btnMatchmanagerData'");
    target.btnMatchmanagerData = finder.castView(view, R.id.btn_matchmanager_data, "field 'btnMatchmanagerData'");
    view = finder.findRequiredView(source, R.id.btn_matchmanager_cheer, "field 'btnMatchmanagerCheer'");
    target.btnMatchmanagerCheer = finder.castView(view, R.id.btn_matchmanager_cheer, "field 'btnMatchmanagerCheer'");
    view = finder.findRequiredView(source, R.id.btn_matchmanager_photo, "field 'btnMatchmanagerPhoto'");
    target.btnMatchmanagerPhoto = finder.castView(view, R.id.btn_matchmanager_photo, "field 'btnMatchmanagerPhoto'");
    view = finder.findRequiredView(source, R.id.imgv_manager_logo_big, "field 'imgvManagerLogoBig'");
    target.imgvManagerLogoBig = finder.castView(view, R.id.imgv_manager_logo_big, "field 'imgvManagerLogoBig'");
    view = finder.findRequiredView(source, R.id.title_back_add_back_transparent, "field 'titleBackAddBackTransparent'");
    target.titleBackAddBackTransparent = finder.castView(view, R.id.title_back_add_back_transparent, "field 'titleBackAddBackTransparent'");
    view = finder.findRequiredView(source, R.id.title_back_add_name_transparent, "field 'titleBackAddNameTransparent'");
    target.titleBackAddNameTransparent = finder.castView(view, R.id.title_back_add_name_transparent, "field 'titleBackAddNameTransparent'");
    view = finder.findRequiredView(source, R.id.title_back_addlay_transparent, "field 'titleBackAddlayTransparent'");
    target.titleBackAddlayTransparent = finder.castView(view, R.id.title_back_addlay_transparent, "field 'titleBackAddlayTransparent'");
    view = finder.findRequiredView(source, R.id.title_back_add_ballicon_transparent, "field 'titleBackAddBalliconTransparent'");
    target.titleBackAddBalliconTransparent = finder.castView(view, R.id.title_back_add_ballicon_transparent, "field 'titleBackAddBalliconTransparent'");
    view = finder.findRequiredView(source, R.id.title_back_add_balllay_transparent, "field 'titleBackAddBalllayTransparent'");
    target.titleBackAddBalllayTransparent = finder.castView(view, R.id.title_back_add_balllay_transparent, "field 'titleBackAddBalllayTransparent'");
    // The last three fields use underscore names. The quoted description must spell each field
    // exactly as it is declared, so that error text names the right one.
    view = finder.findRequiredView(source, R.id.btn_apply_match, "field 'btn_apply_match'");
    target.btn_apply_match = finder.castView(view, R.id.btn_apply_match, "field 'btn_apply_match'");
    view = finder.findRequiredView(source, R.id.txtv_matchmanager_name_fans_memberNum, "field 'txtv_matchmanager_name_fans_memberNum'");
    target.txtv_matchmanager_name_fans_memberNum = finder.castView(view, R.id.txtv_matchmanager_name_fans_memberNum, "field 'txtv_matchmanager_name_fans_memberNum'");
    view = finder.findRequiredView(source, R.id.btn_attention_match, "field 'btn_attention_match'");
    target.btn_attention_match = finder.castView(view, R.id.btn_attention_match, "field 'btn_attention_match'");
  }

  /**
   * Sets to null every field that bind assigned, so the activity stops holding its views after
   * unbinding. Any field added to bind needs a matching line here, or that view stays referenced.
   */
  @Override public void unbind(T target) {
    target.imgvManagerLogo = null;
    target.txtvMatchmanagerName = null;
    target.btnMatchmanagerDynamic = null;
    target.btnMatchmanagerSchedule = null;
    target.btnMatchmanagerData = null;
    target.btnMatchmanagerCheer = null;
    target.btnMatchmanagerPhoto = null;
    target.imgvManagerLogoBig = null;
    target.titleBackAddBackTransparent = null;
    target.titleBackAddNameTransparent = null;
    target.titleBackAddlayTransparent = null;
    target.titleBackAddBalliconTransparent = null;
    target.titleBackAddBalllayTransparent = null;
    target.btn_apply_match = null;
    target.txtv_matchmanager_name_fans_memberNum = null;
    target.btn_attention_match = null;
  }
}
