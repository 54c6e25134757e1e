/*
 * Connects the student details screen's layout to its fields. bind finds each view in the source
 * by id, casts it to the field's type and stores it on the target, and unbind clears the same
 * fourteen fields. Three of the views also get click listeners: the back control, the title-bar
 * button and the head image. Each listener forwards to the target's single onClick method, which
 * tells the views apart by id. bind must run after the layout is set so every id can be found.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * The type parameter lets this binder serve any subclass of the activity, since it only touches
 * fields and the onClick method declared there.
 */
public class MTClassStudentDetailsActivity$$ViewBinder<T extends MTClassStudentDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws an exception naming the quoted field when an id is missing from the
   * layout, so a renamed or removed id breaks binding at startup instead of leaving a null field.
   * castView likewise fails when the view's class does not match the field's declared type.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each listener is attached right after its lookup,
    // before the variable is overwritten.
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // fast double tap does not run the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.add_classAnnSingMSG_head, "field 'addClassAnnSingMSGHead' and method 'onClick'");
    target.addClassAnnSingMSGHead = finder.castView(view, R.id.add_classAnnSingMSG_head, "field 'addClassAnnSingMSGHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The ten text fields from here on are display-only and get no listener; the activity fills
    // them from the student record.
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_name_1, "field 'tvClassAnnSingMSGName1'");
    target.tvClassAnnSingMSGName1 = finder.castView(view, R.id.tv_classAnnSingMSG_name_1, "field 'tvClassAnnSingMSGName1'");
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_dateBirth_1, "field 'tvClassAnnSingMSGDateBirth1'");
    target.tvClassAnnSingMSGDateBirth1 = finder.castView(view, R.id.tv_classAnnSingMSG_dateBirth_1, "field 'tvClassAnnSingMSGDateBirth1'");
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_sex_1, "field 'tvClassAnnSingMSGSex1'");
    target.tvClassAnnSingMSGSex1 = finder.castView(view, R.id.tv_classAnnSingMSG_sex_1, "field 'tvClassAnnSingMSGSex1'");
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_phone_1, "field 'tvClassAnnSingMSGPhone1'");
    target.tvClassAnnSingMSGPhone1 = finder.castView(view, R.id.tv_classAnnSingMSG_phone_1, "field 'tvClassAnnSingMSGPhone1'");
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_habitat_1, "field 'tvClassAnnSingMSGHabitat1'");
    target.tvClassAnnSingMSGHabitat1 = finder.castView(view, R.id.tv_classAnnSingMSG_habitat_1, "field 'tvClassAnnSingMSGHabitat1'");
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_parentsPhone_1, "field 'tvClassAnnSingMSGParentsPhone1'");
    target.tvClassAnnSingMSGParentsPhone1 = finder.castView(view, R.id.tv_classAnnSingMSG_parentsPhone_1, "field 'tvClassAnnSingMSGParentsPhone1'");
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_height_1, "field 'tvClassAnnSingMSGHeight1'");
    target.tvClassAnnSingMSGHeight1 = finder.castView(view, R.id.tv_classAnnSingMSG_height_1, "field 'tvClassAnnSingMSGHeight1'");
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_weight_1, "field 'tvClassAnnSingMSGWeight1'");
    target.tvClassAnnSingMSGWeight1 = finder.castView(view, R.id.tv_classAnnSingMSG_weight_1, "field 'tvClassAnnSingMSGWeight1'");
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_location_1, "field 'tvClassAnnSingMSGLocation1'");
    target.tvClassAnnSingMSGLocation1 = finder.castView(view, R.id.tv_classAnnSingMSG_location_1, "field 'tvClassAnnSingMSGLocation1'");
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_foot_1, "field 'tvClassAnnSingMSGFoot1'");
    target.tvClassAnnSingMSGFoot1 = finder.castView(view, R.id.tv_classAnnSingMSG_foot_1, "field 'tvClassAnnSingMSGFoot1'");
  }

  /**
   * Nulls each field bound above so the activity no longer holds its views; the click listeners
   * stay attached to the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.addClassAnnSingMSGHead = null;
    target.tvClassAnnSingMSGName1 = null;
    target.tvClassAnnSingMSGDateBirth1 = null;
    target.tvClassAnnSingMSGSex1 = null;
    target.tvClassAnnSingMSGPhone1 = null;
    target.tvClassAnnSingMSGHabitat1 = null;
    target.tvClassAnnSingMSGParentsPhone1 = null;
    target.tvClassAnnSingMSGHeight1 = null;
    target.tvClassAnnSingMSGWeight1 = null;
    target.tvClassAnnSingMSGLocation1 = null;
    target.tvClassAnnSingMSGFoot1 = null;
  }
}
