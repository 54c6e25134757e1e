/*
 * Holds one class course, read-only, for both the list and the detail views. It is Serializable,
 * so a course can be passed between screens as an Intent extra. That works only because
 * ChooseCoachBean, the element type of coachList, is Serializable as well.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 班级课程列表和课程详情实体类
 */
public class ClassCourseListOrDetailsBean implements Serializable {
    private long agencyClassCourseId;//课程id
    private String agencyClassCourseName;//课程名称
    private String courseContent;//课程内容
    private long courseStartTime;//开始时间
    private long courseEndTime;//结束时间
    private String location;//上课地点
    /**
     * Text, unlike the int sent in ClassAddCourseBean, so it needs parsing before any arithmetic.
     */
    private String memberCount;//人数
    private List<ChooseCoachBean> coachList;//上课教练
    private String remark;//备注
    /**
     * An int code; this class gives no meaning for its values.
     */
    private int courseStatus;//课程状态

    public long getAgencyClassCourseId() {
        return agencyClassCourseId;
    }

    public String getAgencyClassCourseName() {
        return agencyClassCourseName;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public long getCourseStartTime() {
        return courseStartTime;
    }

    public long getCourseEndTime() {
        return courseEndTime;
    }

    public String getLocation() {
        return location;
    }

    public String getMemberCount() {
        return memberCount;
    }

    public List<ChooseCoachBean> getCoachList() {
        return coachList;
    }

    public String getRemark() {
        return remark;
    }

    public int getCourseStatus() {
        return courseStatus;
    }
}
