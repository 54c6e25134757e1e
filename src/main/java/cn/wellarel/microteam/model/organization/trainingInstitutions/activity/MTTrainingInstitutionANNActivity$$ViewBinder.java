/*
 * Binds the back area, title text, release button, view pager and tab strip of the announcement
 * list screen to the activity's fields. Clicks on the back area and the release button go to the
 * activity's onClick, and unbind clears all five fields.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionANNActivity$$ViewBinder<T extends MTTrainingInstitutionANNActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView stops binding with the quoted description when the id is missing. The
        // back control is bound as a LinearLayout, so the layout must declare it as one for the
        // cast to succeed.
        view = (View) finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
        target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        // The debouncing listener drops rapid repeat taps before forwarding the view. onClick uses
        // that view's id to choose the action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = (View) finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
        target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.onClick(view);
            }
        });
        // The pager and tab strip are bound without listeners, because the activity links them
        // itself in initViewPager.
        view = (View) finder.findRequiredView(source, R.id.institution_announcement_viewpager, "field 'institutionAnnouncementViewpager'");
        target.institutionAnnouncementViewpager = (ViewPager) finder.castView(view, R.id.institution_announcement_viewpager, "field 'institutionAnnouncementViewpager'");
        view = (View) finder.findRequiredView(source, R.id.institution_announcement_tabs, "field 'institutionAnnouncementTabs'");
        target.institutionAnnouncementTabs = (TabLayout) finder.castView(view, R.id.institution_announcement_tabs, "field 'institutionAnnouncementTabs'");
    }
    @Override public void unbind(T target) {
        // Clearing the fields releases the activity's hold on the views after unbinding.
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonButton = null;
        target.institutionAnnouncementViewpager = null;
        target.institutionAnnouncementTabs = null;
    }
}
