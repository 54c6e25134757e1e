/*
 * The entry point a view calls to start loading the list.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.mvp.presenter;

public interface LeagueAndCupPresenter {
    void loadDatasList(String url, String state);
}
