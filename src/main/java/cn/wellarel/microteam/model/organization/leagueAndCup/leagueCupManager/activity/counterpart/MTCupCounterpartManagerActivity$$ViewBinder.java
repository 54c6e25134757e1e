/*
 * Connects the views of the counterpart manager layout to the activity's fields and routes the
 * title button's clicks back into the activity. bind looks up each of the five views as required,
 * casts it to the field's type and assigns it. unbind clears the same five fields so the activity
 * no longer holds them.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTCupCounterpartManagerActivity$$ViewBinder<T extends MTCupCounterpartManagerActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.cupcounterpart_recycler, "field 'cupcounterpartRecycler'");
        target.cupcounterpartRecycler = finder.castView(view, R.id.cupcounterpart_recycler, "field 'cupcounterpartRecycler'");
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
        target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_share, "field 'titleButtonShare'");
        target.titleButtonShare = finder.castView(view, R.id.title_button_share, "field 'titleButtonShare'");
        // Only the title button gets a listener; the debouncing wrapper passes its clicks to the
        // activity's onClick, which raises the submit dialog.
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
        target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Each field assigned in bind is cleared here, so a view added to bind needs a matching
        // line.
        target.cupcounterpartRecycler = null;
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonShare = null;
        target.titleButtonButton = null;
    }
}
