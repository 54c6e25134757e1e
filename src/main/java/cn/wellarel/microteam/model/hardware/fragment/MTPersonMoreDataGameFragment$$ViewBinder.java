/*
 * Connects the fragment's three bound fields to its layout: bind() finds tip_training, lv_data and
 * sw_list in source through the Finder, which requires each id to be present, then casts each view
 * to its field's type. unbind() nulls the same three fields, which is why the fragment's delayed
 * refresh reset and Error() check for null before touching them.
 */
package cn.wellarel.microteam.model.hardware.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTPersonMoreDataGameFragment$$ViewBinder<T extends MTPersonMoreDataGameFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
        target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
        view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
        target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
        view = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
        target.swList = finder.castView(view, R.id.sw_list, "field 'swList'");
    }

    @Override
    public void unbind(T target) {
        target.tipTraining = null;
        target.lvData = null;
        target.swList = null;
    }
}
