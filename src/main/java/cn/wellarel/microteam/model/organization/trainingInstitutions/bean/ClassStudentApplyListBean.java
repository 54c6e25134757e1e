/*
 * Holds one applicant in a training class's application list: the enrollment member id, head image
 * string, user name and apply time. Each field has a plain getter and setter. Because it is
 * Serializable, it can be written with standard Java serialization.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

/**
 * 训练班（辅导班）申请人列表信息
 */
public class ClassStudentApplyListBean implements Serializable {

    private long agencyClassEnrollmentMemberId;
    private String userHeadImg;
    private String userName;
    /**
     * A long stored as given. Nothing in this class formats or checks it.
     */
    private long applyTime;


    public long getAgencyClassEnrollmentMemberId() {
        return agencyClassEnrollmentMemberId;
    }

    public void setAgencyClassEnrollmentMemberId(long agencyClassEnrollmentMemberId) {
        this.agencyClassEnrollmentMemberId = agencyClassEnrollmentMemberId;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public void setApplyTime(long applyTime) {
        this.applyTime = applyTime;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }
}
