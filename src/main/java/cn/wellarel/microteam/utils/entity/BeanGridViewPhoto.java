/*
 * Serializable holder for one photo's URL, name, id and length, filled through setters after the
 * no-argument constructor. Fields that are never set read back as null or zero, and the object can
 * be written out with standard Java serialization.
 */
package cn.wellarel.microteam.utils.entity;

import java.io.Serializable;

public class BeanGridViewPhoto implements Serializable {

    private String imgUrl;
    private String imgName;
    private long imgId;
    private int imgLength;

    public BeanGridViewPhoto() {
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setImgName(String imgName) {
        this.imgName = imgName;
    }

    public void setImgId(long imgId) {
        this.imgId = imgId;
    }

    public void setImgLength(int imgLength) {
        this.imgLength = imgLength;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getImgName() {
        return imgName;
    }

    public long getImgId() {
        return imgId;
    }

    public int getImgLength() {
        return imgLength;
    }
}
