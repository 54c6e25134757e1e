/*
 * Describes one venue of an institution: its id, name, addresses, introduction, remark, region
 * codes and photos. Reading and writing use different fields: detailLocation can only be set and
 * location can only be read. The four region codes can only be set. As a result, this class gives
 * no way to read back an address or region that a caller submitted.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 机构场地实体类
 */
public class AgencyGroundBean implements Serializable {
    /**
     * This is a primitive long, so an unset id reads as 0.
     */
    private long groundId;//场地id
    private String groundName;//场地名称
    private String detailLocation;//提交的详细地址
    private String location;//场地地址
    private String introduction;//场地简介
    private String remark;//备注
    private String countryCode;//国家编码
    private String provinceCode;//省编码
    private String cityCode;//市编码
    private String countyCode;//区县编码
    /**
     * The getter returns the bean's own list, not a copy. There is no setter, so the list stays
     * null unless something outside this class's methods fills it.
     */
    private List<GroundPhotoBean> groundImgNetUrl;//场地图片

    public long getGroundId() {
        return groundId;
    }

    public void setGroundId(long groundId) {
        this.groundId = groundId;
    }

    public String getGroundName() {
        return groundName;
    }

    public void setGroundName(String groundName) {
        this.groundName = groundName;
    }

    public void setDetailLocation(String detailLocation) {
        this.detailLocation = detailLocation;
    }

    public String getLocation() {
        return location;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public List<GroundPhotoBean> getGroundImgNetUrl() {
        return groundImgNetUrl;
    }
}
