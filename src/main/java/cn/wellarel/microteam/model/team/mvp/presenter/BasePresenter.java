/*
 * Holds the attached view only through a weak reference. getView therefore returns null after
 * detachView or once the view has been collected, so callers must check it.
 */
package cn.wellarel.microteam.model.team.mvp.presenter;

import cn.wellarel.microteam.model.team.mvp.view.IView;

import java.lang.ref.WeakReference;

/**
 * basic presenter
 * 
 * mView为子类P中持有的view
 */

public class BasePresenter<T extends IView>
{

	protected T mView;

	private WeakReference actReference;

	public void attachView(IView mvpView)
	{
		actReference = new WeakReference(mvpView);
	}

	public void detachView()
	{
		if (actReference != null)
		{
			actReference.clear();
			actReference = null;
		}
	}

	public T getView()
	{
		return (T) (actReference == null ? null : actReference.get());
	}

}
