/*
 * Sits between a LeagueAndCupView and a LeagueAndCupModelImpl that it creates itself, and routes
 * each listener outcome back to the view. Every outcome hides the loading indicator first. Data
 * then reaches the view after a 200 ms delay, while an empty result or an error is shown at once.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.mvp.presenter;

import android.os.Handler;

import cn.wellarel.microteam.model.organization.leagueAndCup.mvp.model.LeagueAndCupModel;
import cn.wellarel.microteam.model.organization.leagueAndCup.mvp.model.LeagueAndCupModelImpl;
import cn.wellarel.microteam.model.organization.leagueAndCup.mvp.model.OnLoadDataListListener;
import cn.wellarel.microteam.model.organization.leagueAndCup.mvp.view.LeagueAndCupView;

import com.android.volley.VolleyError;

public class LeagueAndCupPresenterImpl implements LeagueAndCupPresenter {
    private static final String TAG = "LeagueAndCupPresenterImpl";
    private LeagueAndCupView leagueandCupView;
    private LeagueAndCupModel leagueAndCupModel;

    public LeagueAndCupPresenterImpl(LeagueAndCupView leagueandCupView) {
        this.leagueandCupView = leagueandCupView;
        leagueAndCupModel = new LeagueAndCupModelImpl();
    }


    @Override
    public void loadDatasList(String url, String state) {
        leagueandCupView.showLoading();
        leagueAndCupModel.loadDatasList(url, state, new OnLoadDataListListener() {
            @Override
            public void loadSuccess(final String datas) {
                // new Handler() binds to the Looper of the thread that runs loadSuccess. The model
                // shown calls it synchronously, so loadDatasList must be called on a Looper thread
                // such as the main thread, or Handler construction throws.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // 稍作延迟后再显示数据
                        leagueandCupView.hideLoading();
                        leagueandCupView.addDatas(datas);
                    }
                }, 200);
            }

            @Override
            public void loadSuccessButDataNull(String datas) {
                leagueandCupView.hideLoading();
                leagueandCupView.showDataButNull(datas);
            }

            @Override
            public void loadFaild(VolleyError volleyError) {
                leagueandCupView.hideLoading();
                leagueandCupView.showError(volleyError);
            }
        });
    }


}
