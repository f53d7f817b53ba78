/*
 * Binds the sliding left fragment layout. The constructor maps the inflated view tree into a
 * 17-slot array, passes the typed views to the abstract parent, and schedules a first bind. The
 * only variable, coinList, goes into both RecyclerViews through BingdingAdapter.setListData.
 * setCoinList and invalidateAll only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, and applies the list when either known
 * bit is set.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class FragmentSlidingLeftBindingImpl extends FragmentSlidingLeftBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 3 to 16 are views found by id. Slots 0, 1 and 2 are the root layout and the two
        // RecyclerViews, which have no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.account_name_ll, 3);
        sViewsWithIds.put(R.id.user_photo, 4);
        sViewsWithIds.put(R.id.account_name_tv, 5);
        sViewsWithIds.put(R.id.close_iv, 6);
        sViewsWithIds.put(R.id.account_name_line, 7);
        sViewsWithIds.put(R.id.account_tab_layout, 8);
        sViewsWithIds.put(R.id.account_sort_ib, 9);
        sViewsWithIds.put(R.id.account_viewpager, 10);
        sViewsWithIds.put(R.id.multi_coin_list_top_rl, 11);
        sViewsWithIds.put(R.id.hide_show_ll, 12);
        sViewsWithIds.put(R.id.hide_show_iv, 13);
        sViewsWithIds.put(R.id.single_coin_list_rl, 14);
        sViewsWithIds.put(R.id.single_hide_show_ll, 15);
        sViewsWithIds.put(R.id.single_hide_show_iv, 16);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSlidingLeftBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array length, one slot for each index from 0 through 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentSlidingLeftBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so nothing in this layout is watched for changes. The
        // arguments must follow the parent constructor's order, and each cast takes the slot given
        // in sViewsWithIds; for example, bindings[7] is account_name_line.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageButton) bindings[9]
            , (com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout) bindings[8]
            , (android.support.v4.view.ViewPager) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.ImageView) bindings[4]
            );
        // The tags on these views served only to find them during mapping, so they are cleared
        // afterwards.
        this.coinRv.setTag(null);
        this.coinSingleRv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the unnamed flag in the mapping below. Because executeBindings tests 0x3,
                // the next pass sets both lists even if setCoinList was never called, and then
                // passes a null list.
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
        // Only coinList is accepted. Any other id returns false, so the caller knows the variable
        // is not part of this layout.
        if (BR.coinList == variableId) {
            setCoinList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCoinList(@Nullable java.util.List CoinList) {
        this.mCoinList = CoinList;
        synchronized(this) {
            // Bit 0x1 marks coinList as changed; the views are not updated until executeBindings
            // runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coinList);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one locked step means a setter that runs during
            // this pass sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List coinList = mCoinList;

        // Example: right after construction dirtyFlags is 0x2, and 0x2 & 0x3 is nonzero, so both
        // lists receive the current coinList.
        if ((dirtyFlags & 0x3L) != 0) {
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.coinRv, coinList);
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.coinSingleRv, coinList);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields were registered for observation, so no change can arrive here.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinList
        flag 1 (0x2L): null
    flag mapping end*/
}
