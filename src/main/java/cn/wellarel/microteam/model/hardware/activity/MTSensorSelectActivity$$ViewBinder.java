/*
 * Binds MTSensorSelectActivity's title, back button and two device items by resource id, failing
 * if any id is missing from the layout. Clicks on the three clickable views are routed to the
 * activity's single onClick.
 */
package cn.wellarel.microteam.model.hardware.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTSensorSelectActivity$$ViewBinder<T extends MTSensorSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack' and method 'onClick'");
    target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The sensor and shoe items each get their own debouncing listener, but both call the same
    // onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.ll_sensor, "field 'llSensor' and method 'onClick'");
    target.llSensor = finder.castView(view, R.id.ll_sensor, "field 'llSensor'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ll_shoe, "field 'llShoe' and method 'onClick'");
    target.llShoe = finder.castView(view, R.id.ll_shoe, "field 'llShoe'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the four bound fields; the listeners stay on the views.
   */
  @Override
  public void unbind(T target) {
    target.titleCommonBackTitlename = null;
    target.titleCommonBack = null;
    target.llSensor = null;
    target.llShoe = null;
  }
}
