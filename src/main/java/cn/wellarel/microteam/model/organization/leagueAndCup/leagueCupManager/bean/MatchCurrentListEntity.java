package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean;

/**
 * 当前/已结束比赛列表的一项. The list adapters only count the rows, so no field is read yet.
 */
public class MatchCurrentListEntity {
}
