/*
 * Builds the login dialog binding from an inflated tree. A static table gives each view that has
 * an id a slot number, mapBindings fills an array with those views, and the private constructor
 * casts each slot into the matching superclass field. With no variables or observed fields,
 * mDirtyFlags is the only state. invalidateAll sets it and calls requestRebind, and
 * executeBindings clears it again.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.ui.widget.PasswordEditText;

public class PatternDialogLoginLayoutBindingImpl extends PatternDialogLoginLayoutBinding  {

    /**
     * The layout includes no other layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the array that mapBindings returns, and slot 0 holds the root, so ids
        // start at 1. For example, R.id.pwd_et gets slot 5, which the constructor casts to
        // PasswordEditText for pwdEt.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_root_view, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_content, 3);
        sViewsWithIds.put(R.id.pwd_fl, 4);
        sViewsWithIds.put(R.id.pwd_et, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.btn_layout, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
        sViewsWithIds.put(R.id.tv_confirm, 9);
    }
    private final CardView mboundView0;

    public PatternDialogLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 10 is the array size: the root in slot 0 plus nine ids in slots 1 to 9. Adding an id to
        // the table means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PatternDialogLoginLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so bindings[7]
        // (btn_layout) comes first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (ConstraintLayout) bindings[1]
            , (View) bindings[6]
            , (PasswordEditText) bindings[5]
            , (FrameLayout) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // The root CardView is kept here because the superclass has no field for it.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // At this point mDirtyFlags already holds all ones from its initializer, which ran when
        // super returned. This call replaces that value with 0x1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read and write of mDirtyFlags happens under this same lock, here and in
                // hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock. No view is written, so the only effect is
        // that hasPendingBindings turns false: after construction the flags are 0x1, and after
        // this runs they are 0.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
