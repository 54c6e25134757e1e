/*
 * Holds one fan application: the relation id used in review requests, the applicant's head and
 * nickname, the note and the review result. It is Serializable so the fan details screen can
 * receive it as an Intent extra.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

/**
 * 班级粉丝（粉丝申请）实体类
 */
public class FansBean implements Serializable {
    private long agencyFansId;//粉丝关系id
    private String userHeadUrl;//头像
    private String userNickName;//昵称
    private String applyMessage;//申请备注
    private int permitResult;//审核结果

    public long getAgencyFansId() {
        return agencyFansId;
    }

    public String getUserHeadUrl() {
        return userHeadUrl;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getApplyMessage() {
        return applyMessage;
    }

    public int getPermitResult() {
        return permitResult;
    }
}
