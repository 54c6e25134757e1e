/*
 * Holds one entry of a coach sign-up list as plain fields: the agency coach id, name, head image
 * string and creation time. Each field has a getter and setter with no checks, so null strings and
 * zero values pass through unchanged. Because it is Serializable, it can be written with standard
 * Java serialization.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

/**
 * 教练报名列表信息
 */
public class AgencyCoachEnrollListBean implements Serializable {

    private long agencyCoachId;
    private String name;
    private String userHeadImg;
    private long createTime;

    public long getAgencyCoachId() {
        return agencyCoachId;
    }

    public void setAgencyCoachId(long agencyCoachId) {
        this.agencyCoachId = agencyCoachId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }
}
