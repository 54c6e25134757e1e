/*
 * Contract for presenters that bind a view and later release it, with a retainInstance flag.
 */
package cn.wellarel.microteam.model.team.mvp.presenter;

import cn.wellarel.microteam.model.team.mvp.view.IView;

/**
 * Mvp Presenter Interface
 */
public interface IPresenter<V extends IView> {

    void attachView(V mvpView);

    void detachView(boolean retainInstance);

}
