/*
 * Models one published post as a mutable Serializable record. It holds the post's ids, an array of
 * image URLs, the author's avatar and name, the title, content and publish time, comment and
 * praise counts, the requesting user's praise flag, and a list of PublicationCommentBean entries.
 * Every accessor stores or returns its value exactly as given, so the counts and the comment list
 * are kept by the caller and are not reconciled here.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 教练发表的一条动态
 */

public class PublicationBean implements Serializable {
    private long agencyPublicationId;//教练发表的动态ID
    /**
     * The setter keeps the caller's array and the getter returns that same array, so writing to an
     * element through either reference changes the bean's content. The field is null until set.
     */
    private String[] publicationAlbumUrl;//对应的图片的网络url
    private String headImgUrl;//头像url
    private String name;//教练或者机构的name
    private String title;//动态标题
    private String content;//动态内容
    private long publishTime;//发表动态的时间戳
    /**
     * A second long id, kept separate from agencyPublicationId. Both read 0 until set, and neither
     * is derived from the other.
     */
    private long classPublicationId;
    /**
     * Set independently of publicationCommentList. For example, a count of 12 with a list of 3
     * entries is stored exactly as given, because nothing here computes the count from the list's
     * size.
     */
    private int publicationCommentCount;
    private int publicationPraiseCount;
    /**
     * Defaults to 0 until set. The setter takes any int.
     */
    private int isPraised;
    /**
     * Null until set, and the setter keeps the caller's list reference.
     */
    private List<PublicationCommentBean> publicationCommentList;

    public List<PublicationCommentBean> getPublicationCommentList() {
        return publicationCommentList;
    }

    public void setPublicationCommentList(List<PublicationCommentBean> publicationCommentList) {
        this.publicationCommentList = publicationCommentList;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public long getAgencyPublicationId() {
        return agencyPublicationId;
    }

    public void setAgencyPublicationId(long agencyPublicationId) {
        this.agencyPublicationId = agencyPublicationId;
    }

    public String[] getPublicationAlbumUrl() {
        return publicationAlbumUrl;
    }

    public void setPublicationAlbumUrl(String[] publicationAlbumUrl) {
        this.publicationAlbumUrl = publicationAlbumUrl;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public void setHeadImgUrl(String headImgUrl) {
        this.headImgUrl = headImgUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public long getClassPublicationId() {
        return classPublicationId;
    }

    public void setClassPublicationId(long classPublicationId) {
        this.classPublicationId = classPublicationId;
    }

    public int getPublicationCommentCount() {
        return publicationCommentCount;
    }

    public void setPublicationCommentCount(int publicationCommentCount) {
        this.publicationCommentCount = publicationCommentCount;
    }

    public int getPublicationPraiseCount() {
        return publicationPraiseCount;
    }

    public void setPublicationPraiseCount(int publicationPraiseCount) {
        this.publicationPraiseCount = publicationPraiseCount;
    }

    public int getIsPraised() {
        return isPraised;
    }

    public void setIsPraised(int isPraised) {
        this.isPraised = isPraised;
    }
}
