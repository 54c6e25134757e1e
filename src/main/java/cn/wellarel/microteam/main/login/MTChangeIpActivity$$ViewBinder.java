/*
 * Copies three views from the inflated layout into the activity's fields by resource id, and sets
 * them back to null on unbind, so the fields are usable only between bind and unbind.
 */
package cn.wellarel.microteam.main.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTChangeIpActivity$$ViewBinder<T extends MTChangeIpActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent; the quoted field
    // name only labels that error.
    view = finder.findRequiredView(source, R.id.edit_ip, "field 'mEditIp'");
    target.mEditIp = finder.castView(view, R.id.edit_ip, "field 'mEditIp'");
    view = finder.findRequiredView(source, R.id.edit_host, "field 'mEditHost'");
    target.mEditHost = finder.castView(view, R.id.edit_host, "field 'mEditHost'");
    view = finder.findRequiredView(source, R.id.btn_confirm, "field 'mBtnConfirm'");
    target.mBtnConfirm = finder.castView(view, R.id.btn_confirm, "field 'mBtnConfirm'");
  }

  @Override public void unbind(T target) {
    target.mEditIp = null;
    target.mEditHost = null;
    target.mBtnConfirm = null;
  }
}
