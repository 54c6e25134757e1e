/*
 * Pairs a license photo's id with its network URL and its local path as a small Serializable
 * holder, exposing each through a getter and setter.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

/**
 * 机构或学员注册证或健康证照片
 * 分别保存网络url（licenseNetUrl）和本地路径（licenseLocalUrl）
 */
public class LicensePhotoBean implements Serializable {
    private long licenseId;
    private String licenseNetUrl;
    /**
     * Independent of licenseNetUrl, so either can be null while the other is set. Nothing here
     * keeps the two in step.
     */
    private String licenseLocalUrl;

    public long getLicenseId() {
        return licenseId;
    }

    public void setLicenseId(long licenseId) {
        this.licenseId = licenseId;
    }

    public String getLicenseNetUrl() {
        return licenseNetUrl;
    }

    public void setLicenseNetUrl(String licenseNetUrl) {
        this.licenseNetUrl = licenseNetUrl;
    }

    public String getLicenseLocalUrl() {
        return licenseLocalUrl;
    }

    public void setLicenseLocalUrl(String licenseLocalUrl) {
        this.licenseLocalUrl = licenseLocalUrl;
    }
}
