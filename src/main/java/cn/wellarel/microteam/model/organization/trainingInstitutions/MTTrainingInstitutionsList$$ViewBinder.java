/*
 * Wires the annotated view fields of MTTrainingInstitutionsList to views in its layout. bind looks
 * up each id in the source, casts the view into the matching field of the target, and gives the
 * four clickable views a listener that forwards to target.onClick. unbind later clears the same
 * eight fields, so it must run after bind, and the target must not use those fields once it has
 * run.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionsList$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.MTTrainingInstitutionsList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description in its message when the id is absent, so
    // a layout missing any of these ids stops binding at that point.
    view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_back_add_back, "field 'titleButtonBack'");
    // The debouncing listener drops clicks that arrive while an earlier click is still being
    // handled. It passes the clicked view on so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The title text, tip frame, list and refresh layout are bound without listeners; the activity
    // sets up their behaviour itself.
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_back_add_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_back_addlay, "field 'titleButtonButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.lv_training, "field 'lvTraining'");
    target.lvTraining = finder.castView(view, R.id.lv_training, "field 'lvTraining'");
    view = finder.findRequiredView(source, R.id.sw_training_list, "field 'swTrainingList'");
    target.swTrainingList = finder.castView(view, R.id.sw_training_list, "field 'swTrainingList'");
    view = finder.findRequiredView(source, R.id.fcity_text, "field 'fcityText' and method 'onClick'");
    target.fcityText = finder.castView(view, R.id.fcity_text, "field 'fcityText'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field drops this target's references to the views, in the same set and
    // order that bind filled them.
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.tipTraining = null;
    target.lvTraining = null;
    target.swTrainingList = null;
    target.fcityText = null;
    target.rlSearch = null;
  }
}
