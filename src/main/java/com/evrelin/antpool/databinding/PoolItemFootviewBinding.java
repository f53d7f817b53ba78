/*
 * Exposes the footer layout pool_item_footview through one time text view and static factories.
 * The inflate overloads create that layout and the bind overloads wrap a view already inflated
 * from it. The versions without a component argument pass DataBindingUtil's default component on
 * to the deprecated versions, which do the work.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.evrelin.antpool.R;

public abstract class PoolItemFootviewBinding extends ViewDataBinding {
    @NonNull
    public final TextView timeTv;

    /**
     * Receives the time view already found in the inflated tree; the base class keeps the
     * component, the root and the count of observed local fields.
     */
    protected PoolItemFootviewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView timeTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.timeTv = timeTv;
    }
    @NonNull
    public static PoolItemFootviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PoolItemFootviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PoolItemFootviewBinding)inflateInternal(inflater, R.layout.pool_item_footview, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static PoolItemFootviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static PoolItemFootviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the returned root is detached and the
        // caller must add it to a hierarchy.
        return (PoolItemFootviewBinding)inflateInternal(inflater, R.layout.pool_item_footview, null, false, bindingComponent);
    }
    @NonNull
    public static PoolItemFootviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PoolItemFootviewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from pool_item_footview.
        return (PoolItemFootviewBinding)bind(bindingComponent, view, R.layout.pool_item_footview);
    }
}
