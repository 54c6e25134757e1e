/*
 * Holds one evaluation of a coach as a mutable Serializable record: the evaluation id, the
 * reviewer's avatar URL and name, the comment text, its creation time, praise data and the coach's
 * score, each read and written through a plain getter and setter that stores or returns the value
 * unchanged.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

/**
 * 教练员评价
 */
public class CoachEvaluateBean implements Serializable {
    /**
     * A primitive long, so it reads 0 until a setter call gives it a value.
     */
    private long agencyEvaluateId;
    private String headImgUrl;
    private int praiseCount;//点赞数
    private String comment;
    private String userName;
    private long createTime;
    /**
     * Defaults to 0, so a bean whose flag was never set reads as not praised. The setter takes any
     * int, not only 0 or 1.
     */
    private int isPraised;//1：已点赞，0：未点赞
    /**
     * Defaults to 0 until set. No range is enforced here.
     */
    private int coachScore;//教练员分数

    public long getAgencyEvaluateId() {
        return agencyEvaluateId;
    }

    public void setAgencyEvaluateId(long agencyEvaluateId) {
        this.agencyEvaluateId = agencyEvaluateId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public int getIsPraised() {
        return isPraised;
    }

    public void setIsPraised(int isPraised) {
        this.isPraised = isPraised;
    }

    public int getCoachScore() {
        return coachScore;
    }

    public void setCoachScore(int coachScore) {
        this.coachScore = coachScore;
    }
}
