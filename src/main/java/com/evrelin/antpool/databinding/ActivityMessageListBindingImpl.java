/*
 * Implements the activity_message_list binding: it locates the layout's views by index, tracks
 * changes in a bit mask, and on rebind shows or hides the clear-all button and the read label from
 * the visible value. setVisible stores the value, sets bit 0x2 and requests a rebind.
 * executeBindings takes and clears the mask under the lock, then sets both views to VISIBLE or
 * GONE when bit 0x2 or 0x4 is set. The included empty layout is observed as local field 0. It is
 * invalidated and given the lifecycle owner together with this binding, and rebound at the end of
 * every executeBindings.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ActivityMessageListBindingImpl extends ActivityMessageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 11 matches the slot count passed to mapBindings. Slot 2, the inner ConstraintLayout,
        // holds the loading_layout_empty include, whose binding is placed at index 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"loading_layout_empty"},
            new int[] {4},
            new int[] {R.layout.loading_layout_empty});
        // Maps view ids to slots 5 to 10 so mapBindings can place those views; slots 0 to 4 hold
        // the root, the inner layout, the include and the two views whose tags are cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.back_iv, 6);
        sViewsWithIds.put(R.id.title_tv, 7);
        sViewsWithIds.put(R.id.refreshLayout_line, 8);
        sViewsWithIds.put(R.id.refreshLayout, 9);
        sViewsWithIds.put(R.id.message_rv, 10);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView2;

    public ActivityMessageListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and returns an array of 11 views or bindings,
        // indexed as in the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityMessageListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: the one observed field is emptyLayout, id 0 in
        // onFieldChange. Each slot is cast to the type of the matching constructor parameter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[3]
            , (com.evrelin.antpool.databinding.LoadingLayoutEmptyBinding) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.support.v7.widget.Toolbar) bindings[5]
            );
        // Tags of the views found by index are cleared, then setRootTag ties this binding to the
        // root view.
        this.clearAll.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.support.constraint.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.readTv.setTag(null);
        setRootTag(root);
        // The first invalidation makes the first executeBindings apply visibility even before
        // setVisible is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x6 mask, so the next pass recomputes visibility from
                // whatever mVisible holds.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated too, so both layouts rebind together.
        emptyLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending include also counts, because executeBindings always rebinds it.
        if (emptyLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.visible is accepted; any other id returns false. A value that is not a Boolean
        // throws ClassCastException in the cast.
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
        // The field is written before the flag, so the rebind reads the new value;
        // notifyPropertyChanged informs callbacks registered on this binding.
        this.mVisible = Visible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.visible);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include gets the same lifecycle owner, so its observers follow the same lifecycle.
        emptyLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, emptyLayout, is observed; other ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyLayout((com.evrelin.antpool.databinding.LoadingLayoutEmptyBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyLayout(LoadingLayoutEmptyBinding EmptyLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports a change. That bit lies outside 0x6, so the pass
            // rebinds the include but leaves visibility alone.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset under the lock: a setVisible that arrives afterwards sets its bit
            // again and causes another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean visible = mVisible;
        // The default 0 is applied only when the 0x6 bits are set, and in that case it is
        // overwritten first.
        int visibleVisibilityVisibleGoneViewGONEViewVISIBLE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVisible1 = false;

        // Bit 0x2 (visible set) or 0x4 (full invalidate) means visibility must be recomputed.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read ViewDataBinding.safeUnbox(visible)
                    androidxDatabindingViewDataBindingSafeUnboxVisible1 = ViewDataBinding.safeUnbox(visible);
                // Bits 0x10 and 0x8 record the chosen branch, only in the local copy of the mask.
                if((dirtyFlags & 0x6L) != 0) {
                    // safeUnbox turns null into false, so an unset visible hides both views.
                    if(androidxDatabindingViewDataBindingSafeUnboxVisible1) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read ViewDataBinding.safeUnbox(visible) ? android.view.View.VISIBLE : android.view.View.GONE
                    visibleVisibilityVisibleGoneViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxVisible1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both views share one value: visible=true gives VISIBLE; false or null gives GONE.
            this.clearAll.setVisibility(visibleVisibilityVisibleGoneViewGONEViewVISIBLE);
            this.readTv.setVisibility(visibleVisibilityVisibleGoneViewGONEViewVISIBLE);
        }
        // The include is rebound on every pass, whatever bits were set, so its changes flush with
        // the parent's.
        executeBindingsOn(emptyLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyLayout
        flag 1 (0x2L): visible
        flag 2 (0x4L): null
        flag 3 (0x8L): visible ? android.view.View.VISIBLE : android.view.View.GONE
        flag 4 (0x10L): visible ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
