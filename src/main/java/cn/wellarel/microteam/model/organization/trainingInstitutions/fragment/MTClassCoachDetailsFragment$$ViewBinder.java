/*
 * Wires the coach-details fragment's views to its fields and sends taps on the coach photo to the
 * fragment's onClick. bind looks up each view by id in the source, casts it to the field's type
 * and stores it on the target. unbind clears those same nine fields so the fragment stops holding
 * the views. The fragment calls bind in onCreateView, once the layout is inflated, and unbind in
 * onDestroyView.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.MyClickGridView;

public class MTClassCoachDetailsFragment$$ViewBinder<T extends MTClassCoachDetailsFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails instead of returning null when the id is absent from the layout.
        // The quoted text names the field and method in that error.
        view = (View) finder.findRequiredView(source, R.id.add_classCoach_img1, "field 'addClassCoachImg1' and method 'onClick'");
        target.addClassCoachImg1 = finder.castView(view, R.id.add_classCoach_img1, "field 'addClassCoachImg1'");
        // DebouncingOnClickListener drops clicks that follow too closely after an accepted one, so
        // a quick double tap opens the photo viewer only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_classCoach_name_1, "field 'tvClassCoachName1'");
        target.tvClassCoachName1 = finder.castView(view, R.id.tv_classCoach_name_1, "field 'tvClassCoachName1'");
        view = (View) finder.findRequiredView(source, R.id.tv_classCoach_dateBirth_1, "field 'tvClassCoachDateBirth1'");
        target.tvClassCoachDateBirth1 = finder.castView(view, R.id.tv_classCoach_dateBirth_1, "field 'tvClassCoachDateBirth1'");
        view = (View) finder.findRequiredView(source, R.id.tv_classCoach_sex_1, "field 'tvClassCoachSex1'");
        target.tvClassCoachSex1 = finder.castView(view, R.id.tv_classCoach_sex_1, "field 'tvClassCoachSex1'");
        view = (View) finder.findRequiredView(source, R.id.tv_classCoach_duty_1, "field 'tvClassCoachDuty1'");
        target.tvClassCoachDuty1 = finder.castView(view, R.id.tv_classCoach_duty_1, "field 'tvClassCoachDuty1'");
        view = (View) finder.findRequiredView(source, R.id.tv_classCoach_country_1, "field 'tvClassCoachCountry1'");
        target.tvClassCoachCountry1 = finder.castView(view, R.id.tv_classCoach_country_1, "field 'tvClassCoachCountry1'");
        view = (View) finder.findRequiredView(source, R.id.tv_classCoach_record_1, "field 'tvClassCoachRecord1'");
        target.tvClassCoachRecord1 = finder.castView(view, R.id.tv_classCoach_record_1, "field 'tvClassCoachRecord1'");
        // The view is cast to MyClickGridView, the declared field type, so the layout must hold
        // that class at this id.
        view = (View) finder.findRequiredView(source, R.id.event_picture_gridView, "field 'eventPictureGridView'");
        target.eventPictureGridView = finder.castView(view, R.id.event_picture_gridView, "field 'eventPictureGridView'");
        view = (View) finder.findRequiredView(source, R.id.tv_classCoach_job_title_1, "field 'tvClassCoachJobTitle1'");
        target.tvClassCoachJobTitle1 = finder.castView(view, R.id.tv_classCoach_job_title_1, "field 'tvClassCoachJobTitle1'");
    }

    @Override
    public void unbind(T target) {
        // Each field set in bind is nulled here. A newly bound field needs a matching line in both
        // methods.
        target.addClassCoachImg1 = null;
        target.tvClassCoachName1 = null;
        target.tvClassCoachDateBirth1 = null;
        target.tvClassCoachSex1 = null;
        target.tvClassCoachDuty1 = null;
        target.tvClassCoachCountry1 = null;
        target.tvClassCoachRecord1 = null;
        target.eventPictureGridView = null;
        target.tvClassCoachJobTitle1 = null;
    }
}
