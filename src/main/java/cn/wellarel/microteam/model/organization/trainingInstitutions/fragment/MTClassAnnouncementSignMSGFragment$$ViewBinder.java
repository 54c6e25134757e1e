/*
 * Binds the tip layer, list and refresh layout of the enrolment fragment to its fields, and nulls
 * them again on unbind so that the fragment can detect that its view is gone.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTClassAnnouncementSignMSGFragment$$ViewBinder<T extends MTClassAnnouncementSignMSGFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A missing id fails here with the quoted field description instead of leaving the field
        // null.
        view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
        target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
        view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
        target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
        view = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
        target.swList = finder.castView(view, R.id.sw_list, "field 'swList'");
    }
    @Override
    public void unbind(T target) {
        target.tipTraining = null;
        target.lvData = null;
        target.swList = null;
    }


}
