/*
 * Holds the details of one class: identity, chat group, logo, member counts, coaches, age range,
 * training period, honors and texts. The history class fragment builds it with Gson from the first
 * object of a JSON array and copies its values into its views. Gson matches JSON keys to these
 * field names, so renaming a field stops that key from being read. Because the class declares no
 * serialVersionUID, adding or removing fields also changes its default serialized form.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean;

import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ChooseCoachBean;

import java.io.Serializable;
import java.util.List;

public class ClassDetailsBean implements Serializable{
	/**
	 * The primitive long and int fields default to 0, and they stay 0 when Gson finds no matching
	 * key. A 0 therefore cannot be told apart from a value that was missing from the response.
	 */
	private long classId;//	Long	需要进班班级的班级ID
	private String classImGroupId;//String	班级的环信聊天室ID
	private String className;//	String	班级名称
	private String logoImgUrl;//	String	班级头像
	private int studentCount;//	Integer	学员数（普通注册用户）
	private int fansCount;//	Integer	班级粉丝数
	private int coachCount;//	Integer	教练数
	/**
	 * This list is null when the response has no coach list, and the fragment checks for that
	 * before it joins each coach's userName into one line.
	 */
	private List<ChooseCoachBean> coachList;// 机构教练班级中教练的昵称和用户id
	private String stuAgeRange;//	String	学员适宜年龄段（例：3-12岁）
	/**
	 * Both training times are raw longs. The fragment passes them to TUtil.getTimeLongOrDateString
	 * to turn them into display text, so the unit they use must match what that helper expects.
	 */
	private long trainStartTime;//	Long	班级训练开始时间（班级起始日期）
	private long trainEndTime;//	Long	班级训练结束时间
	private String honor;//	String	班级荣誉
	private String trainContent;//	String	训练内容
	private int memberCount;//	Integer	班级成员数（普通注册用户+训练学员）
	/**
	 * An int code rather than a boolean. Any value other than the two listed ones means neither
	 * state.
	 */
	private int isFollowedClass;//"是否粉丝（1、已关注；2、未关注）"
	/**
	 * The roles are free text strings, so a check for a given role has to match its exact wording.
	 */
	private List<String> userRole;//":["班级管理员","副班级管理员/小班长","主教练-1","主教练-2","助理教练-1","机构管理员1"]
	private String classIntroduction;//"班级介绍"
	private long agencyFansId;//机构圈子粉丝id

	public long getClassId() {
		return classId;
	}

	public void setClassId(long classId) {
		this.classId = classId;
	}

	public String getClassImGroupId() {
		return classImGroupId;
	}

	public void setClassImGroupId(String classImGroupId) {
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

	public List<ChooseCoachBean> getCoachList() {
		return coachList;
	}

	public void setCoachList(List<ChooseCoachBean> coachList) {
		this.coachList = coachList;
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

	public String getHonor() {
		return honor;
	}

	public void setHonor(String honor) {
		this.honor = honor;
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

	public int getIsFollowedClass() {
		return isFollowedClass;
	}

	public void setIsFollowedClass(int isFollowedClass) {
		this.isFollowedClass = isFollowedClass;
	}

	public List<String> getUserRole() {
		return userRole;
	}

	public void setUserRole(List<String> userRole) {
		this.userRole = userRole;
	}

	public String getClassIntroduction() {
		return classIntroduction;
	}

	public void setClassIntroduction(String classIntroduction) {
		this.classIntroduction = classIntroduction;
	}

	public long getAgencyFansId() {
		return agencyFansId;
	}

	public void setAgencyFansId(long agencyFansId) {
		this.agencyFansId = agencyFansId;
	}
}
