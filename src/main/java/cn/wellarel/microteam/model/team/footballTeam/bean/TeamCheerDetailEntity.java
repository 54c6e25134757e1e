/*
 * Carries one cheer album's details: its name, id, description, creation time and comment and
 * praise counts, a user's name, id, head image url and signature, int fields for age, height,
 * weight, bust, waist and hip, two int flags, and a list of nested image entries that hold only an
 * image url and id. Each accessor reads or writes a single field with no checks, so any value is
 * accepted, including negative numbers or null strings, and no call order is required. The outer
 * and nested types are both Serializable, so the whole object serializes along with its image
 * list.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here either, so the default id follows the field set and changes
 * whenever a field is added, dropped or retyped.
 */
public class TeamCheerDetailEntity implements Serializable {

  private String userName;
  private long userId;
  private String userHeadImgUrl;
  private int age;
  private int waist;
  private int bust;
  private int imgCount;
  private int height;
  /**
   * isFocused and isPraised are ints with no meaning attached to particular values here. Their
   * accessors use the get prefix, so the bean properties are named isFocused and isPraised.
   */
  private int  isFocused;
  private int hip;
  private int weight;
  private String teamCheerAlbumName;
  private int commentCount;
  private long teamCheerAlbumId;
  private String teamCheerAlbumDesc;
  /**
   * getTeamCheerAlbumCreateTme and setTeamCheerAlbumCreateTme share this exact name, so a rename
   * must change the field and both accessors together to keep the bean property intact.
   */
  private long teamCheerAlbumCreateTme;
  private String signature;
  private int praiseCount;
  private int isPraised;

  /**
   * Null by default, and imgCount is a separate field that is not derived from this list's size.
   */
  private List<ImgArrayBean> imgArray;


  public int getIsPraised() {
    return isPraised;
  }

  public void setIsPraised(int isPraised) {
    this.isPraised = isPraised;
  }

  public String getTeamCheerAlbumName() {
    return teamCheerAlbumName;
  }

  public void setTeamCheerAlbumName(String teamCheerAlbumName) {
    this.teamCheerAlbumName = teamCheerAlbumName;
  }

  public long getTeamCheerAlbumId() {
    return teamCheerAlbumId;
  }

  public void setTeamCheerAlbumId(long teamCheerAlbumId) {
    this.teamCheerAlbumId = teamCheerAlbumId;
  }

  public String getSignature() {
    return signature;
  }

  public void setSignature(String signature) {
    this.signature = signature;
  }

  public int getPraiseCount() {
    return praiseCount;
  }

  public void setPraiseCount(int praiseCount) {
    this.praiseCount = praiseCount;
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

  public int getWeight() {
    return weight;
  }

  public void setWeight(int weight) {
    this.weight = weight;
  }

  public long getTeamCheerAlbumCreateTme() {
    return teamCheerAlbumCreateTme;
  }

  public void setTeamCheerAlbumCreateTme(long teamCheerAlbumCreateTme) {
    this.teamCheerAlbumCreateTme = teamCheerAlbumCreateTme;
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

  public int getIsFocused() {
    return isFocused;
  }

  public void setIsFocused(int isFocused) {
    this.isFocused = isFocused;
  }

  public int getHip() {
    return hip;
  }

  public void setHip(int hip) {
    this.hip = hip;
  }

  public int getCommentCount() {
    return commentCount;
  }

  public void setCommentCount(int commentCount) {
    this.commentCount = commentCount;
  }

  public String getTeamCheerAlbumDesc() {
    return teamCheerAlbumDesc;
  }

  public void setTeamCheerAlbumDesc(String teamCheerAlbumDesc) {
    this.teamCheerAlbumDesc = teamCheerAlbumDesc;
  }

  public int getBust() {
    return bust;
  }

  public void setBust(int bust) {
    this.bust = bust;
  }

  public int getWaist() {
    return waist;
  }

  public void setWaist(int waist) {
    this.waist = waist;
  }

  public int getAge() {
    return age;
  }

  public void setAge(int age) {
    this.age = age;
  }

  public int getHeight() {
    return height;
  }

  public void setHeight(int height) {
    this.height = height;
  }

  /**
   * Returns the live list reference, so edits by the caller change this object's images.
   */
  public List<ImgArrayBean> getImgArray() {
    return imgArray;
  }

  public void setImgArray(List<ImgArrayBean> imgArray) {
    this.imgArray = imgArray;
  }

  /**
   * Because each class is nested, PhotoTeamDetailEntity.ImgArrayBean and this
   * TeamCheerDetailEntity.ImgArrayBean are distinct types despite the shared simple name, and
   * their lists cannot be swapped for one another.
   */
  public static class ImgArrayBean implements Serializable {
    private String subAlbumImgUrl;
    private int subAlbumImgId;

    public String getSubAlbumImgUrl() {
      return subAlbumImgUrl;
    }

    public void setSubAlbumImgUrl(String subAlbumImgUrl) {
      this.subAlbumImgUrl = subAlbumImgUrl;
    }

    public int getSubAlbumImgId() {
      return subAlbumImgId;
    }

    public void setSubAlbumImgId(int subAlbumImgId) {
      this.subAlbumImgId = subAlbumImgId;
    }
  }
}
