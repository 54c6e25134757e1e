/*
 * Connects MTTrainingInstitutionHistoryDetailsActivity to its layout. bind finds each required
 * view by id, casts it to the field's type and assigns it, and unbind nulls the same six fields.
 * The back, add and delete title buttons all forward clicks to the target's one onClick, which
 * switches on the view id, while the pager and tab strip are only assigned.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionHistoryDetailsActivity$$ViewBinder<T extends MTTrainingInstitutionHistoryDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each required view must be in the bound layout; otherwise binding fails with a message
        // naming the quoted field and method.
        view = finder.findRequiredView(source, R.id.title_addanddel_back, "field 'titleAddanddelBack' and method 'onClick'");
        target.titleAddanddelBack = (ImageView) finder.castView(view, R.id.title_addanddel_back, "field 'titleAddanddelBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_addanddel_name, "field 'titleAddanddelName'");
        target.titleAddanddelName = (TextView) finder.castView(view, R.id.title_addanddel_name, "field 'titleAddanddelName'");
        view = finder.findRequiredView(source, R.id.title_addanddel_add, "field 'titleAddanddelAdd' and method 'onClick'");
        target.titleAddanddelAdd = (Button) finder.castView(view, R.id.title_addanddel_add, "field 'titleAddanddelAdd'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The delete button is wired to onClick like the others, though the activity keeps it
        // hidden.
        view = finder.findRequiredView(source, R.id.title_addanddel_del, "field 'titleAddanddelDel' and method 'onClick'");
        target.titleAddanddelDel = (Button) finder.castView(view, R.id.title_addanddel_del, "field 'titleAddanddelDel'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.history_viewpager, "field 'historyViewpager'");
        target.historyViewpager = (ViewPager) finder.castView(view, R.id.history_viewpager, "field 'historyViewpager'");
        view = finder.findRequiredView(source, R.id.history_tabs, "field 'historyTabs'");
        target.historyTabs = (TabLayout) finder.castView(view, R.id.history_tabs, "field 'historyTabs'");
    }

    @Override
    public void unbind(T target) {
        // Nulls only the field references; the listeners set in bind stay on the views.
        target.titleAddanddelBack = null;
        target.titleAddanddelName = null;
        target.titleAddanddelAdd = null;
        target.titleAddanddelDel = null;
        target.historyViewpager = null;
        target.historyTabs = null;
    }
}
