/*
 * Binds and releases the three view fields of the league schedule screen. bind looks up each view
 * by resource id with findRequiredView, casts it to the field's type and assigns it to the target;
 * unbind nulls the same three fields.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTLeagueSheduleShowActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule.MTLeagueSheduleShowActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws when the id is absent from the layout, and the quoted field
        // description names the field in that error.
        view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
        target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
        view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
        target.titleCommonBackTitlename = finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
        view = finder.findRequiredView(source, R.id.leaguesheduleshow_recycler, "field 'leaguesheduleshowRecycler'");
        target.leaguesheduleshowRecycler = finder.castView(view, R.id.leaguesheduleshow_recycler, "field 'leaguesheduleshowRecycler'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the target's references to views that unbinding leaves behind.
        target.titleCommonBack = null;
        target.titleCommonBackTitlename = null;
        target.leaguesheduleshowRecycler = null;
    }
}
