/*
 * Holds one leave request: who applied, for which course and when, the reason, and its handling
 * state. Fields have getters only, so nothing in this class changes an instance once it is filled.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

/**
 * 请假申请实体类（班级公告-请假）
 */
public class AbsenceBean {
    private long absenceId;//请假记录id
    private long courseId;//请假的课程id
    private String headImgUrl;//申请人头像
    private String userName;//申请人
    /**
     * A long, like the course start and end, so times are carried as numbers and formatted by the
     * caller.
     */
    private long applyTime;//申请时间
    private String courseName;//请假课程
    private String absenceCause;//请假原因
    private long courseStartTime;//课程开始时间
    private long courseEndTime;//课程结束时间
    /**
     * Any value outside 1 to 3 falls outside the listed states, including the default 0 of a field
     * the source left unfilled.
     */
    private int isAllowed;//1：已允许 2：已拒绝 3：未处理

    public long getAbsenceId() {
        return absenceId;
    }

    public long getCourseId() {
        return courseId;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getUserName() {
        return userName;
    }

    public long getApplyTime() {
        return applyTime;
    }

    public String getCourseName() {
        return courseName;
    }

    public String getAbsenceCause() {
        return absenceCause;
    }

    public long getCourseStartTime() {
        return courseStartTime;
    }

    public long getCourseEndTime() {
        return courseEndTime;
    }

    public int getIsAllowed() {
        return isAllowed;
    }
}
