/*
 * Describes one class member, with contact details and player details. The role is one of those
 * listed on userRole. It is read-only and Serializable, so a member can be handed between screens
 * as an Intent extra.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

/**
 * 班级成员（教练和学员）实体类
 */
public class ClassMemberListBean implements Serializable {
    private long agencyMemberId;//成员id
    private String userHeadUrl;//头像
    private String userNickName;//昵称
    /**
     * A plain String, so comparisons against it are exact and case-sensitive.
     */
    private String userRole;//角色（coach、student、creator、worker）
    private String resume;//简历
    private String birthDay;//出生年月
    /**
     * Sex, height, weight, position and foot are all shorts. The codes for sex, position and foot
     * are not mapped here, and 0 is what a field the source left unfilled reads as.
     */
    private short sex;//性别
    private String telephone;//电话
    private String homeAddr;//住址
    private String parentPhone;//家长电话
    private short height;//身高
    /**
     * The field and its getter keep the spelling weigh.
     */
    private short weigh;//体重
    private short posInTeam;//场上位置
    private short habitFoot;//惯用脚

    public long getAgencyMemberId() {
        return agencyMemberId;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getResume() {
        return resume;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public short getSex() {
        return sex;
    }

    public String getTelephone() {
        return telephone;
    }

    public String getHomeAddr() {
        return homeAddr;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public short getHeight() {
        return height;
    }

    public short getWeigh() {
        return weigh;
    }

    public short getPosInTeam() {
        return posInTeam;
    }

    public short getHabitFoot() {
        return habitFoot;
    }
}
