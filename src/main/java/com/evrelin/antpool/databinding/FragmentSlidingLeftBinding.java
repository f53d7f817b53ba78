/*
 * Declares the typed binding for the fragment_sliding_left layout. It holds sixteen final
 * references to its views, among them two RecyclerViews, a ViewPager with a SlidingTabLayout, and
 * the image and frame views used for hide and show controls. It also holds one bindable coin list,
 * read through getCoinList and written only by a subclass that implements setCoinList. The static
 * inflate and bind overloads create the binding or attach it to an existing view, falling back to
 * the default DataBindingComponent.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;

public abstract class FragmentSlidingLeftBinding extends android.databinding.ViewDataBinding {
  /**
   * Holds the value last given to setCoinList and stays null before the first call.
   */
  @Bindable
  protected java.util.List mCoinList;

	protected FragmentSlidingLeftBinding(Object _bindingComponent, View _root, int _localFieldCount
		, android.view.View accountNameLine
		, android.widget.LinearLayout accountNameLl
		, android.widget.TextView accountNameTv
		, android.widget.ImageButton accountSortIb
		, com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout accountTabLayout
		, android.support.v4.view.ViewPager accountViewpager
		, android.widget.ImageView closeIv
		, android.support.v7.widget.RecyclerView coinRv
		, android.support.v7.widget.RecyclerView coinSingleRv
		, android.widget.ImageView hideShowIv
		, android.widget.FrameLayout hideShowLl
		, android.widget.RelativeLayout multiCoinListTopRl
		, android.widget.RelativeLayout singleCoinListRl
		, android.widget.ImageView singleHideShowIv
		, android.widget.FrameLayout singleHideShowLl
		, android.widget.ImageView userPhoto
		) {
		// The base constructor runs before any field is assigned.
		super(_bindingComponent, _root, _localFieldCount);
		// Each view is assigned by parameter position. Several parameters share a type (two
		// RecyclerViews, four ImageViews, two FrameLayouts, two RelativeLayouts), so swapping two
		// of them at a call site would still compile but wire the wrong views.
		this.accountNameLine = accountNameLine;
		this.accountNameLl = accountNameLl;
		this.accountNameTv = accountNameTv;
		this.accountSortIb = accountSortIb;
		this.accountTabLayout = accountTabLayout;
		this.accountViewpager = accountViewpager;
		this.closeIv = closeIv;
		this.coinRv = coinRv;
		this.coinSingleRv = coinSingleRv;
		this.hideShowIv = hideShowIv;
		this.hideShowLl = hideShowLl;
		this.multiCoinListTopRl = multiCoinListTopRl;
		this.singleCoinListRl = singleCoinListRl;
		this.singleHideShowIv = singleHideShowIv;
		this.singleHideShowLl = singleHideShowLl;
		this.userPhoto = userPhoto;
	}

  //methods

    public abstract void setCoinList(@Nullable java.util.List CoinList);

    /**
     * Returns the stored list as-is, or null if none has been set.
     */
    public java.util.List getCoinList() {
        return mCoinList;
    }
  /**
   * These fields are final and set once in the constructor, so each reference stays valid for the
   * binding's lifetime.
   */
  public final android.view.View accountNameLine;
  public final android.widget.LinearLayout accountNameLl;
  public final android.widget.TextView accountNameTv;
  public final android.widget.ImageButton accountSortIb;
  public final com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout accountTabLayout;
  public final android.support.v4.view.ViewPager accountViewpager;
  public final android.widget.ImageView closeIv;
  /**
   * coinRv and coinSingleRv are separate lists, and any code that fills them must pick the right
   * one.
   */
  public final android.support.v7.widget.RecyclerView coinRv;
  public final android.support.v7.widget.RecyclerView coinSingleRv;
  public final android.widget.ImageView hideShowIv;
  public final android.widget.FrameLayout hideShowLl;
  public final android.widget.RelativeLayout multiCoinListTopRl;
  public final android.widget.RelativeLayout singleCoinListRl;
  public final android.widget.ImageView singleHideShowIv;
  public final android.widget.FrameLayout singleHideShowLl;
  public final android.widget.ImageView userPhoto;

    //binding
    public static FragmentSlidingLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        ) {
        // Delegates with the default component, so adapters registered there are applied to this
        // layout.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSlidingLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, ViewGroup root, boolean attachToRoot
        , @Nullable Object bindingComponent) {
        // Inflates fragment_sliding_left under root. With attachToRoot false, root only supplies
        // layout parameters.
        return (FragmentSlidingLeftBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_sliding_left, root, attachToRoot, bindingComponent);
    }
    public static FragmentSlidingLeftBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSlidingLeftBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // With no parent, the returned view is detached and has no parent layout parameters.
        return (FragmentSlidingLeftBinding)android.databinding.ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.fragment_sliding_left, null, false, bindingComponent);
    }
    public static FragmentSlidingLeftBinding bind(@NonNull android.view.View view) {
        // Binds an already inflated fragment_sliding_left view instead of creating one.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentSlidingLeftBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Casts the bound result to this type, exposing only the fields and methods declared here.
        return (FragmentSlidingLeftBinding)bind(bindingComponent, view, com.evrelin.antpool.R.layout.fragment_sliding_left);
    }
}
