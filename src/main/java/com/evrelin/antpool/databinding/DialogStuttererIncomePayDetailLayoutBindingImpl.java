/*
 * Binds the income pay detail dialog layout, rooted in a CardView, to its seven id-tagged views.
 * The constructor looks up every view once through mapBindings, stores them in the superclass
 * fields, tags the root and schedules a first rebind. The layout binds no variables, so a rebind
 * only clears the dirty flag that hasPendingBindings reads.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evrelin.antpool.R;

public class DialogStuttererIncomePayDetailLayoutBindingImpl extends DialogStuttererIncomePayDetailLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot in the bindings array. Slot 0 holds the root, so these seven ids
        // use slots 1 to 7 and mapBindings is asked for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.coin_icon_iv, 2);
        sViewsWithIds.put(R.id.coin_type_tv, 3);
        sViewsWithIds.put(R.id.time_tv, 4);
        sViewsWithIds.put(R.id.content_tv, 5);
        sViewsWithIds.put(R.id.copy_iv, 6);
        sViewsWithIds.put(R.id.confirm_tv, 7);
    }
    // views
    @NonNull
    private final CardView rootCardView;

    public DialogStuttererIncomePayDetailLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogStuttererIncomePayDetailLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order, not slot order, so bindings[2]
        // (coin_icon_iv) fills the first view field. A view of another type under an id would fail
        // its cast here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        this.rootCardView = (CardView) bindings[0];
        this.rootCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets a single dirty bit. requestRebind then schedules executeBindings, which clears it.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
