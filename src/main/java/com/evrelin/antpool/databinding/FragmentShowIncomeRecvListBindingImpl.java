/*
 * Binds a fragment whose root FrameLayout holds a RecyclerView, a SmartRefreshLayout and an
 * included loading_layout_empty binding, and feeds two bindable income lists into the
 * RecyclerView. The setters and invalidateAll record pending work as bits in mDirtyFlags and then
 * request a rebind. executeBindings later takes those bits under the instance lock, clears them,
 * and calls BingdingAdapter only for the lists whose bits are set. The included binding is
 * invalidated, given the lifecycle owner and executed together with this one. Its _all changes
 * come back through onFieldChange as local field 0.
 */
package com.evrelin.antpool.databinding;

import com.evrelin.antpool.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FragmentShowIncomeRecvListBindingImpl extends FragmentShowIncomeRecvListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four binding slots. Slot 0 is the root FrameLayout, which hosts the include
        // whose binding lands in slot 2, and the RecyclerView lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"loading_layout_empty"},
            new int[] {2},
            new int[] {com.evrelin.antpool.R.layout.loading_layout_empty});
        sViewsWithIds = new android.util.SparseIntArray();
        // child_refreshLayout has no expression, so it is located by id and stored in slot 3.
        sViewsWithIds.put(com.evrelin.antpool.R.id.child_refreshLayout, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootFrameLayout;

    /**
     * The bits are 0x1 for an included-layout change, 0x2 for incomeMoreList, 0x4 for incomeList
     * and 0x8 for a full refresh. Starting at -1 sets every bit until the constructor's
     * invalidateAll replaces the value with 0x8.
     */
    private long mDirtyFlags = -1L;

        public FragmentShowIncomeRecvListBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentShowIncomeRecvListBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves id 0 for the included empty binding, which matches
        // case 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3]
            , (com.evrelin.antpool.databinding.LoadingLayoutEmptyBinding) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, now that the views are held
        // in fields.
        this.listRv.setTag(null);
        this.rootFrameLayout = (android.widget.FrameLayout) bindings[0];
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Guarantees that the first executeBindings pushes both lists into the RecyclerView, even
        // while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 on its own already matches both masks
                // tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        empty.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts here too, since it is run inside this
        // binding's pass.
        if (empty.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.incomeMoreList == variableId) {
            setIncomeMoreList((java.util.List) variable);
        }
        else if (BR.incomeList == variableId) {
            setIncomeList((java.util.List) variable);
        }
        else {
            // An unknown id returns false so the caller can try another binding. A value that is
            // not a List throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIncomeMoreList(@Nullable java.util.List IncomeMoreList) {
        this.mIncomeMoreList = IncomeMoreList;
        synchronized(this) {
            // ORing keeps bits set by other setters, so one executeBindings pass handles all of
            // them.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.incomeMoreList);
        super.requestRebind();
    }
    @Override
    public void setIncomeList(@Nullable java.util.List IncomeList) {
        this.mIncomeList = IncomeList;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.incomeList);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        empty.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmpty((com.evrelin.antpool.databinding.LoadingLayoutEmptyBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Marks the included empty layout dirty when any of its fields changed.
     */
    private boolean onChangeEmpty(com.evrelin.antpool.databinding.LoadingLayoutEmptyBinding Empty, int fieldId) {
        // Only a change to every field (_all) is handled. Any single field id returns false and
        // leaves the flags untouched.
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
        synchronized(this) {
            // The snapshot and the reset happen under the same lock as the setters, so a bit set
            // concurrently is either seen in this pass or kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List incomeMoreList = mIncomeMoreList;
        java.util.List incomeList = mIncomeList;
        // 0xc is 0x4|0x8. After only setIncomeList the flags are 0x4, so this call runs and the
        // 0xa test below (0x2|0x8) gives 0 and is skipped.
        if ((dirtyFlags & 0xcL) != 0) {
                com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.listRv, incomeList);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListMoreData(this.listRv, incomeMoreList);
        }
        // This runs on every pass regardless of the flags. The 0x1 bit is not tested here and only
        // keeps hasPendingBindings true until this pass clears it.
        executeBindingsOn(empty);
    }
}
