/*
 * Wraps a reply about one team match: a group id string, a match id and a list of per-member token
 * entries, each an instance of the nested static bean. The setter keeps the list reference it is
 * given, so later changes the caller makes to that list are seen through the getter. A null list
 * stays null.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

import java.util.List;

public class TeamPublicMatchReturnDataEntity {
    private String teamImGroupId;
    private int teamGameId;
    private List<TeamMemberYMTokensBean> teamMemberYMTokens;

    public String getTeamImGroupId() {
        return teamImGroupId;
    }

    public void setTeamImGroupId(String teamImGroupId) {
        this.teamImGroupId = teamImGroupId;
    }

    public int getTeamGameId() {
        return teamGameId;
    }

    public void setTeamGameId(int teamGameId) {
        this.teamGameId = teamGameId;
    }

    public List<TeamMemberYMTokensBean> getTeamMemberYMTokens() {
        return teamMemberYMTokens;
    }

    public void setTeamMemberYMTokens(List<TeamMemberYMTokensBean> teamMemberYMTokens) {
        this.teamMemberYMTokens = teamMemberYMTokens;
    }

    /**
     * Declared static, so entries can be built without an outer instance. Each entry repeats
     * teamGameId alongside its teamId and userId, and nothing here checks that it matches the
     * outer object's teamGameId.
     */
    public static class TeamMemberYMTokensBean {
        /**
         * The field name starts with two capitals, so its accessors are getYMtokens and
         * setYMtokens.
         */
        private String YMtokens;
        private int teamId;
        private int teamGameId;
        private String terminalMode;
        private String userRole;
        private int userId;

        public String getYMtokens() {
            return YMtokens;
        }

        public void setYMtokens(String YMtokens) {
            this.YMtokens = YMtokens;
        }

        public int getTeamId() {
            return teamId;
        }

        public void setTeamId(int teamId) {
            this.teamId = teamId;
        }

        public int getTeamGameId() {
            return teamGameId;
        }

        public void setTeamGameId(int teamGameId) {
            this.teamGameId = teamGameId;
        }

        public String getTerminalMode() {
            return terminalMode;
        }

        public void setTerminalMode(String terminalMode) {
            this.terminalMode = terminalMode;
        }

        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
