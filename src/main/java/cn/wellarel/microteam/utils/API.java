/*
 * Declares parameterless static native methods that each return a String, grouped loosely by the
 * //team and //ground markers and by blank lines, none of which has any runtime effect. The class
 * has no fields and no method with a Java body, so it keeps no state between calls and no method
 * here depends on another. No call order is required: the first call to any method initializes the
 * class and loads the library, and after that every method can be called on its own. Callers use
 * them statically as API.name(), so no instance is needed.
 */
package cn.wellarel.microteam.utils;

/**
 * API exposes only static native getters. Every String it returns is produced inside the WellarelSo
 * library. Nothing in Java builds, caches or checks those values, so each call crosses into native
 * code again. The native side binds each method by package, class, name and signature. With
 * default JNI linking, getLogin resolves to the symbol
 * Java_cn_wellarel_microteam_utils_API_getLogin. Moving or renaming this class, or renaming a
 * method, therefore still compiles but throws UnsatisfiedLinkError on the first call.
 */
public class API {
    static {
        // The static block runs once, when the class is first initialized, so the library is
        // loaded before any native method here can be invoked. On Android the name maps to
        // libWellarelSo.so. If loading fails, the UnsatisfiedLinkError escapes initialization. Every
        // later use of API in the same process then throws NoClassDefFoundError instead.
        System.loadLibrary("WellarelSo");
    }
    /**
     * Every declaration below has the JNI descriptor ()Ljava/lang/String;. Because each is static,
     * the matching C function receives the API jclass as its second argument rather than an object
     * reference. With no parameters, a result can differ between calls only through state held on
     * the native side.
     */
    public static native String getWellarelKey();
    /**
     * The return type allows null and no Java code here checks for it, so callers must handle null
     * themselves if the native side can produce it.
     */
    public static native String getTeleMess();
    //team
    public static native String getTeamResource();
    /**
     * Adding a new getter needs both a declaration here and a native function with the matching
     * name and descriptor. The declaration alone compiles, and the gap shows only as
     * UnsatisfiedLinkError when the new method is first called.
     */
    public static native String getTeamHeadUpload();
    public static native String getTeamWeixinUpload();
    public static native String getTeamBadgeUpload();
    public static native String getTeamPennantUpload();
    public static native String getImagesUserUpload();
    /**
     * getFollowTeam and getTeamFollow use the same words in a different order. Each binds to its
     * own symbol, so swapping their call sites changes which native function runs.
     */
    public static native String getFollowTeam();
    public static native String getTeamFollow();
    public static native String getMyTeamGameList();
    public static native String getTeamNewList();
    public static native String getCreateMatch();
    public static native String getTeamInfoByImgroupId();
    public static native String getSingleCheerAlbumList();
    public static native String getTeamInvitationList();
    /**
     * No Java code here checks whether a caller may invoke this or any other method. The
     * declarations are public and static, so any class that can see API can call them.
     */
    public static native String transferTeamPrivilegeToUser();
    public static native String getTeamMemberList();
    public static native String setTeamUserPosition();
    public static native String getTeamSubAlbumImgList();
    public static native String operateTeamAlbumPraise();
    public static native String getTeamAlbumCommentList();
    public static native String putTeamAlbumComment();
    public static native String getOwnerTeams();
    public static native String upDateAgencyCourse();
    public static native String getTeamAlbumList();
    public static native String getTeamAllGameList();
    public static native String postHostTeamGameStatistics();
    public static native String setTeamUserStatus();
    public static native String getPastMatchList();
    /**
     * getTeamHeadUpload, declared above, and getTeamHeadUpLoad differ only in letter case. Java
     * and JNI symbol names are case-sensitive, so these are two separate methods bound to two
     * separate native functions, and changing the case of either name breaks its binding.
     */
    public static native String getTeamHeadUpLoad();
    public static native String getAppliedJoinTeams();
    public static native String getAppliedJoinTeamsList();
    public static native String getAppliedJoinTeamsAudit();
    public static native String getSearchTeam();
    public static native String getFollowTeamMore();
    /**
     * Digits and a lowercase letter after get pass through JNI name mangling unchanged, so this
     * binds to Java_cn_wellarel_microteam_utils_API_getaddJoinDisplay400. Only characters such as
     * underscores or non-ASCII letters would be escaped.
     */
    public static native String getaddJoinDisplay400();
    public static native String getaddJoinTeam();
    public static native String getaddJoinTeamMore();
    public static native String getBasketballGroundsCreate();
    public static native String getTeamImgUpload();
    public static native String delTeamCheerAlbum();
    public static native String delTeamCheer();
    /**
     * getuploadMatchLogoOrAlbum, uploadMatchLogoOrAlbum and uploadMatchLogo (the latter two
     * declared near the end) are three distinct native methods. Java compiles each call to the
     * exact name written, with no aliasing between them.
     */
    public static native String getuploadMatchLogoOrAlbum();
    public static native String getMatchPromotedTeamList();
    public static native String getMatchInfo();
    public static native String getMatchSubAlbumImgList();
    public static native String operateMatchAlbumPraise();
    public static native String getMatchAlbumCommentList();
    public static native String putMatchAlbumComment();
    public static native String editMatchAlbum();
    public static native String delMatchAlbumImg();
    public static native String overTeamMatch();
    public static native String postMatchPromotedTeam();
    public static native String postMatchTeamGroup();
    /**
     * Variants such as NoRand are separate names, not overloads. If a same-named method with
     * parameters were added, the short JNI symbol would no longer identify one method. The native
     * side would then have to export long-form symbols, which append two underscores and the
     * mangled argument signature, to tell the overloads apart.
     */
    public static native String postMatchTeamGroupNoRand();
    public static native String uploadSubMatchAlbumImg();
    public static native String uploadSubTeamAlbumImg();
    public static native String getMatchTeamGroupNoRandList();
    public static native String getSearchDisplayNoeditSearchTeam();
    public static native String getSearchDisplayeditSearchTeam();
    public static native String getSearchHistoryTeamsHistoryList();
    public static native String getSearchLiveTeamsHistoryList();
    public static native String getSearchSpecificTeamsStatistics();
    public static native String getSveContestStatistics();
    public static native String getSearchTeamsDetail();
    public static native String getTeamsFunction();
    public static native String getMatchTeamGroupInfo();
    public static native String getSearchContestNewsComment();
    public static native String getTeamsContestVoilencePraise();
    public static native String getSearchViolenceComment();
    public static native String getTeamsContestNewsPraise();
    public static native String getSearchTeamsNewsComment();
    public static native String getTeamsNewsTeamsNewsIdPraise();
    public static native String getTeamsViolence();
    public static native String getTeamsVoilenceNews();
    public static native String getTeamsNewsImgUpload();
    public static native String getTeamsNewsMessage();
    public static native String getAddTeamsNewsComment();
    public static native String getUpdateContestStatistics();
    public static native String getAddTeamsContestNewsComment();
    public static native String getAddViolenceImgUpload();
    public static native String getAddViolenceComment();
    public static native String getAddTeamsViolence();
    public static native String getContestNewsMessage();
    public static native String getContestNews();
    public static native String getContestImgUpload();
    /**
     * delTeamAlbum, delTeamAlbumImg and delTeamCheerAlbum differ by one word each. Binding is by
     * full name, so a mistyped call site still compiles if it happens to match another declared
     * method, and it then calls that method's native function.
     */
    public static native String delTeamAlbum();
    public static native String getAddHistoryGame();
    public static native String getMatchAlbumList();
    public static native String quitTeam();
    public static native String delTeamAlbumImg();
    public static native String getDelTeamsMember();
    public static native String getContestNewsImgUpload();
    public static native String addUploadContestDataMessage();
    public static native String getAddFollowTeams();
    public static native String getOppsitePersonInfoData();
    public static native String getTeamsContestNewsList();
    public static native String getMyGameHardwareData();
    public static native String getMyHistoryGameHardwareData();
    public static native String getOtherPeopleOneGameData();

    public static native String getRegister();
    public static native String getModifySecretMess();
    public static native String getRetrievePassword();
    public static native String retrievePasswordNew();
    public static native String getModifyPassword();
    public static native String getModifyAuthorityTitle();
    public static native String getWellarelThirdPWD();
    /**
     * The class initializer runs on whichever thread first touches API. That thread, whether it
     * calls getLogin or any other method, also bears the cost of loading the library before it
     * receives its String.
     */
    public static native String getLogin();
    public static native String getAutologin();
    public static native String getEmailRegister();
    public static native String getEmailRetrieveSecret();
    public static native String getConfirmSecretMess();
    public static native String postMessageBoard();
    /**
     * Like every method here, synchronizeServer only returns a String as far as Java can see. Any
     * further effect of the call would happen inside the native function and is not visible from
     * this class.
     */
    public static native String synchronizeServer();

    //ground
    public static native String createTrainingInstitutions();
    public static native String getGroundAlbumUpload();
    public static native String getGroundHeadUpload();
    public static native String getBasketballGroundsHeadUpload();
    public static native String getBasketballGroundsAlbumUpload();
    public static native String getGroundid();
    public static native String getDiscountGroundGid();
    public static native String getFootballGroundsCreate();
    public static native String getFootballTeamsCreate();
    public static native String getFootballGroundsAlbumUpload();
    public static native String getFootballGroundsHeadUpload();
    /**
     * getbasketballTeamsCreate starts with a lowercase b, while getBasketballGroundsCreate and
     * getFootballTeamsCreate are capitalised. Callers and the native symbol must use this exact
     * spelling.
     */
    public static native String getbasketballTeamsCreate();
    public static native String getMyGround();
    public static native String getDiscountGround();
    public static native String getDiscountTypeNotInput();
    public static native String getDiscountTypeall();
    public static native String getDiscountType();
    public static native String getPublishDiscountGround();



    /**
     * Userhardware keeps a lowercase h here and in updateUserhardwareDataInfoMeg, unlike
     * uploadUserHardwareData. Each name binds only to a native symbol with the same spelling.
     */
    public static native String findUserhardwareDataInfoMeg();
    public static native String multiUploadUserHardwareDataList();
    public static native String multiUploadUserHardwarePracticeDataList();
    public static native String uploadUserHardwareData();
    public static native String updateHardwareInfo();
    public static native String updateHardWareSoft();
    public static native String updateUserhardwareDataInfoMeg();
    public static native String delConnectHardware();
    public static native String disConnectHardware();
    /**
     * Nothing here is synchronized, so Java adds no locking when these methods are called from
     * several threads. Any ordering between calls such as getHeartBeat and startHardware would
     * have to come from the caller or the native code.
     */
    public static native String getHardwareStatus();
    public static native String getHeartBeat();
    public static native String startHardware();
    public static native String getContestSignList();
    public static native String shareUserCareer();
    public static native String startupGame();
    public static native String absentGame();
    public static native String shareMyGameHardwareData();
    public static native String shareMyPracticeHardwareData();
    /**
     * getContestSign and contestSign, declared later, are separate natives, and a call to one
     * never reaches the other's native function.
     */
    public static native String getContestSign();
    public static native String getPublishContest();
    public static native String cancelGameAbsent();
    public static native String getTeamJoin();
    public static native String attentionAgency();
    public static native String attentionAgencyClass();
    public static native String applyAsTeamCheer();
    public static native String postAgencyGround();
    public static native String updateAgencyGround();
    public static native String delAgencyGround();
    public static native String getAgencyGroundList();
    public static native String putUserInfo();
    public static native String letUserToUploadHardwareData();
    public static native String getCheerList();
    public static native String saveCheerInfo();
    public static native String createHardwarePractice();
    public static native String auditTeamCheer();

    public static native String uploadAgencyLogoOrAlbum();

    public static native String multiDelAgencyCoach();
    public static native String createClass();

    public static native String getAgencyGroundInfo();




    public static native String getEliminateTeamList();
    public static native String getEliminateTeamCount();



    /**
     * With default symbol lookup, deleting a declaration that callers no longer use breaks nothing
     * at link time, because a native symbol with no matching declaration is simply never looked
     * up. Callers that still use the method fail at compile time instead.
     */
    public static native String getAgencyHomePage();
    public static native String getAgencyDetailPage();
    public static native String getAgencyPublicationList();
    public static native String operateAgencyPublicationPraise();
   public static native String postAgencyPublicationComment();
    public static native String operateAgencyAlbumPraise();
    public static native String operateAgencyEvaluatePraise();
    public static native String getAgencyList();
    public static native String getAgencyPublication();
    public static native String getAgencyAlbumList();
    public static native String getAgencyAlbumCommentList();
    public static native String putAgencyAlbumComment();
    public static native String getAgencyEvaluateList();
    public static native String publishAgencyPublication();
    public static native String putAgencyStudentScore();
    public static native String getCoachCommentList();
    public static native String getAgencyEnrollList();
    public static native String getAgencyEnrollInfo();
    public static native String getAgencyCourseList();
    public static native String getAgencyCourse();
    public static native String getAgencyStudentScore();
    public static native String postCoachComment();
    public static native String uploadAgencyCourseImg();
    public static native String postAgencyCourse();
    public static native String getAgencyStudentInfo();
    public static native String uploadAgencyStudentImg();
    public static native String delAgencyCourse();
    public static native String publishAgencyEnrollInfo();
    public static native String uploadEnrollStudentImg();
    public static native String uploadAgencyStudentScoreImg();
    public static native String userEnroll();
    public static native String cancelGameSign();
    public static native String getTeamGameData();
    public static native String getTeamGameAllInfo();
    public static native String cancelAttentionAgency();
    public static native String cancelAttentionAgencyClass();
    public static native String addUploadHardwareDataMessage();
    public static native String enrollGame();
    public static native String cancelGameEnroll();
    public static native String createClassCourse();
    public static native String updateClassCourseInfo();
    public static native String getClassCourseList();
    public static native String getClassCourseInfo();
    public static native String getClassFansApplyList();
    public static native String publishClassNotice();
    public static native String publishClassPublication();
    public static native String getClassSubAlbumImgList();
    /**
     * The unqualified operateAlbumPraise and putAlbumComment are separate from the team, match and
     * agency variants declared elsewhere, and each binds independently.
     */
    public static native String operateAlbumPraise();
    public static native String getClassAlbumCommentList();
    public static native String putAlbumComment();
    public static native String getClassAlbumList();
    public static native String getClassNoticeList();
    public static native String reviewClassFansApplication();
    public static native String getClassMemberList();
    public static native String searchAgencyClassUserList();
    public static native String getClassPublicationList();
    public static native String delClassFansApply();
    /**
     * The native functions for getClassStudenApplyList, getClassStudenApply and
     * reviewClassStudenApply must use this exact spelling, Studen included, or the calls fail to
     * bind.
     */
    public static native String getClassStudenApplyList();
    public static native String uploadAgencyClassLogoOrAlbum();
    public static native String getClassStudenApply();
    public static native String updateAgencyCoachInfo();
    public static native String uploadAgencyUserImg();
    public static native String searchAgencyManagerUserList();
    public static native String enrollAgencyCoach();
    public static native String getAgencyCoachList();
    public static native String multiDelAgencyManager();
    public static native String getAgencyManagerListForTransfer();
    public static native String getAgencyManagerList();
    public static native String getAgencyCoachInfo();
    public static native String transferAgencyOwner();
    public static native String searchAgencyClassList();
    public static native String updateAgencyManagerInfo();
    public static native String getAgencyManagerInfo();
    public static native String getAgencyCoachEnrollList();
    public static native String addAgencyCoach();
    public static native String updateAgencyStudentInfo();
    public static native String addAgencyClassCoach();
    public static native String addAgencyClassStudent();
    public static native String addAgencyEvaluate();
    public static native String getAgencyManagerEnrollList();
    public static native String getAgencyManagerAndCoachEnrollList();
    public static native String auditAgencyManagerApply();
    public static native String auditAgencyCoachApply();
    public static native String searchAgencyUserList();
    public static native String multiDelAgencyClassMember();
    public static native String getAgencyClassEnrollList();
    public static native String getAgencyConcreteClass();
    public static native String addMatchAttention();
    public static native String cancelMatchAttention();
    public static native String operateStudentCommentPraise();
    public static native String userHandleInvitation();
    public static native String updateAgencyInfo();
    public static native String uploadAgencyImg();

    public static native String submitAbsenceApply();
    public static native String getAbsenceList();
    public static native String auditAbsenceApply();



    public static native String postStudentScore();

    /**
     * Every method is static, so calls can also be made through Method.invoke with a null
     * receiver. A missing native function then surfaces wrapped in InvocationTargetException.
     */
    public static native String getCourseStudentList();

    public static native String uploadMatchLogo();

    public static native String updateImg();

    public static native String updateMatchTeamEnroll();

    public static native String getMatchTeamPromoteList();
    public static native String getMatchTeamEnrollList();

    public static native String setMatchTeamGroupSchedule();

    public static native String getAgencyMessBoardList();

    public static native String answerMessageBoard();

    public static native String otherCareer();
    public static native String userCareer();
    public static native String uploadTeamCheerAlbum();
    public static native String getTeamCheerAlbumList();
    /**
     * JNI mangling keeps the leading capital, so this binds to
     * Java_cn_wellarel_microteam_utils_API_UploadTeamsAlbumImagesForApp. Calls must be written as
     * API.UploadTeamsAlbumImagesForApp(), which is distinct from uploadTeamAlbum and
     * uploadSubTeamAlbumImg.
     */
    public static native String UploadTeamsAlbumImagesForApp();
    public static native String editTeamCheerAlbum();
    public static native String getTeamCheerSubAlbumImgList();
    public static native String getTeamCheerApplyList();
    public static native String uploadTeamCheerSubAlbum();
    public static native String delTeamCheerAlbumImg();
    public static native String getMatchList();
    public static native String inviteUserList();
    public static native String searchTeamMemberList();
    public static native String inviteUser();
    public static native String updateAgencyClass();
    public static native String uploadAgencySubAlbum();
    public static native String uploadTeamAlbum();
    public static native String editAgencyAlbum();
    public static native String delAgencyAlbum();
    public static native String delAgencyClassAlbum();

    /**
     * Dropping static from a declaration keeps the same symbol name but passes the native function
     * an API instance in place of the class, so the native code would have to change along with
     * it.
     */
    public static native String getUserHelpFeedback();

    public static native String uploadAgencyPublicationAlbum();

    public static native String getAgencySubAlbumImgList();
    public static native String editAgencyClassAlbum();

    public static native String delAgencyClassAlbumImg();
    public static native String uploadAgencyClassSubAlbum();
    public static native String delAgencyAlbumImg();
    public static native String uploadMatchLogoOrAlbum();
    public static native String uploadAgencyGroundImg();

    /**
     * getUserInfo is independent of putUserInfo, declared earlier. The pair shares no Java state,
     * so any link between a put and a later get exists only outside this class.
     */
    public static native String getUserInfo();
    public static native String getUserLogout();

    public static native String addbeforeContestMessage();
    public static native String cancelAgencyEnroll();
    public static native String contestSign();
    public static native String delAgencyCourseImg();
    public static native String editTeamAlbum();
    public static native String enrollTeam();
    public static native String getContestDataMessage();
    public static native String getNotice();
    public static native String getViolenceMessage();
    public static native String myTeamList();
    public static native String putClassGraduation();
    /**
     * New getters can go anywhere in the class body, because JNI lookup depends on the name and
     * descriptor, not on the order of declarations.
     */
    public static native String reviewClassStudenApply();
}
