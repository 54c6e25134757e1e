/*
 * Binds the three title-bar views of MTGroundAddFootballGround. bind looks up each view by
 * resource id as a required view, casts it to the field's widget type and stores it on the target.
 * unbind nulls the same three fields so the target no longer holds them.
 */
package cn.wellarel.microteam.model.find.ground.footballGrounds;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTGroundAddFootballGround$$ViewBinder<T extends MTGroundAddFootballGround> implements ButterKnife.ViewBinder<T> {
    /**
     * findRequiredView fails, naming the quoted field, if the id is not in the target's layout, so
     * binding must happen after that layout is set.
     */
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
        target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view = (View) finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
        target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        view = (View) finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    }

    public void unbind(T target) {
        target.titleButtonButton = null;
        target.titleButtonBack = null;
        target.titleButtonName = null;
    }
}
