/*
 * Binds the three title-bar fields of the ground detail screen. bind finds each required view by
 * id in the source and casts it into the matching field of the target. The description string
 * names that field in any error the finder raises for a missing view. unbind nulls the same three
 * fields.
 */
package cn.wellarel.microteam.model.find.ground.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTGroundDetailInfoActivity$$ViewBinder<T extends MTGroundDetailInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleAddName'");
        target.titleAddName = finder.castView(view, R.id.title_back_add_name, "field 'titleAddName'");
        view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'title_back_addlay'");
        target.title_back_addlay = finder.castView(view, R.id.title_back_addlay, "field 'title_back_addlay'");
        view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBack'");
        target.titleBack = finder.castView(view, R.id.title_back_add_back, "field 'titleBack'");
    }

    /**
     * Clears exactly the fields that bind sets, so the target stops holding its title-bar views.
     */
    @Override public void unbind(T target) { 
    	target.titleAddName = null;
    	target.title_back_addlay = null;
    	target.titleBack = null;
    }
}
