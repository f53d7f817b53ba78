/*
 * Fills in the watcher-edit binding. It locates fifteen views once, then shows one WatcherModeVO:
 * the coin type goes to the coin image through a project binding adapter, the remark to the
 * EditText and the account to textView5. setWatcherVo and invalidateAll raise bits in mDirtyFlags
 * under the object lock and request a rebind. executeBindings clears those bits and, if either is
 * set, reads the object's three getters afresh. Changes made inside the object after it is set are
 * not watched, so they appear only after another setWatcherVo or invalidateAll call.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ActivityWatcherEditBindingImpl extends ActivityWatcherEditBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.back_iv, 5);
        sViewsWithIds.put(R.id.title_tv, 6);
        sViewsWithIds.put(R.id.save_tv, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.relativeLayout, 9);
        sViewsWithIds.put(R.id.delete_tv, 10);
        sViewsWithIds.put(R.id.remark_cl, 11);
        sViewsWithIds.put(R.id.textView4, 12);
        sViewsWithIds.put(R.id.line2, 13);
        sViewsWithIds.put(R.id.line3, 14);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityWatcherEditBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots in total, so every index cast in the private constructor must be below 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityWatcherEditBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[14]
            , (android.support.constraint.ConstraintLayout) bindings[9]
            , (android.support.constraint.ConstraintLayout) bindings[11]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.support.v7.widget.Toolbar) bindings[4]
            );
        // Resets the tags on the four views that receive bound values, then setRootTag records
        // this binding on the root view.
        this.coinIv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.remarkEt.setTag(null);
        this.textView5.setTag(null);
        setRootTag(root);
        // Makes the first pass run with a null object, so all three views get null values until
        // setWatcherVo is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending 0x1 without effect on the result, since both
                // bits trigger the same full reapply.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.watcherVo == variableId) {
            setWatcherVo((com.evrelin.antpool.feature.watcher.vo.WatcherModeVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the same object again still marks it dirty, which is how a caller can push changes
     * made inside the object.
     */
    public void setWatcherVo(@Nullable com.evrelin.antpool.feature.watcher.vo.WatcherModeVO WatcherVo) {
        this.mWatcherVo = WatcherVo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.watcherVo);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is observed here, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags together keeps a concurrent setter's bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.antpool.feature.watcher.vo.WatcherModeVO watcherVo = mWatcherVo;
        java.lang.String coinTypeWatcherVoCoinType = null;
        java.lang.String watcherVoAccount = null;
        java.lang.String watcherVoRemark = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object, all three locals stay null, so the remark and account views
                // and the coin adapter all receive null.
                if (watcherVo != null) {
                    // read watcherVo.coinType
                    coinTypeWatcherVoCoinType = watcherVo.getCoinType();
                    // read watcherVo.account
                    watcherVoAccount = watcherVo.getAccount();
                    // read watcherVo.remark
                    watcherVoRemark = watcherVo.getRemark();
                }


                // The coin adapter is always called when a pass runs, even if the coin type is
                // unchanged, because no per-value bits exist.
                com.evrelin.antpool.bingdingadapter.BingdingAdapter.setCoinTypeUrl(this.coinIv, coinTypeWatcherVoCoinType);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkEt, watcherVoRemark);
                android.databinding.adapters.TextViewBindingAdapter.setText(this.textView5, watcherVoAccount);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): watcherVo
        flag 1 (0x2L): null
    flag mapping end*/
}
