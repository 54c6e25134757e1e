/*
 * Wires a MTPersonInformationActivity's annotated view fields to the views in its inflated layout,
 * and clears them again on unbind. bind looks up each id through the supplied ButterKnife.Finder
 * in source. Where a field's declared type is narrower than View, bind casts the result to that
 * type. unbind nulls the same twelve fields, so the target stops holding views.
 */
package cn.wellarel.microteam.model.person.activity.pinfo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTPersonInformationActivity$$ViewBinder<T extends MTPersonInformationActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView fails instead of returning null
        // when an id is absent from source, and the quoted field description names the field in
        // that failure message.
        View view;
        view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleName'");
        target.titleName = finder.castView(view, R.id.title_button_name, "field 'titleName'");
        view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButton'");
        target.titleButton = finder.castView(view, R.id.title_button_button, "field 'titleButton'");
        view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleBack'");
        target.titleBack = finder.castView(view, R.id.title_button_back, "field 'titleBack'");
        view = finder.findRequiredView(source, R.id.re_bust, "field 're_bust'");
        target.re_bust = finder.castView(view, R.id.re_bust, "field 're_bust'");
        view = finder.findRequiredView(source, R.id.re_bust_view, "field 're_bust_view'");
        // re_bust_view is declared as plain View, so no cast is needed. The same holds for
        // re_waist_view, re_hip and re_hip_view below.
        target.re_bust_view = view;
        view = finder.findRequiredView(source, R.id.re_waist, "field 're_waist'");
        target.re_waist = finder.castView(view, R.id.re_waist, "field 're_waist'");
        view = finder.findRequiredView(source, R.id.re_waist_view, "field 're_waist_view'");
        target.re_waist_view = view;
        view = finder.findRequiredView(source, R.id.re_hip, "field 're_hip'");
        target.re_hip = view;
        view = finder.findRequiredView(source, R.id.re_hip_view, "field 're_hip_view'");
        target.re_hip_view = view;
        view = finder.findRequiredView(source, R.id.editPerson_chest, "field 'editPerson_chest'");
        target.editPerson_chest = finder.castView(view, R.id.editPerson_chest, "field 'editPerson_chest'");
        view = finder.findRequiredView(source, R.id.editPerson_waist, "field 'editPerson_waist'");
        target.editPerson_waist = finder.castView(view, R.id.editPerson_waist, "field 'editPerson_waist'");
        view = finder.findRequiredView(source, R.id.editPerson_hip, "field 'editPerson_hip'");
        target.editPerson_hip = finder.castView(view, R.id.editPerson_hip, "field 'editPerson_hip'");
    }

    @Override
    public void unbind(T target) {
        // Each field bound above is reset here, so adding a binding means adding its reset as
        // well.
        target.titleName = null;
        target.titleButton = null;
        target.titleBack = null;
        target.re_bust = null;
        target.re_bust_view = null;
        target.re_waist = null;
        target.re_waist_view = null;
        target.re_hip = null;
        target.re_hip_view = null;
        target.editPerson_chest = null;
        target.editPerson_waist = null;
        target.editPerson_hip = null;
    }
}
