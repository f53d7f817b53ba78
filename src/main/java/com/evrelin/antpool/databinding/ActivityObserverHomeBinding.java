/*
 * Declares the five views of the observer home layout (a blur view, the container, a content
 * frame, the tab bar and its frame) as public fields, plus static factories that either inflate
 * R.layout.activity_observer_home or bind an already inflated view. The short overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take a component.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.tablayout.CommonTabLayout;

public abstract class ActivityObserverHomeBinding extends ViewDataBinding {
    @NonNull
    public final com.verzqli.blurview.blur.QQBlurView blurView;
    @NonNull
    public final RelativeLayout container;
    @NonNull
    public final FrameLayout contentFl;
    @NonNull
    public final CommonTabLayout navigation;
    @NonNull
    public final FrameLayout navigationLayout;
    /**
     * The subclass passes the views it found. The third argument counts the watched fields, and
     * here the subclass passes 0.
     */
    protected ActivityObserverHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.verzqli.blurview.blur.QQBlurView blurView, RelativeLayout container, FrameLayout contentFl, CommonTabLayout navigation, FrameLayout navigationLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.blurView = blurView;
        this.container = container;
        this.contentFl = contentFl;
        this.navigation = navigation;
        this.navigationLayout = navigationLayout;
    }
    @NonNull
    public static ActivityObserverHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; with false, root only supplies
        // layout parameters, as in LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityObserverHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The result is cast to this abstract type, since the concrete instance comes from the
        // data binding library's mapper.
        return (ActivityObserverHomeBinding)ViewDataBinding.<ActivityObserverHomeBinding>inflateInternal(inflater, R.layout.activity_observer_home, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityObserverHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityObserverHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the caller must add the root view to a
        // hierarchy itself.
        return (ActivityObserverHomeBinding)ViewDataBinding.<ActivityObserverHomeBinding>inflateInternal(inflater, R.layout.activity_observer_home, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityObserverHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityObserverHomeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is checked against the view so the right binding class is built for it.
        return (ActivityObserverHomeBinding)bind(bindingComponent, view, R.layout.activity_observer_home);
    }
}
