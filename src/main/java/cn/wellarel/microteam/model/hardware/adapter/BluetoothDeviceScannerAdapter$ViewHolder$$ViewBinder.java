/*
 * Fills the four view fields of a BluetoothDeviceScannerAdapter.ViewHolder from a row view and
 * clears them again. bind looks up each id in the source view, casts the view to the field's type
 * and stores it, and unbind sets the same fields back to null.
 */
package cn.wellarel.microteam.model.hardware.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class BluetoothDeviceScannerAdapter$ViewHolder$$ViewBinder<T extends BluetoothDeviceScannerAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: if an id is absent from the source, findRequiredView throws, and the
   * quoted field name appears in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_device_name, "field 'tvDeviceName'");
    target.tvDeviceName = finder.castView(view, R.id.tv_device_name, "field 'tvDeviceName'");
    view = finder.findRequiredView(source, R.id.tv_device_mac, "field 'tvDeviceMac'");
    target.tvDeviceMac = finder.castView(view, R.id.tv_device_mac, "field 'tvDeviceMac'");
    view = finder.findRequiredView(source, R.id.btn_device_bing, "field 'btnDeviceBing'");
    target.btnDeviceBing = finder.castView(view, R.id.btn_device_bing, "field 'btnDeviceBing'");
    view = finder.findRequiredView(source, R.id.im_conn, "field 'imConn'");
    target.imConn = finder.castView(view, R.id.im_conn, "field 'imConn'");
  }

  @Override public void unbind(T target) {
    target.tvDeviceName = null;
    target.tvDeviceMac = null;
    target.btnDeviceBing = null;
    target.imConn = null;
  }
}
