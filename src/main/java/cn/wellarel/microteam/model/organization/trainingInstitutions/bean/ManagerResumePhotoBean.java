/*
 * Holds one image of an agency manager's album as a Serializable pair of an album entry id and its
 * image URL.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

/**
 * 机构负责人图片
 */

public class ManagerResumePhotoBean implements Serializable {
    /**
     * A primitive long, so it reads 0 until set.
     */
    private long agencyManagerAlbumId;
    private String agencyManagerAlbumImgUrl;

    public long getAgencyManagerAlbumId() {
        return agencyManagerAlbumId;
    }

    public void setAgencyManagerAlbumId(long agencyManagerAlbumId) {
        this.agencyManagerAlbumId = agencyManagerAlbumId;
    }

    public String getAgencyManagerAlbumImgUrl() {
        return agencyManagerAlbumImgUrl;
    }

    public void setAgencyManagerAlbumImgUrl(String agencyManagerAlbumImgUrl) {
        this.agencyManagerAlbumImgUrl = agencyManagerAlbumImgUrl;
    }
}
