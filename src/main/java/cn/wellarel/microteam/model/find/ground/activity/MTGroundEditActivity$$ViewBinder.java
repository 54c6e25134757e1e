/*
 * Binds the four title-bar and head-image views of MTGroundEditActivity. bind looks each id up in
 * source, casts the view to the field's widget type and stores it on target. unbind sets the same
 * four fields back to null.
 */
package cn.wellarel.microteam.model.find.ground.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTGroundEditActivity$$ViewBinder<T extends MTGroundEditActivity> implements ButterKnife.ViewBinder<T>
{

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source)
    {
        View view;
        // findRequiredView fails with the quoted field description when the id is absent, and
        // castView fails with the same description when the view is of another class, so a layout
        // mismatch is reported by field name.
        view = (View) finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
        target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        view = (View) finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = (View) finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
        target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view = (View) finder.findRequiredView(source, R.id.ground_detail_head_image, "field 'groundDetailHeadImage'");
        target.groundDetailHeadImage = (ImageView) finder.castView(view, R.id.ground_detail_head_image, "field 'groundDetailHeadImage'");
    }

    @Override
    public void unbind(T target)
    {
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonButton = null;
        target.groundDetailHeadImage = null;
    }
}
