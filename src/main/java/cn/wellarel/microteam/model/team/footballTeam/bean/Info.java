/*
 * Wraps one message string that is set only by the constructor and has no getter.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

public class Info {
    private String msg;

    public Info(String msg) {
        this.msg=msg;
    }
}
