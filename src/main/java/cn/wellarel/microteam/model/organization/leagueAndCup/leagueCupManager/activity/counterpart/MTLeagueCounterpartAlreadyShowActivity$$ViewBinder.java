/*
 * Fills the three view fields of MTLeagueCounterpartAlreadyShowActivity from its layout and clears
 * them again. bind looks up each id in source through the ButterKnife finder, which requires the
 * view to be present and casts it to the field's type. unbind sets the same three fields back to
 * null so the activity no longer holds the views.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart;

import android.view.View;

public class MTLeagueCounterpartAlreadyShowActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart.MTLeagueCounterpartAlreadyShowActivity> implements butterknife.ButterKnife.ViewBinder<T> { @Override


    public void bind(butterknife.ButterKnife.Finder finder, T target, Object source) {
        View view;
        // The quoted field name is passed along so that a missing or wrongly typed view is
        // reported against that field; one local view is reused for each lookup before its cast.
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.title_common_back, "field 'titleCommonBack'");
        target.titleCommonBack = finder.castView(view, cn.wellarel.microteam.R.id.title_common_back, "field 'titleCommonBack'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
        target.titleCommonBackTitlename = finder.castView(view, cn.wellarel.microteam.R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.cupcounterpartshow_recycler, "field 'cupcounterpartshowRecycler'");
        target.cupcounterpartshowRecycler = finder.castView(view, cn.wellarel.microteam.R.id.cupcounterpartshow_recycler, "field 'cupcounterpartshowRecycler'");
    }

    @Override
    public void unbind(T target) {
        // Clears the same three fields that bind assigns.
        target.titleCommonBack = null;
        target.titleCommonBackTitlename = null;
        target.cupcounterpartshowRecycler = null;
    }
}
