/*
 * Binds the yesterday income dialog layout, rooted in a FrameLayout, to its fifteen id-tagged
 * views, including the QQBlurView. Construction runs one mapBindings pass, hands the views to the
 * superclass, tags the root and schedules a rebind. The layout has no variables or observable
 * fields, so each rebind only resets the dirty flag.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.verzqli.blurview.blur.QQBlurView;

public class DialogYesterdayIncomeLayoutBindingImpl extends DialogYesterdayIncomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root takes slot 0, so the fifteen ids use slots 1 to 15 and mapBindings is asked for
        // 16. coin_type_iv comes last, at 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.blur_view, 1);
        sViewsWithIds.put(R.id.dialog_root_view, 2);
        sViewsWithIds.put(R.id.time_title, 3);
        sViewsWithIds.put(R.id.yesterday_hashrate_tv, 4);
        sViewsWithIds.put(R.id.yesterday_hashrate_value_tv, 5);
        sViewsWithIds.put(R.id.yesterday_hashrate_unit_tv, 6);
        sViewsWithIds.put(R.id.yesterday_income_tv, 7);
        sViewsWithIds.put(R.id.yesterday_income_value_tv, 8);
        sViewsWithIds.put(R.id.coin_type_tv, 9);
        sViewsWithIds.put(R.id.t_income_tv, 10);
        sViewsWithIds.put(R.id.income_type_value_tv, 11);
        sViewsWithIds.put(R.id.t_coin_type_tv, 12);
        sViewsWithIds.put(R.id.tips_tv, 13);
        sViewsWithIds.put(R.id.confirm_tv, 14);
        sViewsWithIds.put(R.id.coin_type_iv, 15);
    }
    // views
    @NonNull
    private final FrameLayout rootFrameLayout;

    public DialogYesterdayIncomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogYesterdayIncomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters, not the slots. For example, the second
        // argument, coinTypeIv, is bindings[15], and dialogRootView is bindings[2].
        super(bindingComponent, root, 0
            , (QQBlurView) bindings[1]
            , (ImageView) bindings[15]
            , (TextView) bindings[9]
            , (TextView) bindings[14]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[3]
            , (TextView) bindings[13]
            , (TextView) bindings[4]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.rootFrameLayout = (FrameLayout) bindings[0];
        // The root tag from mapping is cleared, and setRootTag then ties this binding to root for
        // later lookup.
        this.rootFrameLayout.setTag(null);
        setRootTag(root);
        // Leaves the dirty flag at 1 and asks for a rebind, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags under the lock shared with invalidateAll, so each
        // invalidation either comes before this reset or leaves the flag set again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
