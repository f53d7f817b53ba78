/*
 * Declares the typed holder for the email-or-phone login layout. Its final fields hold the
 * layout's views, and its two bindable variables hold a login object and a captcha object. A
 * concrete subclass supplies setData and setCaptcha along with the logic that pushes values into
 * views, while this class only stores what its constructor receives. The static inflate and bind
 * methods create a binding for R.layout.fragment_login_email_or_phone. The plain forms pass
 * DataBindingUtil's default component to the deprecated forms that accept one.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.login.vo.CaptchaVO;
import com.evrelin.antpool.feature.login.vo.LoginVO;
import com.evrelin.antpool.ui.widget.ClearEditView;
import com.evrelin.antpool.ui.widget.PasswordEditText;
import com.evrelin.antpool.ui.widget.loadingbutton.LoadingButton;
import com.evrelin.antpool.ui.widget.tablayout.CommonTabLayout;

public abstract class FragmentLoginEmailOrPhoneBinding extends ViewDataBinding {

  @Bindable()
  protected LoginVO mData;
  @Bindable()
  protected CaptchaVO mCaptcha;

  public final ClearEditView captchaEt;
  public final TextView captchaSendBtn;
  public final ClearEditView emailEt;
  public final CommonTabLayout emailOrPhoneTab;
  public final TextView forgetPwdTv;
  public final LoadingButton loginBtn;
  public final TextView loginPrivacyPolicy;
  public final TextView loginTypeBtn;
  public final TextView loginTypeTv;
  public final TextView loginUserAgreement;
  public final TextView otherLoginTv;
  public final TextView phoneAreaTv;
  public final ClearEditView phoneEt;
  public final View phoneGapLine;
  public final LinearLayout protocolLl;
  public final PasswordEditText pwdEt;
  public final LinearLayout registerLl;

  /**
   * _localFieldCount tells the base class how many observed slots to reserve. The view arguments
   * arrive in the order listed here and are kept as public fields.
   */
  protected FragmentLoginEmailOrPhoneBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ClearEditView captchaEt, TextView captchaSendBtn, ClearEditView emailEt,
      CommonTabLayout emailOrPhoneTab, TextView forgetPwdTv, LoadingButton loginBtn,
      TextView loginPrivacyPolicy, TextView loginTypeBtn, TextView loginTypeTv,
      TextView loginUserAgreement, TextView otherLoginTv, TextView phoneAreaTv,
      ClearEditView phoneEt, View phoneGapLine, LinearLayout protocolLl, PasswordEditText pwdEt,
      LinearLayout registerLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.captchaEt = captchaEt;
    this.captchaSendBtn = captchaSendBtn;
    this.emailEt = emailEt;
    this.emailOrPhoneTab = emailOrPhoneTab;
    this.forgetPwdTv = forgetPwdTv;
    this.loginBtn = loginBtn;
    this.loginPrivacyPolicy = loginPrivacyPolicy;
    this.loginTypeBtn = loginTypeBtn;
    this.loginTypeTv = loginTypeTv;
    this.loginUserAgreement = loginUserAgreement;
    this.otherLoginTv = otherLoginTv;
    this.phoneAreaTv = phoneAreaTv;
    this.phoneEt = phoneEt;
    this.phoneGapLine = phoneGapLine;
    this.protocolLl = protocolLl;
    this.pwdEt = pwdEt;
    this.registerLl = registerLl;

  }

  public LoginVO getData() {
    return mData;
  }

  /**
   * Abstract, so the concrete binding decides how a new value, including null, reaches the views.
   */
  public abstract void setData(@Nullable LoginVO Data);

  public CaptchaVO getCaptcha() {
    return mCaptcha;
  }

  public abstract void setCaptcha(@Nullable CaptchaVO Captcha);

  @NonNull
  public static FragmentLoginEmailOrPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component. When attachToRoot is true, the inflated view is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailOrPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by resource id and returns its binding, typed as this
    // class.
    return ViewDataBinding
        .<FragmentLoginEmailOrPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_email_or_phone, root, attachToRoot,
            component);
  }

  @NonNull
  public static FragmentLoginEmailOrPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a view tree itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginEmailOrPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding
        .<FragmentLoginEmailOrPhoneBinding>inflateInternal(inflater, R.layout.fragment_login_email_or_phone, null, false, component);
  }

  /**
   * Binds a view of this layout that is already inflated, instead of inflating a new one.
   */
  public static FragmentLoginEmailOrPhoneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginEmailOrPhoneBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The layout id tells the base bind which binding to build for the view, and the result is
    // cast to this type.
    return (FragmentLoginEmailOrPhoneBinding)bind(component, view, R.layout.fragment_login_email_or_phone);
  }

}
