/*
 * The body sent when a class course is added or edited. It has setters only, so the caller fills
 * it and nothing in this class reads the values back.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

/**
 * 添加或修改班级课程时提交的实体类
 */
public class ClassAddCourseBean {
    private String courseName;//课程名称
    private String courseContent;//课程内容
    /**
     * Start and end are set separately, so keeping them in order is up to the caller.
     */
    private long courseStartTime;//开始时间
    private long courseEndTime;//结束时间
    private String location;//上课地点
    /**
     * An int here, while ClassCourseListOrDetailsBean returns the count as a String.
     */
    private int memberCount;//人数
    /**
     * Coach ids as strings; the setter stores the given array itself, so later changes the caller
     * makes to that array show up here.
     */
    private String[] coarchIdList;//上课教练id
    private String remark;//备注

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public void setCourseStartTime(long courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public void setCourseEndTime(long courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMemberCount(int memberCount) {
        this.memberCount = memberCount;
    }

    public void setCoarchIdList(String[] coarchIdList) {
        this.coarchIdList = coarchIdList;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
