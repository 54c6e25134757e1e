package cn.wellarel.microteam.model.team.mvp;

import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

import cn.wellarel.microteam.model.team.mvp.presenter.BasePresenter;
import cn.wellarel.microteam.model.team.mvp.view.CommonContract;
import cn.wellarel.microteam.model.team.mvp.view.IView;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

/**
 * 基类: sets the layout, binds the views, attaches the presenter, then runs initViews and
 * initDatas. The presenter's results come back through CommonContract.View.
 */
public abstract class BaseCommonActivity<T extends BasePresenter> extends MTProgressDialogActivity
        implements IView, CommonContract.View {

    protected Context mContext;
    protected T mPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        mContext = this;
        mPresenter = createPresenter();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initViews();
        initDatas();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Late responses find no view and are dropped.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    protected abstract T createPresenter();

    protected abstract int getLayoutId();

    protected abstract void initViews();

    protected abstract void initDatas();
}
