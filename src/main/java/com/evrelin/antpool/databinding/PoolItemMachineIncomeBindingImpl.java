/*
 * Fills a machine-income row from a PoolMinerModelListDTO and an isRetainedPrice flag. Each setter
 * stores its variable, ORs its bit into mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the flags under the lock, calls only the DTO getters that the set bits call
 * for, and writes the results to the six views. The flag picks which pair of DTO strings fills the
 * hashrate-unit and income-currency views, while the icon, coin, hashrate and title depend on the
 * DTO alone. A whole-object change reported by the DTO through local field 0 marks it dirty the
 * same way.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO;

public class PoolItemMachineIncomeBindingImpl extends PoolItemMachineIncomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: no slot is found by view ID; all seven slots, root included, are views this binding
     * writes to.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    public PoolItemMachineIncomeBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private PoolItemMachineIncomeBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, index 0, which setData registers the DTO under.
        // The slot numbers are not in parameter order, so each cast must stay paired with its
        // slot's view type.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[2]
            );
        // Clears the tags on every bound view and the root, which mapBindings used to find them.
        this.iconIv.setTag(null);
        this.machineCoinTv.setTag(null);
        this.machineHashrateTv.setTag(null);
        this.machineHashrateUnitTv.setTag(null);
        this.machineIncomeCurrencyTv.setTag(null);
        this.machineTitleTv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4), which matches both the 0x7 and 0x5 tests in
                // executeBindings. A full rebind therefore recomputes every view even if neither
                // variable has been set.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for variable ids this layout lacks. A value of the wrong type makes the
        // cast throw ClassCastException.
        if (BR.isRetainedPrice == variableId) {
            setIsRetainedPrice((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsRetainedPrice(@Nullable Boolean IsRetainedPrice) {
        this.mIsRetainedPrice = IsRetainedPrice;
        synchronized(this) {
            // Bit 0x2 alone passes only the 0x7 tests: the unit and currency texts are redone,
            // while the icon, coin, hashrate and title keep their values.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isRetainedPrice);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable PoolMinerModelListDTO Data) {
        // Registers the new DTO under local field 0, so change notices it sends reach
        // onFieldChange below.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(PoolMinerModelListDTO Data, int fieldId) {
        switch (fieldId) {
            // Only a whole-object change (BR._all) marks the DTO dirty; a notice for any other
            // field id returns false and requests no rebind.
            case BR._all: {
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
        android.text.SpannableString dataHashAndPoweSS = null;
        java.lang.String dataMachineNameStr = null;
        boolean safeUnboxIsRetainedPrice = false;
        java.lang.String dataBrandAppLogo = null;
        java.lang.String hashrateUnitText = null;
        java.lang.String incomeCurrencyText = null;
        java.lang.String dataRetainedPriceStr = null;
        java.lang.String dataDailyPowerAndOutput = null;
        java.lang.String dataPowerOfferPriceStr = null;
        java.lang.String dataCoinType = null;
        java.lang.String dataPerHashratePowAndPowpercentStr = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The variables are read after the flags are cleared. A setter that runs in between sets
        // its bit again and gets a later rebind, so its change is not lost.
        java.lang.Boolean isRetainedPrice = mIsRetainedPrice;
        com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO data = mData;

        // 0x7 covers data, isRetainedPrice and invalidateAll, and any of them can change the
        // chosen strings.
        if ((dirtyFlags & 0x7L) != 0) {
                // A null isRetainedPrice becomes false here.
                safeUnboxIsRetainedPrice = ViewDataBinding.safeUnbox(isRetainedPrice);
            if ((dirtyFlags & 0x7L) != 0) {
                // pick which price fields get computed below
                if (safeUnboxIsRetainedPrice) {
                        // Bits 0x8 to 0x40 live only in this local copy and are never stored back;
                        // they limit the getter calls below to the selected pair. For example,
                        // invalidateAll with isRetainedPrice null gives 0x4, then 0x4|0x8|0x20, so
                        // only powerOfferPriceStr and perHashratePowAndPowpercentStr are read.
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // 0x5 means data changed or invalidateAll ran; a change to isRetainedPrice alone skips
        // these four getters and their views.
        if ((dirtyFlags & 0x5L) != 0) {
                // With a null DTO every string stays null and the views are given null.
                if (data != null) {
                    dataHashAndPoweSS = data.getHashAndPoweSS();
                    dataBrandAppLogo = data.getBrandAppLogo();
                    dataCoinType = data.getCoinType();
                    dataMachineNameStr = data.getMachineNameStr();
                }
        }
        if ((dirtyFlags & 0x40L) != 0) {
                if (data != null) {
                    dataDailyPowerAndOutput = data.getDailyPowerAndOutput();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {
                if (data != null) {
                    dataRetainedPriceStr = data.getRetainedPriceStr();
                }
        }
        if ((dirtyFlags & 0x8L) != 0) {
                if (data != null) {
                    dataPowerOfferPriceStr = data.getPowerOfferPriceStr();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
                if (data != null) {
                    dataPerHashratePowAndPowpercentStr = data.getPerHashratePowAndPowpercentStr();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // Both texts follow the same flag: true takes dailyPowerAndOutput and
                // retainedPriceStr, and false takes perHashratePowAndPowpercentStr and
                // powerOfferPriceStr. The getters that were not selected are never called, so
                // their locals stay null.
                hashrateUnitText = ((safeUnboxIsRetainedPrice) ? (dataDailyPowerAndOutput) : (dataPerHashratePowAndPowpercentStr));
                incomeCurrencyText = ((safeUnboxIsRetainedPrice) ? (dataRetainedPriceStr) : (dataPowerOfferPriceStr));
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Passes the DTO's brandAppLogo string to the app's setImageUrl adapter for the icon
            // view.
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setImageUrl(this.iconIv, dataBrandAppLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineCoinTv, dataCoinType);
            // The hashrate value is a SpannableString, so any styling it carries reaches the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineHashrateTv, dataHashAndPoweSS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineTitleTv, dataMachineNameStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Written under the same 0x7 test that chose the strings, so the unit and currency
            // texts always come from the same flag value.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineHashrateUnitTv, hashrateUnitText);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineIncomeCurrencyTv, incomeCurrencyText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): isRetainedPrice
        flag 2 (0x4L): null
        flag 3 (0x8L): isRetainedPrice false: data.powerOfferPriceStr
        flag 4 (0x10L): isRetainedPrice true: data.retainedPriceStr
        flag 5 (0x20L): isRetainedPrice false: data.perHashratePowAndPowpercentStr
        flag 6 (0x40L): isRetainedPrice true: data.dailyPowerAndOutput
    flag mapping end*/
}
