/*
 * Holds one coach record. TrainingTeamAdapter reads headImgUrl, agencyCoachName and resume from it
 * for its rows. The same class also carries sign-up fields (userRole, birthDay, name, userHeadImg,
 * createTime and enrollmentMemberId) next to the coach's own profile, so which fields are filled
 * depends on the source of each instance. Each field has a plain getter and setter with no checks.
 * Because it is Serializable, it can be written with standard Java serialization.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;
import java.util.List;

//教练实体类

public class CoachBean implements Serializable {
    /**
     * A separate value from coachId further down. Neither is derived from the other.
     */
    private long agencyCoachId;//教练id
    /**
     * TrainingTeamAdapter shows this field as the row's name text; the separate name field is not
     * used there.
     */
    private String agencyCoachName;
    /**
     * birtyDay and birthDay are two separate fields with their own accessors, so setting one
     * leaves the other unchanged.
     */
    private String birtyDay; //出生年月
    private String duty ;//职位
    /**
     * Shown as the second text line of a TrainingTeamAdapter row.
     */
    private String resume;//简历
    /**
     * The only image field TrainingTeamAdapter reads. When it is empty, the row shows a fixed
     * drawable instead of userHeadImg.
     */
    private String headImgUrl;//头像

    private long headImgId;//头像id
    /**
     * Both photo lists hold CoachResumePhotoBean items and are stored separately. Each is returned
     * as the same list object and is null until it is set.
     */
    private List<CoachResumePhotoBean> agencyCoachResumeAlbum; //资质证明图片
    private String userRole;//后台报名信息中的角色
    private String  birthDay;//后台报名信息中的出生年月
    private String name;//后台报名信息中的名称
    private String userHeadImg;//后台报名信息中的头像
    private long createTime;//报名信息中的报名时间
    private String nickName;          //昵称
    /**
     * A short with no values defined in this class.
     */
    private short sex;              //性别
    private long coachId; //教练的id
    /**
     * Stored separately from agencyCoachId and coachId; nothing here links the three ids.
     */
    private long enrollmentMemberId;//后台报名成员的id
    private List<CoachResumePhotoBean> agencyCoachImgAlbum;




    public long getAgencyCoachId() {
        return agencyCoachId;
    }

    public void setAgencyCoachId(long agencyCoachId) {
        this.agencyCoachId = agencyCoachId;
    }

    public String getAgencyCoachName() {
        return agencyCoachName;
    }

    public void setAgencyCoachName(String agencyCoachName) {
        this.agencyCoachName = agencyCoachName;
    }

    public short getSex() {
        return sex;
    }

    public void setSex(short sex) {
        this.sex = sex;
    }

    public String getBirtyDay() {
        return birtyDay;
    }

    public void setBirtyDay(String birtyDay) {
        this.birtyDay = birtyDay;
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

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public long getHeadImgId() {
        return headImgId;
    }

    public void setHeadImgId(long headImgId) {
        this.headImgId = headImgId;
    }

    public List<CoachResumePhotoBean> getAgencyCoachResumeAlbum() {

        return agencyCoachResumeAlbum;
    }

    public void setAgencyCoachResumeAlbum(List<CoachResumePhotoBean> agencyCoachResumeAlbum) {
        this.agencyCoachResumeAlbum = agencyCoachResumeAlbum;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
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

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public long getCoachId() {
        return coachId;
    }

    public void setCoachId(long coachId) {
        this.coachId = coachId;
    }

    public long getEnrollmentMemberId() {
        return enrollmentMemberId;
    }

    public void setEnrollmentMemberId(long enrollmentMemberId) {
        this.enrollmentMemberId = enrollmentMemberId;
    }

    public List<CoachResumePhotoBean> getAgencyCoachImgAlbum() {
        return agencyCoachImgAlbum;
    }

    public void setAgencyCoachImgAlbum(List<CoachResumePhotoBean> agencyCoachImgAlbum) {
        this.agencyCoachImgAlbum = agencyCoachImgAlbum;
    }
}
