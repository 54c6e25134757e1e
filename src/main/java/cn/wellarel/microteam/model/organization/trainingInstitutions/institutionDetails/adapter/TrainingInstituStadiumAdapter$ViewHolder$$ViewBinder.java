/*
 * Binds the five child views of a training ground row to a
 * TrainingInstituStadiumAdapter.ViewHolder, finding each id in the source view and casting it into
 * the holder field; unbind sets the five fields to null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class TrainingInstituStadiumAdapter$ViewHolder$$ViewBinder<T extends TrainingInstituStadiumAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The check box is bound first although the holder declares it last; the order is free since
    // each field is set by its own id, but every id must be present, as findRequiredView stops
    // binding with an error naming the field.
    view = finder.findRequiredView(source, R.id.cb_stadium_check, "field 'cbStadiumCheck'");
    target.cbStadiumCheck = finder.castView(view, R.id.cb_stadium_check, "field 'cbStadiumCheck'");
    view = finder.findRequiredView(source, R.id.iv_stadium_head, "field 'ivStadiumHead'");
    target.ivStadiumHead = finder.castView(view, R.id.iv_stadium_head, "field 'ivStadiumHead'");
    view = finder.findRequiredView(source, R.id.tv_stadium_name, "field 'tvStadiumName'");
    target.tvStadiumName = finder.castView(view, R.id.tv_stadium_name, "field 'tvStadiumName'");
    view = finder.findRequiredView(source, R.id.tv_stadium_address, "field 'tvStadiumAddress'");
    target.tvStadiumAddress = finder.castView(view, R.id.tv_stadium_address, "field 'tvStadiumAddress'");
    view = finder.findRequiredView(source, R.id.tv_stadium_introduction, "field 'tvStadiumIntroduction'");
    target.tvStadiumIntroduction = finder.castView(view, R.id.tv_stadium_introduction, "field 'tvStadiumIntroduction'");
  }

  @Override public void unbind(T target) {
    target.cbStadiumCheck = null;
    target.ivStadiumHead = null;
    target.tvStadiumName = null;
    target.tvStadiumAddress = null;
    target.tvStadiumIntroduction = null;
  }
}
