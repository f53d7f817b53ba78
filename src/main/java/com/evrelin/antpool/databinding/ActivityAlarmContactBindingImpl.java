/*
 * Binds the alarm contact layout and keeps one text view in step with maxRegister. setMaxRegister
 * stores the value, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * When either bit is set, the next executeBindings formats R.string.alarm_contact_tips with
 * maxRegister and writes the result into alarmContactTips. Views come from a nine-slot array with
 * the root in slot 0.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ActivityAlarmContactBindingImpl extends ActivityAlarmContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 1 is missing from this table. alarmContactTips has no id entry and is found by its
        // binding tag instead, which is why the constructor clears its tag.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.alarm_contact_tips_bottom, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.alarm_contact_rv, 7);
        sViewsWithIds.put(R.id.contact_add_layout, 8);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityAlarmContactBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the tag-found tips view and the seven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmContactBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent's parameter order differs from slot order: the tips TextView is slot 1 but is
        // passed second.
        super(bindingComponent, root, 0
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        // Clears the tag once the view has been captured.
        this.alarmContactTips.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces the tips text to be computed on the first pass even while
                // maxRegister is still null.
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
        // Only BR.maxRegister is accepted. A non-Integer value throws ClassCastException at the
        // cast, and any other id returns false.
        if (BR.maxRegister == variableId) {
            setMaxRegister((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMaxRegister(@Nullable java.lang.Integer MaxRegister) {
        this.mMaxRegister = MaxRegister;
        // The bit is set before notifyPropertyChanged and requestRebind, so the pass they schedule
        // sees it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.maxRegister);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read outside the lock. It may be null and is passed to the format as it is.
        java.lang.Integer maxRegister = mMaxRegister;
        java.lang.String alarmContactTipsText = null;

        // Mask 0x3 covers both bits. After invalidateAll, 0x2 & 0x3 = 0x2; after
        // setMaxRegister(5), 0x1 & 0x3 = 0x1. Either way the text is recomputed, and if neither
        // bit is set the view is left untouched.
        if ((dirtyFlags & 0x3L) != 0) {
                alarmContactTipsText = this.alarmContactTips.getResources().getString(R.string.alarm_contact_tips, maxRegister);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Uses the same mask as the test above, so the text is written exactly when it was
            // computed, and setText never receives the initial null.
            TextViewBindingAdapter.setText(this.alarmContactTips, alarmContactTipsText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): maxRegister
        flag 1 (0x2L): null
    flag mapping end*/
}
