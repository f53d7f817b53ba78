/*
 * Exposes the four views with ids in activity_feed_back as final fields, with static factories
 * that inflate that layout or attach to an already inflated view. The plain inflate and bind
 * overloads supply DataBindingUtil's default component and delegate to the deprecated overloads,
 * which call into ViewDataBinding. The subclass passes the found views through the protected
 * constructor.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;

/**
 * Binding for the feedback screen: the mail and issue inputs and the send button.
 */
public abstract class ActivityFeedBackBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIv;

  @NonNull
  public final EditText feedbackEmail;

  @NonNull
  public final EditText feedbackIssue;

  @NonNull
  public final TextView saveTv;

  /**
   * The four views must already be cast to the field types; _localFieldCount is 0 from
   * ActivityFeedBackBindingImpl, since no observable fields are tracked.
   */
  protected ActivityFeedBackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backIv, EditText feedbackEmail, EditText feedbackIssue, TextView saveTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.feedbackEmail = feedbackEmail;
    this.feedbackIssue = feedbackIssue;
    this.saveTv = saveTv;
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot false, root is used only for layout parameters and the returned tree is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed, so this overload can only ever produce this binding type.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false inflates the tree detached, with no layout parameters from a
    // container.
    return ViewDataBinding.<ActivityFeedBackBinding>inflateInternal(inflater, R.layout.activity_feed_back, null, false, component);
  }

  public static ActivityFeedBackBinding bind(@NonNull View view) {
    // Finds or creates the binding for a view already inflated from activity_feed_back.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFeedBackBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_feed_back.
    return (ActivityFeedBackBinding)bind(component, view, R.layout.activity_feed_back);
  }
}
