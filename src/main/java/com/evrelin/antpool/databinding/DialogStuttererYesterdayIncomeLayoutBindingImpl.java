/*
 * Binds the stutterer yesterday income dialog, rooted in a CardView, to its ten id-tagged views.
 * The public constructor maps the view tree once, and the private one unpacks the array into the
 * superclass fields, tags the root and requests a first rebind. With no variables or observable
 * fields, executeBindings only clears the dirty flag that hasPendingBindings checks.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;

public class DialogStuttererYesterdayIncomeLayoutBindingImpl extends DialogStuttererYesterdayIncomeLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, so the ten ids fill slots 1 to 10 and mapBindings is asked for 11
        // entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.data_value_tv, 1);
        sViewsWithIds.put(R.id.coin_Ll, 2);
        sViewsWithIds.put(R.id.btc_value_tv, 3);
        sViewsWithIds.put(R.id.btc_tv, 4);
        sViewsWithIds.put(R.id.averageAmount_value_tv, 5);
        sViewsWithIds.put(R.id.averageAmount_unit_tv, 6);
        sViewsWithIds.put(R.id.pps_btc_ll, 7);
        sViewsWithIds.put(R.id.pps_btc_name_tv, 8);
        sViewsWithIds.put(R.id.pps_btc_value_tv, 9);
        sViewsWithIds.put(R.id.tv_confirm, 10);
    }
    // views
    @NonNull
    private final CardView rootCardView;

    public DialogStuttererYesterdayIncomeLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogStuttererYesterdayIncomeLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order. For example, averageAmountUnitTv takes
        // bindings[6] because averageAmount_unit_tv was put in slot 6. coinLl and ppsBtcLl are the
        // two LinearLayout casts.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.rootCardView = (CardView) bindings[0];
        // Clears the root's mapping tag before setRootTag stores this binding on it.
        this.rootCardView.setTag(null);
        setRootTag(root);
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
        // Reads and zeroes the flags under the same lock as invalidateAll, so a concurrent
        // invalidation is not lost between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
