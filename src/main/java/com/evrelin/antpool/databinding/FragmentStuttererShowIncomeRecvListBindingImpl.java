/*
 * Binds the income receive list layout. setIncomeList and setIncomeMoreList store a raw List and
 * set a dirty bit, and executeBindings passes each list whose bit is set to BingdingAdapter for
 * the RecyclerView. Nothing is observed (local field count 0), so onFieldChange always returns
 * false and changes made inside a list cause no rebind.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.bingdingadapter.BingdingAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

public class FragmentStuttererShowIncomeRecvListBindingImpl extends FragmentStuttererShowIncomeRecvListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only child_refreshLayout needs an id slot (2). The root (0) and listRv (1) are found by
        // their binding tags, and there are no includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.child_refreshLayout, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;

    /* flag mapping
        flag 0 (0x1L): incomeMoreList
        flag 1 (0x2L): incomeList
        flag 2 (0x4L): invalidate all
    flag mapping end*/
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentStuttererShowIncomeRecvListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills three slots: 0 is the root FrameLayout, 1 is the RecyclerView and 2 is
        // the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentStuttererShowIncomeRecvListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SmartRefreshLayout) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // Clears the binding tags on listRv and the root, the two views this class writes to or
        // holds.
        this.listRv.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts from the invalidate-all bit, so the first pass hands both lists, even null ones,
        // to the adapter methods.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Accepts BR.incomeMoreList and BR.incomeList; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.incomeMoreList == variableId) {
            setIncomeMoreList((List) variable);
        }
        else if (BR.incomeList == variableId) {
            setIncomeList((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * No listener is registered because the list is not observed. Storing the value, setting the
     * bit, notifying BR.incomeMoreList and calling requestRebind is all this needs.
     */
    @Override
    public void setIncomeMoreList(@Nullable List IncomeMoreList) {
        this.mIncomeMoreList = IncomeMoreList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.incomeMoreList);
        super.requestRebind();
    }
    @Override
    public void setIncomeList(@Nullable List IncomeList) {
        this.mIncomeList = IncomeList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.incomeList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List incomeMoreList = mIncomeMoreList;
        List incomeList = mIncomeList;

        // 0x6 means incomeList or invalidate all, and 0x5 means incomeMoreList or invalidate all.
        // setIncomeList alone leaves 0x2: 0x2 & 0x6 = 2 sends the full list, and 0x2 & 0x5 = 0
        // skips the extra list. After invalidateAll (0x4) both are sent, the full list first.
        if ((dirtyFlags & 0x6L) != 0) {

            BingdingAdapter.setListData(this.listRv, incomeList);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            BingdingAdapter.setListMoreData(this.listRv, incomeMoreList);
        }
    }
}
