/*
 * Holds one institution manager's details for display and editing. Reads and writes go to
 * different fields: getAgencyManagerName and getBirthday read agencyManagerName and birthday,
 * while setName and setBirthDay write name and birthDay. A value set through one of those setters
 * is therefore not returned by the getter with the matching meaning.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean;

import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ManagerResumePhotoBean;
import java.io.Serializable;
import java.util.List;

/**
 * 机构管理员详情实体类
 */
public class ManagerDetailsBean implements Serializable {
    private long agencyManagerId;//管理员id
    private String headImgUrl;//头像
    private String agencyManagerName;//姓名
    private String name;//修改时提交的姓名
    /**
     * birthday and birthDay differ only in letter case but are separate fields. getBirthday reads
     * the first and setBirthDay writes the second.
     */
    private String birthday;//出生年月
    private String birthDay;//修改时提交的出生年月
    private short sex;//性别
    private String duty;//职位
    private String resume;//简历
    /**
     * The getter returns the held list itself, not a copy. There is no setter, so the list stays
     * null unless something outside this class's methods fills it.
     */
    private List<ManagerResumePhotoBean> agencyManagerAlbum;//资质证明图片

    public long getAgencyManagerId() {
        return agencyManagerId;
    }

    public void setAgencyManagerId(long agencyManagerId) {
        this.agencyManagerId = agencyManagerId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getAgencyManagerName() {
        return agencyManagerName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public short getSex() {
        return sex;
    }

    public void setSex(short sex) {
        this.sex = sex;
    }

    public String getDuty() {
        return duty;
    }

    public void setDuty(String duty) {
        this.duty = duty;
    }

    public String getResume() {
        return resume;
    }

    public void setResume(String resume) {
        this.resume = resume;
    }

    public List<ManagerResumePhotoBean> getAgencyManagerAlbum() {
        return agencyManagerAlbum;
    }
}
