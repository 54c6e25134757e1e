/*
 * Connects the nine row views of MatchAllEquipmentInfoAdapter.ViewHolder to its fields and later
 * releases them. Each field here matches one @Bind annotation on that holder. The adapter triggers
 * bind through ButterKnife.bind from the holder's constructor. Adding, removing or renaming a
 * bound field therefore needs matching changes in both bind and unbind.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MatchAllEquipmentInfoAdapter$ViewHolder$$ViewBinder<T extends MatchAllEquipmentInfoAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, T target, Object source) {
    // Reused for every lookup, because each view is stored into its field immediately after being
    // found.
    View view;
    view = finder.findRequiredView(source, R.id.team_match_persondataentry_headimgv, "field 'mTeamMatchPersondataentryHeadimgv'");
    target.mTeamMatchPersondataentryHeadimgv = finder.castView(view, R.id.team_match_persondataentry_headimgv, "field 'mTeamMatchPersondataentryHeadimgv'");
    view = finder.findRequiredView(source, R.id.team_match_persondataentry_name, "field 'mTeamMatchPersondataentryName'");
    target.mTeamMatchPersondataentryName = finder.castView(view, R.id.team_match_persondataentry_name, "field 'mTeamMatchPersondataentryName'");
    view = finder.findRequiredView(source, R.id.im_conn_right, "field 'mImConnRight'");
    target.mImConnRight = finder.castView(view, R.id.im_conn_right, "field 'mImConnRight'");
    view = finder.findRequiredView(source, R.id.rl_conn_right, "field 'rlConnRight'");
    target.rlConnRight = finder.castView(view, R.id.rl_conn_right, "field 'rlConnRight'");
    view = finder.findRequiredView(source, R.id.im_conn_left, "field 'mImConnLeft'");
    target.mImConnLeft = finder.castView(view, R.id.im_conn_left, "field 'mImConnLeft'");
    view = finder.findRequiredView(source, R.id.rl_conn_left, "field 'rlConnLeft'");
    target.rlConnLeft = finder.castView(view, R.id.rl_conn_left, "field 'rlConnLeft'");
    view = finder.findRequiredView(source, R.id.txtv_equipment_startinfo, "field 'mTxtvEquipmentStartinfo'");
    target.mTxtvEquipmentStartinfo = finder.castView(view, R.id.txtv_equipment_startinfo, "field 'mTxtvEquipmentStartinfo'");
    view = finder.findRequiredView(source, R.id.tv_conn_right, "field 'tvConnRight'");
    target.tvConnRight = finder.castView(view, R.id.tv_conn_right, "field 'tvConnRight'");
    view = finder.findRequiredView(source, R.id.tv_conn_left, "field 'tvConnLeft'");
    target.tvConnLeft = finder.castView(view, R.id.tv_conn_left, "field 'tvConnLeft'");
  }

  @Override
  public void unbind(T target) {
    target.mTeamMatchPersondataentryHeadimgv = null;
    target.mTeamMatchPersondataentryName = null;
    target.mImConnRight = null;
    target.rlConnRight = null;
    target.mImConnLeft = null;
    target.rlConnLeft = null;
    target.mTxtvEquipmentStartinfo = null;
    target.tvConnRight = null;
    target.tvConnLeft = null;
  }
}
