/*
 * Declares the typed binding for the fragment_show_pay_recv_list layout. It exposes the refresh
 * layout, the included empty binding and the RecyclerView as final fields, and two bindable pay
 * lists through getters whose setters a subclass supplies. The static inflate and bind overloads
 * create or attach the binding, using the default DataBindingComponent when none is given.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentShowPayRecvListBinding extends android.databinding.ViewDataBinding {
  /**
   * Written only by the subclass setter and read by the binding pass and getPayMoreList.
   */
  @Bindable
  protected java.util.List mPayMoreList;
  @Bindable
  protected java.util.List mPayList;

	protected FragmentShowPayRecvListBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.scwang.smartrefresh.layout.SmartRefreshLayout childRefreshLayout
		, com.evrelin.antpool.databinding.LoadingLayoutEmptyBinding empty
		, android.support.v7.widget.RecyclerView listRv
		) {
		// The base constructor runs first. Every view field is then set once from the arguments.
		super(_bindingComponent, _root, _localFieldCount);
		this.childRefreshLayout = childRefreshLayout;
		this.empty = empty;
		// Links the included binding to this one. This must follow the field assignment, or null
		// would be registered.
		setContainedBinding(this.empty);
		this.listRv = listRv;
	}

  //methods

    public abstract void setPayMoreList(@Nullable java.util.List PayMoreList);

    public java.util.List getPayMoreList() {
        // Returns null until setPayMoreList has been called.
        return mPayMoreList;
    }
    public abstract void setPayList(@Nullable java.util.List PayList);

    public java.util.List getPayList() {
        // Returns null until setPayList has been called.
        return mPayList;
    }
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout childRefreshLayout;
  public final com.evrelin.antpool.databinding.LoadingLayoutEmptyBinding empty;
  public final android.support.v7.widget.RecyclerView listRv;

    //binding
    public static FragmentShowPayRecvListBinding inflate(@NonNull android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        ) {
        // Delegates with the default component, so custom adapters registered there apply.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShowPayRecvListBinding inflate(@NonNull android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
        // The deprecated overload lets callers pass an explicit component for this layout.
        return (FragmentShowPayRecvListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_show_pay_recv_list, root, attachToRoot, bindingComponent);
    }
    public static FragmentShowPayRecvListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShowPayRecvListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent and attachToRoot false, the view is returned detached, without parent
        // layout parameters.
        return (FragmentShowPayRecvListBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_show_pay_recv_list, null, false, bindingComponent);
    }
    public static FragmentShowPayRecvListBinding bind(@NonNull android.view.View view) {
        // Attaches a binding to a view already inflated from this layout.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShowPayRecvListBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentShowPayRecvListBinding)bind(bindingComponent, view, com.evrelin.antpool.R.layout.fragment_show_pay_recv_list);
    }
}
