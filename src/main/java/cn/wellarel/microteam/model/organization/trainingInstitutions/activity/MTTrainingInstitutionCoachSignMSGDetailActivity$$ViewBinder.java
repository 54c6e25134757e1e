/*
 * Connects each view field of the coach sign-up activity to its view in the layout, using a
 * ButterKnife Finder. It also sends taps on seven of those views to the activity's single onClick
 * method. bind looks up each view by id, casts it to the field's type and stores it in the target.
 * The description string passed with each lookup names the field and, where there is one, the
 * click method, so a missing or mistyped view can be reported by name. unbind nulls the same
 * sixteen fields, so the activity stops holding references to the views.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionCoachSignMSGDetailActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionCoachSignMSGDetailActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each click listener must be attached before the
        // next lookup overwrites it.
        View view;
        // findRequiredView insists the id exists in the source's view tree, so a layout without
        // this view fails during bind rather than leaving the field null.
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
        target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
        // DebouncingOnClickListener drops a second tap that lands before the first has been
        // handled, so one quick double tap gives one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every listener forwards the tapped view to the same onClick, which tells the
                // views apart by their ids.
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
        target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
        target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.addicon_recyclerview, "field 'addiconRecyclerview'");
        target.addiconRecyclerview = finder.castView(view, R.id.addicon_recyclerview, "field 'addiconRecyclerview'");
        view = finder.findRequiredView(source, R.id.ll_icon, "field 'llIcon'");
        target.llIcon = finder.castView(view, R.id.ll_icon, "field 'llIcon'");
        view = finder.findRequiredView(source, R.id.add_classCoach_img1, "field 'addClassCoachImg1' and method 'onClick'");
        target.addClassCoachImg1 = finder.castView(view, R.id.add_classCoach_img1, "field 'addClassCoachImg1'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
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
        view = finder.findRequiredView(source, R.id.tv_classCoach_record_1, "field 'tvClassCoachRecord1'");
        target.tvClassCoachRecord1 = finder.castView(view, R.id.tv_classCoach_record_1, "field 'tvClassCoachRecord1'");
        view = finder.findRequiredView(source, R.id.edit_head, "field 'editHead'");
        target.editHead = finder.castView(view, R.id.edit_head, "field 'editHead'");
        view = finder.findRequiredView(source, R.id.tv_coach_head, "field 'tvCoachHead'");
        target.tvCoachHead = finder.castView(view, R.id.tv_coach_head, "field 'tvCoachHead'");
        view = finder.findRequiredView(source, R.id.tv_classCoach_job_title_1, "field 'tvClassCoachJobTitle1'");
        target.tvClassCoachJobTitle1 = finder.castView(view, R.id.tv_classCoach_job_title_1, "field 'tvClassCoachJobTitle1'");
        // The check boxes get plain click listeners, so the setChecked calls the activity makes on
        // the other box do not call back into onClick.
        view = finder.findRequiredView(source, R.id.cb_check_manager, "field 'cbCheckManager' and method 'onClick'");
        target.cbCheckManager = finder.castView(view, R.id.cb_check_manager, "field 'cbCheckManager'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.cb_check_coach, "field 'cbCheckCoach' and method 'onClick'");
        target.cbCheckCoach = finder.castView(view, R.id.cb_check_coach, "field 'cbCheckCoach'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Clears exactly the fields assigned in bind, so any view access after unbind meets null
        // instead of a view from a destroyed layout.
        target.titleButtonBack = null;
        target.titleButtonName = null;
        target.titleButtonButton = null;
        target.addiconRecyclerview = null;
        target.llIcon = null;
        target.addClassCoachImg1 = null;
        target.tvClassCoachName1 = null;
        target.tvClassCoachDateBirth1 = null;
        target.tvClassCoachSex1 = null;
        target.tvClassCoachDuty1 = null;
        target.tvClassCoachRecord1 = null;
        target.editHead = null;
        target.tvCoachHead = null;
        target.tvClassCoachJobTitle1 = null;
        target.cbCheckManager = null;
        target.cbCheckCoach = null;
    }
}
