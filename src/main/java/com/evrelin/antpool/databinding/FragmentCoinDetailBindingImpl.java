/*
 * Binds a coin-detail screen's views to four data objects: calculator input, coin detail,
 * hash-rate chart list and top coin info. Setters and field-change callbacks set bits in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears the flags under the
 * lock, calls only the getters whose bits are set, and pushes those values into the views. Two
 * text fields are two-way, because their inverse listeners write edited text back into the
 * calculator object. An included income layout binding is invalidated, rebound and given the
 * lifecycle owner together with this one.
 */
package com.evrelin.antpool.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.feature.home.bean.CalculatorDataBinging;
import com.evrelin.antpool.feature.pool.bean.CoinDetailBinding;
import com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean;
import com.evrelin.antpool.feature.pool.bean.CoinInfoBinding;

public class FragmentCoinDetailBindingImpl extends FragmentCoinDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout table is sized to the 28 binding slots, and setIncludes records that the view
        // in slot 1 contains the include_icome_info_layout include, whose binding goes into slot
        // 17.
        sIncludes = new ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"include_icome_info_layout"},
            new int[] {17},
            new int[] {com.evrelin.antpool.R.layout.include_icome_info_layout});
        // Views that carry no binding expression are mapped by id to slots 18 to 27, so
        // mapBindings still places them in the array handed to the super constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.evrelin.antpool.R.id.nestedScrollView, 18);
        sViewsWithIds.put(com.evrelin.antpool.R.id.line_vertical, 19);
        sViewsWithIds.put(com.evrelin.antpool.R.id.chart_title_rl, 20);
        sViewsWithIds.put(com.evrelin.antpool.R.id.line2, 21);
        sViewsWithIds.put(com.evrelin.antpool.R.id.calculator_iv, 22);
        sViewsWithIds.put(com.evrelin.antpool.R.id.income_top_rl, 23);
        sViewsWithIds.put(com.evrelin.antpool.R.id.calculator_Et_Fl, 24);
        sViewsWithIds.put(com.evrelin.antpool.R.id.line4, 25);
        sViewsWithIds.put(com.evrelin.antpool.R.id.address_title_tv, 26);
        sViewsWithIds.put(com.evrelin.antpool.R.id.line3, 27);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView10;
    /**
     * Although its name ends in 11, this field is taken from bindings[17], the included layout's
     * binding; bindings[11] is the calculator EditText.
     */
    @Nullable
    private final IncludeIcomeInfoLayoutBinding mboundView11;
    /**
     * Runs when calculatorEt's text changes and stores the new text as calculatorHashRate on the
     * current calculator object, doing nothing if none is set. The field is read once into a
     * local, so the null check and the setter call use the same object even if setCalculatorData
     * runs meanwhile.
     */
    private InverseBindingListener calculatorEtandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCalculatorData.calculatorHashRate
            //         is mCalculatorData.setCalculatorHashRate((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(calculatorEt);
            // localize variables for thread safety
            // mCalculatorData != null
            boolean mCalculatorDataJavaLangObjectNull = false;
            // mCalculatorData
            CalculatorDataBinging mCalculatorData = FragmentCoinDetailBindingImpl.this.mCalculatorData;



            mCalculatorDataJavaLangObjectNull = (mCalculatorData) != (null);
            if (mCalculatorDataJavaLangObjectNull) {




                mCalculatorData.setCalculatorHashRate(((String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way path as above, for thsTv's text into calculatorHashRateUnit.
     */
    private InverseBindingListener thsTvandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mCalculatorData.calculatorHashRateUnit
            //         is mCalculatorData.setCalculatorHashRateUnit((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(thsTv);
            // localize variables for thread safety
            // mCalculatorData
            CalculatorDataBinging mCalculatorData = FragmentCoinDetailBindingImpl.this.mCalculatorData;
            // mCalculatorData != null
            boolean mCalculatorDataJavaLangObjectNull = false;



            mCalculatorDataJavaLangObjectNull = (mCalculatorData) != (null);
            if (mCalculatorDataJavaLangObjectNull) {




                mCalculatorData.setCalculatorHashRateUnit(((String) (callbackArg_0)));
            }
        }
    };

    /**
     * Bits of pending work, guarded by synchronized(this): 0x1, 0x2, 0x4 and 0x8 mark a replaced
     * calculator, coin detail, top info or chart object; 0x40 to 0x200, 0x400 and 0x800, and
     * 0x1000 to 0x10000 mark single properties of the first three; 0x20000 means rebind
     * everything. It starts as -1 until the constructor's invalidateAll sets 0x20000.
     */
    private long mDirtyFlags = -1L;
    
    public FragmentCoinDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills a 28-slot array with the views and the
        // include binding that the private constructor then distributes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentCoinDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed object slots, matching the slots 0, 1 and 2 passed to
        // updateRegistration; the casts must follow the parameter order of the parent constructor.
        super(bindingComponent, root, 3
            , (android.support.v7.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[26]
            , (android.widget.EditText) bindings[11]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.RelativeLayout) bindings[20]
            , (com.evrelin.antpool.ui.widget.AntLineChart) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[25]
            , (android.view.View) bindings[19]
            , (com.evrelin.antpool.ui.widget.VerticalScrollView) bindings[18]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            );
        // Each bound view's tag is cleared once mapBindings has used the tags to locate the views.
        this.addressRv.setTag(null);
        this.calculatorEt.setTag(null);
        this.chartView.setTag(null);
        this.coinCountTv.setTag(null);
        this.coinCountUnitTv.setTag(null);
        this.coinHashRateMoneyTv.setTag(null);
        this.coinMoneyTv.setTag(null);
        this.coinValueTv.setTag(null);
        this.hashRateTv.setTag(null);
        this.hashRateTv1.setTag(null);
        this.hashRateUnitTv.setTag(null);
        this.ivImage.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.LinearLayout) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (com.evrelin.antpool.databinding.IncludeIcomeInfoLayoutBinding) bindings[17];
        // Registers the included layout's binding as a child of this binding.
        setContainedBinding(this.mboundView11);
        this.refreshLayout.setTag(null);
        this.textView2.setTag(null);
        this.thsTv.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; nothing is shown in the views until that bind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because every mask tested in
                // executeBindings includes 0x20000, so this single bit refreshes every view and
                // also installs the two text watchers.
                mDirtyFlags = 0x20000L;
        }
        // The included layout is invalidated too, so a full refresh reaches its views as well.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this one.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.calculatorData == variableId) {
            setCalculatorData((CalculatorDataBinging) variable);
        }
        else if (BR.coinDetailsData == variableId) {
            setCoinDetailsData((CoinDetailBinding) variable);
        }
        else if (BR.coinHashChartListBean == variableId) {
            setCoinHashChartListBean((CoinHashChartListBean) variable);
        }
        else if (BR.coinTopDetailsData == variableId) {
            setCoinTopDetailsData((CoinInfoBinding) variable);
        }
        else if (BR.items == variableId) {
            setItems((java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding>) variable);
        }
        else if (BR.miningUrl == variableId) {
            setMiningUrl((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCalculatorData(@Nullable CalculatorDataBinging CalculatorData) {
        // Observes the new calculator object in slot 0, so its property changes arrive in
        // onFieldChange case 0; registering the new object replaces the previous registration in
        // that slot.
        updateRegistration(0, CalculatorData);
        this.mCalculatorData = CalculatorData;
        synchronized(this) {
            // Bit 0x1 is part of every calculator mask, so replacing the object refreshes all five
            // calculator texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.calculatorData);
        super.requestRebind();
    }
    @Override
    public void setCoinDetailsData(@Nullable CoinDetailBinding CoinDetailsData) {
        updateRegistration(1, CoinDetailsData);
        this.mCoinDetailsData = CoinDetailsData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.coinDetailsData);
        super.requestRebind();
    }
    @Override
    public void setCoinHashChartListBean(@Nullable CoinHashChartListBean CoinHashChartListBean) {
        // The chart bean is not registered for observation, so only calling this setter (bit 0x8)
        // refreshes the chart and textView2; changes made inside the bean are not picked up.
        this.mCoinHashChartListBean = CoinHashChartListBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.coinHashChartListBean);
        super.requestRebind();
    }
    @Override
    public void setCoinTopDetailsData(@Nullable CoinInfoBinding CoinTopDetailsData) {
        updateRegistration(2, CoinTopDetailsData);
        this.mCoinTopDetailsData = CoinTopDetailsData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.coinTopDetailsData);
        super.requestRebind();
    }
    @Override
    public void setItems(@Nullable java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding> Items) {
        this.mItems = Items;
    }
    @Override
    public void setMiningUrl(@Nullable java.util.List MiningUrl) {
        this.mMiningUrl = MiningUrl;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on to the included binding as well.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCalculatorData((CalculatorDataBinging) object, fieldId);
            case 1 :
                return onChangeCoinDetailsData((CoinDetailBinding) object, fieldId);
            case 2 :
                return onChangeCoinTopDetailsData((CoinInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCalculatorData(CalculatorDataBinging CalculatorData, int fieldId) {
        // BR._all sets the same bit as replacing the object. A single property sets a narrower
        // bit: for example a calculatorHashRate change sets 0x40, which in executeBindings matches
        // only the masks 0x203c1 and 0x20041, so only calculatorEt's text is reread and set.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // calculatorHashRate
        else if (fieldId == BR.calculatorHashRate) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        // calculatorHashRateUnit
        else if (fieldId == BR.calculatorHashRateUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        // calculatorCoinCount
        else if (fieldId == BR.calculatorCoinCount) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        // calculatorCoinValue
        else if (fieldId == BR.calculatorCoinValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinDetailsData(CoinDetailBinding CoinDetailsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // hashRateValue
        else if (fieldId == BR.hashRateValue) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // miningUrl
        else if (fieldId == BR.miningUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCoinTopDetailsData(CoinInfoBinding CoinTopDetailsData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // iconUrl
        else if (fieldId == BR.iconUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // hashRate
        else if (fieldId == BR.hashRate) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // hashRateUnit
        else if (fieldId == BR.hashRateUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // income text
        else if (fieldId == BR.incomeCny) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // income text
        else if (fieldId == BR.incomeUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change flagged while this pass
        // runs schedules a new pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String calculatorCalculatorCoinValue = null;
        java.lang.String coinDetailsHashRateValue = null;
        java.lang.String calculatorCalculatorHashRateUnit = null;
        // The fields are copied into locals, so the whole pass works on one consistent set of
        // objects even if a setter runs meanwhile.
        com.evrelin.antpool.feature.home.bean.CalculatorDataBinging calculatorData = mCalculatorData;
        int coinTopDetailsErrorId = 0;
        com.evrelin.antpool.feature.pool.bean.CoinDetailBinding coinDetailsData = mCoinDetailsData;
        java.lang.String coinTopDetailsConcatIncomeUnit = null;
        java.util.List<com.evrelin.antpool.feature.pool.bean.PoolHashChartBinding> coinHashChartListBeanItems = null;
        com.evrelin.antpool.feature.pool.bean.CoinHashChartListBean coinHashChartListBean = mCoinHashChartListBean;
        java.lang.String calculatorCalculatorHashRate = null;
        com.evrelin.antpool.feature.pool.bean.CoinInfoBinding coinTopDetailsData = mCoinTopDetailsData;
        java.lang.String coinTopDetailsIconUrl = null;
        java.lang.String calculatorCalculatorCoinCountUnit = null;
        java.lang.String coinTopDetailsHashRateUnit = null;
        java.lang.String calculatorCalculatorCoinCount = null;
        boolean coinDetailsIsMiningUrlVisible = false;
        java.lang.String coinTopDetailsHashRate = null;
        java.util.List<com.evrelin.antpool.feature.home.bean.CoinAddressBean> miningUrl = null;
        java.lang.String coinHashChartListBeanHashChartTxt = null;
        java.lang.String coinTopDetailsMoney = null;
        int coinDetailsIsMiningUrlVisibleBooleanVisibleViewGONE = 0;

        // 0x203c1 combines the calculator object bit, its four property bits and the full-refresh
        // bit, so calculator getters are called only when one of them is set.
        if ((dirtyFlags & 0x203c1L) != 0) {


            if ((dirtyFlags & 0x20201L) != 0) {

                    if (calculatorData != null) {
                        // read calculatorData.calculatorCoinValue
                        calculatorCalculatorCoinValue = calculatorData.getCalculatorCoinValue();
                    }
            }
            if ((dirtyFlags & 0x20081L) != 0) {

                    if (calculatorData != null) {
                        // read calculatorData.calculatorHashRateUnit
                        calculatorCalculatorHashRateUnit = calculatorData.getCalculatorHashRateUnit();
                    }
            }
            if ((dirtyFlags & 0x20041L) != 0) {

                    if (calculatorData != null) {
                        // read calculatorData.calculatorHashRate
                        calculatorCalculatorHashRate = calculatorData.getCalculatorHashRate();
                    }
            }
            if ((dirtyFlags & 0x20101L) != 0) {

                    if (calculatorData != null) {
                        // read calculatorData.calculatorCoinCount
                        calculatorCalculatorCoinCount = calculatorData.getCalculatorCoinCount();
                    }
            }
            // The coin count unit has no property bit of its own; it is reread only when the
            // object is replaced, on BR._all, or on a full refresh.
            if ((dirtyFlags & 0x20001L) != 0) {

                    if (calculatorData != null) {
                        // read calculatorData.calculatorCoinCountUnit
                        calculatorCalculatorCoinCountUnit = calculatorData.getCalculatorCoinCountUnit();
                    }
            }
        }
        if ((dirtyFlags & 0x20c02L) != 0) {


            if ((dirtyFlags & 0x20402L) != 0) {

                    if (coinDetailsData != null) {
                        // read coinDetailsData.hashRateValue
                        coinDetailsHashRateValue = coinDetailsData.getHashRateValue();
                    }
            }
            // With coinDetailsData null, the flag stays false and the block of mining addresses is
            // set to GONE.
            if ((dirtyFlags & 0x20002L) != 0) {

                    if (coinDetailsData != null) {
                        // read coinDetailsData.isMiningUrlVisible
                        coinDetailsIsMiningUrlVisible = coinDetailsData.isMiningUrlVisible();
                    }
                if((dirtyFlags & 0x20002L) != 0) {
                    if(coinDetailsIsMiningUrlVisible) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read coinDetailsData.isMiningUrlVisible ? View.VISIBLE : View.GONE
                    coinDetailsIsMiningUrlVisibleBooleanVisibleViewGONE = ((coinDetailsIsMiningUrlVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x20802L) != 0) {

                    if (coinDetailsData != null) {
                        // read coinDetailsData.miningUrl
                        miningUrl = coinDetailsData.getMiningUrl();
                    }
            }
        }
        // The chart bean's items and hashChartTxt are read as public fields rather than through
        // getters.
        if ((dirtyFlags & 0x20008L) != 0) {

                if (coinHashChartListBean != null) {
                    // read coinHashChartListBean.items
                    coinHashChartListBeanItems = coinHashChartListBean.items;
                    // read coinHashChartListBean.hashChartTxt
                    coinHashChartListBeanHashChartTxt = coinHashChartListBean.hashChartTxt;
                }
        }
        // 0x3f004 combines the top-info object bit, its five property bits 0x1000 to 0x10000 and
        // the full-refresh bit.
        if ((dirtyFlags & 0x3f004L) != 0) {


            // errorId has no bit of its own; it is read with iconUrl and passed along with it to
            // the image adapter.
            if ((dirtyFlags & 0x21004L) != 0) {

                    if (coinTopDetailsData != null) {
                        // read coinTopDetailsData.iconUrl
                        coinTopDetailsIconUrl = coinTopDetailsData.getIconUrl();
                        // read coinTopDetailsData.errorId
                        coinTopDetailsErrorId = coinTopDetailsData.getErrorId();
                    }
            }
            if ((dirtyFlags & 0x24004L) != 0) {

                    if (coinTopDetailsData != null) {
                        // read coinTopDetailsData.hashRateUnit
                        coinTopDetailsHashRateUnit = coinTopDetailsData.getHashRateUnit();
                    }
            }
            if ((dirtyFlags & 0x38004L) != 0) {
                    java.lang.String coinTopDetailsIncomeCny = null;
                    java.lang.String coinTopDetailsIncomeUnit = null;

                    if (coinTopDetailsData != null) {
                        // read coinTopDetailsData.incomeCny
                        coinTopDetailsIncomeCny = coinTopDetailsData.getIncomeCny();
                        // read coinTopDetailsData.incomeUnit
                        coinTopDetailsIncomeUnit = coinTopDetailsData.getIncomeUnit();
                    }

                    // read (coinTopDetailsData.incomeCny) + (coinTopDetailsData.incomeUnit)
                    coinTopDetailsConcatIncomeUnit = (coinTopDetailsIncomeCny) + (coinTopDetailsIncomeUnit);
            }
            if ((dirtyFlags & 0x20004L) != 0) {

                    if (coinTopDetailsData != null) {
                        // read coinTopDetailsData.money
                        coinTopDetailsMoney = coinTopDetailsData.getMoney();
                    }
            }
            if ((dirtyFlags & 0x22004L) != 0) {

                    if (coinTopDetailsData != null) {
                        // read coinTopDetailsData.hashRate
                        coinTopDetailsHashRate = coinTopDetailsData.getHashRate();
                    }
            }
        }

        // In the writing phase each view uses the same mask as the read that produced its value,
        // so a view is set only when its value was actually read.
        if ((dirtyFlags & 0x20802L) != 0) {

            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.addressRv, miningUrl);
        }
        if ((dirtyFlags & 0x20041L) != 0) {

            // TextViewBindingAdapter.setText skips the update when the text is unchanged, which
            // keeps the EditText's cursor in place and stops the inverse listener from feeding the
            // same value back in a loop.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.calculatorEt, calculatorCalculatorHashRate);
        }
        // The text watchers are attached only on a full refresh, normally the first bind; they
        // call the inverse listeners defined above.
        if ((dirtyFlags & 0x20000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.calculatorEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, calculatorEtandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.thsTv, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, thsTvandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x20008L) != 0) {

            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setChartLineData(this.chartView, coinHashChartListBeanItems);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, coinHashChartListBeanHashChartTxt);
        }
        if ((dirtyFlags & 0x20101L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinCountTv, calculatorCalculatorCoinCount);
        }
        if ((dirtyFlags & 0x20001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinCountUnitTv, calculatorCalculatorCoinCountUnit);
        }
        if ((dirtyFlags & 0x38004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinHashRateMoneyTv, coinTopDetailsConcatIncomeUnit);
        }
        if ((dirtyFlags & 0x20004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinMoneyTv, coinTopDetailsMoney);
        }
        if ((dirtyFlags & 0x20201L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.coinValueTv, calculatorCalculatorCoinValue);
        }
        if ((dirtyFlags & 0x22004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hashRateTv, coinTopDetailsHashRate);
        }
        if ((dirtyFlags & 0x20402L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hashRateTv1, coinDetailsHashRateValue);
        }
        if ((dirtyFlags & 0x24004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.hashRateUnitTv, coinTopDetailsHashRateUnit);
        }
        if ((dirtyFlags & 0x21004L) != 0) {

            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setImageUrl(this.ivImage, coinTopDetailsIconUrl, coinTopDetailsErrorId);
        }
        if ((dirtyFlags & 0x20002L) != 0) {

            this.mboundView10.setVisibility(coinDetailsIsMiningUrlVisibleBooleanVisibleViewGONE);
            // The included layout receives the whole coin detail object whenever that object is
            // replaced or fully refreshed.
            this.mboundView11.setCoinIncomeData(coinDetailsData);
        }
        if ((dirtyFlags & 0x20081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.thsTv, calculatorCalculatorHashRateUnit);
        }
        // The included binding runs its pending work after this one, so it already sees the coin
        // income data set just above.
        executeBindingsOn(mboundView11);
    }
}
