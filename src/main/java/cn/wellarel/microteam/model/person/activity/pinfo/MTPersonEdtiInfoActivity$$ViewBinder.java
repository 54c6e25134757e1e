/*
 * Connects the edit-profile screen's view fields to the views in its layout, and later clears
 * them. bind looks up each id in the source. For fields with a specific widget type, it also casts
 * the view to that type. findRequiredView fails if an id is missing, and the quoted field
 * description names the field in the error. unbind sets the same twelve fields back to null so the
 * screen stops holding its views.
 */
package cn.wellarel.microteam.model.person.activity.pinfo;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTPersonEdtiInfoActivity$$ViewBinder<T extends MTPersonEdtiInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleName'");
      target.titleName = finder.castView(view, R.id.title_button_name, "field 'titleName'");
      view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButton'");
      target.titleButton = finder.castView(view, R.id.title_button_button, "field 'titleButton'");
      view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleBack'");
      target.titleBack = finder.castView(view, R.id.title_button_back, "field 'titleBack'");
      view = finder.findRequiredView(source, R.id.editPerson_chest, "field 'editPerson_chest'");
      target.editPerson_chest = finder.castView(view, R.id.editPerson_chest, "field 'editPerson_chest'");
      view = finder.findRequiredView(source, R.id.editPerson_waist, "field 'editPerson_waist'");
      target.editPerson_waist = finder.castView(view, R.id.editPerson_waist, "field 'editPerson_waist'");
      view = finder.findRequiredView(source, R.id.editPerson_hip, "field 'editPerson_hip'");
      target.editPerson_hip = finder.castView(view, R.id.editPerson_hip, "field 'editPerson_hip'");
      view = finder.findRequiredView(source, R.id.re_bust, "field 're_bust'");
      target.re_bust = finder.castView(view, R.id.re_bust, "field 're_bust'");
      // re_bust_view, re_waist_view, re_hip and re_hip_view are declared as plain View. The
      // looked-up view is assigned to them directly, with no castView step.
      target.re_bust_view = finder.findRequiredView(source, R.id.re_bust_view, "field 're_bust_view'");
      view = finder.findRequiredView(source, R.id.re_waist, "field 're_waist'");
      target.re_waist = finder.castView(view, R.id.re_waist, "field 're_waist'");
      target.re_waist_view = finder.findRequiredView(source, R.id.re_waist_view, "field 're_waist_view'");
      target.re_hip = finder.findRequiredView(source, R.id.re_hip, "field 're_hip'");
      target.re_hip_view = finder.findRequiredView(source, R.id.re_hip_view, "field 're_hip_view'");
    }

    /**
     * Clears every field that bind assigned, so the target keeps no view references after
     * unbinding.
     */
    @Override public void unbind(T target) {
      target.titleName = null;
      target.titleButton = null;
      target.titleBack = null;
      target.editPerson_chest = null;
      target.editPerson_waist = null;
      target.editPerson_hip = null;
      target.re_bust = null;
      target.re_bust_view = null;
      target.re_waist = null;
      target.re_waist_view = null;
      target.re_hip = null;
      target.re_hip_view = null;
    }
  }
