/*
 * Describes a student's score for a course as a Serializable record: the student's id, name and
 * avatar, a comment on how the class went, a numeric score, and a list of image entries. Each
 * image entry is an instance of the nested StudentScoreImgBean, which holds an image id and its
 * network URL.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 课程评分实体类
 */

public class CourseStudentScoreBean implements Serializable {
    private long agencyStudentId;//学员id
    private String agencyStudentName;//学员昵称
    private String agencyStudentHeadImgUrl;//学员头像
    private String courseComment;//上课情况评语
    /**
     * Defaults to 0 until set. No range is enforced.
     */
    private int courseScore;//课程分数
    /**
     * Null until set. The setter keeps the caller's list reference, so later changes the caller
     * makes to that list show through the getter.
     */
    private List<StudentScoreImgBean> courseImgList;

    public List<StudentScoreImgBean> getCourseImgList() {
        return courseImgList;
    }

    public void setCourseImgList(List<StudentScoreImgBean> courseImgList) {
        this.courseImgList = courseImgList;
    }

    /**
     * A non-static inner class, so each instance is bound to an enclosing CourseStudentScoreBean.
     * Outside that class it must be created as outer.new StudentScoreImgBean().
     */
    public class StudentScoreImgBean implements Serializable {
        /**
         * A primitive long, so it reads 0 until set.
         */
        private long imgId;//课程学员评分图片id
        private String imgNetUrl;//图片网络url

        public long getImgId() {
            return imgId;
        }

        public void setImgId(long imgId) {
            this.imgId = imgId;
        }

        public String getImgNetUrl() {
            return imgNetUrl;
        }

        public void setImgNetUrl(String imgNetUrl) {
            this.imgNetUrl = imgNetUrl;
        }
    }

    public long getAgencyStudentId() {
        return agencyStudentId;
    }

    public void setAgencyStudentId(long agencyStudentId) {
        this.agencyStudentId = agencyStudentId;
    }

    public String getAgencyStudentName() {
        return agencyStudentName;
    }

    public void setAgencyStudentName(String agencyStudentName) {
        this.agencyStudentName = agencyStudentName;
    }

    public String getAgencyStudentHeadImgUrl() {
        return agencyStudentHeadImgUrl;
    }

    public void setAgencyStudentHeadImgUrl(String agencyStudentHeadImgUrl) {
        this.agencyStudentHeadImgUrl = agencyStudentHeadImgUrl;
    }

    public String getCourseComment() {
        return courseComment;
    }

    public void setCourseComment(String courseComment) {
        this.courseComment = courseComment;
    }

    public int getCourseScore() {
        return courseScore;
    }

    public void setCourseScore(int courseScore) {
        this.courseScore = courseScore;
    }
}
