/*
 * Looks up each view the add-permissions screen declares, casts it to its field's type and stores
 * it on the activity, then nulls the same fields in unbind. bind can only succeed once the layout
 * is set, because every lookup is required. The back bar and the search row also get debounced
 * click listeners. Both listeners forward to the activity's single onClick, which tells them apart
 * by view id.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.activity.manager;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTLeagueCupPermissionsAddActivity$$ViewBinder<T extends MTLeagueCupPermissionsAddActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * target is final because the anonymous listeners below capture it. finder decides where ids are
   * looked up, such as in an activity or a view, and source is the object it searches.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each pair of lines finds the view by id, then casts it
    // to the declared field type.
    View view;
    // findRequiredView throws if the id is absent from source, naming the field and method in its
    // message. A layout missing this id therefore fails at bind time instead of leaving a null
    // field.
    view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack' and method 'onClick'");
    target.titleBackAddBack = finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
    // DebouncingOnClickListener ignores further clicks until a reset posted to the main thread
    // runs. A quick double tap on the back bar therefore reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
    target.titleBackAddName = finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay'");
    target.titleBackAddlay = finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
    view = finder.findRequiredView(source, R.id.title_back_add_view, "field 'titleBackAddView'");
    // The field is declared as plain View, so the found view is stored without castView.
    target.titleBackAddView = view;
    view = finder.findRequiredView(source, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    target.titleBackAddBallicon = finder.castView(view, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    view = finder.findRequiredView(source, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    target.titleBackAddBalllay = finder.castView(view, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    view = finder.findRequiredView(source, R.id.fcity_text, "field 'fcityText'");
    target.fcityText = finder.castView(view, R.id.fcity_text, "field 'fcityText'");
    view = finder.findRequiredView(source, R.id.search_imgv, "field 'searchImgv'");
    target.searchImgv = finder.castView(view, R.id.search_imgv, "field 'searchImgv'");
    view = finder.findRequiredView(source, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    target.fkeywordEdittext = finder.castView(view, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    // rl_search is wired to the same onClick as the back bar, so any new behaviour for it belongs
    // in that method's switch.
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fsearch_text, "field 'fsearchText'");
    target.fsearchText = finder.castView(view, R.id.fsearch_text, "field 'fsearchText'");
    view = finder.findRequiredView(source, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
    target.fragmentOtherTeamTop = finder.castView(view, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
    view = finder.findRequiredView(source, R.id.txtv_tip, "field 'txtvTip'");
    target.txtvTip = finder.castView(view, R.id.txtv_tip, "field 'txtvTip'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.titleBackAddBack = null;
    target.titleBackAddName = null;
    target.titleBackAddlay = null;
    target.titleBackAddView = null;
    target.titleBackAddBallicon = null;
    target.titleBackAddBalllay = null;
    target.fcityText = null;
    target.searchImgv = null;
    target.fkeywordEdittext = null;
    target.rlSearch = null;
    target.fsearchText = null;
    target.fragmentOtherTeamTop = null;
    target.txtvTip = null;
    target.recycler = null;
    target.swipeRefreshLayout = null;
  }
}
