/*
 * Callback for the three outcomes of a data-list load: data, an empty result, or a Volley error.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.mvp.model;

import com.android.volley.VolleyError;

public interface OnLoadDataListListener {

    void loadSuccess(String datas);

    void loadSuccessButDataNull(String datas);

    void loadFaild(VolleyError volleyError);

}
