/*
 * Gathers the data for adding a training class: name, student age range, training start and end
 * times, content, coach ids, member count, honor, introduction and the history flag. Fields are
 * only stored and returned, with no check or conversion, so for example the start time may come
 * after the end time. Because it is Serializable, it can be written with standard Java
 * serialization.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

//训练班相关信息实体类
public class ClassAddBean implements Serializable {
    private String className;
    private String stuAgeRage;
    private long trainStartTime;
    private long trainEndTime;
    private String trainContent;
    /**
     * A primitive long array declared in C style. The getter and setter pass the same array
     * object, so changes made to it after setting show in the bean.
     */
    private long coachList[];
    /**
     * Not derived from coachList or anything else in the bean; it is just the number it was set
     * to.
     */
    private int  memberCount ;//班级总人数
    private String honor ; //训练班（辅导班）荣誉
    private String introduction;//训练班（辅导班）简介
    /**
     * An int, not a boolean. Only code outside this class gives meaning to its values.
     */
    private int isHistory;//是否是历史训练班

    public int getIsHistory() {
        return isHistory;
    }

    public void setIsHistory(int isHistory) {
        this.isHistory = isHistory;
    }

    public String getHonor() {

        return honor;
    }

    public void setHonor(String honor) {
        this.honor = honor;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getStuAgeRage() {
        return stuAgeRage;
    }

    public void setStuAgeRage(String stuAgeRage) {
        this.stuAgeRage = stuAgeRage;
    }

    public long getTrainStartTime() {
        return trainStartTime;
    }

    public void setTrainStartTime(long trainStartTime) {
        this.trainStartTime = trainStartTime;
    }

    public long getTrainEndTime() {
        return trainEndTime;
    }

    public void setTrainEndTime(long trainEndTime) {
        this.trainEndTime = trainEndTime;
    }

    public String getTrainContent() {
        return trainContent;
    }

    public void setTrainContent(String trainContent) {
        this.trainContent = trainContent;
    }

    public int getMemberCount() {
        return memberCount;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }


    public long[] getCoachList() {
        return coachList;
    }

    public void setCoachList(long[] coachList) {
        this.coachList = coachList;
    }
}
