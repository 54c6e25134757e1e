/*
 * Describes one match album in detail: its name, description, id, like and comment counts,
 * creation time, a liked flag, the owner's id, name and head image, a total image count, and a
 * list of images with uploader details. imgCount is a separate field from imgArray, and nothing
 * here keeps it equal to the list's size. Unset fields read null or 0. Being Serializable, it can
 * be passed whole in a Bundle or Intent extra.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

import java.io.Serializable;
import java.util.List;

public class PhotoMatchDetailEntity implements Serializable{
    private String matchAlbumName;  //   比赛相册名字
    private String matchAlbumDesc;  //   比赛相册描述信息
    private long matchAlbumId;   //   比赛相册id
    private int matchAlbumPraiseCount; //   比赛相册 点赞的数量
    private long userId;   //   比赛相册的用户id
    private String userName;  //   用户的昵称
    /**
     * Kept apart from imgArray, so read the list's size when the images actually held are needed.
     */
    private int imgCount;  //   比赛相册图片的总数

    /**
     * A long with no unit or time zone fixed here; the caller decides how to read it.
     */
    public long getMatchAlbumCreateTime() {
        return matchAlbumCreateTime;
    }

    public void setMatchAlbumCreateTime(long matchAlbumCreateTime) {
        this.matchAlbumCreateTime = matchAlbumCreateTime;
    }

    private long matchAlbumCreateTime;  //   比赛相册创建时间
    /**
     * An int flag with no values defined in this class; it reads 0 until set.
     */
    public int getIsPraised() {
        return isPraised;
    }

    public void setIsPraised(int isPraised) {
        this.isPraised = isPraised;
    }

    private int isPraised;
    public int getMatchAlbumPraiseCount() {
        return matchAlbumPraiseCount;
    }

    public void setMatchAlbumPraiseCount(int matchAlbumPraiseCount) {
        this.matchAlbumPraiseCount = matchAlbumPraiseCount;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public void setUserHeadImgUrl(String userHeadImgUrl) {
        this.userHeadImgUrl = userHeadImgUrl;
    }

    /**
     * Declared after its accessors, like the other late fields; field order has no effect on
     * behaviour.
     */
    private String userHeadImgUrl;  // 头像

    public int getImgCount() {
        return imgCount;
    }

    public void setImgCount(int imgCount) {
        this.imgCount = imgCount;
    }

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

    private int matchCommentCount;  //   比赛相册评论数量

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMatchAlbumName() {
        return matchAlbumName;
    }

    public void setMatchAlbumName(String matchAlbumName) {
        this.matchAlbumName = matchAlbumName;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Null until set, so callers iterating it must check for null first.
     */
    private List<ImgArrayBean> imgArray;

    public List<ImgArrayBean> getImgArray() {
        return imgArray;
    }

    public void setImgArray(List<ImgArrayBean> imgArray) {
        this.imgArray = imgArray;
    }

    /**
     * Must be Serializable too, because serializing the outer object walks into this list, and an
     * element that is not Serializable would cause a NotSerializableException.
     */
    public static class ImgArrayBean implements Serializable{
        /**
         * matchAlbumImgUrl : string
         * upImgUserId : int
         * upImgUserHeadImgUrl : string 头像
         */
        private String matchAlbumImgUrl; //   上传图片 大图
        /**
         * A per-image uploader head image, separate from the album owner's head image in the outer
         * class.
         */
        private String upImgUserHeadImgUrl; //   头像

        public String getMatchAlbumImgUrl() {
            return matchAlbumImgUrl;
        }

        public void setMatchAlbumImgUrl(String matchAlbumImgUrl) {
            this.matchAlbumImgUrl = matchAlbumImgUrl;
        }

        /**
         * An int here, while the outer userId is a long, so comparing the two widens this value.
         */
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

        public String getUpImgUserName() {
            return upImgUserName;
        }

        public void setUpImgUserName(String upImgUserName) {
            this.upImgUserName = upImgUserName;
        }

        /**
         * An int image id, while the album id in the outer class is a long.
         */
        public int getMatchAlbumImgId() {
            return matchAlbumImgId;
        }

        public void setMatchAlbumImgId(int matchAlbumImgId) {
            this.matchAlbumImgId = matchAlbumImgId;
        }

        /**
         * Declared after its accessors; these two ids are ints like the getters that return them.
         */
        private String upImgUserName;//昵称
        private int upImgUserId;    //  上传图片的用户id
        private int matchAlbumImgId;//图片ID
    }
}
