/*
 * Binds the view fields of MTSensorStartActivity to views looked up by resource id, and routes
 * clicks on the back bar and the search button to the target's onClick. The activity must call
 * bind before it touches any of these fields. unbind later clears each field that bind set.
 */
package cn.wellarel.microteam.model.hardware.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTSensorStartActivity$$ViewBinder<T extends MTSensorStartActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is found with findRequiredView and then cast to the field's type. The description
   * string is the text ButterKnife puts in its error when the view is missing or of the wrong
   * type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, so a listener can be attached to the view
    // object that was just cast.
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = (TextView) finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    // The description names both the field and the method because this view fills a field and also
    // drives the onClick handler.
    view = (View) finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack' and method 'onClick'");
    target.titleCommonBack = (RelativeLayout) finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    // The debouncing listener drops rapid repeat clicks, so a double tap does not run onClick
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The right-foot group is bound first: container, device icon, start label, hint and
    // low-voltage text and icon. The left-foot group that follows has the same shape.
    view = (View) finder.findRequiredView(source, R.id.ll_right, "field 'llRight'");
    target.llRight = (LinearLayout) finder.castView(view, R.id.ll_right, "field 'llRight'");
    view = (View) finder.findRequiredView(source, R.id.img_device_right, "field 'imgDeviceRight'");
    target.imgDeviceRight = (ImageView) finder.castView(view, R.id.img_device_right, "field 'imgDeviceRight'");
    view = (View) finder.findRequiredView(source, R.id.tv_device_right_start, "field 'tvDeviceRightStart'");
    target.tvDeviceRightStart = (TextView) finder.castView(view, R.id.tv_device_right_start, "field 'tvDeviceRightStart'");
    view = (View) finder.findRequiredView(source, R.id.tv_device_right_hint, "field 'tvDeviceRightHint'");
    target.tvDeviceRightHint = (TextView) finder.castView(view, R.id.tv_device_right_hint, "field 'tvDeviceRightHint'");
    view = (View) finder.findRequiredView(source, R.id.tv_right_low_voltage, "field 'tvRightLowVoltage'");
    target.tvRightLowVoltage = (TextView) finder.castView(view, R.id.tv_right_low_voltage, "field 'tvRightLowVoltage'");
    view = (View) finder.findRequiredView(source, R.id.img_right_low_voltage, "field 'imgRightLowVoltage'");
    target.imgRightLowVoltage = (ImageView) finder.castView(view, R.id.img_right_low_voltage, "field 'imgRightLowVoltage'");
    view = (View) finder.findRequiredView(source, R.id.ll_left, "field 'llLeft'");
    target.llLeft = (LinearLayout) finder.castView(view, R.id.ll_left, "field 'llLeft'");
    view = (View) finder.findRequiredView(source, R.id.img_device_left, "field 'imgDeviceLeft'");
    target.imgDeviceLeft = (ImageView) finder.castView(view, R.id.img_device_left, "field 'imgDeviceLeft'");
    view = (View) finder.findRequiredView(source, R.id.tv_device_left_start, "field 'tvDeviceLeftStart'");
    target.tvDeviceLeftStart = (TextView) finder.castView(view, R.id.tv_device_left_start, "field 'tvDeviceLeftStart'");
    view = (View) finder.findRequiredView(source, R.id.tv_device_left_hint, "field 'tvDeviceLeftHint'");
    target.tvDeviceLeftHint = (TextView) finder.castView(view, R.id.tv_device_left_hint, "field 'tvDeviceLeftHint'");
    view = (View) finder.findRequiredView(source, R.id.tv_left_low_voltage, "field 'tvLeftLowVoltage'");
    target.tvLeftLowVoltage = (TextView) finder.castView(view, R.id.tv_left_low_voltage, "field 'tvLeftLowVoltage'");
    view = (View) finder.findRequiredView(source, R.id.img_left_low_voltage, "field 'imgLeftLowVoltage'");
    target.imgLeftLowVoltage = (ImageView) finder.castView(view, R.id.img_left_low_voltage, "field 'imgLeftLowVoltage'");
    // This is the second and last view wired to onClick. onClick tells it apart from the back bar
    // by view id.
    view = (View) finder.findRequiredView(source, R.id.btn_search_sensor, "field 'btnSearchSensor' and method 'onClick'");
    target.btnSearchSensor = (Button) finder.castView(view, R.id.btn_search_sensor, "field 'btnSearchSensor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Each field is cleared in the order bind set it, so the target drops its view references. The
   * click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.titleCommonBackTitlename = null;
    target.titleCommonBack = null;
    target.llRight = null;
    target.imgDeviceRight = null;
    target.tvDeviceRightStart = null;
    target.tvDeviceRightHint = null;
    target.tvRightLowVoltage = null;
    target.imgRightLowVoltage = null;
    target.llLeft = null;
    target.imgDeviceLeft = null;
    target.tvDeviceLeftStart = null;
    target.tvDeviceLeftHint = null;
    target.tvLeftLowVoltage = null;
    target.imgLeftLowVoltage = null;
    target.btnSearchSensor = null;
  }
}
