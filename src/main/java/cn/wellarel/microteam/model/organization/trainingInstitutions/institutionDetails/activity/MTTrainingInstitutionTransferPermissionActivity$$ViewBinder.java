/*
 * Looks up each required view of the transfer-permission screen by id and casts it into the
 * matching field of the target. For the back button and the search row it also attaches click
 * listeners that forward to the target's onClick. unbind clears those same fields so the target
 * stops holding view references.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionTransferPermissionActivity$$ViewBinder<T extends MTTrainingInstitutionTransferPermissionActivity>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with this descriptive string when the id is absent, so every id
        // listed here must exist in the layout the target inflated before binding.
        view = (View) finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack' and method 'onClick'");
        target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
        // DebouncingOnClickListener drops rapid repeat taps, so a quick double tap on back reaches
        // onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
        target.titleCommonBackTitlename = finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
        view = (View) finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
        target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
        view = (View) finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
        target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
        view = (View) finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
        target.swList = finder.castView(view, R.id.sw_list, "field 'swList'");
        view = (View) finder.findRequiredView(source, R.id.fcity_text, "field 'fcityText'");
        target.fcityText = finder.castView(view, R.id.fcity_text, "field 'fcityText'");
        // The search row shares the single onClick handler with the back button; the target tells
        // them apart by view id.
        view = (View) finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
        target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Must mirror bind field for field, so any field added there needs nulling here as well.
        target.titleCommonBack = null;
        target.titleCommonBackTitlename = null;
        target.tipTraining = null;
        target.lvData = null;
        target.swList = null;
        target.fcityText = null;
        target.rlSearch = null;
    }
}
