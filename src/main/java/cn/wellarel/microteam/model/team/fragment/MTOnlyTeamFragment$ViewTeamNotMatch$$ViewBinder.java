/*
 * Binds the holder shown when there is no match view, using the same pattern: each widget is found
 * by id, cast to its field's type and stored in the target. Six of the widgets also get a
 * debouncing listener that forwards the clicked view to the target's onclick. unbind sets all
 * eleven fields back to null, so the holder's fields are valid only between bind and unbind.
 */
package cn.wellarel.microteam.model.team.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * This binder is separate from the match binder, although several ids and field names are the same
 * in both. Each holder class has its own fields and its own onclick.
 */
public class MTOnlyTeamFragment$ViewTeamNotMatch$$ViewBinder<T extends MTOnlyTeamFragment.ViewTeamNotMatch> implements ButterKnife.ViewBinder<T> {
  /**
   * finder and target are final so the anonymous listeners below can capture target. Any id
   * missing from the searched layout makes the bind fail with the quoted description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The create button is the only field here with no counterpart in the match binder, apart from
    // the tip text bound last.
    view = finder.findRequiredView(source, R.id.btn_teamhome_create, "field 'mBtnTeamhomeCreate' and method 'onclick'");
    target.mBtnTeamhomeCreate = finder.castView(view, R.id.btn_teamhome_create, "field 'mBtnTeamhomeCreate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    // This reuses the id rl_morehistory_match. Which view it resolves to depends on the source
    // passed in, not on the other binder.
    view = finder.findRequiredView(source, R.id.rl_morehistory_match, "field 'mRlMorehistoryMatch' and method 'onclick'");
    target.mRlMorehistoryMatch = finder.castView(view, R.id.rl_morehistory_match, "field 'mRlMorehistoryMatch'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    // Only the win, draw and loss counts and the win percentage are bound here. No textView5 field
    // exists in this holder.
    view = finder.findRequiredView(source, R.id.team_data_info_winsnum, "field 'mTeamDataInfoWinsnum'");
    target.mTeamDataInfoWinsnum = finder.castView(view, R.id.team_data_info_winsnum, "field 'mTeamDataInfoWinsnum'");
    view = finder.findRequiredView(source, R.id.team_data_info_drawnum, "field 'mTeamDataInfoDrawnum'");
    target.mTeamDataInfoDrawnum = finder.castView(view, R.id.team_data_info_drawnum, "field 'mTeamDataInfoDrawnum'");
    view = finder.findRequiredView(source, R.id.team_data_info_lostnum, "field 'mTeamDataInfoLostnum'");
    target.mTeamDataInfoLostnum = finder.castView(view, R.id.team_data_info_lostnum, "field 'mTeamDataInfoLostnum'");
    view = finder.findRequiredView(source, R.id.team_data_info_Winning_percentage, "field 'mTeamDataInfoWinningPercentage'");
    target.mTeamDataInfoWinningPercentage = finder.castView(view, R.id.team_data_info_Winning_percentage, "field 'mTeamDataInfoWinningPercentage'");
    // The four row containers are bound without their tip images, so each one is only a clickable
    // layout that calls onclick.
    view = finder.findRequiredView(source, R.id.rl_onlyteam_member, "field 'mRlOnlyteamMember' and method 'onclick'");
    target.mRlOnlyteamMember = finder.castView(view, R.id.rl_onlyteam_member, "field 'mRlOnlyteamMember'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_onlyteam_data, "field 'mRlOnlyteamData' and method 'onclick'");
    target.mRlOnlyteamData = finder.castView(view, R.id.rl_onlyteam_data, "field 'mRlOnlyteamData'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_onlyteam_chat, "field 'mRlOnlyteamChat' and method 'onclick'");
    target.mRlOnlyteamChat = finder.castView(view, R.id.rl_onlyteam_chat, "field 'mRlOnlyteamChat'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_onlyteam_album, "field 'mRlOnlyteamAlbum' and method 'onclick'");
    target.mRlOnlyteamAlbum = finder.castView(view, R.id.rl_onlyteam_album, "field 'mRlOnlyteamAlbum'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    // The final lookup is plain text with no listener.
    view = finder.findRequiredView(source, R.id.txtv_noteam_tip, "field 'mTxtvNoteamTip'");
    target.mTxtvNoteamTip = finder.castView(view, R.id.txtv_noteam_tip, "field 'mTxtvNoteamTip'");
  }

  /**
   * The fields are cleared in the same order as bind. The listeners stay on the views, so an
   * onclick arriving after unbind finds these fields null.
   */
  @Override public void unbind(T target) {
    target.mBtnTeamhomeCreate = null;
    target.mRlMorehistoryMatch = null;
    target.mTeamDataInfoWinsnum = null;
    target.mTeamDataInfoDrawnum = null;
    target.mTeamDataInfoLostnum = null;
    target.mTeamDataInfoWinningPercentage = null;
    target.mRlOnlyteamMember = null;
    target.mRlOnlyteamData = null;
    target.mRlOnlyteamChat = null;
    target.mRlOnlyteamAlbum = null;
    target.mTxtvNoteamTip = null;
  }
}
