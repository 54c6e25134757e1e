/*
 * Looks up the back button area, title text and recycler view of the counterpart screen in the
 * given source and stores each in the matching field of the target; unbind clears the same fields,
 * so the target stops holding those views.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTLeagueCounterpartShowActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart.MTLeagueCounterpartShowActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView throws with the quoted field description when an id is missing from the
     * layout, and castView checks the found view against the field's type before it is assigned.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {

        View view;
        view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
        target.titleCommonBack = (RelativeLayout) finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
        view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
        target.titleCommonBackTitlename = (TextView) finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
        view = finder.findRequiredView(source, R.id.leaguecounterpartshow_recycler, "field 'leaguecounterpartshowRecycler'");
        target.leaguecounterpartshowRecycler = (RecyclerView) finder.castView(view, R.id.leaguecounterpartshow_recycler, "field 'leaguecounterpartshowRecycler'");
    }

    /**
     * Undoes bind by setting each of the three fields that bind filled back to null.
     */
    @Override
    public void unbind(T target) {

        target.titleCommonBack = null;
        target.titleCommonBackTitlename = null;
        target.leaguecounterpartshowRecycler = null;
    }
}
