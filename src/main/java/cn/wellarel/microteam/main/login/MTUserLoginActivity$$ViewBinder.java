/*
 * Binds the login screen's views into the activity's fields by resource id, and clears them again.
 * bind looks up each required view through the Finder, casts it to the field's declared type and
 * assigns it. The title action button also gets a click listener that calls
 * target.titleButtonButton(). unbind nulls the same eight fields, so the activity no longer holds
 * references to its views.
 */
package cn.wellarel.microteam.main.login;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTUserLoginActivity$$ViewBinder<T extends MTUserLoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each description string is used only to word the Finder's error if the id is missing from
    // the layout or the view cannot be cast.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    // This description names both the field and the method, because this one view feeds the field
    // and the click handler.
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    // The debouncing base class lets only the first of several rapid taps through to doClick, so
    // the switch-account screen is not started twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.titleButtonButton();
      }
    });
    view = finder.findRequiredView(source, R.id.hadLogined_pwdLayout, "field 'hadLoginedPwdLayout'");
    target.hadLoginedPwdLayout = finder.castView(view, R.id.hadLogined_pwdLayout, "field 'hadLoginedPwdLayout'");
    view = finder.findRequiredView(source, R.id.loginHelp_layLogin, "field 'loginHelp_layLogin'");
    target.loginHelp_layLogin = finder.castView(view, R.id.loginHelp_layLogin, "field 'loginHelp_layLogin'");
    view = finder.findRequiredView(source, R.id.loginHelp_layRegister, "field 'loginHelp_layRegister'");
    target.loginHelp_layRegister = finder.castView(view, R.id.loginHelp_layRegister, "field 'loginHelp_layRegister'");
    view = finder.findRequiredView(source, R.id.hadLogined_loginBtn, "field 'hadLogined_loginBtn'");
    target.hadLogined_loginBtn = finder.castView(view, R.id.hadLogined_loginBtn, "field 'hadLogined_loginBtn'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  /**
   * Clears exactly the fields set in bind, so the two must stay in step when a binding is added or
   * removed.
   */
  @Override public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.hadLoginedPwdLayout = null;
    target.loginHelp_layLogin = null;
    target.loginHelp_layRegister = null;
    target.hadLogined_loginBtn = null;
    target.scrollView = null;
  }
}
