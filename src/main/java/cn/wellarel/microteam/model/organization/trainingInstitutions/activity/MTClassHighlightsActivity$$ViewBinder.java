/*
 * Connects MTClassHighlightsActivity's seven view fields to its layout and sends clicks on the
 * back, upload and delete title views to the activity's onClick. unbind clears all seven fields
 * again.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * Found by ButterKnife.bind through its $$ViewBinder name, so renaming the activity without
 * renaming this class breaks binding.
 */
public class MTClassHighlightsActivity$$ViewBinder<T extends MTClassHighlightsActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView and castView throw with the quoted description if an id is missing or its
     * view has another type. The layout must therefore supply every id below with a matching type.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Back, add and delete each get a debouncing listener that forwards to the same onClick,
        // which tells them apart by view id.
        view = finder.findRequiredView(source, R.id.title_addanddel_back, "field 'titleAddanddelBack' and method 'onClick'");
        target.titleAddanddelBack = finder.castView(view, R.id.title_addanddel_back, "field 'titleAddanddelBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_addanddel_name, "field 'titleAddanddelName'");
        target.titleAddanddelName = finder.castView(view, R.id.title_addanddel_name, "field 'titleAddanddelName'");
        view = finder.findRequiredView(source, R.id.title_addanddel_add, "field 'titleAddanddelAdd' and method 'onClick'");
        target.titleAddanddelAdd = finder.castView(view, R.id.title_addanddel_add, "field 'titleAddanddelAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_addanddel_del, "field 'titleAddanddelDel' and method 'onClick'");
        target.titleAddanddelDel = finder.castView(view, R.id.title_addanddel_del, "field 'titleAddanddelDel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The tip frame, grid and refresh layout get no click listener here; the activity wires
        // the grid and refresh layout itself in initView.
        view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
        target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
        view = finder.findRequiredView(source, R.id.gv_data, "field 'gvData'");
        target.gvData = finder.castView(view, R.id.gv_data, "field 'gvData'");
        view = finder.findRequiredView(source, R.id.sw_list_grid, "field 'swListGrid'");
        target.swListGrid = finder.castView(view, R.id.sw_list_grid, "field 'swListGrid'");
    }

    /**
     * Clears what bind set; the activity must not use these fields after unbinding.
     */
    @Override public void unbind(T target) {
        target.titleAddanddelBack = null;
        target.titleAddanddelName = null;
        target.titleAddanddelAdd = null;
        target.titleAddanddelDel = null;
        target.tipTraining = null;
        target.gvData = null;
        target.swListGrid = null;
    }
}
