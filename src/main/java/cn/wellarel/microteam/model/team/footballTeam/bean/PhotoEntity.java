/*
 * Carries album data for four album kinds side by side: team albums, agency albums, agency class
 * albums and match albums, each with its own id, name, description and counts. It also has an
 * image count, an image URL and a position. Any one object can hold fields of every kind, and
 * which fields are filled depends on the caller. Unset numbers read 0 and unset strings read null.
 * Being Serializable, it can be passed whole in a Bundle.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

import java.io.Serializable;

public class PhotoEntity implements Serializable {
    private String teamAlbumName;//   团队相册实体Entity信息
    private String teamAlbumDesc;  //   团队相册描述
    private long teamAlbumId;  //   团队相册ID
    private int teamCommentCount; //   团队相册评论数量
    private int teamAlbumPraiseCount; //   团队相册首页赞数量

    /**
     * The position is a plain int that the caller fills in; nothing here ties it to any list.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Declared after its accessors; field order has no effect on behaviour.
     */
    private int position;  // 位置

    public String getTeamAlbumName() {
        return teamAlbumName;
    }

    public void setTeamAlbumName(String teamAlbumName) {
        this.teamAlbumName = teamAlbumName;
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

    public int getTeamAlbumPraiseCount() {
        return teamAlbumPraiseCount;
    }

    public void setTeamAlbumPraiseCount(int teamAlbumPraiseCount) {
        this.teamAlbumPraiseCount = teamAlbumPraiseCount;
    }

    /**
     * Agency album fields. The counts just below have no kind prefix, unlike the team and match
     * counts, so they belong to this group only by where they are placed.
     */
    private long agencyAlbumId;
    private String agencyAlbumName;
    private String agencyAlbumDesc;  //   公告相册描述
    private int commentCount;  // 评论数量
    private int praiseCount;   //  点赞数量

    public long getAgencyAlbumId() {
        return agencyAlbumId;
    }

    public void setAgencyAlbumId(long agencyAlbumId) {
        this.agencyAlbumId = agencyAlbumId;
    }

    public String getAgencyAlbumName() {
        return agencyAlbumName;
    }

    public void setAgencyAlbumName(String agencyAlbumName) {
        this.agencyAlbumName = agencyAlbumName;
    }

    public String getAgencyAlbumDesc() {
        return agencyAlbumDesc;
    }

    public void setAgencyAlbumDesc(String agencyAlbumDesc) {
        this.agencyAlbumDesc = agencyAlbumDesc;
    }

    /**
     * Separate from teamCommentCount and matchCommentCount; setting one leaves the others
     * unchanged.
     */
    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    /**
     * One of three distinct like counters, alongside teamAlbumPraiseCount and
     * matchAlbumPraiseCount, and none of them updates the others.
     */
    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    /**
     * Agency class album fields, with no counts of their own in this class.
     */
    private long agencyClassAlbumId;
    private String agencyClassAlbumName;
    private String agencyClassAlbumDesc;  //   协会分组相册的描述

    public long getAgencyClassAlbumId() {
        return agencyClassAlbumId;
    }

    public void setAgencyClassAlbumId(long agencyClassAlbumId) {
        this.agencyClassAlbumId = agencyClassAlbumId;
    }

    public String getAgencyClassAlbumName() {
        return agencyClassAlbumName;
    }

    public void setAgencyClassAlbumName(String agencyClassAlbumName) {
        this.agencyClassAlbumName = agencyClassAlbumName;
    }

    public String getAgencyClassAlbumDesc() {
        return agencyClassAlbumDesc;
    }

    public void setAgencyClassAlbumDesc(String agencyClassAlbumDesc) {
        this.agencyClassAlbumDesc = agencyClassAlbumDesc;
    }

    /**
     * Not tied to any one album kind; whoever builds the object decides which album these two
     * fields describe.
     */
    private  int albumImgCount;
    private String imgUrl;

    public int getAlbumImgCount() {
        return albumImgCount;
    }

    public void setAlbumImgCount(int albumImgCount) {
        this.albumImgCount = albumImgCount;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    /**
     * Match album fields start here, and the comment count and name follow further down.
     */
    private int matchAlbumPraiseCount;  //   点赞数量

    public int getMatchAlbumPraiseCount() {
        return matchAlbumPraiseCount;
    }

    public void setMatchAlbumPraiseCount(int matchAlbumPraiseCount) {
        this.matchAlbumPraiseCount = matchAlbumPraiseCount;
    }

    private String matchAlbumDesc;  //  描述
    private long matchAlbumId;//    比赛相册id

    public String getMatchAlbumDesc() {
        return matchAlbumDesc;
    }

    public void setMatchAlbumDesc(String matchAlbumDesc) {
        this.matchAlbumDesc = matchAlbumDesc;
    }

    public long getMatchAlbumId() {
        return matchAlbumId;
    }

    public void setMatchAlbumId(long matchAlbumId) {
        this.matchAlbumId = matchAlbumId;
    }

    public int getMatchCommentCount() {
        return matchCommentCount;
    }

    public void setMatchCommentCount(int matchCommentCount) {
        this.matchCommentCount = matchCommentCount;
    }

    /**
     * Declared after its accessors, like position above.
     */
    private int matchCommentCount;//评论数量
    private String matchAlbumName;

    public String getMatchAlbumName() {
        return matchAlbumName;
    }

    public void setMatchAlbumName(String matchAlbumName) {
        this.matchAlbumName = matchAlbumName;
    }
}
