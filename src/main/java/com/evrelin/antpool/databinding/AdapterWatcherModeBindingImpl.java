/*
 * Binds one watcher-mode row. It resolves eight views from the layout and copies account, pay
 * method, coin type and remark from a WatcherModeVO into four of them. setData stores the item,
 * sets dirty bit 0x1 and requests a rebind; executeBindings then reads and clears the bits under
 * the lock and writes all four views together. The item is not observed, so changes made inside it
 * after setData appear only after setData or invalidateAll is called again.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.bingdingadapter.BingdingAdapter;
import com.evrelin.antpool.feature.watcher.vo.WatcherModeVO;

public class AdapterWatcherModeBindingImpl extends AdapterWatcherModeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These three views have ids but no bound expressions, so mapBindings places them by id in
        // slots 5, 6 and 7; slots 0 to 4 come from binding tags.
        sViewsWithIds.put(R.id.item_next, 5);
        sViewsWithIds.put(R.id.masking_view, 6);
        sViewsWithIds.put(R.id.lose_iv, 7);
    }

    public AdapterWatcherModeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AdapterWatcherModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields: setData never registers the item, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (AppCompatImageView) bindings[5]
            , (AppCompatTextView) bindings[3]
            , (ImageView) bindings[7]
            , (View) bindings[6]
            );
        // Tags are cleared only on the five tagged views; itemNext, maskingView and loseIv were
        // found by id.
        this.itemAccount.setTag(null);
        this.itemCoin.setTag(null);
        this.itemIcon.setTag(null);
        this.itemLayout.setTag(null);
        this.itemRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks a full rebind. It is set even before any data is given, so the first
                // pass writes null into the four views.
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
        // Any id other than BR.data returns false without touching the binding.
        if (BR.data == variableId) {
            setData((WatcherModeVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable WatcherModeVO Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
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
        String dataAccount = null;
        WatcherModeVO data = mData;
        String dataRemark = null;
        String dataPayMethod = null;
        String dataCoinType = null;

        // Runs when 0x1 (new data) or 0x2 (invalidateAll) is set. Example: flags 0x2 & 0x3 = 2,
        // which is nonzero. When data is null, all four values stay null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.account
                    dataAccount = data.getAccount();
                    // read data.remark
                    dataRemark = data.getRemark();
                    // read data.payMethod
                    dataPayMethod = data.getPayMethod();
                    // read data.coinType
                    dataCoinType = data.getCoinType();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemAccount, dataAccount);
            // itemCoin shows the pay method. The coin type only selects the icon, through
            // BingdingAdapter.setCoinTypeUrl.
            TextViewBindingAdapter.setText(this.itemCoin, dataPayMethod);
            BingdingAdapter.setCoinTypeUrl(this.itemIcon, dataCoinType);
            TextViewBindingAdapter.setText(this.itemRemark, dataRemark);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
