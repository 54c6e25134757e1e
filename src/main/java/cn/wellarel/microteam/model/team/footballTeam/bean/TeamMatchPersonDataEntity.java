package cn.wellarel.microteam.model.team.footballTeam.bean;

/**
 * One player's entered data of a team match.
 */
public class TeamMatchPersonDataEntity {
}
