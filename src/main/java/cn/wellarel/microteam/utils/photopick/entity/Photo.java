/*
 * Serializable bean for one photo, so it can be put in Intent extras or a Bundle. It has plain
 * getters and setters with no checks, and int fields that are never set stay 0.
 */
package cn.wellarel.microteam.utils.photopick.entity;

import java.io.Serializable;

/**
 * 一张图片: 序号、路径(本地路径或网络地址)和删除时用的服务器 id
 */
public class Photo implements Serializable {
    private int id;
    private String path;
    private int deleteId;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public int getDeleteId() {
        return deleteId;
    }

    public void setDeleteId(int deleteId) {
        this.deleteId = deleteId;
    }
}
