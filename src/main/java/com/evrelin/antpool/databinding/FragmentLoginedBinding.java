/*
 * Declares the binding for the signed-in account layout. It holds public references to its email,
 * phone and logout views, and keeps a LoginBean in mData for the subclass to bind. Each static
 * inflate and bind overload funnels into inflateInternal or ViewDataBinding.bind with
 * R.layout.fragment_logined. The overloads without a component use DataBindingUtil's default
 * component.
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
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.login.bean.LoginBean;

public abstract class FragmentLoginedBinding extends ViewDataBinding {
  @NonNull
  public final View emailBottomLine;
  @NonNull
  public final TextView emailLabelTv;
  @NonNull
  public final TextView emailTv;
  @NonNull
  public final TextView logoutBtn;
  @NonNull
  public final View phoneBottomLine;
  @NonNull
  public final TextView phoneLabelTv;
  @NonNull
  public final TextView phoneTv;
  @Bindable
  protected LoginBean mData;

  /**
   * Each view is passed in once and stored in a final field, so the references stay fixed for the
   * binding's lifetime.
   */
  protected FragmentLoginedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View emailBottomLine, TextView emailLabelTv, TextView emailTv, TextView logoutBtn,
      View phoneBottomLine, TextView phoneLabelTv, TextView phoneTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailBottomLine = emailBottomLine;
    this.emailLabelTv = emailLabelTv;
    this.emailTv = emailTv;
    this.logoutBtn = logoutBtn;
    this.phoneBottomLine = phoneBottomLine;
    this.phoneLabelTv = phoneLabelTv;
    this.phoneTv = phoneTv;
  }

  /**
   * The subclass supplies the body, which stores the bean and schedules the views to be refreshed.
   */
  public abstract void setData(@Nullable LoginBean data);

  public LoginBean getData() {
    return mData;
  }

  @NonNull
  public static FragmentLoginedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component for binding adapters and delegates to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast relies on R.layout.fragment_logined being inflated into an instance of this class.
    return (FragmentLoginedBinding)inflateInternal(inflater, R.layout.fragment_logined, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentLoginedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout is created unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentLoginedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Passing a null parent with attachToRoot false returns the binding for a detached root view.
    return (FragmentLoginedBinding)inflateInternal(inflater, R.layout.fragment_logined, null, false, bindingComponent);
  }

  public static FragmentLoginedBinding bind(@NonNull View view) {
    // Binds an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentLoginedBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Delegates to ViewDataBinding.bind, which expects the view to come from the fragment_logined
    // layout.
    return (FragmentLoginedBinding)bind(bindingComponent, view, R.layout.fragment_logined);
  }
}
