/*
 * Connects each annotated field of the hand data input activity to the view with the matching
 * resource id inside source. It also gives the fourteen stat buttons and the change-player row a
 * debouncing click listener that forwards to the activity's single onClick handler. The three
 * title views are bound as fields only. unbind clears the same eighteen fields. bind must run
 * before any activity code reads those fields, because until then they are null.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.view.View;

import cn.wellarel.microteam.R;

/**
 * T is bounded by the activity type, so every assignment below writes straight into that
 * activity's package-visible fields. Making any of those fields private would stop this class from
 * compiling.
 */
public class MTTeamMatchHandDataInputActivity$$ViewBinder<T extends cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchHandDataInputActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The title views get no listener here. initViews sets the back button's own listener, and the
    // name and confirm views only receive text.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'mTitleButtonBack'");
    // The cast description names only the field, because the cast concerns the field's type and
    // not the click method.
    target.mTitleButtonBack = finder.castView(view, R.id.title_button_back, "field 'mTitleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'mTitleButtonName'");
    target.mTitleButtonName = finder.castView(view, R.id.title_button_name, "field 'mTitleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'mTitleButtonButton'");
    target.mTitleButtonButton = finder.castView(view, R.id.title_button_button, "field 'mTitleButtonButton'");
    // The description mentions method onClick because this view is also wired to the handler
    // below, so a missing view is reported against both the field and the method.
    view = finder.findRequiredView(source, R.id.btn_goal, "field 'mBtnGoal' and method 'onClick'");
    target.mBtnGoal = finder.castView(view, R.id.btn_goal, "field 'mBtnGoal'");
    // Butter Knife's DebouncingOnClickListener ignores a click that arrives before the previous
    // one has been released. A fast double tap on a stat button therefore reaches onClick once and
    // records one action rather than two.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          // The clicked view is passed through unchanged so onClick can branch on its id. All
          // fifteen listeners in this method call the same activity method.
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_assist, "field 'mBtnAssist' and method 'onClick'");
    target.mBtnAssist = finder.castView(view, R.id.btn_assist, "field 'mBtnAssist'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_error, "field 'mBtnError' and method 'onClick'");
    target.mBtnError = finder.castView(view, R.id.btn_error, "field 'mBtnError'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_on_target, "field 'mBtnOnTarget' and method 'onClick'");
    target.mBtnOnTarget = finder.castView(view, R.id.btn_on_target, "field 'mBtnOnTarget'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_shoot_aside, "field 'mBtnShootAside' and method 'onClick'");
    target.mBtnShootAside = finder.castView(view, R.id.btn_shoot_aside, "field 'mBtnShootAside'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_wave_radiation, "field 'mBtnWaveRadiation' and method 'onClick'");
    target.mBtnWaveRadiation = finder.castView(view, R.id.btn_wave_radiation, "field 'mBtnWaveRadiation'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_defen, "field 'mBtnDefen' and method 'onClick'");
    target.mBtnDefen = finder.castView(view, R.id.btn_defen, "field 'mBtnDefen'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_surpass, "field 'mBtnSurpass' and method 'onClick'");
    target.mBtnSurpass = finder.castView(view, R.id.btn_surpass, "field 'mBtnSurpass'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_corner, "field 'mBtnCorner' and method 'onClick'");
    target.mBtnCorner = finder.castView(view, R.id.btn_corner, "field 'mBtnCorner'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_free_kick, "field 'mBtnFreeKick' and method 'onClick'");
    target.mBtnFreeKick = finder.castView(view, R.id.btn_free_kick, "field 'mBtnFreeKick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_penalty, "field 'mBtnPenalty' and method 'onClick'");
    target.mBtnPenalty = finder.castView(view, R.id.btn_penalty, "field 'mBtnPenalty'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_redcard, "field 'mBtnRedcard' and method 'onClick'");
    target.mBtnRedcard = finder.castView(view, R.id.btn_redcard, "field 'mBtnRedcard'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_yellowcard, "field 'mBtnYellowcard' and method 'onClick'");
    target.mBtnYellowcard = finder.castView(view, R.id.btn_yellowcard, "field 'mBtnYellowcard'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_oolong, "field 'mBtnOolong' and method 'onClick'");
    target.mBtnOolong = finder.castView(view, R.id.btn_oolong, "field 'mBtnOolong'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The change-player row uses the same handler, where its id opens another screen instead of
    // recording a statistic.
    view = finder.findRequiredView(source, R.id.rl_match_chagepalyer, "field 'rl_match_chagepalyer' and method 'onClick'");
    target.rl_match_chagepalyer = finder.castView(view, R.id.rl_match_chagepalyer, "field 'rl_match_chagepalyer'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.mTitleButtonBack = null;
    target.mTitleButtonName = null;
    target.mTitleButtonButton = null;
    target.mBtnGoal = null;
    target.mBtnAssist = null;
    target.mBtnError = null;
    target.mBtnOnTarget = null;
    target.mBtnShootAside = null;
    target.mBtnWaveRadiation = null;
    target.mBtnDefen = null;
    target.mBtnSurpass = null;
    target.mBtnCorner = null;
    target.mBtnFreeKick = null;
    target.mBtnPenalty = null;
    target.mBtnRedcard = null;
    target.mBtnYellowcard = null;
    target.mBtnOolong = null;
    target.rl_match_chagepalyer = null;
  }
}
