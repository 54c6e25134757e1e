/*
 * Connects the four view fields of MTLeagueCupCheerActivity to the views with matching resource
 * ids when bind runs, and sets them back to null in unbind.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTLeagueCupCheerActivity$$ViewBinder<T extends MTLeagueCupCheerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each field takes two steps: findRequiredView looks the id up in source, and castView
        // converts the result to the field's type. The quoted text names the field in the error
        // raised when the view is missing or has the wrong type.
        view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
        target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
        view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
        target.titleCommonBackTitlename = finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
        view = finder.findRequiredView(source, R.id.recycler_leaguecup_cheer, "field 'recyclerLeaguecupCheer'");
        target.recyclerLeaguecupCheer = finder.castView(view, R.id.recycler_leaguecup_cheer, "field 'recyclerLeaguecupCheer'");
        view = finder.findRequiredView(source, R.id.srl_leaguecup_cheer, "field 'srlLeaguecupCheer'");
        target.srlLeaguecupCheer = finder.castView(view, R.id.srl_leaguecup_cheer, "field 'srlLeaguecupCheer'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, any code that still reads these fields gets null.
        target.titleCommonBack = null;
        target.titleCommonBackTitlename = null;
        target.recyclerLeaguecupCheer = null;
        target.srlLeaguecupCheer = null;
    }
}
