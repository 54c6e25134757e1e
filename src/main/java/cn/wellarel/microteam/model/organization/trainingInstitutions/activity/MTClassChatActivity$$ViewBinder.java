/*
 * Connects the class chat screen's layout views to the activity's fields and sends taps on eight
 * of them to the activity's onClick. The bind method looks up each required view by id in the
 * given source and casts it to the field's type. It stores the view in the target, and for
 * clickable ids it attaches a listener that forwards to target.onClick. The unbind method sets
 * every one of those fields back to null, so bind must run before any field is read and unbind
 * must not be followed by field use.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The type parameter lets the same binder fill any subclass of the chat activity, because every
 * field it writes is reachable through T.
 */
public class MTClassChatActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassChatActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each step finds a required view, then casts it. A missing id makes the finder fail with the
     * quoted description, and a view of the wrong type fails the cast, so the layout and the field
     * types must stay in step.
     */
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // The single view local is reused for every lookup, so each listener must be attached
        // right after its own lookup, before the next reassignment.
        View view;
        // The background image gets no listener here; initClassData later loads the class logo URL
        // into it with rounded-corner options.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.iv_class_chat_bg, "field 'ivClassChatBg'");
        target.ivClassChatBg = finder.castView(view, cn.wellarel.microteam.R.id.iv_class_chat_bg, "field 'ivClassChatBg'");
        // The description names both the field and onClick because this id also gets a listener.
        // onClick has no case for this id, so a tap on it falls through to the default branch and
        // does nothing.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.btn_class_dynamic, "field 'btnClassDynamic' and method 'onClick'");
        target.btnClassDynamic = finder.castView(view, cn.wellarel.microteam.R.id.btn_class_dynamic, "field 'btnClassDynamic'");
        // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap does not
        // start two screens.
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        // The clicked view is passed through unchanged, because onClick chooses
                        // its action from this view's id.
                        target.onClick(p0);
                    }
                });
        // The course button is routed through the same onClick, which opens the class course list
        // screen.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.btn_class_course, "field 'btnClassCourse' and method 'onClick'");
        target.btnClassCourse = finder.castView(view, cn.wellarel.microteam.R.id.btn_class_course, "field 'btnClassCourse'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The announcement button opens the class announcement screen through onClick.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.btn_class_announcement, "field 'btnClassAnnouncement' and method 'onClick'");
        target.btnClassAnnouncement = finder.castView(view, cn.wellarel.microteam.R.id.btn_class_announcement, "field 'btnClassAnnouncement'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The member button opens the class member list through onClick.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.btn_class_member, "field 'btnClassMember' and method 'onClick'");
        target.btnClassMember = finder.castView(view, cn.wellarel.microteam.R.id.btn_class_member, "field 'btnClassMember'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The highlights button opens the photo screen with the label "Class" and the
        // agencyClassId held by the application.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.btn_class_highlights, "field 'btnClassHighlights' and method 'onClick'");
        target.btnClassHighlights = finder.castView(view, cn.wellarel.microteam.R.id.btn_class_highlights, "field 'btnClassHighlights'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The back arrow's onClick case finishes the activity. The debounce stops a double tap
        // from reaching finish twice in quick succession.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.iv_class_back, "field 'ivClassBack' and method 'onClick'");
        target.ivClassBack = finder.castView(view, cn.wellarel.microteam.R.id.iv_class_back, "field 'ivClassBack'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The details text opens the class details screen. It passes no extras, so that screen has
        // to get its data some other way.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_class_details, "field 'tvClassDetails' and method 'onClick'");
        target.tvClassDetails = finder.castView(view, cn.wellarel.microteam.R.id.tv_class_details, "field 'tvClassDetails'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // The field keeps its underscore name, so the description and the assignment use
        // tv_add_class_fans exactly. The onClick case passes classDetailsBean, which stays null
        // until the details response has been parsed.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_add_class_fans, "field 'tv_add_class_fans' and method 'onClick'");
        target.tv_add_class_fans = finder.castView(view, cn.wellarel.microteam.R.id.tv_add_class_fans, "field 'tv_add_class_fans'");
        view.setOnClickListener(
                new DebouncingOnClickListener() {
                    @Override
                    public void doClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // From here on, views are only bound, with no listener. The voice, keyboard and
        // press-to-speak controls are stored for the activity to use directly.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.btn_set_mode_voice, "field 'btnSetModeVoice'");
        target.btnSetModeVoice = finder.castView(view, cn.wellarel.microteam.R.id.btn_set_mode_voice, "field 'btnSetModeVoice'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.btn_set_mode_keyboard, "field 'btnSetModeKeyboard'");
        target.btnSetModeKeyboard = finder.castView(view, cn.wellarel.microteam.R.id.btn_set_mode_keyboard, "field 'btnSetModeKeyboard'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.btn_press_to_speak, "field 'btnPressToSpeak'");
        target.btnPressToSpeak = finder.castView(view, cn.wellarel.microteam.R.id.btn_press_to_speak, "field 'btnPressToSpeak'");
        // The two emoticon toggles get their click listener later in initView through
        // setOnClickListener(this). Those listeners are plain, not debounced like the ones above.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.iv_emoticons_normal, "field 'ivEmoticonsNormal'");
        target.ivEmoticonsNormal = finder.castView(view, cn.wellarel.microteam.R.id.iv_emoticons_normal, "field 'ivEmoticonsNormal'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.iv_emoticons_checked, "field 'ivEmoticonsChecked'");
        target.ivEmoticonsChecked = finder.castView(view, cn.wellarel.microteam.R.id.iv_emoticons_checked, "field 'ivEmoticonsChecked'");
        // initView sets the edit-text container's normal input-bar background right after binding,
        // so this field must be filled before initView runs.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.edittext_layout, "field 'edittextLayout'");
        target.edittextLayout = finder.castView(view, cn.wellarel.microteam.R.id.edittext_layout, "field 'edittextLayout'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.btn_more, "field 'btnMore'");
        target.btnMore = finder.castView(view, cn.wellarel.microteam.R.id.btn_more, "field 'btnMore'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.btn_send, "field 'btnSend'");
        target.btnSend = finder.castView(view, cn.wellarel.microteam.R.id.btn_send, "field 'btnSend'");
        // The pager, the face container and the button container are the panels that the emoticon
        // cases of onClick show and hide.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.vPager, "field 'vPager'");
        target.vPager = finder.castView(view, cn.wellarel.microteam.R.id.vPager, "field 'vPager'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.ll_face_container, "field 'llFaceContainer'");
        target.llFaceContainer = finder.castView(view, cn.wellarel.microteam.R.id.ll_face_container, "field 'llFaceContainer'");
        // The voice and video call containers are only stored; nothing in this binder attaches
        // behaviour to them.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.container_voice_call, "field 'containerVoiceCall'");
        target.containerVoiceCall = finder.castView(view, cn.wellarel.microteam.R.id.container_voice_call, "field 'containerVoiceCall'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.container_video_call, "field 'containerVideoCall'");
        target.containerVideoCall = finder.castView(view, cn.wellarel.microteam.R.id.container_video_call, "field 'containerVideoCall'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.ll_btn_container, "field 'llBtnContainer'");
        target.llBtnContainer = finder.castView(view, cn.wellarel.microteam.R.id.ll_btn_container, "field 'llBtnContainer'");
        // The more layout is made visible when the emoticon panel opens and hidden again when it
        // closes.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.more_layout, "field 'moreLayout'");
        target.moreLayout = finder.castView(view, cn.wellarel.microteam.R.id.more_layout, "field 'moreLayout'");
        // The load-more spinner, the message list and the swipe layout make up the chat history
        // area. getListView hands out the list bound here.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.pb_load_more, "field 'pbLoadMore'");
        target.pbLoadMore = finder.castView(view, cn.wellarel.microteam.R.id.pb_load_more, "field 'pbLoadMore'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.list_content, "field 'listContent'");
        target.listContent = finder.castView(view, cn.wellarel.microteam.R.id.list_content, "field 'listContent'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.chat_swipe_layout, "field 'chatSwipeLayout'");
        target.chatSwipeLayout = finder.castView(view, cn.wellarel.microteam.R.id.chat_swipe_layout, "field 'chatSwipeLayout'");
        // The microphone image is the one micImageHandler changes, by picking a drawable from
        // micImages with the message's what value.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.mic_image, "field 'micImage'");
        target.micImage = finder.castView(view, cn.wellarel.microteam.R.id.mic_image, "field 'micImage'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.recording_hint, "field 'recordingHint'");
        target.recordingHint = finder.castView(view, cn.wellarel.microteam.R.id.recording_hint, "field 'recordingHint'");
        // The recording hint and its container are bound for the voice-recording overlay.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.recording_container, "field 'recordingContainer'");
        target.recordingContainer = finder.castView(view, cn.wellarel.microteam.R.id.recording_container, "field 'recordingContainer'");
        // The header views from here to the end are filled by initClassData once the class details
        // arrive from the server.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.im_class_logo, "field 'imClassLogo'");
        target.imClassLogo = finder.castView(view, cn.wellarel.microteam.R.id.im_class_logo, "field 'imClassLogo'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_class_name, "field 'tvClassName'");
        target.tvClassName = finder.castView(view, cn.wellarel.microteam.R.id.tv_class_name, "field 'tvClassName'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_class_fans_count, "field 'tvClassFansCount'");
        target.tvClassFansCount = finder.castView(view, cn.wellarel.microteam.R.id.tv_class_fans_count, "field 'tvClassFansCount'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_class_student_count, "field 'tvClassStudentCount'");
        target.tvClassStudentCount = finder.castView(view, cn.wellarel.microteam.R.id.tv_class_student_count, "field 'tvClassStudentCount'");
        // Two similar ids are bound. tvClassCoachs receives the coach names joined by spaces,
        // while tvClassCoach is only cleared when the coach list is null.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_class_coachs, "field 'tvClassCoachs'");
        target.tvClassCoachs = finder.castView(view, cn.wellarel.microteam.R.id.tv_class_coachs, "field 'tvClassCoachs'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.tv_class_coach, "field 'tvClassCoach'");
        target.tvClassCoach = finder.castView(view, cn.wellarel.microteam.R.id.tv_class_coach, "field 'tvClassCoach'");
    }

    /**
     * Every field filled by bind is set to null, in the same order, so the activity no longer
     * holds references to its layout views.
     */
    @Override
    public void unbind(T target) {
        target.ivClassChatBg = null;
        target.btnClassDynamic = null;
        target.btnClassCourse = null;
        target.btnClassAnnouncement = null;
        target.btnClassMember = null;
        target.btnClassHighlights = null;
        target.ivClassBack = null;
        target.tvClassDetails = null;
        target.tv_add_class_fans = null;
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
        target.imClassLogo = null;
        target.tvClassName = null;
        target.tvClassFansCount = null;
        target.tvClassStudentCount = null;
        target.tvClassCoachs = null;
        target.tvClassCoach = null;
    }
}
