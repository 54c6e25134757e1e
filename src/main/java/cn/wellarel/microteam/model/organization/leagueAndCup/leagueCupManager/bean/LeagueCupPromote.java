/*
 * Holds one group of teams: an integer group number and the list of teams in it, each team with a
 * head image string, a name and an int id. Both classes are plain data with accessors. Only the
 * nested team bean has a toString, which prints name, id and head image.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean;

import java.util.List;

public class LeagueCupPromote {


    private int group;
    private List<GroupVersusListBean> groupVersusList;

    public int getGroup() {
        return group;
    }

    public void setGroup(int group) {
        this.group = group;
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it change this object;
     * it is null until set.
     */
    public List<GroupVersusListBean> getGroupVersusList() {
        return groupVersusList;
    }

    public void setGroupVersusList(List<GroupVersusListBean> groupVersusList) {
        this.groupVersusList = groupVersusList;
    }

    public static class GroupVersusListBean {

        private String teamHeadImg;
        private String teamName;
        private int teamId;

        public String getTeamName() {
            return teamName;
        }

        public void setTeamName(String teamName) {
            this.teamName = teamName;
        }

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public String getTeamHeadImg() {
            return teamHeadImg;
        }

        public void setTeamHeadImg(String teamHeadImg) {
            this.teamHeadImg = teamHeadImg;
        }

        @Override
        public String toString() {
            return "GroupVersusListBean{" +
                    "teamName='" + teamName + '\'' +
                    ", teamId=" + teamId +
                    ", teamHeadImg='" + teamHeadImg + '\'' +
                    '}';
        }
    }
}
