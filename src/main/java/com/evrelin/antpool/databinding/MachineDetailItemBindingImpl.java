/*
 * Fills the machine detail row from a coin DTO and a no-change switch. Each setter stores its
 * value, sets a dirty bit (0x1 for the flag, 0x2 for the DTO) and requests a rebind.
 * executeBindings takes and clears the bits under the object lock, then updates only the views
 * whose inputs changed. The flag picks which pair of DTO strings reaches the hashrate and income
 * views, while the name and icon depend on the DTO alone. No DTO field is observed, so changes
 * inside the DTO appear only after setData is called again.
 */
package com.evrelin.antpool.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.feature.pool.bean.SupportCoinsDeltailDTO;

public class MachineDetailItemBindingImpl extends MachineDetailItemBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Without an id table, the five slots are filled from the layout's bound views: slot 0 is
        // the root layout and slots 1 to 4 are the icon, name, hashrate and income views.
        sViewsWithIds = null;
    }
    private final android.widget.LinearLayout mboundView0;

    public MachineDetailItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MachineDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.coinNameTv.setTag(null);
        this.iconIv.setTag(null);
        this.machineHashrateTv.setTag(null);
        this.machineIncomeCurrencyTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 overlaps both the 0x7 and the 0x6 masks in executeBindings, so a full
                // invalidation refreshes all four views.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids other than isNochange and data return false, so the caller can tell that the
        // variable was not consumed.
        if (BR.isNochange == variableId) {
            setIsNochange((Boolean) variable);
        }
        else if (BR.data == variableId) {
            setData((SupportCoinsDeltailDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsNochange(Boolean IsNochange) {
        this.mIsNochange = IsNochange;
        synchronized(this) {
            // Bit 0x1 falls only under mask 0x7, so a flag change rewrites the hashrate and income
            // texts but leaves the name and icon untouched.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.isNochange);
        super.requestRebind();
    }
    @Override
    public void setData(SupportCoinsDeltailDTO Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x2 falls under both masks, so a new DTO refreshes all four views.
            mDirtyFlags |= 0x2L;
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
        java.lang.String dataCoinType = null;
        java.lang.String perHashratePowAndPowpercentStrDataDailyOutPutAndPowerStrDataPowerOfferPriceStrDataDailyRetainedStrDataIsNochangeDataPerHashratePowAndPowpercentStrDataDailyOutPutAndPowerStrDataDailyRetainedString = null;
        java.lang.Boolean isNochange = null;
        com.evrelin.antpool.feature.pool.bean.SupportCoinsDeltailDTO data = mData;
        java.lang.String dataDailyOutPutAndPowerStr = null;
        java.lang.String dataPowerOfferPriceStr = null;
        java.lang.String dataCoinUrl = null;
        java.lang.String dataPerHashratePowAndPowpercentStr = null;
        java.lang.String dataDailyRetainedStr = null;
        java.lang.String dataIsNochangeDataDailyRetainedStringDataPowerOfferPriceStr = null;

        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        isNochange = mIsNochange;
        boolean dataGetIsNochange = false;
        // safeUnbox turns a null flag into false, so a missing flag behaves like the
        // per-hashrate/price mode.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isNochange
                dataGetIsNochange = ViewDataBinding.safeUnbox(isNochange);
                if((dirtyFlags & 0x7L) != 0) {
                    if(dataGetIsNochange) {
                            // The extra bits live only in the local copy: 0x8 and 0x20 pick the
                            // per-hashrate and power-price strings, and 0x10 and 0x40 pick daily
                            // output and daily retained. For example, flags 0x2 with isNochange
                            // true become 0x52, so only getDailyOutPutAndPowerStr and
                            // getDailyRetainedStr are called.
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // When the DTO is null, name and url stay null and are still written to the views
                // below.
                if (data != null) {
                    // read data.coinType
                    dataCoinType = data.getCoinType();
                    // read data.coinUrl
                    dataCoinUrl = data.getCoinUrl();
                }
        }

        if ((dirtyFlags & 0x7L) != 0) {

                // only the texts of the selected mode are read
                dataPerHashratePowAndPowpercentStr = ((((dirtyFlags & 0x8L) == 0) || (data == null)) ? (null) : (data.getPerHashratePowAndPowpercentStr()));
                dataDailyOutPutAndPowerStr = ((((dirtyFlags & 0x10L) == 0) || (data == null)) ? (null) : (data.getDailyOutPutAndPowerStr()));
                dataPowerOfferPriceStr = ((((dirtyFlags & 0x20L) == 0) || (data == null)) ? (null) : (data.getPowerOfferPriceStr()));
                dataDailyRetainedStr = ((((dirtyFlags & 0x40L) == 0) || (data == null)) ? (null) : (data.getDailyRetainedStr()));


                // read isNochange ? (data == null ? null : data.getDailyOutPutAndPowerStr()) : (data == null ? null : data.getPerHashratePowAndPowpercentStr())
                perHashratePowAndPowpercentStrDataDailyOutPutAndPowerStrDataPowerOfferPriceStrDataDailyRetainedStrDataIsNochangeDataPerHashratePowAndPowpercentStrDataDailyOutPutAndPowerStrDataDailyRetainedString = ((dataGetIsNochange) ? (dataDailyOutPutAndPowerStr) : (dataPerHashratePowAndPowpercentStr));
                // read isNochange ? (data == null ? null : data.getDailyRetainedStr()) : (data == null ? null : data.getPowerOfferPriceStr())
                dataIsNochangeDataDailyRetainedStringDataPowerOfferPriceStr = ((dataGetIsNochange) ? (dataDailyRetainedStr) : (dataPowerOfferPriceStr));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.coinNameTv, dataCoinType);
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setImageUrl(this.iconIv, dataCoinUrl);
        }
        // With isNochange true, the hashrate view shows daily output and power and the income view
        // shows daily retained. Otherwise they show per-hashrate power and power offer price.
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.machineHashrateTv, perHashratePowAndPowpercentStrDataDailyOutPutAndPowerStrDataPowerOfferPriceStrDataDailyRetainedStrDataIsNochangeDataPerHashratePowAndPowpercentStrDataDailyOutPutAndPowerStrDataDailyRetainedString);
            TextViewBindingAdapter.setText(this.machineIncomeCurrencyTv, dataIsNochangeDataDailyRetainedStringDataPowerOfferPriceStr);
        }
    }
    /**
     * All bits start set until the constructor's invalidateAll narrows them to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
