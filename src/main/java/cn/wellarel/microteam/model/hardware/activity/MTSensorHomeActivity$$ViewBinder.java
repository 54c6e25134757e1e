/*
 * Connects MTSensorHomeActivity's layout to its view fields and click handling. bind looks up each
 * required view by resource id in source, casts it to the field's type and stores it on target.
 * For eleven of the views it also installs a click listener that forwards to target.onClick.
 * unbind sets all twenty-two fields back to null. bind therefore has to run before the activity
 * touches any of these fields, and the description strings name the field and method for the error
 * raised when a required view is absent or has the wrong type.
 */
package cn.wellarel.microteam.model.hardware.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTSensorHomeActivity$$ViewBinder<T extends MTSensorHomeActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A single local view is reused for every lookup. Each click listener is attached right after
   * its cast, while view still refers to the widget that was just stored.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack' and method 'onClick'");
    target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    // DebouncingOnClickListener ignores taps that arrive at nearly the same moment, so a fast
    // double tap reaches target.onClick only once. This matters for actions such as unbinding or
    // starting a firmware update.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onClick, which tells the views apart by their id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_right, "field 'llRight' and method 'onClick'");
    target.llRight = finder.castView(view, R.id.ll_right, "field 'llRight'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_left, "field 'llLeft' and method 'onClick'");
    target.llLeft = finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_right and rl_left get fields but no listener. They are the bound-device panels that the
    // activity shows or hides, while the clickable children inside them carry the actions.
    view = finder.findRequiredView(source, R.id.rl_right, "field 'rlRight'");
    target.rlRight = finder.castView(view, R.id.rl_right, "field 'rlRight'");
    // The resource id img_right_dfu is stored in the field named imgRightDnf, and the description
    // string uses that field name, so search for both spellings when renaming.
    view = finder.findRequiredView(source, R.id.img_right_dfu, "field 'imgRightDnf' and method 'onClick'");
    target.imgRightDnf = finder.castView(view, R.id.img_right_dfu, "field 'imgRightDnf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sensor images and text labels are display-only and get no listener.
    view = finder.findRequiredView(source, R.id.img_right_sensor, "field 'imgRightSensor'");
    target.imgRightSensor = finder.castView(view, R.id.img_right_sensor, "field 'imgRightSensor'");
    view = finder.findRequiredView(source, R.id.ll_right_device_name, "field 'llRightDeviceName' and method 'onClick'");
    target.llRightDeviceName = finder.castView(view, R.id.ll_right_device_name, "field 'llRightDeviceName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_sensor_name, "field 'tvRightSensorName'");
    target.tvRightSensorName = finder.castView(view, R.id.tv_right_sensor_name, "field 'tvRightSensorName'");
    view = finder.findRequiredView(source, R.id.ll_right_unbind, "field 'llRightUnbind' and method 'onClick'");
    target.llRightUnbind = finder.castView(view, R.id.ll_right_unbind, "field 'llRightUnbind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_right_battery, "field 'llRightBattery' and method 'onClick'");
    target.llRightBattery = finder.castView(view, R.id.ll_right_battery, "field 'llRightBattery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_right_battery, "field 'tvRightBattery'");
    target.tvRightBattery = finder.castView(view, R.id.tv_right_battery, "field 'tvRightBattery'");
    view = finder.findRequiredView(source, R.id.img_right_battery, "field 'imgRightBattery'");
    target.imgRightBattery = finder.castView(view, R.id.img_right_battery, "field 'imgRightBattery'");
    // The left-foot views follow the same order and pattern as the right-foot block above.
    view = finder.findRequiredView(source, R.id.rl_left, "field 'rlLeft'");
    target.rlLeft = finder.castView(view, R.id.rl_left, "field 'rlLeft'");
    // img_left_dfu is stored in imgLeftDnf, matching the right-foot naming.
    view = finder.findRequiredView(source, R.id.img_left_dfu, "field 'imgLeftDnf' and method 'onClick'");
    target.imgLeftDnf = finder.castView(view, R.id.img_left_dfu, "field 'imgLeftDnf'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_left_sensor, "field 'imgLeftSensor'");
    target.imgLeftSensor = finder.castView(view, R.id.img_left_sensor, "field 'imgLeftSensor'");
    view = finder.findRequiredView(source, R.id.ll_left_device_name, "field 'llLeftDeviceName' and method 'onClick'");
    target.llLeftDeviceName = finder.castView(view, R.id.ll_left_device_name, "field 'llLeftDeviceName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left_sensor_name, "field 'tvLeftSensorName'");
    target.tvLeftSensorName = finder.castView(view, R.id.tv_left_sensor_name, "field 'tvLeftSensorName'");
    view = finder.findRequiredView(source, R.id.ll_left_unbind, "field 'llLeftUnbind' and method 'onClick'");
    target.llLeftUnbind = finder.castView(view, R.id.ll_left_unbind, "field 'llLeftUnbind'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_left_battery, "field 'llLeftBattery' and method 'onClick'");
    target.llLeftBattery = finder.castView(view, R.id.ll_left_battery, "field 'llLeftBattery'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_left_battery, "field 'tvLeftBattery'");
    target.tvLeftBattery = finder.castView(view, R.id.tv_left_battery, "field 'tvLeftBattery'");
    view = finder.findRequiredView(source, R.id.img_left_battery, "field 'imgLeftBattery'");
    target.imgLeftBattery = finder.castView(view, R.id.img_left_battery, "field 'imgLeftBattery'");
  }

  /**
   * Only the fields are cleared here. Listeners set in bind remain attached to their views.
   */
  @Override public void unbind(T target) {
    target.titleCommonBackTitlename = null;
    target.titleCommonBack = null;
    target.llRight = null;
    target.llLeft = null;
    target.rlRight = null;
    target.imgRightDnf = null;
    target.imgRightSensor = null;
    target.llRightDeviceName = null;
    target.tvRightSensorName = null;
    target.llRightUnbind = null;
    target.llRightBattery = null;
    target.tvRightBattery = null;
    target.imgRightBattery = null;
    target.rlLeft = null;
    target.imgLeftDnf = null;
    target.imgLeftSensor = null;
    target.llLeftDeviceName = null;
    target.tvLeftSensorName = null;
    target.llLeftUnbind = null;
    target.llLeftBattery = null;
    target.tvLeftBattery = null;
    target.imgLeftBattery = null;
  }
}
