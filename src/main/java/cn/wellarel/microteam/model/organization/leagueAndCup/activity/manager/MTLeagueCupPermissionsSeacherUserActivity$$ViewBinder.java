/*
 * Binds the search activity's view fields to views in its inflated layout and releases them again.
 * bind looks up each required id through the Finder, casts the result to the field's widget type
 * and stores it on the target. unbind sets the same ten fields back to null. ButterKnife finds
 * this class by the activity's name plus the $$ViewBinder suffix when the activity calls
 * ButterKnife.bind(this).
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.activity.manager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * Type parameter T allows subclasses of the activity to reuse this binder, since only the declared
 * fields are touched.
 */
public class MTLeagueCupPermissionsSeacherUserActivity$$ViewBinder<T extends MTLeagueCupPermissionsSeacherUserActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with a message naming the field when the id is absent, and
        // castView fails the same way when the view has a different widget type.
        view = finder.findRequiredView(source, R.id.search_imgv, "field 'searchImgv'");
        target.searchImgv = (ImageView) finder.castView(view, R.id.search_imgv, "field 'searchImgv'");
        view = finder.findRequiredView(source, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
        target.fkeywordEdittext = (EditText) finder.castView(view, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
        view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
        target.rlSearch = (RelativeLayout) finder.castView(view, R.id.rl_search, "field 'rlSearch'");
        view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
        target.btnCancel = (Button) finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
        view = finder.findRequiredView(source, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
        target.fragmentOtherTeamTop = (RelativeLayout) finder.castView(view, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
        view = finder.findRequiredView(source, R.id.imgv_icon, "field 'imgv_icon'");
        target.imgv_icon = (ImageView) finder.castView(view, R.id.imgv_icon, "field 'imgv_icon'");
        view = finder.findRequiredView(source, R.id.txtv_icon, "field 'txtv_icon'");
        target.txtv_icon = (TextView) finder.castView(view, R.id.txtv_icon, "field 'txtv_icon'");
        view = finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'");
        target.llTip = (LinearLayout) finder.castView(view, R.id.ll_tip, "field 'llTip'");
        view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) finder.castView(view, R.id.recycler, "field 'recycler'");
        view = finder.findRequiredView(source, R.id.find_swipe_container, "field 'findSwipeContainer'");
        target.findSwipeContainer = (SwipeRefreshLayout) finder.castView(view, R.id.find_swipe_container, "field 'findSwipeContainer'");
    }

    /**
     * Clears exactly the fields bind assigned, so the target no longer holds references to the old
     * view hierarchy.
     */
    @Override
    public void unbind(T target) {
        target.searchImgv = null;
        target.fkeywordEdittext = null;
        target.rlSearch = null;
        target.btnCancel = null;
        target.fragmentOtherTeamTop = null;
        target.imgv_icon = null;
        target.txtv_icon = null;
        target.llTip = null;
        target.recycler = null;
        target.findSwipeContainer = null;
    }
}
