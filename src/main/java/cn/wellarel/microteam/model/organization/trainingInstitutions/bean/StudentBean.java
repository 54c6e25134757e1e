/*
 * Carries one student's profile for the sign-up, review and edit screens. Some fields can only be
 * read, such as the id, user name and current address. Others can only be written, such as name,
 * birtyDay and myPhone. The remaining fields have both a getter and a setter. Size and position
 * values are primitive shorts, so an unset one reads as 0 rather than null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

/**
 * 学员信息实体类（报名、审核、编辑学员信息）
 */
public class StudentBean implements Serializable {
    /**
     * Only a getter exists, so this id keeps whatever value the bean was built or deserialized
     * with, and 0 when nothing filled it.
     */
    private long agencyStudentId;//学员id
    private String headImgUrl;//头像
    private String userName;//报名人
    private String nickName;//昵称
    private String name;//姓名
    private String birthDay;//出生年月
    /**
     * This is a separate field from birthDay. setBirtyDay writes only here, and getBirthDay never
     * returns this value, so a date set here is not visible through that getter.
     */
    private String birtyDay;//修改时提交的出生年月
    private short sex;//性别
    private String telephone;//电话
    /**
     * setMyPhone writes only this field, while getTelephone still returns the telephone field, so
     * the two can hold different numbers at the same time.
     */
    private String myPhone;//修改时提交的电话
    private String currentAddr;//现住址
    private String homeAddr;//家庭住址
    private String parentPhone;//家长电话
    /**
     * Height, weight, position and foot are shorts with no range check. They can hold at most
     * 32767, and an explicit 0 cannot be told apart from a value that was never set.
     */
    private short height;//身高
    private short weight;//体重
    private short posInTeam;//场上位置
    private short habitFoot;//惯用脚

    public long getAgencyStudentId() {
        return agencyStudentId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getBirthDay() {
        return birthDay;
    }

    public void setBirthDay(String birthDay) {
        this.birthDay = birthDay;
    }

    public void setBirtyDay(String birtyDay) {
        this.birtyDay = birtyDay;
    }

    public short getSex() {
        return sex;
    }

    public void setSex(short sex) {
        this.sex = sex;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setMyPhone(String myPhone) {
        this.myPhone = myPhone;
    }

    public String getCurrentAddr() {
        return currentAddr;
    }

    public String getHomeAddr() {
        return homeAddr;
    }

    public void setHomeAddr(String homeAddr) {
        this.homeAddr = homeAddr;
    }

    public String getParentPhone() {
        return parentPhone;
    }

    public void setParentPhone(String parentPhone) {
        this.parentPhone = parentPhone;
    }

    public short getHeight() {
        return height;
    }

    public void setHeight(short height) {
        this.height = height;
    }

    public short getWeight() {
        return weight;
    }

    public void setWeight(short weight) {
        this.weight = weight;
    }

    public short getPosInTeam() {
        return posInTeam;
    }

    public void setPosInTeam(short posInTeam) {
        this.posInTeam = posInTeam;
    }

    public short getHabitFoot() {
        return habitFoot;
    }

    public void setHabitFoot(short habitFoot) {
        this.habitFoot = habitFoot;
    }
}
