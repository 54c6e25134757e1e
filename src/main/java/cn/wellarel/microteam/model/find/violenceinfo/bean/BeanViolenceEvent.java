/*
 * Holds one violence-event record as plain data: text, location codes, publisher details,
 * counters, a photo album and a praise state. Values go in only through the setters and come back
 * through the getters unchanged, with no checks or conversions, so null strings, a null album and
 * negative counts are all kept as given. Because the class is Serializable, its fields form the
 * serialized form, and serializing an instance with an album needs that list and its elements to
 * be serializable too. The flag field starts at 1 and keeps that value until setFlag changes it.
 */
package cn.wellarel.microteam.model.find.violenceinfo.bean;

import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;

import java.io.Serializable;
import java.util.List;

/**
 * Description：这个pojo主要对应暴力事件的数据
 */
public class BeanViolenceEvent implements Serializable {
    //总的数据条数
    private long voilenceCount;
    // 发布时间
    private long publishTime;
    // 相关的图片标签和图片url数据
    private List<BeanGridViewPhoto> violenceAlbum;
    // 点赞数
    private long praiseCount;
    // 评论数
    private long commentCount;
    // 分享数
    private long shareCount;
    // 详细地址
    private String detailLocation;
    // 昵称
    private String nickName;
    // 所在省代号
    private String provinceCode;
    // 所在市代号
    private String cityCode;
    // 发布者的用户名
    private String userName;
    // 暴力标题
    private String title;
    // 暴恐正文
    private String content;
    // 用户的头像
    private String userHeadimg;
    // 发布者id
    private long publisherId;
    // 所在县/区代码
    private String countyCode;
    // 暴力事件的id
    private long violenceId;
    // 所在国家代码
    private String countryCode;
    // 是否点赞
    private boolean isPraise;
    // 暴恐事件的时间
    private String violenceTime;

    // 列表区分标记，默认为1
    private int flag = 1;

    /**
     * Returns the count exactly as last set, or 0 on a new instance; the value is carried on each
     * event rather than computed from anything in it.
     */
    public long getVoilenceCount() {
        return voilenceCount;
    }

    public void setVoilenceCount(long voilenceCount) {
        this.voilenceCount = voilenceCount;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    /**
     * Stores the caller's list reference itself, not a copy, so later changes to that list show
     * through getViolenceAlbum; a null list is kept as null.
     */
    public void setViolenceAlbum(
            List<BeanGridViewPhoto> violenceAlbum) {
        this.violenceAlbum = violenceAlbum;
    }

    public void setPraiseCount(long praiseCount) {
        this.praiseCount = praiseCount;
    }

    public void setDetailLocation(String detailLocation) {
        this.detailLocation = detailLocation;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCommentCount(long commentCount) {
        this.commentCount = commentCount;
    }

    public void setUserHeadimg(String userHeadimg) {
        this.userHeadimg = userHeadimg;
    }

    public void setShareCount(long shareCount) {
        this.shareCount = shareCount;
    }

    public void setPublisherId(long publisherId) {
        this.publisherId = publisherId;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setViolenceId(long violenceId) {
        this.violenceId = violenceId;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    /**
     * The accessor pair is named setIsPraise and isIsPraise, built from the field name isPraise,
     * while toString prints the value under the key isPraised, so renaming the field or these
     * methods changes the names other code sees.
     */
    public void setIsPraise(boolean isPraise) {
        this.isPraise = isPraise;
    }

    public void setViolenceTime(String violenceTime) {
        this.violenceTime = violenceTime;
    }

    /**
     * Leaves every field at its default: counts and ids are 0, strings and the album are null,
     * isPraise is false, and flag is 1 from its initializer.
     */
    public BeanViolenceEvent() {

    }

    /**
     * publishTime is a bare long whose unit is not fixed here; toString prints it wrapped in
     * single quotes like the string fields.
     */
    public long getPublishTime() {
        return publishTime;
    }

    /**
     * Returns the stored reference, so callers can change the album in place, and it may be null
     * if setViolenceAlbum was never called.
     */
    public List<BeanGridViewPhoto> getViolenceAlbum() {
        return violenceAlbum;
    }

    public long getPraiseCount() {
        return praiseCount;
    }

    public String getDetailLocation() {
        return detailLocation;
    }

    public String getNickName() {
        return nickName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getUserName() {
        return userName;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCommentCount() {
        return commentCount;
    }

    public String getUserHeadimg() {
        return userHeadimg;
    }

    public long getShareCount() {
        return shareCount;
    }

    public long getPublisherId() {
        return publisherId;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public long getViolenceId() {
        return violenceId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public boolean isIsPraise() {
        return isPraise;
    }

    public String getViolenceTime() {
        return violenceTime;
    }

    /**
     * Returns 1 unless setFlag has been called; nothing in this class reads the value itself.
     */
    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    @Override
    public String
    toString() {
        // Builds the text by plain concatenation under the label MTViolenceDataPojo rather than
        // the class name; string fields are wrapped in single quotes, null fields print as null,
        // and the album prints through the list's own toString, so the full content text appears
        // in the output.
        return "MTViolenceDataPojo{" +
                "voilenceCount=" + voilenceCount +
                ", publishTime='" + publishTime + '\'' +
                ", violenceAlbum=" + violenceAlbum +
                ", praiseCount=" + praiseCount +
                ", commentCount=" + commentCount +
                ", shareCount=" + shareCount +
                ", detailLocation='" + detailLocation + '\'' +
                ", nickName='" + nickName + '\'' +
                ", provinceCode='" + provinceCode + '\'' +
                ", cityCode='" + cityCode + '\'' +
                ", userName='" + userName + '\'' +
                ", title='" + title + '\'' +
                ", content='" + content + '\'' +
                ", userHeadimg='" + userHeadimg + '\'' +
                ", publisherId=" + publisherId +
                ", countyCode='" + countyCode + '\'' +
                ", violenceId=" + violenceId +
                ", countryCode='" + countryCode + '\'' +
                ", isPraised=" + isPraise +
                ", violenceTime='" + violenceTime + '\'' +
                '}';
    }
}
