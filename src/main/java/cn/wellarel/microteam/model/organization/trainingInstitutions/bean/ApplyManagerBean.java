/*
 * Holds a manager's details for the review screen, read-only: name, birthday, sex, duty, resume
 * and qualification photos. Unlike ApplyCoachBean it is not Serializable, so as it stands it
 * cannot be put in an Intent as a Serializable extra.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ManagerResumePhotoBean;
import java.util.List;

/**
 * 管理员详情实体类（报名审核页面）
 */
public class ApplyManagerBean {
    private String headImgUrl;//头像
    private String agencyManagerName;//姓名
    private String birthday;//出生年月
    /**
     * An int here, while ApplyCoachBean stores sex as a short.
     */
    private int sex;//性别
    private String duty;//职位
    private String resume;//简历
    private List<ManagerResumePhotoBean> agencyManagerAlbum;//资质证明图片

    public String getHeadImgUrl() {
        return headImgUrl;
    }

    public String getAgencyManagerName() {
        return agencyManagerName;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getSex() {
        return sex;
    }

    public String getDuty() {
        return duty;
    }

    public String getResume() {
        return resume;
    }

    public List<ManagerResumePhotoBean> getAgencyManagerAlbum() {
        return agencyManagerAlbum;
    }
}
