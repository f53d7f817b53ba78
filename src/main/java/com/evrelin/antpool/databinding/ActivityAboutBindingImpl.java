/*
 * Binds the about screen's layout to its views and to three variables. A static table maps 26 view
 * ids to slots 1–26 of the array that mapBindings fills; slot 0 is the root ConstraintLayout, and
 * the private constructor passes every slot to the parent constructor as a typed view. setVariable
 * routes three variables to their setters, and only detailData is observed, as local field 0. A
 * 64-bit dirty mask records what changed and is shared under the instance lock: invalidateAll and
 * onChangeDetailData set bits, requestRebind schedules executeBindings, and executeBindings takes
 * the mask and clears it without writing to any view.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    /**
     * This layout has no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value is that view's slot in the bindings array. The
        // values must match the indexes the private constructor reads: R.id.back_iv goes to slot
        // 2, and slot 2 is cast to ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.back_iv, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.login_iv, 4);
        sViewsWithIds.put(R.id.version_tv, 5);
        sViewsWithIds.put(R.id.app_update_tv_sl, 6);
        sViewsWithIds.put(R.id.app_update_tv, 7);
        sViewsWithIds.put(R.id.wx_facebook_ll, 8);
        sViewsWithIds.put(R.id.wx_facebook_icon, 9);
        sViewsWithIds.put(R.id.wx_facebook_tv, 10);
        sViewsWithIds.put(R.id.wx_facebook_copy_tv, 11);
        sViewsWithIds.put(R.id.line1, 12);
        sViewsWithIds.put(R.id.qq_twitter_ll, 13);
        sViewsWithIds.put(R.id.qq_twitter_tv_icon, 14);
        sViewsWithIds.put(R.id.qq_twitter_tv, 15);
        sViewsWithIds.put(R.id.qq_twitter_copy_tv, 16);
        sViewsWithIds.put(R.id.line2, 17);
        sViewsWithIds.put(R.id.email_zendesk_ll, 18);
        sViewsWithIds.put(R.id.email_zendesk_icon, 19);
        sViewsWithIds.put(R.id.email_zendesk_tv, 20);
        sViewsWithIds.put(R.id.email_zendesk_copy_tv, 21);
        sViewsWithIds.put(R.id.line3, 22);
        sViewsWithIds.put(R.id.telegram_ll, 23);
        sViewsWithIds.put(R.id.telegram_ll_icon, 24);
        sViewsWithIds.put(R.id.telegram_tv, 25);
        sViewsWithIds.put(R.id.telegram_copy_tv, 26);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityAboutBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 is one root slot plus the 26 id entries, so the array has indexes 0–26.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, which reserves observer slot 0 for detailData as handled
        // in onFieldChange. Arguments follow the parent's parameter order rather than slot order,
        // which is why slot 7 comes first.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.lihang.ShadowLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[26]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[3]
            , (android.support.v7.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        // Clears the root view's tag, and setRootTag then attaches this binding to root so a later
        // bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass runs even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so flag 3 (0x8), the catch-all bit, replaces any bits
                // that were pending.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending. Because the mask starts as all ones, this returns
            // true until the first executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The variable id is compared with the BR constants. An object of the wrong type throws
        // ClassCastException at the cast, and an unknown id returns false without storing
        // anything.
        if (BR.detailData == variableId) {
            setDetailData((com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding) variable);
        }
        else if (BR.poolHashChartData == variableId) {
            setPoolHashChartData((java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding>) variable);
        }
        else if (BR.miningUrl == variableId) {
            setMiningUrl((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested here. The two
     * setters below behave the same way.
     */
    public void setDetailData(@Nullable com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding DetailData) {
        this.mDetailData = DetailData;
    }
    public void setPoolHashChartData(@Nullable java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding> PoolHashChartData) {
        this.mPoolHashChartData = PoolHashChartData;
    }
    public void setMiningUrl(@Nullable java.util.List MiningUrl) {
        this.mMiningUrl = MiningUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the only observed slot, so any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeDetailData((com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDetailData(com.evrelin.antpool.feature.miner.bean.MinerDetailDataBinding DetailData, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true. A change to a single
        // property id returns false and leaves the mask as it was.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and the reset happen together under the lock, so bits another thread sets
        // after this point survive for the next pass. hasPendingBindings returns false once this
        // runs.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): detailData
        flag 1 (0x2L): poolHashChartData
        flag 2 (0x4L): miningUrl
        flag 3 (0x8L): null
    flag mapping end*/
}
