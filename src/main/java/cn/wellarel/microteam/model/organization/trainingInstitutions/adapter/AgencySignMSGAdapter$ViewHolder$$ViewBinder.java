/*
 * Binds and releases the four views of an AgencySignMSGAdapter.ViewHolder. For each id, bind calls
 * findRequiredView on the source row and then castView into the target field; the field name in
 * quotes is used only in the error raised for a missing or mistyped view. unbind sets the same
 * four fields to null. The ids match those used for AgencyAnnSignMSGAdapter's holder, since both
 * adapters inflate class_ann_signmsg_item.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class AgencySignMSGAdapter$ViewHolder$$ViewBinder<T extends AgencySignMSGAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // All four lookups are required; a row without one of these ids stops the bind with an
        // error naming the field.
        view = finder.findRequiredView(source, R.id.iv_classAnnSingMSG_head, "field 'ivClassAnnSingMSGHead'");
        target.ivClassAnnSingMSGHead = finder.castView(view, R.id.iv_classAnnSingMSG_head, "field 'ivClassAnnSingMSGHead'");
        view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_stuName, "field 'tvClassAnnSingMSGStuName'");
        target.tvClassAnnSingMSGStuName = finder.castView(view, R.id.tv_classAnnSingMSG_stuName, "field 'tvClassAnnSingMSGStuName'");
        view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_hint, "field 'tvClassAnnSingMSGHint'");
        target.tvClassAnnSingMSGHint = finder.castView(view, R.id.tv_classAnnSingMSG_hint, "field 'tvClassAnnSingMSGHint'");
        view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_time, "field 'tvClassAnnSingMSGTime'");
        target.tvClassAnnSingMSGTime = finder.castView(view, R.id.tv_classAnnSingMSG_time, "field 'tvClassAnnSingMSGTime'");
    }

    @Override
    public void unbind(T target) {
        target.ivClassAnnSingMSGHead = null;
        target.tvClassAnnSingMSGStuName = null;
        target.tvClassAnnSingMSGHint = null;
        target.tvClassAnnSingMSGTime = null;
    }
}
