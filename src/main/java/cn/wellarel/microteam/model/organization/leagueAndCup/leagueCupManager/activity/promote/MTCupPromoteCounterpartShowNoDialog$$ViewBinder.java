/*
 * Populates the activity's annotated view fields and later clears them. bind looks up each
 * required view by resource id in the given source, casts it to the field's declared widget type
 * and assigns it to the target. unbind sets the same five fields back to null so the target stops
 * holding the views.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.promote;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTCupPromoteCounterpartShowNoDialog$$ViewBinder<T extends MTCupPromoteCounterpartShowNoDialog>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the quoted field when the id is absent from
        // the layout, and castView names the same field when the view is not of the expected type.
        view = (View) finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
        target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        view = (View) finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = (View) finder.findRequiredView(source, R.id.title_button_share, "field 'titleButtonShare'");
        target.titleButtonShare = (LinearLayout) finder.castView(view, R.id.title_button_share, "field 'titleButtonShare'");
        view = (View) finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
        target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view = (View) finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
        target.recycler = (RecyclerView) finder.castView(view, R.id.recycler, "field 'recycler'");
    }

    @Override
    public void unbind(T target) {
        // Every field bound above is cleared here, so a field added to bind needs a matching line
        // in this method.
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonShare = null;
        target.titleButtonButton = null;
        target.recycler = null;
    }
}
