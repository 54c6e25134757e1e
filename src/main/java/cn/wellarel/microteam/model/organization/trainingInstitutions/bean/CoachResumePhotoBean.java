/*
 * Carries one image entry of a coach's resume album as a Serializable holder, pairing an album
 * entry id with image URL strings that are read and written through getters and setters.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

/**
 * 教练员个人简历相册实体类
 */

public class CoachResumePhotoBean implements Serializable {
    /**
     * A primitive long, so it reads 0 until set.
     */
    private long agencyCoachResumeAlbumId;
    private String coachResumeImgUrl;
    private String agencyCoachImgUrl;
    private String userAlbumImgUrl;
    private long agencyCoachAlbumId;

    public long getAgencyCoachResumeAlbumId() {
        return agencyCoachResumeAlbumId;
    }

    public void setAgencyCoachResumeAlbumId(long agencyCoachResumeAlbumId) {
        this.agencyCoachResumeAlbumId = agencyCoachResumeAlbumId;
    }

    public String getCoachResumeImgUrl() {
        return coachResumeImgUrl;
    }

    public void setCoachResumeImgUrl(String coachResumeImgUrl) {
        this.coachResumeImgUrl = coachResumeImgUrl;
    }

    /**
     * Independent of coachResumeImgUrl, so setting one URL never changes the other.
     */
    public String getUserAlbumImgUrl() {
        return userAlbumImgUrl;
    }

    public void setUserAlbumImgUrl(String userAlbumImgUrl) {
        this.userAlbumImgUrl = userAlbumImgUrl;
    }
}
