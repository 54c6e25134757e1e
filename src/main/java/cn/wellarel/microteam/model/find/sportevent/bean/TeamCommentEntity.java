package cn.wellarel.microteam.model.find.sportevent.bean;

/**
 * One comment on a news item or violence notice: its text, the commenter's head image and
 * nickname, and when it was written.
 */
public class TeamCommentEntity {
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
