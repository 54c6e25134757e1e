/*
 * Holds the summary of one training class's sign-ups: enroll and class ids, class name and logo,
 * coach, student and fan counts, and the list of coach names. Each field has a getter and setter
 * that store and return the value with no checks. Because it is Serializable, it can be written
 * with standard Java serialization.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报名信息
 */
public class AgencyEnrollBean implements Serializable {

    private long agencyClassEnrollId ; //报名教练的id
    private long agencyClassId; //训练班（辅导班）的id
    private String agencyClassName ; //训练班（辅导班）的名称
    private String agencyClassLogo ; //训练班（辅导班）的logo
    /**
     * Stored separately from coachNameList. Nothing here ties this count to the list's size, so
     * the two can differ.
     */
    private int coachCount ; //报名教练的总数量
    /**
     * The list object is stored and returned as it is, so changes made through either reference
     * show in the bean. It is null until it is set.
     */
    private List<String> coachNameList;//报名(不同)教练的名称
    private int studentCount ; //报名学生的总数量
    private int fansCount ;//粉丝总数量

    public long getAgencyClassEnrollId() {
        return agencyClassEnrollId;
    }

    public void setAgencyClassEnrollId(long agencyClassEnrollId) {
        this.agencyClassEnrollId = agencyClassEnrollId;
    }

    public long getAgencyClassId() {
        return agencyClassId;
    }

    public void setAgencyClassId(long agencyClassId) {
        this.agencyClassId = agencyClassId;
    }

    public String getAgencyClassName() {
        return agencyClassName;
    }

    public void setAgencyClassName(String agencyClassName) {
        this.agencyClassName = agencyClassName;
    }

    public String getAgencyClassLogo() {
        return agencyClassLogo;
    }

    public void setAgencyClassLogo(String agencyClassLogo) {
        this.agencyClassLogo = agencyClassLogo;
    }

    public int getCoachCount() {
        return coachCount;
    }

    public void setCoachCount(int coachCount) {
        this.coachCount = coachCount;
    }

    public List<String> getCoachNameList() {
        return coachNameList;
    }

    public void setCoachNameList(List<String> coachNameList) {
        this.coachNameList = coachNameList;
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
}
