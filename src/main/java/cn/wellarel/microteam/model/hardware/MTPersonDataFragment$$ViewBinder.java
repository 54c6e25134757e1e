/*
 * Looks up each view the fragment's layout must contain, stores it in the matching field of the
 * target, and sends clicks on three of those views to the target's one onClick method through a
 * debouncing listener. unbind undoes only the field assignments, setting each to null so the
 * target holds no views once its layout is gone. bind must run before any target code reads these
 * fields.
 */
package cn.wellarel.microteam.model.hardware;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTPersonDataFragment$$ViewBinder<T extends cn.wellarel.microteam.model.hardware.MTPersonDataFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent; the quoted text
    // names the field in that failure report.
    view = finder.findRequiredView(source, R.id.img_title_left, "field 'imgTitleLeft'");
    target.imgTitleLeft = finder.castView(view, R.id.img_title_left, "field 'imgTitleLeft'");
    view = finder.findRequiredView(source, R.id.tv_title_name, "field 'tvTitleName'");
    target.tvTitleName = finder.castView(view, R.id.tv_title_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.rl_title_left, "field 'rlTitleLeft'");
    target.rlTitleLeft = finder.castView(view, R.id.rl_title_left, "field 'rlTitleLeft'");
    // This view both fills rlTitleRight and gets a click listener, so its description names the
    // method as well as the field.
    view = finder.findRequiredView(source, R.id.rl_title_right, "field 'rlTitleRight' and method 'onClick'");
    target.rlTitleRight = finder.castView(view, R.id.rl_title_right, "field 'rlTitleRight'");
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending,
    // then calls doClick for the ones it accepts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        // All three click-bound views forward to the same target.onClick, which tells them apart
        // by view id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.rl_not_data, "field 'rlNotData'");
    target.rlNotData = finder.castView(view, R.id.rl_not_data, "field 'rlNotData'");
    view = finder.findRequiredView(source, R.id.rl_title_2, "field 'rlTitle2'");
    target.rlTitle2 = finder.castView(view, R.id.rl_title_2, "field 'rlTitle2'");
    view = finder.findRequiredView(source, R.id.ll_add_sensor, "field 'llAddSensor'");
    target.llAddSensor = finder.castView(view, R.id.ll_add_sensor, "field 'llAddSensor'");
    view = finder.findRequiredView(source, R.id.btn_add_sensor, "field 'btnAddSensor' and method 'onClick'");
    target.btnAddSensor = finder.castView(view, R.id.btn_add_sensor, "field 'btnAddSensor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_create_practice, "field 'llCreatePractice'");
    target.llCreatePractice = finder.castView(view, R.id.ll_create_practice, "field 'llCreatePractice'");
    view = finder.findRequiredView(source, R.id.btn_create_practice, "field 'btnCreatePractice' and method 'onClick'");
    target.btnCreatePractice = finder.castView(view, R.id.btn_create_practice, "field 'btnCreatePractice'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewpager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared; the listeners stay on views that are dropped along with the
    // layout.
    target.imgTitleLeft = null;
    target.tvTitleName = null;
    target.rlTitleLeft = null;
    target.rlTitleRight = null;
    target.rlNotData = null;
    target.rlTitle2 = null;
    target.llAddSensor = null;
    target.btnAddSensor = null;
    target.llCreatePractice = null;
    target.btnCreatePractice = null;
    target.viewpager = null;
  }
}
