/*
 * Looks up ten views of the login screen by resource id, casts each to its declared field type and
 * stores it in the matching package-private field of an MTLoginActivity or subclass. unbind clears
 * the same ten fields. ButterKnife.bind(this) in the activity's onCreate runs bind, so the fields
 * are null before that call and after unbind.
 */
package cn.wellarel.microteam.main.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTLoginActivity$$ViewBinder<T extends MTLoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required. The quoted field text goes into the finder's error when the id is
   * missing from source, and castView fails the same way when the view's class does not fit the
   * field. A layout change that drops or retypes one of these ids therefore fails here, at bind
   * time.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.login_userName, "field 'mEtUserName'");
    target.mEtUserName = finder.castView(view, R.id.login_userName, "field 'mEtUserName'");
    view = finder.findRequiredView(source, R.id.login_userPassword, "field 'mEtPassword'");
    target.mEtPassword = finder.castView(view, R.id.login_userPassword, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.login_loginbtn, "field 'loginLoginbtn'");
    target.loginLoginbtn = finder.castView(view, R.id.login_loginbtn, "field 'loginLoginbtn'");
    view = finder.findRequiredView(source, R.id.loginHelp_layLogin, "field 'loginHelpLayLogin'");
    target.loginHelpLayLogin = finder.castView(view, R.id.loginHelp_layLogin, "field 'loginHelpLayLogin'");
    view = finder.findRequiredView(source, R.id.loginHelp_layRegister, "field 'loginHelpLayRegister'");
    target.loginHelpLayRegister = finder.castView(view, R.id.loginHelp_layRegister, "field 'loginHelpLayRegister'");
    view = finder.findRequiredView(source, R.id.wechat_login, "field 'wechat_login'");
    target.wechat_login = finder.castView(view, R.id.wechat_login, "field 'wechat_login'");
    view = finder.findRequiredView(source, R.id.weibo_login, "field 'weibo_login'");
    target.weibo_login = finder.castView(view, R.id.weibo_login, "field 'weibo_login'");
    view = finder.findRequiredView(source, R.id.qq_login, "field 'qq_login'");
    target.qq_login = finder.castView(view, R.id.qq_login, "field 'qq_login'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.btn_login_lay, "field 'btn_login_lay'");
    target.btn_login_lay = finder.castView(view, R.id.btn_login_lay, "field 'btn_login_lay'");
  }

  /**
   * Nulls exactly the fields bind set, which drops the activity's references to its views. Any
   * field added to bind needs a matching line here.
   */
  @Override public void unbind(T target) {
    target.mEtUserName = null;
    target.mEtPassword = null;
    target.loginLoginbtn = null;
    target.loginHelpLayLogin = null;
    target.loginHelpLayRegister = null;
    target.wechat_login = null;
    target.weibo_login = null;
    target.qq_login = null;
    target.scrollView = null;
    target.btn_login_lay = null;
  }
}
