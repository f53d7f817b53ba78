/*
 * Concrete binding for the fragment_not_miner layout: it pushes a CoinDetailBinding value into the
 * address list, the minimum payment text and the visibility of one row, and drives the included
 * account toolbar binding. setCoinDetailsData registers the value as observable slot 0, so later
 * property changes arrive through onFieldChange and set dirty bits without a new call to the
 * setter. executeBindings copies and clears the bits under lock, reads only the getters the set
 * bits need and updates only the matching views. It then runs the toolbar's own pending bindings,
 * which invalidateAll, hasPendingBindings and setLifecycleOwner also forward to.
 */
package com.evrelin.antpool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.feature.home.bean.CoinAddressBean;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBinding;

import java.util.List;

public class FragmentNotMinerBindingImpl extends FragmentNotMinerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 18 slots in total; slot 1, the toolbar, holds the include_account_toolbar layout, and
        // its binding is placed in slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(1, 
            new String[] {"include_account_toolbar"},
            new int[] {5},
            new int[] {com.evrelin.antpool.R.layout.include_account_toolbar});
        // Ids of views resolved by id into slots 6–17; slots 0–4 are found by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrelin.antpool.R.id.title_tv, 6);
        sViewsWithIds.put(com.evrelin.antpool.R.id.item2_ll, 7);
        sViewsWithIds.put(com.evrelin.antpool.R.id.tip1_iv, 8);
        sViewsWithIds.put(com.evrelin.antpool.R.id.tip1_title_tv, 9);
        sViewsWithIds.put(com.evrelin.antpool.R.id.tip1_content_tv, 10);
        sViewsWithIds.put(com.evrelin.antpool.R.id.item3_ll, 11);
        sViewsWithIds.put(com.evrelin.antpool.R.id.tip2_iv, 12);
        sViewsWithIds.put(com.evrelin.antpool.R.id.tip2_title_tv, 13);
        sViewsWithIds.put(com.evrelin.antpool.R.id.item3_content_tv, 14);
        sViewsWithIds.put(com.evrelin.antpool.R.id.address_title_tv, 15);
        sViewsWithIds.put(com.evrelin.antpool.R.id.mergeRate_head_tv, 16);
        sViewsWithIds.put(com.evrelin.antpool.R.id.mergeRate_tv, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row whose visibility follows isMiniPaymentVisible.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    // dirty flags: 0x1L coinDetailsData, 0x2L accountToolbar, 0x4L coinDetailsData.miningUrl,
    // 0x8L full rebind, 0x10L/0x20L visibility GONE/VISIBLE branch
    private long mDirtyFlags = -1L;

    public FragmentNotMinerBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentNotMinerBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2: slot 0 for coinDetailsData and slot 1 for accountToolbar, matching
        // the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (com.evrelin.antpool.databinding.IncludeAccountToolbarBinding) bindings[5]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[1]
            );
        this.addressRv.setTag(null);
        this.algorithmTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit 0x8, so the first pass reads every getter and also
        // invalidates the include.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // Marks the included toolbar binding dirty as well, so a full rebind refreshes it too.
        accountToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending for this binding.
        if (accountToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.coinDetailsData == variableId) {
            setCoinDetailsData((CoinDetailBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCoinDetailsData(@Nullable CoinDetailBinding CoinDetailsData) {
        // Moves the observer from any previous data object to this one, so property changes on the
        // old object stop reaching this binding.
        updateRegistration(0, CoinDetailsData);
        this.mCoinDetailsData = CoinDetailsData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coinDetailsData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        accountToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCoinDetailsData((CoinDetailBinding) object, fieldId);
            case 1 :
                return onChangeAccountToolbar((com.evrelin.antpool.databinding.IncludeAccountToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * A change of all properties sets 0x1 and refreshes every bound view, while a miningUrl change
     * sets 0x4 and refreshes the list only; any other property is ignored and false is returned.
     */
    private boolean onChangeCoinDetailsData(CoinDetailBinding CoinDetailsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.miningUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountToolbar(com.evrelin.antpool.databinding.IncludeAccountToolbarBinding AccountToolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Taking a copy of the bits and zeroing them under the lock means changes that arrive during
     * this pass schedule another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String coinDetailsDataMiniPayment = null;
        boolean coinDetailsDataIsMiniPaymentVisible = false;
        com.evrelin.antpool.feature.pool.bean.CoinDetailBinding coinDetailsData = mCoinDetailsData;
        int coinDetailsDataIsMiniPaymentVisibleViewVISIBLEViewGONE = 0;
        List<CoinAddressBean> coinDetailsDataMiningUrl = null;

        // Mask 0xf lets in bits 0x1 to 0x8, but a change to accountToolbar alone (0x2) skips both
        // reads below and leaves the bound views untouched.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {
                    // read coinDetailsData.miningUrl
                    coinDetailsDataMiningUrl = (coinDetailsData != null) ? coinDetailsData.getMiningUrl() : null;
            }
            // Mask 0x9 (data set or full rebind) is when miniPayment and its visibility are read;
            // with null data the text stays null and the visibility flag stays false.
            if ((dirtyFlags & 0x9L) != 0) {

                    if (coinDetailsData != null) {
                        // read coinDetailsData.miniPayment
                        coinDetailsDataMiniPayment = coinDetailsData.getMiniPayment();
                        // read coinDetailsData.isMiniPaymentVisible
                        coinDetailsDataIsMiniPaymentVisible = coinDetailsData.isMiniPaymentVisible();
                    }
                if((dirtyFlags & 0x9L) != 0) {
                    // Records which branch was taken in the local copy, 0x20 for visible and 0x10
                    // for gone.
                    if(coinDetailsDataIsMiniPaymentVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read coinDetailsData.isMiniPaymentVisible ? VISIBLE : GONE
                    coinDetailsDataIsMiniPaymentVisibleViewVISIBLEViewGONE = ((coinDetailsDataIsMiniPaymentVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Mask 0xd is flags 0x1, 0x4 and 0x8, so a miningUrl change alone reloads only the
            // mining URL list.
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.addressRv, coinDetailsDataMiningUrl);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Example: with data null, the text is set to null and the row below becomes GONE;
            // with isMiniPaymentVisible true it becomes VISIBLE.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.algorithmTv, coinDetailsDataMiniPayment);
            this.mboundView3.setVisibility(coinDetailsDataIsMiniPaymentVisibleViewVISIBLEViewGONE);
        }
        // Runs the include's own pending bindings after this layout's views have been updated.
        executeBindingsOn(accountToolbar);
    }
}
