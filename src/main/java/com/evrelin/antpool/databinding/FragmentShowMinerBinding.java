/*
 * Declares the typed binding for the fragment_show_miner layout. It holds four view references,
 * two bindable miner lists exposed through getters, and static inflate and bind entry points. The
 * list setters are abstract, so the list fields change only through a subclass. The constructor
 * stores the views and registers the included empty binding as a child of this one.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentShowMinerBinding extends android.databinding.ViewDataBinding {
  @Bindable
  protected java.util.List mMinerMoreList;
  @Bindable
  protected java.util.List mMinerList;

	protected FragmentShowMinerBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.view.View bottom61View
		, com.scwang.smartrefresh.layout.SmartRefreshLayout childRefreshLayout
		, com.evrelin.antpool.databinding.LoadingLayoutEmptyBinding empty
		, android.support.v7.widget.RecyclerView listRv
		) {
		// The views are assigned after the base constructor returns, so each final field is set
		// exactly once per binding.
		super(_bindingComponent, _root, _localFieldCount);
		this.bottom61View = bottom61View;
		this.childRefreshLayout = childRefreshLayout;
		this.empty = empty;
		// Registers empty as contained in this binding. It must follow the assignment above, or
		// null would be passed.
		setContainedBinding(this.empty);
		this.listRv = listRv;
	}

  //methods

    public abstract void setMinerMoreList(@Nullable java.util.List MinerMoreList);

    /**
     * Returns whatever setMinerMoreList last stored, or null if it was never called.
     */
    public java.util.List getMinerMoreList() {
        return mMinerMoreList;
    }
    /**
     * A subclass must store the list and schedule a rebind. This class only declares the contract.
     */
    public abstract void setMinerList(@Nullable java.util.List MinerList);

    public java.util.List getMinerList() {
        return mMinerList;
    }
  public final android.view.View bottom61View;
  public final com.scwang.smartrefresh.layout.SmartRefreshLayout childRefreshLayout;
  public final com.evrelin.antpool.databinding.LoadingLayoutEmptyBinding empty;
  public final android.support.v7.widget.RecyclerView listRv;

    //binding
    public static FragmentShowMinerBinding inflate(@NonNull android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        ) {
        // Uses the app's default DataBindingComponent. With attachToRoot false, the root only
        // supplies layout parameters and the view is not added to it.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShowMinerBinding inflate(@NonNull android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
        return (FragmentShowMinerBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_show_miner, root, attachToRoot, bindingComponent);
    }
    public static FragmentShowMinerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShowMinerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the view gets no parent layout parameters and is returned
        // detached.
        return (FragmentShowMinerBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_show_miner, null, false, bindingComponent);
    }
    public static FragmentShowMinerBinding bind(@NonNull android.view.View view) {
        // Binds a view already inflated from fragment_show_miner rather than inflating a new one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentShowMinerBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The result is cast to this abstract type, so callers see only the fields and setters
        // declared here.
        return (FragmentShowMinerBinding)bind(bindingComponent, view, com.evrelin.antpool.R.layout.fragment_show_miner);
    }
}
