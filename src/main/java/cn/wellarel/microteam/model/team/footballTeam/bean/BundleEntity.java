/*
 * Plain Serializable holder for a team type string and two long ids, a group id and a team id.
 * Because it is Serializable, it can travel whole inside an Android Bundle or Intent extra.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

import java.io.Serializable;

public class BundleEntity implements Serializable{
    private String teamsType;
    private long imGroupid;
    private long teamsid;

    public String getTeamsType() {
        return teamsType;
    }

    public void setTeamsType(String teamsType) {
        this.teamsType = teamsType;
    }

    public long getImGroupid() {
        return imGroupid;
    }

    public void setImGroupid(long imGroupid) {
        this.imGroupid = imGroupid;
    }

    public long getTeamsid() {
        return teamsid;
    }

    public void setTeamsid(long teamsid) {
        this.teamsid = teamsid;
    }
}
