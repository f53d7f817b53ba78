/*
 * Typed, abstract data-binding class for the mail-binding login screen. It holds final references
 * to eleven views, among them the email and captcha inputs, the captcha send button and the
 * loading bind button. It also declares three bindable variables: a LoginBindMailVO, a phone
 * string and a CaptchaVO. The static factories inflate or bind R.layout.activity_login_bind_mail
 * and cast the result, and a concrete subclass implements the setters that push values into the
 * views.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.login.vo.CaptchaVO;
import com.evrelin.antpool.feature.login.vo.LoginBindMailVO;
import com.evrelin.antpool.ui.widget.ClearEditView;
import com.evrelin.antpool.ui.widget.loadingbutton.LoadingButton;

public abstract class ActivityLoginBindMailBinding extends ViewDataBinding {

  public final ImageView backIv;

  public final LoadingButton bindBtn;

  public final ClearEditView captchaEt;

  public final TextView captchaSendBtn;

  public final ClearEditView emailEt;

  public final LinearLayout loginLl;

  public final TextView loginTv;

  public final TextView registeredTipTv;

  public final TextView titleTv;

  public final Toolbar toolbar;

  public final TextView topTipTv;

  /**
   * Each of the three variables stays null until its concrete setter runs. The matching getter
   * returns the last stored value.
   */
  @Bindable
  protected LoginBindMailVO mData;

  @Bindable
  protected String mPhone;

  @Bindable
  protected CaptchaVO mCaptcha;

  /**
   * The view arguments arrive already cast from the subclass's mapped bindings array, in this
   * parameter order. _localFieldCount tells ViewDataBinding how many variables to observe.
   */
  protected ActivityLoginBindMailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backIv, LoadingButton bindBtn, ClearEditView captchaEt,
      TextView captchaSendBtn, ClearEditView emailEt, LinearLayout loginLl, TextView loginTv,
      TextView registeredTipTv, TextView titleTv, Toolbar toolbar, TextView topTipTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.bindBtn = bindBtn;
    this.captchaEt = captchaEt;
    this.captchaSendBtn = captchaSendBtn;
    this.emailEt = emailEt;
    this.loginLl = loginLl;
    this.loginTv = loginTv;
    this.registeredTipTv = registeredTipTv;
    this.titleTv = titleTv;
    this.toolbar = toolbar;
    this.topTipTv = topTipTv;
  }
  /**
   * Implemented by the concrete binding, which decides whether the new value is observed and
   * whether it triggers a rebind.
   */
  public abstract void setData(LoginBindMailVO Data);

  public LoginBindMailVO getData() {
    return mData;
  }

  public abstract void setPhone(String phone);

  public String getPhone() {
    return mPhone;
  }

  public abstract void setCaptcha(CaptchaVO captcha);

  public CaptchaVO getCaptcha() {
    return mCaptcha;
  }

  /**
   * Uses the default binding component. attachToRoot controls whether the inflated layout is added
   * to root.
   */
  public static ActivityLoginBindMailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBindMailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The cast holds only because activity_login_bind_mail generates this binding class or a
    // subclass of it.
    return (ActivityLoginBindMailBinding)inflateInternal(inflater, R.layout.activity_login_bind_mail, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the caller must attach the returned
   * root view.
   */
  public static ActivityLoginBindMailBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBindMailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (ActivityLoginBindMailBinding)inflateInternal(inflater, R.layout.activity_login_bind_mail, null, false, component);
  }

  /**
   * The view must be the root of an already inflated activity_login_bind_mail layout, or the cast
   * in the two-argument overload fails.
   */
  public static ActivityLoginBindMailBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBindMailBinding bind(View view, Object component) {
    return (ActivityLoginBindMailBinding)bind(component, view, R.layout.activity_login_bind_mail);
  }
}
