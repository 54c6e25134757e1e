/*
 * Binds the seven row views of a HardwareRunAdapter.ViewHolder from a row view and clears them
 * again. bind looks up each id on the source through the ButterKnife Finder and casts the result
 * to the field's declared type, and unbind sets the same fields back to null.
 * ButterKnife.bind(this, view) in the holder's constructor leads here, so every field is set
 * before getView reads it.
 */
package cn.wellarel.microteam.model.team.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class HardwareRunAdapter$ViewHolder$$ViewBinder<T extends HardwareRunAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes one find call and one cast call. The quoted field name is the text
   * ButterKnife puts in its error when an id is absent from the layout or the view has another
   * type, so a layout missing any of these seven ids fails here rather than later in getView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.item_team_hardware_data2_layout, "field 'itemTeamHardwareData2Layout'");
    target.itemTeamHardwareData2Layout = finder.castView(view, R.id.item_team_hardware_data2_layout, "field 'itemTeamHardwareData2Layout'");
    view = finder.findRequiredView(source, R.id.item_team_hardware_data2_ordinal, "field 'itemTeamHardwareData2Ordinal'");
    target.itemTeamHardwareData2Ordinal = finder.castView(view, R.id.item_team_hardware_data2_ordinal, "field 'itemTeamHardwareData2Ordinal'");
    view = finder.findRequiredView(source, R.id.item_team_hardware_data2_headpic, "field 'itemTeamHardwareData2Headpic'");
    target.itemTeamHardwareData2Headpic = finder.castView(view, R.id.item_team_hardware_data2_headpic, "field 'itemTeamHardwareData2Headpic'");
    view = finder.findRequiredView(source, R.id.item_team_hardware_data2_personname, "field 'itemTeamHardwareData2Personname'");
    target.itemTeamHardwareData2Personname = finder.castView(view, R.id.item_team_hardware_data2_personname, "field 'itemTeamHardwareData2Personname'");
    view = finder.findRequiredView(source, R.id.item_team_hardware_data2_numball, "field 'itemTeamHardwareData2Numball'");
    target.itemTeamHardwareData2Numball = finder.castView(view, R.id.item_team_hardware_data2_numball, "field 'itemTeamHardwareData2Numball'");
    view = finder.findRequiredView(source, R.id.item_team_hardware_data2_run, "field 'itemTeamHardwareData2Run'");
    target.itemTeamHardwareData2Run = finder.castView(view, R.id.item_team_hardware_data2_run, "field 'itemTeamHardwareData2Run'");
    view = finder.findRequiredView(source, R.id.item_team_hardware_data2_percentage, "field 'itemTeamHardwareData2Percentage'");
    target.itemTeamHardwareData2Percentage = finder.castView(view, R.id.item_team_hardware_data2_percentage, "field 'itemTeamHardwareData2Percentage'");
  }

  /**
   * Nulls every field set in bind so the holder stops holding the row's views; this list must
   * match bind field for field.
   */
  @Override public void unbind(T target) {
    target.itemTeamHardwareData2Layout = null;
    target.itemTeamHardwareData2Ordinal = null;
    target.itemTeamHardwareData2Headpic = null;
    target.itemTeamHardwareData2Personname = null;
    target.itemTeamHardwareData2Numball = null;
    target.itemTeamHardwareData2Run = null;
    target.itemTeamHardwareData2Percentage = null;
  }
}
