/*
 * Holds a team's player rankings as eight lists, one each for goals, assists, kicks, move
 * distance, sprints, passes, one-foot passes and ball carries. Each list has its own small nested
 * bean type holding a player's nickname, avatar and one int figure. A screen reads a ranking by
 * calling the list's getter and then that bean's count getter. The outer lists have getters and
 * setters, while the nested beans have getters only.
 */
package cn.wellarel.microteam.model.team.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The team's top players and full rankings, one list per statistic, each sorted by the server.
 */
public class TeamDataTopandRankEntity implements Serializable {
    /**
     * Any list can be null when it was never set. The getters return the held list itself, not a
     * copy, so callers should check for null and should expect edits to the returned list to
     * change the entity.
     */
    private List<GoalRankBean> goalRank;
    private List<AssistRankBean> assistRank;
    private List<KickBallRankBean> kickBallRank;
    private List<MoveDistanceRankBean> moveDistanceRank;
    private List<SprintRankBean> sprintRank;
    private List<PassRankBean> passRank;
    private List<OneFootPassRankBean> oneFootPassRank;
    private List<CarryBallRankBean> carryBallRank;

    public List<GoalRankBean> getGoalRank() {
        return goalRank;
    }

    public void setGoalRank(List<GoalRankBean> goalRank) {
        this.goalRank = goalRank;
    }

    public List<AssistRankBean> getAssistRank() {
        return assistRank;
    }

    public void setAssistRank(List<AssistRankBean> assistRank) {
        this.assistRank = assistRank;
    }

    public List<KickBallRankBean> getKickBallRank() {
        return kickBallRank;
    }

    public void setKickBallRank(List<KickBallRankBean> kickBallRank) {
        this.kickBallRank = kickBallRank;
    }

    public List<MoveDistanceRankBean> getMoveDistanceRank() {
        return moveDistanceRank;
    }

    public void setMoveDistanceRank(List<MoveDistanceRankBean> moveDistanceRank) {
        this.moveDistanceRank = moveDistanceRank;
    }

    public List<SprintRankBean> getSprintRank() {
        return sprintRank;
    }

    public void setSprintRank(List<SprintRankBean> sprintRank) {
        this.sprintRank = sprintRank;
    }

    public List<PassRankBean> getPassRank() {
        return passRank;
    }

    public void setPassRank(List<PassRankBean> passRank) {
        this.passRank = passRank;
    }

    public List<OneFootPassRankBean> getOneFootPassRank() {
        return oneFootPassRank;
    }

    public void setOneFootPassRank(List<OneFootPassRankBean> oneFootPassRank) {
        this.oneFootPassRank = oneFootPassRank;
    }

    public List<CarryBallRankBean> getCarryBallRank() {
        return carryBallRank;
    }

    public void setCarryBallRank(List<CarryBallRankBean> carryBallRank) {
        this.carryBallRank = carryBallRank;
    }

    /**
     * Each nested class is static, so it can be created and serialized without an enclosing
     * instance. All eight share the same three-field shape but remain separate types, so a list of
     * one type cannot be passed where another is expected.
     */
    public static class KickBallRankBean implements Serializable {
        private String nickName;
        private String userHeadImg;
        /**
         * Every count field is a primitive int, so an unset count reads as 0 and no value above
         * 2147483647 fits.
         */
        private int kickBall;

        public String getNickName() {
            return nickName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public int getKickBall() {
            return kickBall;
        }
    }

    public static class MoveDistanceRankBean implements Serializable {
        private String nickName;
        private String userHeadImg;
        /**
         * The distance is a whole number, and this class attaches no unit to it.
         */
        private int moveDistance;

        public String getNickName() {
            return nickName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public int getMoveDistance() {
            return moveDistance;
        }
    }

    public static class SprintRankBean implements Serializable {
        private String nickName;
        private String userHeadImg;
        private int sprintCount;

        public String getNickName() {
            return nickName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public int getSprintCount() {
            return sprintCount;
        }
    }

    public static class PassRankBean implements Serializable {
        private String nickName;
        private String userHeadImg;
        private int passCount;

        public String getNickName() {
            return nickName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public int getPassCount() {
            return passCount;
        }
    }

    public static class OneFootPassRankBean implements Serializable {
        private String nickName;
        private String userHeadImg;
        private int oneFootPassCount;

        public String getNickName() {
            return nickName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public int getOneFootPassCount() {
            return oneFootPassCount;
        }
    }

    public static class CarryBallRankBean implements Serializable {
        private String nickName;
        private String userHeadImg;
        /**
         * The carry figure is read through getCarryArrayCount, whose name does not follow the
         * carryBallRank list name. Wire screens to the getter as it is named here.
         */
        private int carryArrayCount;

        public String getNickName() {
            return nickName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public int getCarryArrayCount() {
            return carryArrayCount;
        }
    }

    /**
     * None of the nested beans has a setter, so this class offers no way to change a ranking entry
     * after it is built or deserialized.
     */
    public static class GoalRankBean implements Serializable {
        private String nickName;
        private String userHeadImg;
        private int goalCount;

        public String getNickName() {
            return nickName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public int getGoalCount() {
            return goalCount;
        }
    }

    public static class AssistRankBean implements Serializable {
        private String nickName;
        private String userHeadImg;
        private int assistCount;

        public String getNickName() {
            return nickName;
        }

        public String getUserHeadImg() {
            return userHeadImg;
        }

        public int getAssistCount() {
            return assistCount;
        }
    }
}
