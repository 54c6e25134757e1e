/*
 * Connects each view field of the chat activity to its view in the layout, and later clears those
 * fields again. bind looks up each resource id through the ButterKnife Finder inside the given
 * source, casts the found view to the field's declared type and stores it on the target. unbind
 * sets the same fields back to null. bind only works once the layout is in place, because
 * findRequiredView throws when an id is absent. The target's fields hold views only between bind
 * and unbind.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * T is bounded by the activity class so the binder can write that activity's package-private
 * fields directly. ButterKnife locates this class from the activity's class name plus the
 * $$ViewBinder suffix.
 */
public class MTTrainingInstitutionChatActivity$$ViewBinder<T extends MTTrainingInstitutionChatActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local is reused for every lookup. Each pair of lines finds a view and stores it at
    // once, so the local only ever holds the latest view.
    View view;
    // For example, the view under R.id.iv_training_institution_back is found and stored in the
    // ImageView field. If the layout held another view type under that id, the assignment would
    // fail instead of leaving a wrongly typed field.
    view = finder.findRequiredView(source, R.id.iv_training_institution_back, "field 'ivTrainingInstitutionBack'");
    target.ivTrainingInstitutionBack = finder.castView(view, R.id.iv_training_institution_back, "field 'ivTrainingInstitutionBack'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_details, "field 'tvTrainingInstitutionDetails'");
    target.tvTrainingInstitutionDetails = finder.castView(view, R.id.tv_training_institution_details, "field 'tvTrainingInstitutionDetails'");
    view = finder.findRequiredView(source, R.id.tv_set_focus, "field 'tvSetFocus'");
    target.tvSetFocus = finder.castView(view, R.id.tv_set_focus, "field 'tvSetFocus'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_sing_up, "field 'tvTrainingInstitutionSingUp'");
    target.tvTrainingInstitutionSingUp = finder.castView(view, R.id.tv_training_institution_sing_up, "field 'tvTrainingInstitutionSingUp'");
    view = finder.findRequiredView(source, R.id.btn_training_institution_dynamic, "field 'btnTrainingInstitutionDynamic'");
    target.btnTrainingInstitutionDynamic = finder.castView(view, R.id.btn_training_institution_dynamic, "field 'btnTrainingInstitutionDynamic'");
    view = finder.findRequiredView(source, R.id.btn_training_institution_class, "field 'btnTrainingInstitutionClass'");
    target.btnTrainingInstitutionClass = finder.castView(view, R.id.btn_training_institution_class, "field 'btnTrainingInstitutionClass'");
    view = finder.findRequiredView(source, R.id.btn_training_institution_announcement, "field 'btnTrainingInstitutionAnnouncement'");
    target.btnTrainingInstitutionAnnouncement = finder.castView(view, R.id.btn_training_institution_announcement, "field 'btnTrainingInstitutionAnnouncement'");
    view = finder.findRequiredView(source, R.id.btn_training_institution_photo_gallery, "field 'btnTrainingInstitutionPhotoGallery'");
    target.btnTrainingInstitutionPhotoGallery = finder.castView(view, R.id.btn_training_institution_photo_gallery, "field 'btnTrainingInstitutionPhotoGallery'");
    view = finder.findRequiredView(source, R.id.btn_training_institution_comment, "field 'btnTrainingInstitutionComment'");
    target.btnTrainingInstitutionComment = finder.castView(view, R.id.btn_training_institution_comment, "field 'btnTrainingInstitutionComment'");
    // The lookups that follow cover the input bar under the list; the activity's initView and
    // onClick toggle their visibility.
    view = finder.findRequiredView(source, R.id.btn_set_mode_voice, "field 'btnSetModeVoice'");
    target.btnSetModeVoice = finder.castView(view, R.id.btn_set_mode_voice, "field 'btnSetModeVoice'");
    view = finder.findRequiredView(source, R.id.btn_set_mode_keyboard, "field 'btnSetModeKeyboard'");
    target.btnSetModeKeyboard = finder.castView(view, R.id.btn_set_mode_keyboard, "field 'btnSetModeKeyboard'");
    view = finder.findRequiredView(source, R.id.btn_press_to_speak, "field 'btnPressToSpeak'");
    target.btnPressToSpeak = finder.castView(view, R.id.btn_press_to_speak, "field 'btnPressToSpeak'");
    view = finder.findRequiredView(source, R.id.iv_emoticons_normal, "field 'ivEmoticonsNormal'");
    target.ivEmoticonsNormal = finder.castView(view, R.id.iv_emoticons_normal, "field 'ivEmoticonsNormal'");
    view = finder.findRequiredView(source, R.id.iv_emoticons_checked, "field 'ivEmoticonsChecked'");
    target.ivEmoticonsChecked = finder.castView(view, R.id.iv_emoticons_checked, "field 'ivEmoticonsChecked'");
    view = finder.findRequiredView(source, R.id.edittext_layout, "field 'edittextLayout'");
    target.edittextLayout = finder.castView(view, R.id.edittext_layout, "field 'edittextLayout'");
    view = finder.findRequiredView(source, R.id.btn_more, "field 'btnMore'");
    target.btnMore = finder.castView(view, R.id.btn_more, "field 'btnMore'");
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btnSend'");
    target.btnSend = finder.castView(view, R.id.btn_send, "field 'btnSend'");
    // Every lookup here is required. Layouts reused for this activity must therefore contain all
    // of these ids, even for views the activity never touches.
    view = finder.findRequiredView(source, R.id.vPager, "field 'vPager'");
    target.vPager = finder.castView(view, R.id.vPager, "field 'vPager'");
    view = finder.findRequiredView(source, R.id.ll_face_container, "field 'llFaceContainer'");
    target.llFaceContainer = finder.castView(view, R.id.ll_face_container, "field 'llFaceContainer'");
    view = finder.findRequiredView(source, R.id.container_voice_call, "field 'containerVoiceCall'");
    target.containerVoiceCall = finder.castView(view, R.id.container_voice_call, "field 'containerVoiceCall'");
    view = finder.findRequiredView(source, R.id.container_video_call, "field 'containerVideoCall'");
    target.containerVideoCall = finder.castView(view, R.id.container_video_call, "field 'containerVideoCall'");
    view = finder.findRequiredView(source, R.id.ll_btn_container, "field 'llBtnContainer'");
    target.llBtnContainer = finder.castView(view, R.id.ll_btn_container, "field 'llBtnContainer'");
    view = finder.findRequiredView(source, R.id.more_layout, "field 'moreLayout'");
    target.moreLayout = finder.castView(view, R.id.more_layout, "field 'moreLayout'");
    view = finder.findRequiredView(source, R.id.pb_load_more, "field 'pbLoadMore'");
    target.pbLoadMore = finder.castView(view, R.id.pb_load_more, "field 'pbLoadMore'");
    view = finder.findRequiredView(source, R.id.list_content, "field 'listContent'");
    target.listContent = finder.castView(view, R.id.list_content, "field 'listContent'");
    view = finder.findRequiredView(source, R.id.chat_swipe_layout, "field 'chatSwipeLayout'");
    target.chatSwipeLayout = finder.castView(view, R.id.chat_swipe_layout, "field 'chatSwipeLayout'");
    // These three views are also required, so the recording overlay has to exist in the layout
    // even while it is not shown.
    view = finder.findRequiredView(source, R.id.mic_image, "field 'micImage'");
    target.micImage = finder.castView(view, R.id.mic_image, "field 'micImage'");
    view = finder.findRequiredView(source, R.id.recording_hint, "field 'recordingHint'");
    target.recordingHint = finder.castView(view, R.id.recording_hint, "field 'recordingHint'");
    view = finder.findRequiredView(source, R.id.recording_container, "field 'recordingContainer'");
    target.recordingContainer = finder.castView(view, R.id.recording_container, "field 'recordingContainer'");
    // The header views from here down are the ones the activity fills from server data in
    // initViewData.
    view = finder.findRequiredView(source, R.id.iv_training_institution_logo, "field 'ivTrainingInstitutionLogo'");
    target.ivTrainingInstitutionLogo = finder.castView(view, R.id.iv_training_institution_logo, "field 'ivTrainingInstitutionLogo'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_name, "field 'tvTrainingInstitutionName'");
    target.tvTrainingInstitutionName = finder.castView(view, R.id.tv_training_institution_name, "field 'tvTrainingInstitutionName'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_focus_count, "field 'tvTrainingInstitutionFocusCount'");
    target.tvTrainingInstitutionFocusCount = finder.castView(view, R.id.tv_training_institution_focus_count, "field 'tvTrainingInstitutionFocusCount'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_class_count, "field 'tvTrainingInstitutionClassCount'");
    target.tvTrainingInstitutionClassCount = finder.castView(view, R.id.tv_training_institution_class_count, "field 'tvTrainingInstitutionClassCount'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_student_count, "field 'tvTrainingInstitutionStudentCount'");
    target.tvTrainingInstitutionStudentCount = finder.castView(view, R.id.tv_training_institution_student_count, "field 'tvTrainingInstitutionStudentCount'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_coach_count, "field 'tvTrainingInstitutionCoachCount'");
    target.tvTrainingInstitutionCoachCount = finder.castView(view, R.id.tv_training_institution_coach_count, "field 'tvTrainingInstitutionCoachCount'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_introduction, "field 'tvTrainingInstitutionIntroduction'");
    target.tvTrainingInstitutionIntroduction = finder.castView(view, R.id.tv_training_institution_introduction, "field 'tvTrainingInstitutionIntroduction'");
    view = finder.findRequiredView(source, R.id.tv_setting_shortcut_mode, "field 'tvSettingShortcutMode'");
    target.tvSettingShortcutMode = finder.castView(view, R.id.tv_setting_shortcut_mode, "field 'tvSettingShortcutMode'");
    // This is the last lookup. If an id is missing anywhere in the list, bind throws at that point
    // and every field after it stays unset.
    view = finder.findRequiredView(source, R.id.im_training_logo, "field 'imTrainingLogo'");
    target.imTrainingLogo = finder.castView(view, R.id.im_training_logo, "field 'imTrainingLogo'");
  }

  /**
   * Drops the view references so the activity no longer holds them. It performs no lookups, so it
   * completes even after a bind that stopped partway. bind registers no listeners, so none are
   * removed here.
   */
  @Override
  public void unbind(T target) {
    // The order mirrors bind, which makes it easy to check that every bound field is also cleared.
    // A field added to bind but not here would keep its view referenced after unbind.
    target.ivTrainingInstitutionBack = null;
    target.tvTrainingInstitutionDetails = null;
    target.tvSetFocus = null;
    target.tvTrainingInstitutionSingUp = null;
    target.btnTrainingInstitutionDynamic = null;
    target.btnTrainingInstitutionClass = null;
    target.btnTrainingInstitutionAnnouncement = null;
    target.btnTrainingInstitutionPhotoGallery = null;
    target.btnTrainingInstitutionComment = null;
    target.btnSetModeVoice = null;
    target.btnSetModeKeyboard = null;
    target.btnPressToSpeak = null;
    target.ivEmoticonsNormal = null;
    target.ivEmoticonsChecked = null;
    target.edittextLayout = null;
    target.btnMore = null;
    target.btnSend = null;
    target.vPager = null;
    target.llFaceContainer = null;
    target.containerVoiceCall = null;
    target.containerVideoCall = null;
    target.llBtnContainer = null;
    target.moreLayout = null;
    target.pbLoadMore = null;
    target.listContent = null;
    target.chatSwipeLayout = null;
    target.micImage = null;
    target.recordingHint = null;
    target.recordingContainer = null;
    target.ivTrainingInstitutionLogo = null;
    target.tvTrainingInstitutionName = null;
    target.tvTrainingInstitutionFocusCount = null;
    target.tvTrainingInstitutionClassCount = null;
    target.tvTrainingInstitutionStudentCount = null;
    target.tvTrainingInstitutionCoachCount = null;
    target.tvTrainingInstitutionIntroduction = null;
    target.tvSettingShortcutMode = null;
    target.imTrainingLogo = null;
  }
}
