/*
 * Connects the coach edit fragment's layout views to its fields and click handler. bind looks up
 * each view id in the source, casts the view to the field's type and stores it on the target. The
 * avatar image, birth date, sex and country views also get a click listener that forwards to
 * target.onClick. unbind sets all thirteen fields back to null, so the fragment keeps no view
 * references once its view is destroyed.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTClassCoachEditDetailsFragment$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.fragment.MTClassCoachEditDetailsFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.add_classCoach_img1, "field 'addClassCoachImg1' and method 'onClick'");
        target.addClassCoachImg1 = finder.castView(view, R.id.add_classCoach_img1, "field 'addClassCoachImg1'");
        // DebouncingOnClickListener drops clicks that arrive while an earlier one is still
        // pending, so a quick double tap on the avatar opens the photo dialog only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.addicon_recyclerview, "field 'addiconRecyclerview'");
        target.addiconRecyclerview = finder.castView(view, R.id.addicon_recyclerview, "field 'addiconRecyclerview'");
        // The name field has no listener and is only read when the form is submitted.
        view = finder.findRequiredView(source, R.id.tv_classCoach_name_1, "field 'tvClassCoachName1'");
        target.tvClassCoachName1 = finder.castView(view, R.id.tv_classCoach_name_1, "field 'tvClassCoachName1'");
        view = finder.findRequiredView(source, R.id.tv_classCoach_dateBirth_1, "field 'tvClassCoachDateBirth1' and method 'onClick'");
        target.tvClassCoachDateBirth1 = finder.castView(view, R.id.tv_classCoach_dateBirth_1, "field 'tvClassCoachDateBirth1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_classCoach_sex_1, "field 'tvClassCoachSex1' and method 'onClick'");
        target.tvClassCoachSex1 = finder.castView(view, R.id.tv_classCoach_sex_1, "field 'tvClassCoachSex1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_classCoach_duty_1, "field 'tvClassCoachDuty1'");
        target.tvClassCoachDuty1 = finder.castView(view, R.id.tv_classCoach_duty_1, "field 'tvClassCoachDuty1'");
        view = finder.findRequiredView(source, R.id.tv_classCoach_country_1, "field 'tvClassCoachCountry1' and method 'onClick'");
        target.tvClassCoachCountry1 = finder.castView(view, R.id.tv_classCoach_country_1, "field 'tvClassCoachCountry1'");
        // The country view is wired to onClick like the others, but the fragment's onClick switch
        // has no case for this id, so a tap ends without any action.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_classCoach_record_1, "field 'tvClassCoachRecord1'");
        target.tvClassCoachRecord1 = finder.castView(view, R.id.tv_classCoach_record_1, "field 'tvClassCoachRecord1'");
        view = finder.findRequiredView(source, R.id.ll_icon, "field 'llIcon'");
        target.llIcon = finder.castView(view, R.id.ll_icon, "field 'llIcon'");
        view = finder.findRequiredView(source, R.id.edit_head, "field 'editHead'");
        target.editHead = finder.castView(view, R.id.edit_head, "field 'editHead'");
        // viewDuty is declared as a plain View, so it is stored without a cast.
        view = finder.findRequiredView(source, R.id.view_duty, "field 'viewDuty'");
        target.viewDuty = view;
        view = finder.findRequiredView(source, R.id.rl_duty, "field 'rlDuty'");
        target.rlDuty = finder.castView(view, R.id.rl_duty, "field 'rlDuty'");
        view = finder.findRequiredView(source, R.id.tv_classCoach_job_title_1, "field 'tvClassCoachJobTitle1'");
        target.tvClassCoachJobTitle1 = finder.castView(view, R.id.tv_classCoach_job_title_1, "field 'tvClassCoachJobTitle1'");
    }

    @Override
    public void unbind(T target) {
        target.addClassCoachImg1 = null;
        target.addiconRecyclerview = null;
        target.tvClassCoachName1 = null;
        target.tvClassCoachDateBirth1 = null;
        target.tvClassCoachSex1 = null;
        target.tvClassCoachDuty1 = null;
        target.tvClassCoachCountry1 = null;
        target.tvClassCoachRecord1 = null;
        target.llIcon = null;
        target.editHead = null;
        target.viewDuty = null;
        target.rlDuty = null;
        target.tvClassCoachJobTitle1 = null;
    }
}
