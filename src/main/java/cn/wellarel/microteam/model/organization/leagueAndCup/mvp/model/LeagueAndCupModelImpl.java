/*
 * Implements LeagueAndCupModel without any request: loadDatasList ignores state and limit, then
 * calls loadSuccess synchronously on the calling thread before it returns.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.mvp.model;

public class LeagueAndCupModelImpl implements LeagueAndCupModel {
    private static final String TAG = "LeagueAndCupModelImpl";
    @Override
    public void loadDatasList(String state, String limit, OnLoadDataListListener onLoadDataListListener) {

        String resData = "";

        onLoadDataListListener.loadSuccess(resData);

    }

}
