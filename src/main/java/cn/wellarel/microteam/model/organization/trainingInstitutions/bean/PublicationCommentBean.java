/*
 * Holds one comment on a post: the commenter's avatar URL and name, the comment time as a long and
 * the comment text. The class has getters only, with no setters or constructor, so nothing in it
 * ever assigns these values.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;

/**
 * 动态的评论实体类
 */
public class PublicationCommentBean implements Serializable {
    private String commentUserHeadImgUrl;//评论人头像
    private String commentUserName;//评论人
    private long commentTime;//评论时间
    private String comment;//评论内容

    public String getCommentUserHeadImgUrl() {
        return commentUserHeadImgUrl;
    }

    public String getCommentUserName() {
        return commentUserName;
    }

    public long getCommentTime() {
        return commentTime;
    }

    public String getComment() {
        return comment;
    }
}
