/*
 * Connects the activity's annotated view fields to the views in its layout, and later clears them.
 * bind looks up each of the ten views by resource id in the source, casts it to the field's type
 * and stores it on the target. unbind sets the same ten fields back to null. bind must run after
 * the layout is set and before any field is read, and unbind is its teardown pair.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.StateLayout;

public class MTTeamMatchAlreadyEndActivity$$ViewBinder<T extends cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchAlreadyEndActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // One local is reused to hold each view between its lookup and its cast.
        View view;
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'mTitleButtonBack'");
        target.mTitleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'mTitleButtonBack'");
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'mTitleButtonName'");
        target.mTitleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'mTitleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_share, "field 'mTitleButtonShare'");
        target.mTitleButtonShare = (LinearLayout) finder.castView(view, R.id.title_button_share, "field 'mTitleButtonShare'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'mTitleButtonButton'");
        target.mTitleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'mTitleButtonButton'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
        target.mRecycler = (RecyclerView) finder.castView(view, R.id.recycler, "field 'mRecycler'");
        view = finder.findRequiredView(source, R.id.state_layout, "field 'mStateLayout'");
        target.mStateLayout = (StateLayout) finder.castView(view, R.id.state_layout, "field 'mStateLayout'");
        view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
        target.mSwipeRefreshLayout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
        view = finder.findRequiredView(source, R.id.imgv_teamhome_create, "field 'mImgvTeamhomeCreate'");
        target.mImgvTeamhomeCreate = (ImageView) finder.castView(view, R.id.imgv_teamhome_create, "field 'mImgvTeamhomeCreate'");
        view = finder.findRequiredView(source, R.id.btn_teamhome_create, "field 'mBtnTeamhomeCreate'");
        target.mBtnTeamhomeCreate = (Button) finder.castView(view, R.id.btn_teamhome_create, "field 'mBtnTeamhomeCreate'");
        view = finder.findRequiredView(source, R.id.rl_match_create, "field 'mRlMatchCreate'");
        target.mRlMatchCreate = (RelativeLayout) finder.castView(view, R.id.rl_match_create, "field 'mRlMatchCreate'");
    }

    /**
     * Reached through ButterKnife.unbind, which the activity calls in onDestroy.
     */
    @Override
    public void unbind(T target) {
        // After this, every bound field reads as null. That is why delayed callbacks in the
        // activity check for null before touching a view.
        target.mTitleButtonBack = null;
        target.mTitleButtonName = null;
        target.mTitleButtonShare = null;
        target.mTitleButtonButton = null;
        target.mRecycler = null;
        target.mStateLayout = null;
        target.mSwipeRefreshLayout = null;
        target.mImgvTeamhomeCreate = null;
        target.mBtnTeamhomeCreate = null;
        target.mRlMatchCreate = null;
    }
}
