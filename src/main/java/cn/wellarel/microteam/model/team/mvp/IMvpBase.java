package cn.wellarel.microteam.model.team.mvp;

import cn.wellarel.microteam.model.team.mvp.view.IView;

/**
 * Mvp Base Interface
 */
public interface IMvpBase<V extends IView> {

    /**
     * @return The MvpView
     */
    V getMvpView();

}
