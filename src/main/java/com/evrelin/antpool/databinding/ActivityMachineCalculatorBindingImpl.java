/*
 * Implements the calculator screen binding. The constructor collects the layout's views into a
 * 58-slot array, passes them to the superclass, clears the lookup tags on expression-bound views
 * and marks everything dirty. setData and setIsCny, and bean notifications routed through
 * onFieldChange, only OR bits into mDirtyFlags and schedule a rebind. executeBindings then takes
 * and clears those bits under the lock, reads the bean's getters, uses isCny to pick either the
 * CNY or the USD getters, and writes the strings into the EditTexts and TextViews.
 */
package com.evrelin.antpool.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;

public class ActivityMachineCalculatorBindingImpl extends ActivityMachineCalculatorBinding  {

    /**
     * Null means the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to array slots 10–57, for views that have ids but no expressions. Slots 0–9
     * hold the root and the nine expression-bound views; mapBindings finds those by tag, which is
     * why only those views have their tags cleared in the constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.back_iv, 11);
        sViewsWithIds.put(R.id.title_tv, 12);
        sViewsWithIds.put(R.id.refreshLayout, 13);
        sViewsWithIds.put(R.id.content_scroll, 14);
        sViewsWithIds.put(R.id.app_bar, 15);
        sViewsWithIds.put(R.id.select_layout, 16);
        sViewsWithIds.put(R.id.select_coin_layout, 17);
        sViewsWithIds.put(R.id.coin_type_icon, 18);
        sViewsWithIds.put(R.id.coin_name_tv, 19);
        sViewsWithIds.put(R.id.select_power_layout, 20);
        sViewsWithIds.put(R.id.select_power_name_tv, 21);
        sViewsWithIds.put(R.id.select_power_value_tv, 22);
        sViewsWithIds.put(R.id.select_power_arrow_iv, 23);
        sViewsWithIds.put(R.id.select_machine_type_model_layout, 24);
        sViewsWithIds.put(R.id.select_machine_type_layout, 25);
        sViewsWithIds.put(R.id.select_machine_type_value_tv, 26);
        sViewsWithIds.put(R.id.select_machine_type_arrow_iv, 27);
        sViewsWithIds.put(R.id.select_machine_model_layout, 28);
        sViewsWithIds.put(R.id.select_machine_model_value_tv, 29);
        sViewsWithIds.put(R.id.select_machine_model_arrow_iv, 30);
        sViewsWithIds.put(R.id.more_param_click_fl, 31);
        sViewsWithIds.put(R.id.more_param_tv, 32);
        sViewsWithIds.put(R.id.params_ll, 33);
        sViewsWithIds.put(R.id.price_child_layout, 34);
        sViewsWithIds.put(R.id.w_child_layout, 35);
        sViewsWithIds.put(R.id.hashrate_child_layout, 36);
        sViewsWithIds.put(R.id.count_child_layout, 37);
        sViewsWithIds.put(R.id.count_tv, 38);
        sViewsWithIds.put(R.id.count_unit_tv, 39);
        sViewsWithIds.put(R.id.percent_child_layout, 40);
        sViewsWithIds.put(R.id.percent_tv, 41);
        sViewsWithIds.put(R.id.percent_unit_tv, 42);
        sViewsWithIds.put(R.id.coint_money_child_layout, 43);
        sViewsWithIds.put(R.id.diff_title_tv, 44);
        sViewsWithIds.put(R.id.other_child_layout, 45);
        sViewsWithIds.put(R.id.other_tv, 46);
        sViewsWithIds.put(R.id.other_unit_tv, 47);
        sViewsWithIds.put(R.id.diff_layout, 48);
        sViewsWithIds.put(R.id.difficulty_child_layout, 49);
        sViewsWithIds.put(R.id.start_time_child_layout, 50);
        sViewsWithIds.put(R.id.start_time_tv, 51);
        sViewsWithIds.put(R.id.end_time_child_layout, 52);
        sViewsWithIds.put(R.id.end_time_tv, 53);
        sViewsWithIds.put(R.id.go_to_buy_tv, 54);
        sViewsWithIds.put(R.id.calculator_ll, 55);
        sViewsWithIds.put(R.id.app_update_tv_sl, 56);
        sViewsWithIds.put(R.id.calculator_tv, 57);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    // dirty flag bits: 0x1 data, 0x2 isCny, 0x4 invalidate all, 0x8..0x100 chosen currency branches
    private long mDirtyFlags = -1L;

    /**
     * 58 is the array length: one more than the highest slot, 57, used in sViewsWithIds.
     */
    public ActivityMachineCalculatorBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 58, sIncludes, sViewsWithIds));
    }
    private ActivityMachineCalculatorBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 1 as the local field count allows exactly one observed variable, mData, at local
        // field id 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[15]
            , (com.lihang.ShadowLayout) bindings[56]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.view.View) bindings[43]
            , (android.widget.EditText) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.support.v4.widget.NestedScrollView) bindings[14]
            , (android.view.View) bindings[37]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.support.constraint.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[44]
            , (android.view.View) bindings[49]
            , (android.widget.EditText) bindings[9]
            , (android.view.View) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.view.View) bindings[36]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.view.View) bindings[45]
            , (android.widget.EditText) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.LinearLayout) bindings[33]
            , (android.view.View) bindings[40]
            , (android.widget.EditText) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.view.View) bindings[34]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[13]
            , (android.support.constraint.ConstraintLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.support.constraint.ConstraintLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (com.evrelin.antpool.ui.widget.AutoFitTextView) bindings[22]
            , (android.view.View) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[12]
            , (android.support.v7.widget.Toolbar) bindings[10]
            , (android.view.View) bindings[35]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // These tags were needed only to find the views during mapBindings. Clearing them leaves
        // the tag free, so later code does not see binding data in it.
        this.cointMoneyTv.setTag(null);
        this.cointMoneyUnitTv.setTag(null);
        this.difficultyTv.setTag(null);
        this.hashrateTv.setTag(null);
        this.hashrateUnitTv.setTag(null);
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.priceTv.setTag(null);
        this.priceUnitTv.setTag(null);
        this.wTv.setTag(null);
        this.wUnitTv.setTag(null);
        // Links this binding to the root view so binding lookups on that view return this object.
        setRootTag(root);
        // Sets flag 0x4 so the first executeBindings writes every bound view, even if no variable
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because 0x4 satisfies every condition checked in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Schedules executeBindings rather than running it now; several setter calls before the
        // next pass merge into one update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pending pass. Currency branch bits are only ever added to
            // the local copy in executeBindings, so here they can appear only as part of the
            // initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic entry point for callers that only know a BR id. The casts throw
        // ClassCastException for a value of the wrong type. An unknown id returns false and
        // changes nothing.
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.evrelin.antpool.feature.machine.bean.MachineModeBean) variable);
        }
        else if (BR.isCny == variableId) {
            setIsCny((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.evrelin.antpool.feature.machine.bean.MachineModeBean Data) {
        // Moves observation from the previous bean to this one, so later notifications from the
        // bean arrive at onFieldChange with local field id 0.
        updateRegistration(0, Data);
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners on this binding itself that the data property changed; this is
        // separate from updating the views.
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }
    public void setIsCny(@Nullable Boolean IsCny) {
        // The Boolean is not registered as observable, so a new currency choice takes effect only
        // through another call to this setter.
        this.mIsCny = IsCny;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.isCny);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the only registration, made by setData, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeData((com.evrelin.antpool.feature.machine.bean.MachineModeBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeData(com.evrelin.antpool.feature.machine.bean.MachineModeBean Data, int fieldId) {
        // Only a whole-object notification (BR._all) marks data dirty. A notification for one
        // specific property id returns false here and triggers no rebind.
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
        // The flags are copied and reset together inside the lock. A setter that runs during this
        // pass then sets fresh bits and schedules another pass instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.evrelin.antpool.feature.machine.bean.MachineModeBean data = mData;
        java.lang.String dataDiff = null;
        java.lang.String dataPow = null;
        java.lang.String dataHashRate = null;
        java.lang.String dataPowUnit = null;
        java.lang.String dataHashRateUnit = null;
        java.lang.String valueOfIsCnyDataCoinPriceCnyDataCoinPriceUsd = null;
        java.lang.String valueOfIsCnyDataCnyDataUsd = null;
        java.lang.String valueOfIsCnyDataMinerPriceCnyDataMinerPriceusd = null;
        boolean isCny = false;
        java.lang.String DataCoinPriceCny = null;
        java.lang.String DataCoinPriceUsd = null;
        java.lang.String DataCny = null;
        java.lang.String DataMinerPriceusd = null;
        java.lang.String DataUsd = null;
        java.lang.String DataMinerPriceCny = null;
        // Read once into a local, so a concurrent setIsCny cannot change the value halfway through
        // this pass.
        java.lang.Boolean isCnyBoxed = mIsCny;

        // 0x5 means the data changed or everything is invalidated. A change to isCny alone (0x2)
        // skips these reads and the matching writes at the end.
        if ((dirtyFlags & 0x5L) != 0) {



                if (data != null) {
                    // read data.diff
                    dataDiff = data.getDiff();
                    // read data.pow
                    dataPow = data.getPow();
                    // read data.hashRate
                    dataHashRate = data.getHashRate();
                    // read data.powUnit
                    dataPowUnit = data.getPowUnit();
                    // read data.hashRateUnit
                    dataHashRateUnit = data.getHashRateUnit();
                }
        }
        // safeUnbox turns a null mIsCny into false, so an unset flag takes the USD path.
        if ((dirtyFlags & 0x7L) != 0) {


                // read ViewDataBinding.safeUnbox(isCny)
                isCny = ViewDataBinding.safeUnbox(isCnyBoxed);
            // The branch bits are added only to the local copy and decide which getter of each
            // CNY/USD pair is called. For example, isCny true adds 0x10, 0x40 and 0x100, so
            // getCny, getCoinPriceCny and getMinerPriceCny are read and the USD getters are not.
            if((dirtyFlags & 0x7L) != 0) {
                if(isCny) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }
        }
        // 0x1f8 covers bits 0x8 through 0x100. The block above always adds three of them whenever
        // 0x7 matched, so this block runs exactly when the currency block ran.
        if ((dirtyFlags & 0x1f8L) != 0) {



                // If data is null, every value stays null, and the views are then given null text.
                if ((dirtyFlags & 0x40L) != 0 && data != null) {
                    // read data.coinPriceCny
                    DataCoinPriceCny = data.getCoinPriceCny();
                }


                if ((dirtyFlags & 0x20L) != 0 && data != null) {
                    // read data.coinPriceUsd
                    DataCoinPriceUsd = data.getCoinPriceUsd();
                }


                if ((dirtyFlags & 0x10L) != 0 && data != null) {
                    // read data.cny
                    DataCny = data.getCny();
                }


                if ((dirtyFlags & 0x80L) != 0 && data != null) {
                    // read data.minerPriceusd
                    DataMinerPriceusd = data.getMinerPriceusd();
                }


                if ((dirtyFlags & 0x8L) != 0 && data != null) {
                    // read data.usd
                    DataUsd = data.getUsd();
                }


                if ((dirtyFlags & 0x100L) != 0 && data != null) {
                    // read data.minerPriceCny
                    DataMinerPriceCny = data.getMinerPriceCny();
                }
        }
        // Each ternary picks the variable that was actually read; the unread variable of the pair
        // stays null and is never chosen.
        if ((dirtyFlags & 0x7L) != 0) {


                // read isCny ? data.coinPriceCny : data.coinPriceUsd
                valueOfIsCnyDataCoinPriceCnyDataCoinPriceUsd = ((isCny) ? (DataCoinPriceCny) : (DataCoinPriceUsd));
                // read isCny ? data.cny : data.usd
                valueOfIsCnyDataCnyDataUsd = ((isCny) ? (DataCny) : (DataUsd));
                // read isCny ? data.minerPriceCny : data.minerPriceusd
                valueOfIsCnyDataMinerPriceCnyDataMinerPriceusd = ((isCny) ? (DataMinerPriceCny) : (DataMinerPriceusd));
        }
        // The same currency string goes to both unit views. With isCny false, cointMoneyTv gets
        // getCoinPriceUsd, priceTv gets getMinerPriceusd, and both unit views get getUsd.
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the content is unchanged, so
            // rebinding does not reset an EditText the user is editing if its value is the same.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cointMoneyTv, valueOfIsCnyDataCoinPriceCnyDataCoinPriceUsd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.cointMoneyUnitTv, valueOfIsCnyDataCnyDataUsd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceTv, valueOfIsCnyDataMinerPriceCnyDataMinerPriceusd);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceUnitTv, valueOfIsCnyDataCnyDataUsd);
        }
        // Difficulty, hashrate and power values do not depend on the currency. They are rewritten
        // only when data changes or everything is invalidated.
        if ((dirtyFlags & 0x5L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.difficultyTv, dataDiff);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hashrateTv, dataHashRate);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.hashrateUnitTv, dataHashRateUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wTv, dataPow);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.wUnitTv, dataPowUnit);
        }
    }
}
