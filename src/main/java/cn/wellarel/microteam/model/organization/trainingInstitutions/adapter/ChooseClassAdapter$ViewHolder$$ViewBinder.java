/*
 * Sets and clears the three view fields of a ChooseClassAdapter.ViewHolder for a choose_class_item
 * row. bind finds each id with findRequiredView, then castView stores it in the logo, name or
 * content field. unbind nulls all three.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class ChooseClassAdapter$ViewHolder$$ViewBinder<T extends ChooseClassAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required; if the row lacks this id, bind fails with a message naming the
        // field.
        view = finder.findRequiredView(source, R.id.im_choose_class_logo, "field 'imChooseClassLogo'");
        target.imChooseClassLogo = finder.castView(view, R.id.im_choose_class_logo, "field 'imChooseClassLogo'");
        view = finder.findRequiredView(source, R.id.tv_choose_class_name, "field 'tvChooseClassName'");
        target.tvChooseClassName = finder.castView(view, R.id.tv_choose_class_name, "field 'tvChooseClassName'");
        view = finder.findRequiredView(source, R.id.tv_choose_class_content, "field 'tvChooseClassContent'");
        target.tvChooseClassContent = finder.castView(view, R.id.tv_choose_class_content, "field 'tvChooseClassContent'");
    }

    @Override
    public void unbind(T target) {
        target.imChooseClassLogo = null;
        target.tvChooseClassName = null;
        target.tvChooseClassContent = null;
    }
}
