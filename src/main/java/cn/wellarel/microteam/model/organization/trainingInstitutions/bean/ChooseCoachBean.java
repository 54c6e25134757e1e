/*
 * Names one coach of a class or course by coach id, user id and two name fields. It is
 * Serializable, so lists of coaches can be passed inside Intent extras.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

/**
 * 班级或课程中的教练（昵称和用户id）
 */
public class ChooseCoachBean implements Serializable {
    private long coachId;//教练id
    private long userId;//教练的用户id
    private String userName;//教练昵称
    private String coachName;//教练名称

    public long getCoachId() {
        return coachId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getCoachName() {
        return coachName;
    }
}
