/*
 * Wires the views of the match member data screen into the activity's fields for ButterKnife. bind
 * finds each required view by id, casts it to its field's type and stores it, then sends debounced
 * clicks on the submit button to the activity's onclick. unbind clears the same six fields so the
 * activity stops referring to its views.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTeamMatchMemberDataActivity$$ViewBinder<T extends MTTeamMatchMemberDataActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a description that ButterKnife puts in the error it raises when a
    // required view is missing from the layout.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'mTitleButtonBack'");
    target.mTitleButtonBack = finder.castView(view, R.id.title_button_back, "field 'mTitleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'mTitleButtonName'");
    target.mTitleButtonName = finder.castView(view, R.id.title_button_name, "field 'mTitleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_share, "field 'mTitleButtonShare'");
    target.mTitleButtonShare = finder.castView(view, R.id.title_button_share, "field 'mTitleButtonShare'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'mTitleButtonButton'");
    target.mTitleButtonButton = finder.castView(view, R.id.title_button_button, "field 'mTitleButtonButton'");
    view = finder.findRequiredView(source, R.id.recycler_match_persondata, "field 'mRecyclerMatchPersondata'");
    target.mRecyclerMatchPersondata = finder.castView(view, R.id.recycler_match_persondata, "field 'mRecyclerMatchPersondata'");
    // This one view serves both a field and a click method, so the description names both, and the
    // listener is attached to the found view itself.
    view = finder.findRequiredView(source, R.id.btn_match_memberdata, "field 'mBtnMatchMemberdata' and method 'onclick'");
    target.mBtnMatchMemberdata = finder.castView(view, R.id.btn_match_memberdata, "field 'mBtnMatchMemberdata'");
    // DebouncingOnClickListener ignores a click that follows another too closely, so a quick
    // double tap runs onclick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onclick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Clears the same fields that bind set; the click listener stays on the view.
    target.mTitleButtonBack = null;
    target.mTitleButtonName = null;
    target.mTitleButtonShare = null;
    target.mTitleButtonButton = null;
    target.mRecyclerMatchPersondata = null;
    target.mBtnMatchMemberdata = null;
  }
}
