/*
 * Holds one picture for a venue or a course. It has an id and a URL used for venue photos, plus a
 * separate URL used for course photos. All three fields are read-only, since the class has getters
 * and no setters.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean;

import java.io.Serializable;

/**
 * 场地、课程的图片实体类
 */
public class GroundPhotoBean implements Serializable {
    private long agencyGroundAlbumId;//场地图片id
    private String agencyGroundAlbumUrl;//场地图片url
    private String imgNetUrl;//课程图片url

    public long getAgencyGroundAlbumId() {
        return agencyGroundAlbumId;
    }

    public String getAgencyGroundAlbumUrl() {
        return agencyGroundAlbumUrl;
    }

    public String getImgNetUrl() {
        return imgNetUrl;
    }
}
