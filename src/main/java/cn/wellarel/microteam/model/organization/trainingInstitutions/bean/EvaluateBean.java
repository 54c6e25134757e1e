/*
 * Represents one evaluation of a training agency as a mutable Serializable record. It carries the
 * evaluation id, the content, a star rating, the time, the praise count, whether the requesting
 * user praised it, the commenter's name and avatar, and an anonymity flag. Each value is stored
 * and returned unchanged by its getter and setter.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

/**
 * 机构评价实体类
 */

public class EvaluateBean implements Serializable {
    private long agencyEvaluateId;
    private String evaluateConten;//评价内容
    /**
     * Declared as short, so the setter needs a short argument, and an int value must be cast
     * before it can be passed. Any value from -32768 to 32767 fits, and no star range is checked.
     */
    private short starLevel;//星级
    private long createTime;//评价时间
    private int evaluatePraiseCount;//点赞数
    /**
     * Defaults to 0, so an evaluation whose flag was never set reads as not praised.
     */
    private int isPraised;//1:已点赞，0：未点赞
    private String commentUserName;//用户名称
    private String commentUserHeadImgUrl;//评论用户的头像URL
    /**
     * Defaults to 0, the not-allowed case, until the setter is called. Any other int is stored as
     * is.
     */
    private int allowAnonymous;//0表示不允许匿名，1表示允许匿名

    public long getAgencyEvaluateId() {
        return agencyEvaluateId;
    }

    public void setAgencyEvaluateId(long agencyEvaluateId) {
        this.agencyEvaluateId = agencyEvaluateId;
    }

    public String getEvaluateConten() {
        return evaluateConten;
    }

    public void setEvaluateConten(String evaluateConten) {
        this.evaluateConten = evaluateConten;
    }

    public short getStarLevel() {
        return starLevel;
    }

    public void setStarLevel(short starLevel) {
        this.starLevel = starLevel;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getEvaluatePraiseCount() {
        return evaluatePraiseCount;
    }

    public void setEvaluatePraiseCount(int evaluatePraiseCount) {
        this.evaluatePraiseCount = evaluatePraiseCount;
    }

    public int getIsPraised() {
        return isPraised;
    }

    public void setIsPraised(int isPraised) {
        this.isPraised = isPraised;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public void setCommentUserName(String commentUserName) {
        this.commentUserName = commentUserName;
    }

    public String getCommentUserHeadImgUrl() {
        return commentUserHeadImgUrl;
    }

    public void setCommentUserHeadImgUrl(String commentUserHeadImgUrl) {
        this.commentUserHeadImgUrl = commentUserHeadImgUrl;
    }

    public int getAllowAnonymous() {
        return allowAnonymous;
    }

    public void setAllowAnonymous(int allowAnonymous) {
        this.allowAnonymous = allowAnonymous;
    }
}
