/*
 * Connects one row view of the coach picker to a ChooseCoachAdapter.ViewHolder and releases it
 * again. bind finds each of the four ids under source through the finder and casts each view into
 * the holder field of the same type; unbind nulls those same four fields.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class ChooseCoachAdapter$ViewHolder$$ViewBinder<T extends ChooseCoachAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a row layout missing any of these ids makes binding fail instead
    // of leaving the field null.
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
    view = finder.findRequiredView(source, R.id.iv_choose_coach_head, "field 'ivChooseCoachHead'");
    target.ivChooseCoachHead = finder.castView(view, R.id.iv_choose_coach_head, "field 'ivChooseCoachHead'");
    view = finder.findRequiredView(source, R.id.tv_choose_coach_name, "field 'tvChooseCoachName'");
    target.tvChooseCoachName = finder.castView(view, R.id.tv_choose_coach_name, "field 'tvChooseCoachName'");
    view = finder.findRequiredView(source, R.id.tv_choose_coach_identity, "field 'tvChooseCoachIdentity'");
    target.tvChooseCoachIdentity = finder.castView(view, R.id.tv_choose_coach_identity, "field 'tvChooseCoachIdentity'");
  }

  @Override public void unbind(T target) {
    target.cbCheck = null;
    target.ivChooseCoachHead = null;
    target.tvChooseCoachName = null;
    target.tvChooseCoachIdentity = null;
  }
}
