/*
 * Display operations the presenter drives: loading indicator on and off, data, an empty result, or
 * a Volley error.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.mvp.view;

import com.android.volley.VolleyError;

public interface LeagueAndCupView {

    void showLoading();

    void addDatas(String datas);

    void showError(VolleyError volleyError);

    void hideLoading();

    void showDataButNull(String datas);
}
