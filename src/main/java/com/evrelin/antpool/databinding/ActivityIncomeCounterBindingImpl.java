/*
 * Binds an IncomeCounterVO to the income-counter screen. setData registers the object for change
 * notifications, sets a dirty bit and schedules a rebind; executeBindings later reads each getter
 * once and writes the results into fourteen views. View lookup happens once, in the constructor:
 * mapBindings fills a 45-slot array in which slots 0 to 14 hold views the layout tags for binding
 * and slots 15 to 44 hold the id-only views listed in sViewsWithIds. The dirty state in
 * mDirtyFlags is shared by the setters and executeBindings and is guarded by the binding's own
 * lock. A change notification from the data object reaches onFieldChange, which acts only on a
 * whole-object change.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.IncomeCounterVO;

public class ActivityIncomeCounterBindingImpl extends ActivityIncomeCounterBinding {

    /**
     * Null because mapBindings has no included layouts to search.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists the views that have an id but no binding expression, at slots 15 to 44. Slots 0 to 14
     * are found through the tags the layout gives bound views instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.counter_layout, 15);
        sViewsWithIds.put(R.id.coin_type_label, 16);
        sViewsWithIds.put(R.id.coin_type_select_layout, 17);
        sViewsWithIds.put(R.id.diff_label, 18);
        sViewsWithIds.put(R.id.hashRate_layout, 19);
        sViewsWithIds.put(R.id.charge_layout, 20);
        sViewsWithIds.put(R.id.hashRate_label, 21);
        sViewsWithIds.put(R.id.hashRate_child_layout, 22);
        sViewsWithIds.put(R.id.hashRate_unit_tv_layout, 23);
        sViewsWithIds.put(R.id.charge_label, 24);
        sViewsWithIds.put(R.id.charge_child_layout, 25);
        sViewsWithIds.put(R.id.charge_unit_tv, 26);
        sViewsWithIds.put(R.id.info_layout, 27);
        sViewsWithIds.put(R.id.result_1_layout, 28);
        sViewsWithIds.put(R.id.title_1_tv, 29);
        sViewsWithIds.put(R.id.symbol_1, 30);
        sViewsWithIds.put(R.id.result_7_layout, 31);
        sViewsWithIds.put(R.id.title_7_tv, 32);
        sViewsWithIds.put(R.id.symbol_7, 33);
        sViewsWithIds.put(R.id.result_30_layout, 34);
        sViewsWithIds.put(R.id.title_30_tv, 35);
        sViewsWithIds.put(R.id.symbol_30, 36);
        sViewsWithIds.put(R.id.result_365_layout, 37);
        sViewsWithIds.put(R.id.title_365_tv, 38);
        sViewsWithIds.put(R.id.symbol_365, 39);
        sViewsWithIds.put(R.id.top_tips_ll, 40);
        sViewsWithIds.put(R.id.desc_content, 41);
        sViewsWithIds.put(R.id.toolbar, 42);
        sViewsWithIds.put(R.id.back_iv, 43);
        sViewsWithIds.put(R.id.title_tv, 44);
    }
    /**
     * Bit 0x1 means the data variable changed and bit 0x2 means a full invalidation. Starting with
     * all bits set keeps hasPendingBindings true until the first executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Slot 0 (the root ConstraintLayout) and the TextView at slot 2 have no field in the base
     * class, so the binding keeps them here.
     */
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityIncomeCounterBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 45 slots are the root at 0, the bound views at 1 to 14, and the id-only views at 15
        // to 44.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityIncomeCounterBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot, id 0, used for the data
        // object.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[43]
            , (android.view.View) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.view.View) bindings[20]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.support.constraint.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[41]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[19]
            , (android.widget.EditText) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[23]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.support.constraint.ConstraintLayout) bindings[27]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[44]
            , (android.support.v7.widget.Toolbar) bindings[42]
            , (android.widget.LinearLayout) bindings[40]
            );
        // Each view located by its binding tag, from chargeTv through mboundView2, has that tag
        // cleared once mapped; setRootTag then stores this binding on the root.
        this.chargeTv.setTag(null);
        this.coinTypeIcon.setTag(null);
        this.diffEt.setTag(null);
        this.hashRateTv.setTag(null);
        this.hashRateUnitTv.setTag(null);
        this.income1Tv.setTag(null);
        this.income30Tv.setTag(null);
        this.income365Tv.setTag(null);
        this.income7Tv.setTag(null);
        this.incomeToMoney1Tv.setTag(null);
        this.incomeToMoney30Tv.setTag(null);
        this.incomeToMoney365Tv.setTag(null);
        this.incomeToMoney7Tv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 and requests the first rebind, so the views are written even if setData is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops bit 0x1. Nothing is lost, because
                // executeBindings treats either bit the same way through the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set; executeBindings clears all of them at once.
     */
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
        // 63 is the generated id of the data variable, matching the notifyPropertyChanged(BR.data) call
        // in setData. Other ids leave the binding unchanged and return false.
        if (BR.data == variableId) {
            // The cast throws ClassCastException if the object passed is not an IncomeCounterVO.
            setData((IncomeCounterVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable IncomeCounterVO Data) {
        // Registers the new object in observable slot 0, replacing any earlier one, so its
        // notifications reach onFieldChange with localFieldId 0; null removes the registration.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the same field.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding's own data property, then requestRebind schedules
        // executeBindings instead of running it immediately.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only slot, so any other id returns false. A true result makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeData((IncomeCounterVO) object, fieldId);
        }
        return false;
    }
    /**
     * Acts only on a whole-object notification. A change reported for one property id returns
     * false and sets no bit, so those views keep their old values until data is set again or the
     * whole object is reported as changed.
     */
    private boolean onChangeData(IncomeCounterVO Data, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock before touching any view, so a change that
     * arrives during the writes sets a fresh bit and gets its own pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataGetCoinUnit = null;
        java.lang.String dataGetHashRateUnit = null;
        java.lang.String dataGet7DayIncome = null;
        java.lang.String dataGet365DayIncome = null;
        java.lang.String dataGet30DayIncome = null;
        java.lang.String dataGetDiff = null;
        java.lang.String dataGetCoinTypeUrl = null;
        // Read once into a local, so every getter in this pass uses the same object.
        com.evrelin.antpool.feature.IncomeCounterVO data = mData;
        java.lang.String dataGetHashRate = null;
        android.text.SpannableString dataGet1DayCoinIncome = null;
        android.text.SpannableString dataGet30DayCoinIncome = null;
        android.text.SpannableString dataGet365DayCoinIncome = null;
        java.lang.String dataGetFeePercent = null;
        java.lang.String dataGetHashRateUnitDataGetCoinUnit = null;
        android.text.SpannableString dataGet7DayCoinIncome = null;
        java.lang.String dataGet1DayIncome = null;
        java.lang.String dataGetSupportFppsCoinType = null;

        // The 0x3 mask covers both the data bit and the invalidate bit. For example, after setData
        // the flags are 0x1, and 0x1 & 0x3 = 1, so the getters run; after invalidateAll they are
        // 0x2, and 0x2 & 0x3 = 2, with the same effect.
        if ((dirtyFlags & 0x3L) != 0) {



                // When data is null every local stays null, so each view below receives null.
                // Otherwise each getter is called exactly once per pass.
                if (data != null) {
                    // read data.get1DayIncome()
                    dataGet1DayIncome = data.get1DayIncome();
                    // read data.getDiff()
                    dataGetDiff = data.getDiff();
                    // read data.get7DayIncome()
                    dataGet7DayIncome = data.get7DayIncome();
                    // read data.getCoinTypeUrl()
                    dataGetCoinTypeUrl = data.getCoinTypeUrl();
                    // read data.get30DayCoinIncome()
                    dataGet30DayCoinIncome = data.get30DayCoinIncome();
                    // read data.getHashRate()
                    dataGetHashRate = data.getHashRate();
                    // read data.get365DayCoinIncome()
                    dataGet365DayCoinIncome = data.get365DayCoinIncome();
                    // read data.get7DayCoinIncome()
                    dataGet7DayCoinIncome = data.get7DayCoinIncome();
                    // read data.getSupportFppsCoinType()
                    dataGetSupportFppsCoinType = data.getSupportFppsCoinType();
                    // read data.get30DayIncome()
                    dataGet30DayIncome = data.get30DayIncome();
                    // read data.get1DayCoinIncome()
                    dataGet1DayCoinIncome = data.get1DayCoinIncome();
                    // read data.getFeePercent()
                    dataGetFeePercent = data.getFeePercent();
                    // read data.getHashRateUnit()
                    dataGetHashRateUnit = data.getHashRateUnit();
                    // read data.get365DayIncome()
                    dataGet365DayIncome = data.get365DayIncome();
                    // read data.getCoinUnit()
                    dataGetCoinUnit = data.getCoinUnit();
                }
                // read (data.getHashRateUnit()) + (data.getCoinUnit())
                dataGetHashRateUnitDataGetCoinUnit = (dataGetHashRateUnit) + (dataGetCoinUnit);
        }
        // Uses the same mask as above, so the views are written exactly when the values have just
        // been read.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.chargeTv, dataGetFeePercent);
            // The coin-type URL goes through BingdingAdapter.setImageUrl, not a text setter.
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setImageUrl(this.coinTypeIcon, dataGetCoinTypeUrl);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.diffEt, dataGetDiff);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hashRateTv, dataGetHashRate);
            // Gets the hash-rate unit and the coin unit joined directly, with no separator.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hashRateUnitTv, dataGetHashRateUnitDataGetCoinUnit);
            // The four income views take SpannableString values, passed as CharSequence so their
            // spans are kept; the incomeToMoney views below take plain strings.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.income1Tv, dataGet1DayCoinIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.income30Tv, dataGet30DayCoinIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.income365Tv, dataGet365DayCoinIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.income7Tv, dataGet7DayCoinIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeToMoney1Tv, dataGet1DayIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeToMoney30Tv, dataGet30DayIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeToMoney365Tv, dataGet365DayIncome);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeToMoney7Tv, dataGet7DayIncome);
            // The TextView at slot 2 shows the supported coin type string.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataGetSupportFppsCoinType);
        }
    }
}
