/*
 * Binds a CoinInfoBinding to the coin grid item layout, showing its icon and coin type.
 * setCoinItem stores the item, registers it as observed local field 0, sets dirty bit 0x1 and
 * requests a rebind. Property changes on the item come back through onFieldChange and
 * onChangeCoinItem, which set further bits. executeBindings takes and clears the flags under the
 * lock, then updates only the views whose bits are set. The icon depends on mask 0x7 and the name
 * text on mask 0x5.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.bingdingadapter.BingdingAdapter;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;

public class AccountCoinGridItemBindingImpl extends AccountCoinGridItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have ids get fixed slots 3 to 5 in the bindings array; the root, the icon and
        // the name text fill slots 0 to 2 through their layout tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_bg_rl, 3);
        sViewsWithIds.put(R.id.coin_type_category_iv, 4);
        sViewsWithIds.put(R.id.select_line_view, 5);
    }

    public AccountCoinGridItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 is the size of the bindings array, one slot for each index 0 to 5 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private AccountCoinGridItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves one observed slot, index 0, for coinItem. The casts
        // fix the slots: [0] root, [1] icon, [2] name, [3] background, [4] category text, [5]
        // select line.
        super(bindingComponent, root, 1
                , (ImageView) bindings[1]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (LinearLayout) bindings[3]
                , (RelativeLayout) bindings[0]
                , (View) bindings[5]
        );
        // initialize components
        this.coinIv.setTag(null);
        this.coinNameTv.setTag(null);

        this.itemRootView.setTag(null);
        setRootTag(root);
        // Starts the first pass with bit 0x4, which lies inside both masks 0x7 and 0x5, so the
        // icon and the name are both set on the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR, so earlier bits are dropped; that is harmless
            // because 0x4 alone selects every branch.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // variable id 1: coinItem
        if (BR.coinItem == variableId) {
            setCoinItem((CoinInfoBinding) variable);
        } else {
            // Unknown variable ids return false, so the caller can tell that this layout has no
            // such variable.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCoinItem(CoinInfoBinding CoinItem) {
        // Registering before storing moves the property listener from the old item to the new one,
        // so later changes on the new item reach onFieldChange as local field 0.
        updateRegistration(0, CoinItem);
        this.mCoinItem = CoinItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.coinItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeCoinItem((CoinInfoBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeCoinItem(CoinInfoBinding CoinItem, int fieldId) {
        // field id 0: all properties
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == BR.iconUrl) {
            // field id 81: iconUrl
            synchronized (this) {
                // An iconUrl change sets only 0x2. 0x2 & 0x7 is nonzero, so the image is
                // refreshed; 0x2 & 0x5 is 0, so the name text is left alone.
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id returns false and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and the reset happen together under the lock. A change that arrives
            // during the view updates therefore sets fresh bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String coinItemCoinType = null;
        int coinItemErrorId = 0;
        CoinInfoBinding coinItem = mCoinItem;
        String coinItemIconUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {



            // With a null item the URL stays null and the error id stays 0, and these defaults are
            // still passed to the icon setter.
            if (coinItem != null) {
                // read coinItem.iconUrl
                coinItemIconUrl = coinItem.getIconUrl();
                // read coinItem.errorId
                coinItemErrorId = coinItem.getErrorId();
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                if (coinItem != null) {
                    // read coinItem.coinType
                    coinItemCoinType = coinItem.getCoinType();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BingdingAdapter.setImageUrl(this.coinIv, coinItemIconUrl, coinItemErrorId);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.coinNameTv, coinItemCoinType);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): coinItem
        flag 1 (0x2L): coinItem.iconUrl
        flag 2 (0x4L): null
    flag mapping end*/
}
