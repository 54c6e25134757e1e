/*
 * Binds the five views that MTTeamInviteMessageActivity declares with @Bind to their layout ids
 * and clears them again. bind looks up each id through the ButterKnife finder and casts it to the
 * field's type. unbind nulls the same five fields so the activity no longer holds the views.
 */
package cn.wellarel.microteam.model.find.message.activity.notificationmessage;

import android.view.View;

import butterknife.ButterKnife;

public class MTTeamInviteMessageActivity$$ViewBinder<T extends cn.wellarel.microteam.model.find.message.activity.notificationmessage.MTTeamInviteMessageActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One View variable is reused for every lookup; each required lookup is passed a field
        // description, which the finder can use in its error message when that id is absent from
        // the layout.
        View view;
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.title_common_back, "field 'titleCommonBack'");
        target.titleCommonBack = finder.castView(view, cn.wellarel.microteam.R.id.title_common_back, "field 'titleCommonBack'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.title_common_back_titlename, "field 'titleName'");
        target.titleName = finder.castView(view, cn.wellarel.microteam.R.id.title_common_back_titlename, "field 'titleName'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.recycler, "field 'mRecycler'");
        target.mRecycler = finder.castView(view, cn.wellarel.microteam.R.id.recycler, "field 'mRecycler'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = finder.castView(view, cn.wellarel.microteam.R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.state_layout, "field 'mStateLayout'");
        target.mStateLayout = finder.castView(view, cn.wellarel.microteam.R.id.state_layout, "field 'mStateLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind assigned, leaving none of the bound views
        // referenced.
        target.titleCommonBack = null;
        target.titleName = null;
        target.mRecycler = null;
        target.mSwipeRefreshLayout = null;
        target.mStateLayout = null;
    }
}
