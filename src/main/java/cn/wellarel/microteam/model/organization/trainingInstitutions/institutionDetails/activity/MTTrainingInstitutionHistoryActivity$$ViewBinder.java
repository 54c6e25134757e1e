/*
 * Connects MTTrainingInstitutionHistoryActivity to its layout. bind finds each required view by
 * id, casts it to the field's widget type and stores it on the target, and unbind nulls the same
 * six fields. The back and add title buttons also get click listeners that forward to the target's
 * single onClick, which tells them apart by view id.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionHistoryActivity$$ViewBinder<T extends MTTrainingInstitutionHistoryActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is not in the bound
        // layout, so every view listed here must exist there.
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
        target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        // DebouncingOnClickListener drops a click that arrives before the previous one has been
        // handled, so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
        target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
        target.tipTraining = (FrameLayout) finder.castView(view, R.id.tip_training, "field 'tipTraining'");
        view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
        target.lvData = (ListView) finder.castView(view, R.id.lv_data, "field 'lvData'");
        view = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
        target.swList = (SwipeRefreshLayout) finder.castView(view, R.id.sw_list, "field 'swList'");
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields that bind assigned, so the activity keeps no view references
        // after unbinding. The click listeners set in bind stay on the views.
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonButton = null;
        target.tipTraining = null;
        target.lvData = null;
        target.swList = null;
    }
}
