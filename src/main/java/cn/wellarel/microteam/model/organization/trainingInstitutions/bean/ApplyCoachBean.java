/*
 * Carries one coach or manager enrollment, shared by the signup and review screens. It is
 * Serializable, so a whole application, album included, can travel between screens as an Intent
 * extra. Two pairs of fields hold similar data under different names, headImgUrl with userHeadImg
 * and nickName with name. Per their notes, the second of each pair is the one filled in the
 * enrollment list. Only the first of each pair has a setter.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachResumePhotoBean;
import java.io.Serializable;
import java.util.List;

/**
 * 报名信息实体类（教练、管理员的报名与审核）
 */
public class ApplyCoachBean implements Serializable {
    private long userId;//报名用户id
    /**
     * No setter for this or agencyManagerId, so both ids can only arrive with incoming data.
     */
    private long coachId;//教练id
    private long agencyManagerId;//管理员id
    private String headImgUrl;//头像
    private String userHeadImg;//报名列表中的头像
    private String nickName;//昵称
    private String name;//报名列表中的名称
    private String birthDay;//出生年月
    /**
     * A short code; this class gives no mapping from values to sexes.
     */
    private short sex;//性别
    private String duty;//职位
    private String resume;//简历
    /**
     * Read-only text, so the role cannot be changed on an existing instance.
     */
    private String userRole;//报名的角色
    /**
     * Both this and createTime are longs with getters only.
     */
    private long enrollTime;//报名时间
    private long createTime;//创建时间
    /**
     * Serializing this bean also serializes the list and its CoachResumePhotoBean elements, so
     * those must be Serializable too or writing the extra fails.
     */
    private List<CoachResumePhotoBean> userAlbumList;//资质证明图片

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public long getCoachId() {
        return coachId;
    }

    public long getAgencyManagerId() {
        return agencyManagerId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getName() {
        return name;
    }

    public String getBirthDay() {
        return birthDay;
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

    public String getUserRole() {
        return userRole;
    }

    public long getEnrollTime() {
        return enrollTime;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<CoachResumePhotoBean> getUserAlbumList() {
        return userAlbumList;
    }

    public void setUserAlbumList(List<CoachResumePhotoBean> userAlbumList) {
        this.userAlbumList = userAlbumList;
    }
}
