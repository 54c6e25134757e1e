/*
 * Holds one training class as it appears in a class list: its id, the classImGroupId string, name
 * and logo URL, student, fan and coach counts, the coach list, content, age range, introduction,
 * honor and training time span. Each field has a getter and setter that store and return the value
 * with no checks. Because it is Serializable, it can be written with standard Java serialization.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

/**
 * 训练班列表信息
 */
public class ClassListBean implements Serializable {
    private long classId;
    /**
     * Reached only through getClassImGrounpId and setClassImGrounpId, so code that finds accessors
     * by name sees that spelling, not the field's.
     */
    private String classImGroupId;
    private String className;
    private String logoImgUrl;
    private int studentCount;//学生数量
    private int fansCount;//粉丝数量
    /**
     * Stored separately from coachList, so it need not equal that array's length.
     */
    private int coachCount;//教练数量
    /**
     * A String array, unlike the long id array in ClassAddBean. It is stored and returned as the
     * same object.
     */
    private String[] coachList;//训练班老师(结构）
    private String trainContent;
    private String stuAgeRange;
    private String classIntroduction ;
    private String classHonor ;
    /**
     * Start and end are separate long values with no unit set here and no ordering check.
     */
    private long trainStartTime;
    private long trainEndTime;

    public long getClassId() {
        return classId;
    }

    public void setClassId(long classId) {
        this.classId = classId;
    }

    public String getClassImGrounpId() {
        return classImGroupId;
    }

    public void setClassImGrounpId(String classImGroupId) {
        this.classImGroupId = classImGroupId;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getLogoImgUrl() {
        return logoImgUrl;
    }

    public void setLogoImgUrl(String logoImgUrl) {
        this.logoImgUrl = logoImgUrl;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getCoachCount() {
        return coachCount;
    }

    public void setCoachCount(int coachCount) {
        this.coachCount = coachCount;
    }

    public String[] getCoachList() {
        return coachList;
    }

    public void setCoachList(String[] coachList) {
        this.coachList = coachList;
    }

    public String getTrainContent() {
        return trainContent;
    }

    public void setTrainContent(String trainContent) {
        this.trainContent = trainContent;
    }

    public String getStuAgeRange() {
        return stuAgeRange;
    }

    public void setStuAgeRange(String stuAgeRange) {
        this.stuAgeRange = stuAgeRange;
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

    public String getClassHonor() {
        return classHonor;
    }

    public void setClassHonor(String classHonor) {
        this.classHonor = classHonor;
    }

    public String getClassIntroduction() {
        return classIntroduction;
    }

    public void setClassIntroduction(String classIntroduction) {
        this.classIntroduction = classIntroduction;
    }
}
