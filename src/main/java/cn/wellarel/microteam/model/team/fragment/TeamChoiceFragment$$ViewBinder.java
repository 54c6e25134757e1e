/*
 * Copies the four views that the team choice dialog needs from an inflated layout into the
 * fragment's fields, and nulls the same fields on unbind. bind looks up each view by id as a
 * required view and casts it to its field's type. unbind clears exactly those four fields, so the
 * fragment holds no views after its view is torn down.
 */
package cn.wellarel.microteam.model.team.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class TeamChoiceFragment$$ViewBinder<T extends TeamChoiceFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup fails when the id is absent from the layout. The quoted text names the
        // field in that failure message.
        view = finder.findRequiredView(source, R.id.recycler, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.imgv_only_team, "field 'mImgvOnlyTeam'");
        target.mImgvOnlyTeam = finder.castView(view, R.id.imgv_only_team, "field 'mImgvOnlyTeam'");
        view = finder.findRequiredView(source, R.id.title_only_name, "field 'mTitleOnlyName'");
        target.mTitleOnlyName = finder.castView(view, R.id.title_only_name, "field 'mTitleOnlyName'");
        view = finder.findRequiredView(source, R.id.ll_onlyteam_top, "field 'mLlOnlyteamTop'");
        target.mLlOnlyteamTop = finder.castView(view, R.id.ll_onlyteam_top, "field 'mLlOnlyteamTop'");


    }

    @Override
    public void unbind(T target) {
        target.recyclerView = null;
        target.mImgvOnlyTeam = null;
        target.mTitleOnlyName = null;
        target.mLlOnlyteamTop = null;
    }
}
