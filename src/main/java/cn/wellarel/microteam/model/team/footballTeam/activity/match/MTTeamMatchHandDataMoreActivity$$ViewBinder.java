/*
 * Connects the views of MTTeamMatchHandDataMoreActivity to its fields and sends taps on its
 * statistic rows to its onClick. bind looks up each view by resource id in the given source, casts
 * it to the field's declared type and stores it on the target. Ten rows also get a debouncing
 * click listener that forwards to target.onClick. unbind clears the same seventeen fields. bind
 * needs a source whose layout is already inflated; unbind releases the views once they are no
 * longer needed.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTeamMatchHandDataMoreActivity$$ViewBinder<T extends MTTeamMatchHandDataMoreActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The finder hides where views come from, so the same code serves any source object ButterKnife
   * supports. findRequiredView throws when an id is missing and puts the quoted description in the
   * message. A layout that lacks any of these ids therefore stops bind at the first missing one,
   * instead of leaving a field null.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup. Each listener is attached to the view the local holds
    // at that moment, before the next lookup reassigns it.
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'mTitleButtonBack'");
    // castView converts the view to the field's declared type: LinearLayout, TextView or Button.
    // If the layout holds a view of another class, the call fails here with the field named in the
    // message.
    target.mTitleButtonBack = finder.castView(view, R.id.title_button_back, "field 'mTitleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'mTitleButtonName'");
    target.mTitleButtonName = finder.castView(view, R.id.title_button_name, "field 'mTitleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'mTitleButtonButton'");
    target.mTitleButtonButton = finder.castView(view, R.id.title_button_button, "field 'mTitleButtonButton'");
    // The description names both the field and onClick because this view feeds both. The string
    // only appears in error text.
    view = finder.findRequiredView(source, R.id.ll_txtv_goal_morenum, "field 'll_txtv_goal_morenum' and method 'onClick'");
    target.ll_txtv_goal_morenum = finder.castView(view, R.id.ll_txtv_goal_morenum, "field 'll_txtv_goal_morenum'");
    // DebouncingOnClickListener drops a click that arrives before the previous click has been
    // re-enabled on the main thread. A fast double tap on a row therefore dispatches once, instead
    // of opening two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // All ten rows share target.onClick, which tells them apart by the clicked view's id. The
        // listener passes that view through as p0.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_txtv_assist_morenum, "field 'll_txtv_assist_morenum' and method 'onClick'");
    target.ll_txtv_assist_morenum = finder.castView(view, R.id.ll_txtv_assist_morenum, "field 'll_txtv_assist_morenum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_txtv_error_morenum, "field 'll_txtv_error_morenum' and method 'onClick'");
    target.ll_txtv_error_morenum = finder.castView(view, R.id.ll_txtv_error_morenum, "field 'll_txtv_error_morenum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_txtv_ontarget_morenum, "field 'll_txtv_ontarget_morenum' and method 'onClick'");
    target.ll_txtv_ontarget_morenum = finder.castView(view, R.id.ll_txtv_ontarget_morenum, "field 'll_txtv_ontarget_morenum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The pattern is the same for each row with a listener: look up, cast into the field, then
    // attach a forwarder to onClick.
    view = finder.findRequiredView(source, R.id.ll_txtv_shootaside_morenum, "field 'll_txtv_shootaside_morenum' and method 'onClick'");
    target.ll_txtv_shootaside_morenum = finder.castView(view, R.id.ll_txtv_shootaside_morenum, "field 'll_txtv_shootaside_morenum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_txtv_waveradiation_morenum, "field 'll_txtv_waveradiation_morenum' and method 'onClick'");
    target.ll_txtv_waveradiation_morenum = finder.castView(view, R.id.ll_txtv_waveradiation_morenum, "field 'll_txtv_waveradiation_morenum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_txtv_defen_morenum, "field 'll_txtv_defen_morenum' and method 'onClick'");
    target.ll_txtv_defen_morenum = finder.castView(view, R.id.ll_txtv_defen_morenum, "field 'll_txtv_defen_morenum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_txtv_surpass_morenum, "field 'll_txtv_surpass_morenum' and method 'onClick'");
    target.ll_txtv_surpass_morenum = finder.castView(view, R.id.ll_txtv_surpass_morenum, "field 'll_txtv_surpass_morenum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_txtv_corner_morenum, "field 'll_txtv_corner_morenum' and method 'onClick'");
    target.ll_txtv_corner_morenum = finder.castView(view, R.id.ll_txtv_corner_morenum, "field 'll_txtv_corner_morenum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Free kick is the last row that gets a listener.
    view = finder.findRequiredView(source, R.id.ll_txtv_freekick_morenum, "field 'll_txtv_freekick_morenum' and method 'onClick'");
    target.ll_txtv_freekick_morenum = finder.castView(view, R.id.ll_txtv_freekick_morenum, "field 'll_txtv_freekick_morenum'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The penalty, red card, yellow card and oolong rows from here on are bound as fields only and
    // get no listener. They are also absent from the activity's @OnClick id list, so taps on them
    // never reach onClick.
    view = finder.findRequiredView(source, R.id.ll_txtv_penalty_morenum, "field 'll_txtv_penalty_morenum'");
    target.ll_txtv_penalty_morenum = finder.castView(view, R.id.ll_txtv_penalty_morenum, "field 'll_txtv_penalty_morenum'");
    view = finder.findRequiredView(source, R.id.ll_txtv_redcard_morenum, "field 'll_txtv_redcard_morenum'");
    target.ll_txtv_redcard_morenum = finder.castView(view, R.id.ll_txtv_redcard_morenum, "field 'll_txtv_redcard_morenum'");
    view = finder.findRequiredView(source, R.id.ll_txtv_yellowcard_morenum, "field 'll_txtv_yellowcard_morenum'");
    target.ll_txtv_yellowcard_morenum = finder.castView(view, R.id.ll_txtv_yellowcard_morenum, "field 'll_txtv_yellowcard_morenum'");
    view = finder.findRequiredView(source, R.id.ll_txtv_oolong_morenum, "field 'll_txtv_oolong_morenum'");
    target.ll_txtv_oolong_morenum = finder.castView(view, R.id.ll_txtv_oolong_morenum, "field 'll_txtv_oolong_morenum'");
  }

  /**
   * Sets to null every field that bind assigned, so the target stops referencing the view
   * hierarchy. The click listeners stay on the views themselves. After this, any activity code
   * that reads these fields gets null.
   */
  @Override public void unbind(T target) {
    target.mTitleButtonBack = null;
    target.mTitleButtonName = null;
    target.mTitleButtonButton = null;
    target.ll_txtv_goal_morenum = null;
    target.ll_txtv_assist_morenum = null;
    target.ll_txtv_error_morenum = null;
    target.ll_txtv_ontarget_morenum = null;
    target.ll_txtv_shootaside_morenum = null;
    target.ll_txtv_waveradiation_morenum = null;
    target.ll_txtv_defen_morenum = null;
    target.ll_txtv_surpass_morenum = null;
    target.ll_txtv_corner_morenum = null;
    target.ll_txtv_freekick_morenum = null;
    target.ll_txtv_penalty_morenum = null;
    target.ll_txtv_redcard_morenum = null;
    target.ll_txtv_yellowcard_morenum = null;
    target.ll_txtv_oolong_morenum = null;
  }
}
