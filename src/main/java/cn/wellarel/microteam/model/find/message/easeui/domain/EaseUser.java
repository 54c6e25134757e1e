package cn.wellarel.microteam.model.find.message.easeui.domain;

/**
 * A chat contact, known by its chat user name.
 */
public class EaseUser {
    protected String username;

    public EaseUser(String username) {
        this.username = username;
    }
}
