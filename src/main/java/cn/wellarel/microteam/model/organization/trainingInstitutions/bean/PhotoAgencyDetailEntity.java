/*
 * Holds one agency album's detail: uploader, name, description, creation time, praise and comment
 * counts, and its images. The praise count and praise state are the only values with setters, so
 * they can be changed in place while the rest stays as received. ImgArrayBean adds nothing to the
 * team cheer image bean it extends.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import cn.wellarel.microteam.model.team.footballTeam.bean.TeamCheerDetailEntity;
import java.io.Serializable;
import java.util.List;

/**
 * 机构相册详情实体类
 */
public class PhotoAgencyDetailEntity implements Serializable {
    private long userId;//上传者id
    private String userName;//上传者
    private String userHeadImgUrl;//上传者头像
    private String agencyAlbumName;//相册名称
    private String agencyAlbumDesc;//相册描述
    private long agencyAlbumCreateTime;//创建时间
    private int praiseCount;//赞的数量
    /**
     * Values 1 and 2 per the note; a fresh instance reads 0, which is neither state.
     */
    private int isPraised;//是否赞过（1、已赞；2、未赞）
    private int commentCount;//评论数
    /**
     * Writing this entity as Serializable also writes each image, so the inherited
     * TeamCheerDetailEntity.ImgArrayBean must be Serializable for that to succeed.
     */
    private List<ImgArrayBean> imgArray;//图片

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public String getAgencyAlbumName() {
        return agencyAlbumName;
    }

    public String getAgencyAlbumDesc() {
        return agencyAlbumDesc;
    }

    /**
     * The getter is spelled getAgencyAlbumCreateTme, and callers must use that spelling.
     */
    public long getAgencyAlbumCreateTme() {
        return agencyAlbumCreateTime;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    /**
     * Only stores the value; keeping it in step with isPraised is up to the caller.
     */
    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getIsPraised() {
        return isPraised;
    }

    public void setIsPraised(int isPraised) {
        this.isPraised = isPraised;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public List<ImgArrayBean> getImgArray() {
        return imgArray;
    }

    /**
     * 相册中的单张图片，与 TeamCheerDetailEntity.ImgArrayBean 相同
     */
    public static class ImgArrayBean extends TeamCheerDetailEntity.ImgArrayBean {
    }
}
