/*
 * Holds one row of an institution's manager list: two ids, an avatar, a name and a role. Only
 * userRole can be changed through a setter. The other fields are read-only here, and the two ids
 * read as 0 when unset.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean;

import java.io.Serializable;

/**
 * 机构管理员列表实体类
 */
public class ManagerListBean implements Serializable {
    private long agencyManagerId;//管理员id
    private long userId;//用户id
    private String userHeadImg;//头像
    private String name;//姓名
    private String userRole;//角色

    public long getAgencyManagerId() {
        return agencyManagerId;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getName() {
        return name;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }
}
