/*
 * Binds the eight views of an MTTeamDataCooperateAdapter.ViewHolder and clears them in unbind:
 * sender and receiver pictures and names, the team_data_imgv_lay image, the cooperate text, the
 * count text and the rank text. Each find-and-cast pair names its field, so a view that is missing
 * from the layout or has the wrong type fails at bind time with that field's name.
 */
package cn.wellarel.microteam.model.team.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTTeamDataCooperateAdapter$ViewHolder$$ViewBinder<T extends MTTeamDataCooperateAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.team_data_imgvSendName, "field 'mTeamDataImgvSendName'");
    target.mTeamDataImgvSendName = finder.castView(view, R.id.team_data_imgvSendName, "field 'mTeamDataImgvSendName'");
    view = finder.findRequiredView(source, R.id.team_data_send_name, "field 'mTeamDataSendName'");
    target.mTeamDataSendName = finder.castView(view, R.id.team_data_send_name, "field 'mTeamDataSendName'");
    view = finder.findRequiredView(source, R.id.team_data_imgv_lay, "field 'mTeamDataImgvLay'");
    target.mTeamDataImgvLay = finder.castView(view, R.id.team_data_imgv_lay, "field 'mTeamDataImgvLay'");
    view = finder.findRequiredView(source, R.id.team_data_imgvReceiveName, "field 'mTeamDataImgvReceiveName'");
    target.mTeamDataImgvReceiveName = finder.castView(view, R.id.team_data_imgvReceiveName, "field 'mTeamDataImgvReceiveName'");
    view = finder.findRequiredView(source, R.id.team_data_Receive_name, "field 'mTeamDataReceiveName'");
    target.mTeamDataReceiveName = finder.castView(view, R.id.team_data_Receive_name, "field 'mTeamDataReceiveName'");
    view = finder.findRequiredView(source, R.id.txtv_team_data_cooperate, "field 'mTxtvTeamDataCooperate'");
    target.mTxtvTeamDataCooperate = finder.castView(view, R.id.txtv_team_data_cooperate, "field 'mTxtvTeamDataCooperate'");
    // The count field takes team_data_lastName, the same id that the player-statistics row uses
    // for its statistic text.
    view = finder.findRequiredView(source, R.id.team_data_lastName, "field 'mTeamDataLastName'");
    target.mTeamDataLastName = finder.castView(view, R.id.team_data_lastName, "field 'mTeamDataLastName'");
    // Unlike the other fields, this one has no m prefix and reuses the id name itself.
    view = finder.findRequiredView(source, R.id.team_data_imgvNum, "field 'team_data_imgvNum'");
    target.team_data_imgvNum = finder.castView(view, R.id.team_data_imgvNum, "field 'team_data_imgvNum'");
  }

  /**
   * Nulls all eight fields bound above, matching bind one for one.
   */
  @Override public void unbind(T target) {
    target.mTeamDataImgvSendName = null;
    target.mTeamDataSendName = null;
    target.mTeamDataImgvLay = null;
    target.mTeamDataImgvReceiveName = null;
    target.mTeamDataReceiveName = null;
    target.mTxtvTeamDataCooperate = null;
    target.mTeamDataLastName = null;
    target.team_data_imgvNum = null;
  }
}
