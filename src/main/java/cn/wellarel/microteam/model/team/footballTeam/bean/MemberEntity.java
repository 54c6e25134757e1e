/*
 * Holds one player's identity, starting flag and per-match tallies: goals, assists, errors, shots
 * on and off target, defence, dribbles, corners, free kicks, penalties, cards and own goals.
 * Identity and timing values are strings, so any arithmetic on them needs parsing by the caller.
 * The tallies are plain ints that start at 0 and are not range-checked, so any value, negative
 * included, is stored as given. Every field has one getter and one setter with no other logic.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

/**
 * 个人DATA个体
 */
public class MemberEntity {
    private String mUserId; //  个人id
    private String mNickName;  //  个人nickName
    private String mUrl;    //  大头像
    private String mClothNum;   //  球衣号
    private String time;   //   统计时间 形如 15.0
    private String section;         //   大节  上/下  半场
    /**
     * Kept as text, like time, with no format checked here.
     */
    private String duration;

    /**
     * Free-form string; nothing here checks that it names a real file or URL.
     */
    private String path;
    /**
     * The field note describes only 0 and 1; any other int is stored without complaint.
     */
    private int isStarting;  //  是否是首发   0  替补 非首发     1首发
    private int mGoalNum; //  射球数
    private int mAssistNum;    // 助攻数
    private int mErrorNum;  // 失误数
    private int mOnTargetNum;   // 射正数
    private int mShootAsideNum; //  射偏数

    private int mWaveRadiationNum; //  高度  射空门、 射门高出  射门偏出
    private int mDefenNum; // 防守次数

    private int mSupassNum;  //  过人数
    private int mCornerNum;  //  角球数
    private int mFreeKickNum; // 任意球次数
    private int mPenaltyNum;  //  点球

    private int mRedCardNum;  //  红卡
    private int mYellowCardNum;  //  黄卡
    private int mOolongNum;  //  乌龙

    private String mActionNameTag;  // 动作昵称

    /**
     * A new object returns 0, which the field note reads as a substitute.
     */
    public int getIsStarting() {
        return isStarting;
    }

    public void setIsStarting(int isStarting) {
        this.isStarting = isStarting;
    }

    /**
     * Tally getters and setters only read and overwrite, with no increment helper, so the caller
     * keeps the running count and writes the total.
     */
    public int getAssistNum() {
        return mAssistNum;
    }

    public void setAssistNum(int assistNum) {
        this.mAssistNum = assistNum;
    }

    public String getNickName() {
        return mNickName;
    }

    public void setNickName(String nickName) {
        this.mNickName = nickName;
    }

    /**
     * The user id is a String here, so compare it with equals, not ==.
     */
    public String getUserId() {
        return mUserId;
    }

    public void setUserId(String userId) {
        this.mUserId = userId;
    }


    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    /**
     * The shirt number is text, so values such as a leading-zero number keep their exact form.
     */
    public String getClothNum() {
        return mClothNum;
    }

    public void setClothNum(String clothNum) {
        mClothNum = clothNum;
    }

    public int getGoalNum() {
        return mGoalNum;
    }

    public void setGoalNum(int goalNum) {
        this.mGoalNum = goalNum;
    }

    public int getErrorNum() {
        return mErrorNum;
    }

    public void setErrorNum(int errorNum) {
        this.mErrorNum = errorNum;
    }

    public int getOnTargetNum() {
        return mOnTargetNum;
    }

    public void setOnTargetNum(int onTargetNum) {
        this.mOnTargetNum = onTargetNum;
    }

    public int getShootAsideNum() {
        return mShootAsideNum;
    }

    public void setShootAsideNum(int shootAsideNum) {
        this.mShootAsideNum = shootAsideNum;
    }

    /**
     * This single tally covers the several miss kinds listed in its field note, with no breakdown
     * among them.
     */
    public int getWaveRadiationNum() {
        return mWaveRadiationNum;
    }

    public void setWaveRadiationNum(int waveRadiationNum) {
        this.mWaveRadiationNum = waveRadiationNum;
    }

    public int getDefenNum() {
        return mDefenNum;
    }

    public void setDefenNum(int defenNum) {
        this.mDefenNum = defenNum;
    }

    public int getSupassNum() {
        return mSupassNum;
    }

    public void setSupassNum(int supassNum) {
        this.mSupassNum = supassNum;
    }

    public int getCornerNum() {
        return mCornerNum;
    }

    public void setCornerNum(int cornerNum) {
        this.mCornerNum = cornerNum;
    }

    public int getFreeKickNum() {
        return mFreeKickNum;
    }

    public void setFreeKickNum(int freeKickNum) {
        this.mFreeKickNum = freeKickNum;
    }

    public int getPenaltyNum() {
        return mPenaltyNum;
    }

    public void setPenaltyNum(int penaltyNum) {
        this.mPenaltyNum = penaltyNum;
    }

    public int getRedCardNum() {
        return mRedCardNum;
    }

    public void setRedCardNum(int redCardNum) {
        this.mRedCardNum = redCardNum;
    }

    public int getYellowCardNum() {
        return mYellowCardNum;
    }

    public void setYellowCardNum(int yellowCardNum) {
        this.mYellowCardNum = yellowCardNum;
    }

    public int getOolongNum() {
        return mOolongNum;
    }

    public void setOolongNum(int oolongNum) {
        this.mOolongNum = oolongNum;
    }

    /**
     * Free text with no fixed set of values enforced here.
     */
    public String getActionNameTag() {
        return mActionNameTag;
    }

    public void setActionNameTag(String actionNameTag) {
        this.mActionNameTag = actionNameTag;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    /**
     * Text of the form shown at the field, such as 15.0, so parse it before doing arithmetic.
     */
    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }
}
