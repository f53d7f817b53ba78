/*
 * Binds one machine row, a ConstraintLayout with an icon and six text views, to a
 * PoolMinerModelListDTO held in mData and a Boolean flag held in mIsRetainedPrice. Each setter and
 * the observable callback sets a bit in mDirtyFlags under the object lock and asks for a rebind.
 * executeBindings later takes and clears those bits in one step and writes only the views whose
 * inputs changed. The flag picks which pair of DTO strings the currency and hashrate-unit views
 * show, so any change to either input reruns that choice.
 */
package com.evrelin.antpool.databinding;

import com.evrelin.antpool.BR;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class PoolItemMachineIncomeShareBindingImpl extends PoolItemMachineIncomeShareBinding {

    /**
     * Both static tables are null, so mapBindings gets no id-to-index map and no included layouts,
     * and all seven slots of its result come from the root's view tree.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;

    /**
     * mapBindings returns seven slots, the root plus six children, and the private constructor
     * below casts them into the typed fields.
     */
    public PoolItemMachineIncomeShareBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slot 0 is the root layout, slot 1 is the icon, slot 2 is the auto-fitting title, and slots 3
     * to 6 are the coin, hashrate, unit and currency text views. A local field count of 1 reserves
     * observable slot 0 for the DTO.
     */
    private PoolItemMachineIncomeShareBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[2]
            );
        // mapBindings found these views by their tags, and clearing the tags afterwards leaves
        // each view's tag free.
        this.iconIv.setTag(null);
        this.machineCoinTv.setTag(null);
        this.machineHashrateTv.setTag(null);
        this.machineHashrateUnitTv.setTag(null);
        this.machineIncomeCurrencyTv.setTag(null);
        this.machineTitleTv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag stores this binding on the root so that a later bind on the same view finds
        // it. invalidateAll then makes the first executeBindings fill every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This assigns the bits rather than OR-ing them, because 0x4 alone passes both the 0x7 and
        // 0x5 checks in executeBindings, so any older partial bits add nothing.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit, including the all-ones starting value, means executeBindings has not
        // yet consumed a change.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the two declared variable ids are applied. Any other id is ignored and reported as
     * false so the caller knows nothing was set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.isRetainedPrice == variableId) {
            setIsRetainedPrice((java.lang.Boolean) variable);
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
    public void setIsRetainedPrice(@Nullable java.lang.Boolean isRetainedPrice) {
        this.mIsRetainedPrice = isRetainedPrice;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isRetainedPrice);
        super.requestRebind();
    }
    @Override
    public void setData(@Nullable com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO data) {
        // updateRegistration on slot 0 stops listening to the previous DTO and listens to the new
        // one, so its later events reach onFieldChange with localFieldId 0.
        updateRegistration(0, data);
        this.mData = data;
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
    /**
     * Only a whole-object notification (BR._all) marks the DTO dirty. Any single property id
     * returns false, and no rebind is scheduled for it.
     */
    private boolean onChangeData(com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO Data, int fieldId) {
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
        // Copying and zeroing the bits under the lock means a setter that runs during this pass
        // leaves its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean isRetainedPrice = mIsRetainedPrice;
        java.lang.String powerOfferPriceStr = null;
        android.text.SpannableString hashAndPoweSS = null;
        com.evrelin.antpool.feature.pool.bean.PoolMinerModelListDTO data = mData;
        java.lang.String dailyPowerAndOutput = null;
        java.lang.String brandAppLogo = null;
        java.lang.String machineCoinTypeStr = null;
        java.lang.String perHashratePowAndPowpercentStr = null;
        java.lang.String retainedPriceStr = null;
        java.lang.String machineNameStr = null;
        boolean dataErrorIsViable = false;

        // A change to the data, the flag or the invalidate-all bit re-evaluates the flag.
        // safeUnbox turns a null Boolean into false.
        if ((dirtyFlags & 0x7L) != 0) {



                    // read isRetainedPrice
                    dataErrorIsViable = ViewDataBinding.safeUnbox(isRetainedPrice);
            if((dirtyFlags & 0x7L) != 0) {
                // The extra local bits record which branch is live, so the later block fetches
                // only the two strings that branch uses: true adds 0x10 and 0x40, false adds 0x8
                // and 0x20.
                if(dataErrorIsViable) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
        }
        // Bit 0x1 or 0x4 means the DTO itself changed, so the four values that do not depend on
        // the flag are re-read. A null DTO leaves them null, and their views are set to null.
        if ((dirtyFlags & 0x5L) != 0) {

                if (data != null) {
                    // read data.hashAndPoweSS
                    hashAndPoweSS = data.getHashAndPoweSS();
                    // read data.brandAppLogo
                    brandAppLogo = data.getBrandAppLogo();
                    // read data.coinType
                    machineCoinTypeStr = data.getCoinType();
                    // read data.machineNameStr
                    machineNameStr = data.getMachineNameStr();
                }
        }
        // For example, with the flag true and data set, the bits 0x10|0x40 cause only
        // retainedPriceStr and dailyPowerAndOutput to be read, while powerOfferPriceStr and
        // perHashratePowAndPowpercentStr stay null.
        if ((dirtyFlags & 0x78L) != 0) {

                    if((dirtyFlags & 0x40L) != 0) {


                            if (data != null) {
                                // read data.dailyPowerAndOutput
                                dailyPowerAndOutput = data.getDailyPowerAndOutput();
                            }
                    }
                    if((dirtyFlags & 0x10L) != 0) {


                            if (data != null) {
                                // read data.retainedPriceStr
                                retainedPriceStr = data.getRetainedPriceStr();
                            }
                    }
                    if((dirtyFlags & 0x8L) != 0) {


                            if (data != null) {
                                // read data.powerOfferPriceStr
                                powerOfferPriceStr = data.getPowerOfferPriceStr();
                            }
                    }
                    if((dirtyFlags & 0x20L) != 0) {


                            if (data != null) {
                                // read data.perHashratePowAndPowpercentStr
                                perHashratePowAndPowpercentStr = data.getPerHashratePowAndPowpercentStr();
                            }
                    }
        }
        java.lang.String machineIncomeCurrencyTvAndroidStringDynamicPriceDynamicPriceDynamicPriceDynamicPriceDynamicPriceDynamicPowPriceDynamicPowPriceAndroidStringDynamicPowPrice = null;
        java.lang.String machineHashrateUnitTvAndroidStringHashrateHashpowerDailyPowerAndOutputAndroidStringPer10TAge1T = null;
        // Both views depend on the data and the flag, so the choice runs under 0x7. With the flag
        // false, the currency view gets powerOfferPriceStr and the unit view gets
        // perHashratePowAndPowpercentStr.
        if ((dirtyFlags & 0x7L) != 0) {

                // isRetainedPrice ? data.retainedPriceStr : data.powerOfferPriceStr
                machineIncomeCurrencyTvAndroidStringDynamicPriceDynamicPriceDynamicPriceDynamicPriceDynamicPriceDynamicPowPriceDynamicPowPriceAndroidStringDynamicPowPrice = dataErrorIsViable ? retainedPriceStr : powerOfferPriceStr;
                // isRetainedPrice ? data.dailyPowerAndOutput : data.perHashratePowAndPowpercentStr
                machineHashrateUnitTvAndroidStringHashrateHashpowerDailyPowerAndOutputAndroidStringPer10TAge1T = dataErrorIsViable ? dailyPowerAndOutput : perHashratePowAndPowpercentStr;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The icon loads from brandAppLogo through the app's own adapter. The hashrate view
            // receives a SpannableString, so its spans are kept.
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setImageUrl(this.iconIv, brandAppLogo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineCoinTv, machineCoinTypeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineHashrateTv, hashAndPoweSS);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineTitleTv, machineNameStr);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineHashrateUnitTv, machineHashrateUnitTvAndroidStringHashrateHashpowerDailyPowerAndOutputAndroidStringPer10TAge1T);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.machineIncomeCurrencyTv, machineIncomeCurrencyTvAndroidStringDynamicPriceDynamicPriceDynamicPriceDynamicPriceDynamicPriceDynamicPowPriceDynamicPowPriceAndroidStringDynamicPowPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: data
        0x2L: isRetainedPrice
        0x4L: invalidate all
        0x8L, 0x20L: isRetainedPrice is false
        0x10L, 0x40L: isRetainedPrice is true
    flag mapping end*/
}
