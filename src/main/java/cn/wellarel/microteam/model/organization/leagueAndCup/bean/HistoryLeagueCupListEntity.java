package cn.wellarel.microteam.model.organization.leagueAndCup.bean;

/**
 * 历史联赛杯赛列表的一项. The list adapter only counts the rows, so no field is read yet.
 */
public class HistoryLeagueCupListEntity {
}
