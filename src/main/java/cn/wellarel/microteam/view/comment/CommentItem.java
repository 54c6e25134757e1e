/*
 * Read-only value of one album comment: its text, the commenter's image and nickname, and its
 * creation time, exposed only through getters.
 */
package cn.wellarel.microteam.view.comment;

/**
 * One comment on an album, as the server sends it.
 */
public class CommentItem {

    private String comment;
    private String commentUserImg;
    private String commentUserNickName;
    private long createTime;

    public String getComment() {
        return comment;
    }

    public String getCommentUserImg() {
        return commentUserImg;
    }

    public String getCommentUserNickName() {
        return commentUserNickName;
    }

    public long getCreateTime() {
        return createTime;
    }
}
