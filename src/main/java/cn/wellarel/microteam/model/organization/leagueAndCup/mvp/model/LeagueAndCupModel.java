/*
 * Loads a league and cup data list and reports the outcome through OnLoadDataListListener.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.mvp.model;

public interface LeagueAndCupModel {

	void loadDatasList(String state, String limit,
                       OnLoadDataListListener onLoadDataListListener);

}
