/*
 * Holds one student's grading row for a course as a mutable Serializable record. It keeps the
 * student's id, avatar and name, absence and already-scored flags, the course's start and end
 * times, two separate scores, two separate comment strings and the course name. Every field is
 * reached through a getter and setter that stores the value exactly as given, with no checks
 * across fields.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

/**
 * 课程评分-评分实体类
 */

public class CourseStudentGradeBean implements Serializable {
    private long agencyStudentId;//学员ID
    private String headImgUrl;//学员头像url
    private String studentName;//学员昵称
    /**
     * Defaults to 0, so a row whose flag was never set reads as not absent.
     */
    private int isAbsence;//是否缺席：0：未缺席，1：缺席
    private int courseScore;//课程分数
    /**
     * Stored as given. Nothing here checks that courseEndTime is not before this value.
     */
    private long courseStartTime;//课程开始时间
    private long courseEndTime;//课程结束时间
    /**
     * Defaults to 0, so an untouched row reads as not yet scored. The setter accepts any int.
     */
    private int isScored;//是否评过分0：未评过分，1：评过分
    /**
     * A separate field from courseScore. Neither value is derived from the other, so each must be
     * set on its own.
     */
    private int studentScore;
    /**
     * Kept apart from comment. The class links the two strings in no way, and either may be null
     * while the other is set.
     */
    private String courseComment;
    /**
     * A primitive long that reads 0 until set, unlike agencyStudentId, which is a separate id.
     */
    private long agencyStudentScoreId;
    private String courseName;
    private String comment;

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public long getAgencyStudentId() {
        return agencyStudentId;
    }

    public void setAgencyStudentId(long agencyStudentId) {
        this.agencyStudentId = agencyStudentId;
    }

    public String getStudentName() {
        return studentName;
    }

    public void setStudentName(String studentName) {
        this.studentName = studentName;
    }

    public int getIsAbsence() {
        return isAbsence;
    }

    public void setIsAbsence(int isAbsence) {
        this.isAbsence = isAbsence;
    }

    public long getCourseStartTime() {
        return courseStartTime;
    }

    public void setCourseStartTime(long courseStartTime) {
        this.courseStartTime = courseStartTime;
    }

    public long getCourseEndTime() {
        return courseEndTime;
    }

    public void setCourseEndTime(long courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public int getIsScored() {
        return isScored;
    }

    public void setIsScored(int isScored) {
        this.isScored = isScored;
    }

    public int getCourseScore() {
        return courseScore;
    }

    public void setCourseScore(int courseScore) {
        this.courseScore = courseScore;
    }

    public int getStudentScore() {
        return studentScore;
    }

    public void setStudentScore(int studentScore) {
        this.studentScore = studentScore;
    }

    public String getCourseComment() {
        return courseComment;
    }

    public void setCourseComment(String courseComment) {
        this.courseComment = courseComment;
    }

    public long getAgencyStudentScoreId() {
        return agencyStudentScoreId;
    }

    public void setAgencyStudentScoreId(long agencyStudentScoreId) {
        this.agencyStudentScoreId = agencyStudentScoreId;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
