/*
 * Holds one user entry with an id, role string, nickname, head image url, file name and length,
 * and a position number, all read and written through plain accessors with no checks. Unlike the
 * two album entity classes, it does not implement Serializable, so writing an instance to a
 * java.io object stream throws NotSerializableException.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

/**
 * 描述：team寻人Entity
 */

public class TeamFindMessageEntity {
    private long userId;
    private String userRole;
    private String headimgNeturl;
    private String headimgfilename;
    private String nickName;
    private int headimglength;
    /**
     * A plain int that defaults to 0 when unset, with nothing here limiting its range.
     */
    private int position;
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getHeadimglength() {
        return headimglength;
    }

    public void setHeadimglength(int headimglength) {
        this.headimglength = headimglength;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadimgfilename() {
        return headimgfilename;
    }

    public void setHeadimgfilename(String headimgfilename) {
        this.headimgfilename = headimgfilename;
    }

    public String getHeadimgNeturl() {
        return headimgNeturl;
    }

    public void setHeadimgNeturl(String headimgNeturl) {
        this.headimgNeturl = headimgNeturl;
    }



    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }



    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
