/*
 * Binds the three widgets of the notice fragment's layout to its fields and clears them again. The
 * fragment relies on bind running in onCreateView before any widget is used, and on unbind nulling
 * the fields once its view is gone.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTClassAnnouncementNoticeFragment$$ViewBinder<T extends MTClassAnnouncementNoticeFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is missing from the
        // layout, and castView then casts to the field's declared type.
        view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
        target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
        view = finder.findRequiredView(source, R.id.lv_class_announcement_notice, "field 'lvClassAnnouncementNotice'");
        target.lvClassAnnouncementNotice = finder.castView(view, R.id.lv_class_announcement_notice, "field 'lvClassAnnouncementNotice'");
        view = finder.findRequiredView(source, R.id.sw_class_announcement_notice, "field 'swClassAnnouncementNotice'");
        target.swClassAnnouncementNotice = finder.castView(view, R.id.sw_class_announcement_notice, "field 'swClassAnnouncementNotice'");
    }
    @Override
    public void unbind(T target) {
        // Setting the fields to null is what the fragment's null checks detect when a callback
        // arrives after its view is destroyed.
        target.tipTraining = null;
        target.lvClassAnnouncementNotice = null;
        target.swClassAnnouncementNotice = null;
    }
}
