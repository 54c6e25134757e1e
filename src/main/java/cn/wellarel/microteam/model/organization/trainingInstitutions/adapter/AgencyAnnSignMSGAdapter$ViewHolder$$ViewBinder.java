/*
 * Fills the four view fields of an AgencyAnnSignMSGAdapter.ViewHolder from a row view, and clears
 * them again on unbind. bind looks up each id with findRequiredView, then castView assigns the
 * result to the field of the matching type. The quoted field names only appear in ButterKnife's
 * error message when an id is missing or of the wrong type. unbind nulls the same four fields, so
 * the holder no longer points at the row's views.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class AgencyAnnSignMSGAdapter$ViewHolder$$ViewBinder<T extends AgencyAnnSignMSGAdapter.ViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Every id is required, so the row passed as source must contain all four, or binding
        // fails at the first one missing.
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
