/*
 * Applies the visible value of the alarm message binding to readTv, the only view this binding
 * changes. setVisible stores the value, sets bit 0x1 and requests a rebind. executeBindings then
 * takes the pending bits and, when 0x1 or the initial 0x2 is among them, shows readTv for true and
 * hides it with GONE for false or null. There are no includes and no observable fields.
 */
package com.evrelin.antpool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ActivityAlarmMessageBindingImpl extends ActivityAlarmMessageBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes. sViewsWithIds lists six views reached by id at slots 2 to 7, and
        // readTv takes slot 1 without an id entry.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.back_iv, 3);
        sViewsWithIds.put(R.id.title_tv, 4);
        sViewsWithIds.put(R.id.refreshLayout_line, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.list_rv, 7);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public ActivityAlarmMessageBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 is the root, 1 is readTv, and 2 to 7 are the views in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAlarmMessageBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing observable is tracked, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.support.v7.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Both bound views have their marker tags cleared once mapped; setRootTag then stores this
        // binding on the root.
        this.readTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls in the 0x3 mask, so the first pass applies visibility even if
                // setVisible was never called.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own bits count, since the layout has no included bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the state unchanged; a non-Boolean value fails at
        // the cast.
        if (BR.visible == variableId) {
            setVisible((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVisible(@Nullable Boolean Visible) {
        this.mVisible = Visible;
        synchronized(this) {
            // Bit 0x1 lies in the 0x3 mask, so the next pass recomputes readTv's visibility.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change made during this pass is kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        int visibleViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
                // a null value counts as false
                boolean visibleUnboxed = android.databinding.ViewDataBinding.safeUnbox(visible);
                if (visibleUnboxed) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }

                // For example, TRUE gives View.VISIBLE, while FALSE or null gives View.GONE, which
                // also removes readTv from the layout.
                visibleViewVISIBLEViewGONE = visibleUnboxed ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Skipped when neither bit is set, so readTv keeps its last visibility.
            this.readTv.setVisibility(visibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): visible
        flag 1 (0x2L): null
        flag 2 (0x4L): visible is false ? GONE
        flag 3 (0x8L): visible is true ? VISIBLE
    flag mapping end*/
}
