/*
 * Carries the fields of one team album: its name, id, creation time, description, image and
 * comment counts, a user's name, id and head image url, an int flag, and a list of nested image
 * entries, each with its own image url, id and uploader details. There is no logic here, and every
 * accessor just reads or writes one field, so no call order is needed. Each instance is mutable
 * state shared by whoever holds it. The outer class and the nested class are both Serializable, so
 * an instance serializes together with its image list as one object graph.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * With no serialVersionUID declared, the serialization id is computed from the class shape, so
 * adding, removing or retyping a field stops previously serialized instances from loading.
 */
public class PhotoTeamDetailEntity implements Serializable {
  /**
   * teamAlbumPraiseCount：赞的数量
   * isPraised: 是否赞过
   */

  private String teamAlbumName;
  private long teamAlbumCreateTime;
  private String userHeadImgUrl;
  private int imgCount;
  private long teamAlbumId;
  private String teamAlbumDesc;
  private int teamCommentCount;
  private String userName;
  private long userId;
  private int teamAlbumPraiseCount;
  /**
   * Kept as an int rather than a boolean, and the shown code gives no meaning to particular
   * values, so callers decide which numbers count as set.
   */
  private int isPraised;

  /**
   * This is null until setImgArray is called, and imgCount is stored separately, so nothing here
   * keeps the count equal to this list's size.
   */
  private List<ImgArrayBean> imgArray;

  public String getTeamAlbumName() {
    return teamAlbumName;
  }

  public void setTeamAlbumName(String teamAlbumName) {
    this.teamAlbumName = teamAlbumName;
  }

  public long getTeamAlbumCreateTime() {
    return teamAlbumCreateTime;
  }

  public void setTeamAlbumCreateTime(long teamAlbumCreateTime) {
    this.teamAlbumCreateTime = teamAlbumCreateTime;
  }

  public String getUserHeadImgUrl() {
    return userHeadImgUrl;
  }

  public void setUserHeadImgUrl(String userHeadImgUrl) {
    this.userHeadImgUrl = userHeadImgUrl;
  }

  public int getImgCount() {
    return imgCount;
  }

  public void setImgCount(int imgCount) {
    this.imgCount = imgCount;
  }

  public long getTeamAlbumId() {
    return teamAlbumId;
  }

  public void setTeamAlbumId(long teamAlbumId) {
    this.teamAlbumId = teamAlbumId;
  }

  public String getTeamAlbumDesc() {
    return teamAlbumDesc;
  }

  public void setTeamAlbumDesc(String teamAlbumDesc) {
    this.teamAlbumDesc = teamAlbumDesc;
  }

  public int getTeamCommentCount() {
    return teamCommentCount;
  }

  public void setTeamCommentCount(int teamCommentCount) {
    this.teamCommentCount = teamCommentCount;
  }

  public String getUserName() {
    return userName;
  }

  public void setUserName(String userName) {
    this.userName = userName;
  }

  public long getUserId() {
    return userId;
  }

  public void setUserId(long userId) {
    this.userId = userId;
  }

  public int getTeamAlbumPraiseCount() {
    return teamAlbumPraiseCount;
  }

  public void setTeamAlbumPraiseCount(int teamAlbumPraiseCount) {
    this.teamAlbumPraiseCount = teamAlbumPraiseCount;
  }

  public int getIsPraised() {
    return isPraised;
  }

  public void setIsPraised(int isPraised) {
    this.isPraised = isPraised;
  }

  /**
   * Returns the stored list itself rather than a copy, so changes made through it show up in this
   * object.
   */
  public List<ImgArrayBean> getImgArray() {
    return imgArray;
  }

  public void setImgArray(List<ImgArrayBean> imgArray) {
    this.imgArray = imgArray;
  }

  /**
   * It is static, so it can be created and serialized without an outer instance. It must stay
   * Serializable, or serializing the outer object fails as soon as the list holds one of these.
   */
  public static class ImgArrayBean implements Serializable {
    private String upImgUserHeadImgUrl;
    private int teamAlbumImgId;
    private String teamAlbumImgUrl;
    private int upImgUserId;
    private String upImgUserName;

    public int getUpImgUserId() {
      return upImgUserId;
    }

    public void setUpImgUserId(int upImgUserId) {
      this.upImgUserId = upImgUserId;
    }

    public String getUpImgUserHeadImgUrl() {
      return upImgUserHeadImgUrl;
    }

    public void setUpImgUserHeadImgUrl(String upImgUserHeadImgUrl) {
      this.upImgUserHeadImgUrl = upImgUserHeadImgUrl;
    }

    public int getTeamAlbumImgId() {
      return teamAlbumImgId;
    }

    public void setTeamAlbumImgId(int teamAlbumImgId) {
      this.teamAlbumImgId = teamAlbumImgId;
    }

    public String getTeamAlbumImgUrl() {
      return teamAlbumImgUrl;
    }

    public void setTeamAlbumImgUrl(String teamAlbumImgUrl) {
      this.teamAlbumImgUrl = teamAlbumImgUrl;
    }

    public String getUpImgUserName() {
      return upImgUserName;
    }

    public void setUpImgUserName(String upImgUserName) {
      this.upImgUserName = upImgUserName;
    }
  }
}
