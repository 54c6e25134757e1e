/*
 * A serializable data holder for one training agency course, with no logic of its own. It carries
 * the suitable age range, learning goals, a string that tells courses apart, course link strings,
 * and course pictures in two forms: GroundPhotoBean objects and plain image URL strings. Callers
 * fill it through the setters and read it through the getters.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean;

import java.io.Serializable;
import java.util.List;

public class AgencyCourseBean implements Serializable{
	private String courseAge;//课程适宜年龄段（例：3岁-12岁）
	private String courseContent;//课程学习目标
	private String uniqueIdentify;//课程区分字符串
    /**
     * Each list getter returns the stored list itself, not a copy, so a caller that edits it
     * changes the bean. Each list stays null until its setter is called.
     */
    private List<GroundPhotoBean> agencyCourseImg;  //该机构各课程图片
	private List<String> courseIdentyfies;//课程链接
	private List<String> courseImgList;//查询机构课程列表返回课程图片url

    public String getCourseAge() {
        return courseAge;
    }

    public void setCourseAge(String courseAge) {
        this.courseAge = courseAge;
    }

    public String getCourseContent() {
        return courseContent;
    }

    public void setCourseContent(String courseContent) {
        this.courseContent = courseContent;
    }

    public String getUniqueIdentify() {
        return uniqueIdentify;
    }

    public void setUniqueIdentify(String uniqueIdentify) {
        this.uniqueIdentify = uniqueIdentify;
    }

    public List<GroundPhotoBean> getAgencyCourseImg() {
        return agencyCourseImg;
    }

    public void setAgencyCourseImg(List<GroundPhotoBean> agencyCourseImg) {
        this.agencyCourseImg = agencyCourseImg;
    }

	public List<String> getCourseIdentyfies() {
		return courseIdentyfies;
	}

	public void setCourseIdentyfies(List<String> courseIdentyfies) {
		this.courseIdentyfies = courseIdentyfies;
	}

	public List<String> getCourseImgList() {
		return courseImgList;
	}

	public void setCourseImgList(List<String> courseImgList) {
		this.courseImgList = courseImgList;
	}
}
