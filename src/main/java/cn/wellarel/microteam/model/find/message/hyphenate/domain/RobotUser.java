/*
 * EaseUser subclass whose constructor lowercases the given username before passing it on.
 */
package cn.wellarel.microteam.model.find.message.hyphenate.domain;

import cn.wellarel.microteam.model.find.message.easeui.domain.EaseUser;

public class RobotUser extends EaseUser{
    public RobotUser(String username) {
        super(username.toLowerCase());
    }
}
