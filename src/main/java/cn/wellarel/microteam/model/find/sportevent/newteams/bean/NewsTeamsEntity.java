package cn.wellarel.microteam.model.find.sportevent.newteams.bean;

import java.util.List;

/**
 * A team news item: its title, its text, who published it and when, where it happened, its
 * album, and how many praised and commented (isPraise: whether the current user praised it).
 */
public class NewsTeamsEntity {
    private long teamsNewsId;
    private String title;
    private String content;
    private long publishTime;
    private String userName;
    private String nickName;
    private String userHeadimg;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private int praiseCount;
    private int commentCount;
    private boolean isPraise;
    private List<NewsAlbumBean> teamsNewsAlbum;

    public long getTeamsNewsId() {
        return teamsNewsId;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getUserName() {
        return userName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserHeadimg() {
        return userHeadimg;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public int getPraiseCount() {
        return praiseCount;
    }

    public void setPraiseCount(int praiseCount) {
        this.praiseCount = praiseCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public boolean isIsPraise() {
        return isPraise;
    }

    public void setIsPraise(boolean isPraise) {
        this.isPraise = isPraise;
    }

    public List<NewsAlbumBean> getTeamsNewsAlbum() {
        return teamsNewsAlbum;
    }

    /**
     * One picture of the album; imgLength is the size of the picture file.
     */
    public static class NewsAlbumBean {
        private String imgUrl;
        private int imgLength;

        public String getImgUrl() {
            return imgUrl;
        }

        public int getImgLength() {
            return imgLength;
        }
    }
}
