/*
 * Concrete binding for the statistics layout: the constructor finds all 45 view slots in one pass
 * over the inflated tree, gives them to the abstract parent, and schedules a first full bind. Its
 * one variable, baseInfoData, is observed through listener slot 0, so both replacing it in
 * setBaseInfoData and a change to one of its properties, reported through onFieldChange and
 * onChangeBaseInfoData, set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under a lock, reads only the properties whose bits are set, and writes
 * them to the matching views. The flag mapping comment at the end of the class gives the meaning
 * of each bit.
 */
package com.evrelin.antpool.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.Barrier;
import android.text.SpannableString;
import android.view.View;

import com.evrelin.antpool.BR;
import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.stutterer.bean.StatisticsBaseInfoBinding;
import com.evrelin.antpool.ui.widget.NoScrollViewPager;
import com.evrelin.antpool.ui.widget.tablayout.SlidingTabLayout;
import com.lihang.ShadowLayout;

import java.util.List;

/**
 * Every method that touches mDirtyFlags does so inside synchronized(this), so setting bits and the
 * take-and-clear in executeBindings cannot interleave.
 */
public class ActivityStuttererStatisticsBindingImpl extends ActivityStuttererStatisticsBinding  {

    /**
     * Null because the layout has no included layouts to bind, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that have an id but no binding
     * expression; mapBindings finds slots 0 to 14, the root and the expression-bound views, by
     * their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots here run from 15 to 44, which together with slots 0 to 14 fill the 45 entries the
        // public constructor asks mapBindings for; a new view needs a new slot and a larger count
        // there.
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.back_iv, 16);
        sViewsWithIds.put(R.id.back_panel_tv, 17);
        sViewsWithIds.put(R.id.refreshLayout, 18);
        sViewsWithIds.put(R.id.tab_frame_layout, 19);
        sViewsWithIds.put(R.id.tab_layout, 20);
        sViewsWithIds.put(R.id.line0, 21);
        sViewsWithIds.put(R.id.coin_vp, 22);
        sViewsWithIds.put(R.id.cardView_layout, 23);
        sViewsWithIds.put(R.id.coin_iv, 24);
        sViewsWithIds.put(R.id.half_parent_width, 25);
        sViewsWithIds.put(R.id.yesterday_income_tvncome_ll, 26);
        sViewsWithIds.put(R.id.income_tip_ll, 27);
        sViewsWithIds.put(R.id.yesterday_income_tip_txt_tv, 28);
        sViewsWithIds.put(R.id.yesterday_tips_iv, 29);
        sViewsWithIds.put(R.id.income_tip_promote_ll, 30);
        sViewsWithIds.put(R.id.yesterday_income_tip_promote_txt_tv, 31);
        sViewsWithIds.put(R.id.yesterday_tips_promote_iv, 32);
        sViewsWithIds.put(R.id.barrier1, 33);
        sViewsWithIds.put(R.id.line1, 34);
        sViewsWithIds.put(R.id.yesterday_income_coin_Rl, 35);
        sViewsWithIds.put(R.id.what_sha256_iv, 36);
        sViewsWithIds.put(R.id.calculator_iv, 37);
        sViewsWithIds.put(R.id.line2, 38);
        sViewsWithIds.put(R.id.address_title_tv, 39);
        sViewsWithIds.put(R.id.line3, 40);
        sViewsWithIds.put(R.id.rate_income_name_tv, 41);
        sViewsWithIds.put(R.id.rate_income_tip_iv, 42);
        sViewsWithIds.put(R.id.line4, 43);
        sViewsWithIds.put(R.id.pay_time_tv, 44);
    }
    // views
    @NonNull
    private final android.support.constraint.ConstraintLayout mboundView0;
    /**
     * Holds slot 14, an expression-bound TextView with no id and so no public field, which
     * executeBindings fills with bottomTips; the root, slot 0, is kept privately the same way just
     * above.
     */
    @NonNull
    private final android.widget.TextView mboundView14;

    /**
     * mapBindings walks root once and returns an Object array of views indexed by slot; handing
     * that array to a second constructor lets the super call receive the views, since Java allows
     * no statements before super.
     */
    public ActivityStuttererStatisticsBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityStuttererStatisticsBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 reserves the single listener slot that setBaseInfoData registers into; each
        // cast must match the view type at its slot, or construction fails here with
        // ClassCastException.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[39]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (Barrier) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (ShadowLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (NoScrollViewPager) bindings[22]
            , (android.support.constraint.Guideline) bindings[25]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[30]
            , (View) bindings[21]
            , (View) bindings[34]
            , (View) bindings[38]
            , (View) bindings[40]
            , (View) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[42]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (SlidingTabLayout) bindings[20]
            , (android.support.v7.widget.Toolbar) bindings[15]
            , (android.widget.TextView) bindings[36]
            , (android.widget.RelativeLayout) bindings[35]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            );
        // Clears the tags on the fifteen expression-bound views, slots 0 to 14, that mapBindings
        // used to find them, so those tags are not left behind for other code reading View.getTag.
        this.addressRv.setTag(null);
        this.iconNameTipsTv.setTag(null);
        this.iconNameTv.setTag(null);
        // The root and slot 14 are taken here rather than passed up, because the parent class has
        // no fields for them.
        this.mboundView0 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView14 = (android.widget.TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.payTimeValueTv.setTag(null);
        this.rateFixationIncomeNameValueTv.setTag(null);
        this.rateIncomeNameValueTv.setTag(null);
        this.yesterdayIncomeCoinValueTv.setTag(null);
        this.yesterdayIncomeCoinValueUnitTv.setTag(null);
        this.yesterdayIncomePromoteTv.setTag(null);
        this.yesterdayIncomeTvncomeTv.setTag(null);
        this.yesterdayIncomeUnitTv.setTag(null);
        this.yesterdayIncomeValueTv.setTag(null);
        this.yesterdayIncomeValueUnitTv.setTag(null);
        // Stores this binding in the root's tag so the library can find it again from the view,
        // for example through DataBindingUtil.getBinding.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass; until baseInfoData is set, that
        // pass writes null to every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 12 alone rather than OR-ing it in; every mask tested
                // in executeBindings contains 0x1000, so this one bit still forces every view to
                // be rewritten.
                mDirtyFlags = 0x1000L;
        }
        // Only schedules the pass; the views change when it runs, or at once if a caller uses
        // executePendingBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a pass is still due; executeBindings resets the flags to 0 as
            // its first step, so this turns false once a pass has started.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Generic setter keyed by BR id: only BR.baseInfoData is accepted, false tells the caller
        // this layout has no variable with that id, and a value of the wrong type fails the cast
        // with ClassCastException.
        if (BR.baseInfoData == variableId) {
            setBaseInfoData((StatisticsBaseInfoBinding) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBaseInfoData(@Nullable StatisticsBaseInfoBinding BaseInfoData) {
        // Registration comes first, so the listener moves from the old object to the new one
        // before the field changes; with null it only drops the old listener.
        updateRegistration(0, BaseInfoData);
        this.mBaseInfoData = BaseInfoData;
        synchronized(this) {
            // Bit 0 stands for the whole object being replaced and is part of every mask in
            // executeBindings, so all properties are read again on the next pass.
            mDirtyFlags |= 0x1L;
        }
        // ViewDataBinding is itself observable, so this notifies anyone watching the binding under
        // BR.baseInfoData.
        notifyPropertyChanged(BR.baseInfoData);
        // Flags set by several calls before the pass runs simply accumulate and are handled
        // together when executeBindings reads them.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when the object in a registered slot reports a property change; slot 0 is the
        // only slot, and any other id returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBaseInfoData((StatisticsBaseInfoBinding) object, fieldId);
        }
        return false;
    }
    // maps the changed property id of baseInfoData to its dirty flag
    private boolean onChangeBaseInfoData(StatisticsBaseInfoBinding BaseInfoData, int fieldId) {
        // BR._all means every property may have changed, so it sets bit 0, the same bit as
        // replacing the object, and every view is refreshed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.algorithm) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.algorithmCoinStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.theoreticalIncomeCny) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.theoreticalIncomeUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.incomeImprovePercent) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.theoreticalIncome) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.theoreticalIncomeCoinUnit) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.theoreticalIncomeUsd) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.miningUrl) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.payMethodStr) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == BR.bottomTips) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // Property ids with no branch above return false and set no bit, so a change to them alone
        // does not trigger a pass.
        return false;
    }

    /**
     * Runs in two phases: first it reads the properties whose masks match the captured flags, then
     * it writes each value to its views under the same mask, so a view is written only with a
     * value read in this pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving during the pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String payFPPSMethodStr = null;
        int payFPPSMethodVisibility = 0;
        java.lang.String algorithmCoinStr = null;
        SpannableString bottomTips = null;
        java.lang.String theoreticalIncome = null;
        java.lang.String theoreticalIncomeCoinUnit = null;
        List miningUrl = null;
        java.lang.String theoreticalIncomeUsd = null;
        // The object is read once into a local, so the whole pass uses one object even if
        // setBaseInfoData swaps it meanwhile.
        StatisticsBaseInfoBinding baseInfoData = mBaseInfoData;
        int payMethodVisibility = 0;
        // textEmpty is shared by the payMethodStr and payFPPSMethodStr branches; each branch sets
        // it and uses it at once, so the second assignment cannot change the first visibility.
        boolean textEmpty = false;
        java.lang.String payTimeStr = null;
        java.lang.String algorithm = null;
        java.lang.String theoreticalIncomeUnit = null;
        java.lang.String payMethodStr = null;
        SpannableString incomeImprovePercent = null;
        java.lang.String theoreticalIncomeCny = null;

        // 0x1fff covers bits 0 to 12, so the read phase runs when any property, the whole object
        // or invalidate-all is flagged.
        if ((dirtyFlags & 0x1fffL) != 0) {


            // Each read mask is bit 12 plus bit 0 plus the property's own bit; here 0x1801 is
            // 0x1000 | 0x800 | 0x1 for bottomTips.
            if ((dirtyFlags & 0x1801L) != 0) {

                    // With a null baseInfoData the local stays null, and the matching setText
                    // later clears the view.
                    if (baseInfoData != null) {
                        // read baseInfoData.bottomTips
                        bottomTips = baseInfoData.getBottomTips();
                    }
            }
            if ((dirtyFlags & 0x1011L) != 0) {

                    if (baseInfoData != null) {
                        // read baseInfoData.theoreticalIncomeUnit
                        theoreticalIncomeUnit = baseInfoData.getTheoreticalIncomeUnit();
                    }
            }
            if ((dirtyFlags & 0x1009L) != 0) {

                    if (baseInfoData != null) {
                        // read baseInfoData.theoreticalIncomeCny
                        theoreticalIncomeCny = baseInfoData.getTheoreticalIncomeCny();
                    }
            }
            if ((dirtyFlags & 0x1081L) != 0) {

                    if (baseInfoData != null) {
                        // read baseInfoData.theoreticalIncomeCoinUnit
                        theoreticalIncomeCoinUnit = baseInfoData.getTheoreticalIncomeCoinUnit();
                    }
            }
            // miningUrl is a raw List passed as-is to the list call on addressRv below, and it
            // stays null when baseInfoData is null.
            if ((dirtyFlags & 0x1201L) != 0) {

                    if (baseInfoData != null) {
                        // read baseInfoData.miningUrl
                        miningUrl = baseInfoData.getMiningUrl();
                    }
            }
            // Visibility example: an empty payMethodStr gives textEmpty true and View.GONE, while
            // a null string, or a null baseInfoData, gives false and View.VISIBLE with no text.
            if ((dirtyFlags & 0x1401L) != 0) {

                    if (baseInfoData != null) {
                        // read baseInfoData.payMethodStr
                        payMethodStr = baseInfoData.getPayMethodStr();
                    }


                    // read payMethodStr.isEmpty(), a null string counts as not empty
                    textEmpty = ((payMethodStr) != null) ? payMethodStr.isEmpty() : false;
                    if((dirtyFlags & 0x1401L) != 0) {
                        if(textEmpty) {
                                dirtyFlags |= 0x10000L;
                        }
                        else {
                                dirtyFlags |= 0x8000L;
                        }
                    }


                    // read payMethodStr.isEmpty() ? View.GONE : View.VISIBLE
                    payMethodVisibility = ((textEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1041L) != 0) {

                    if (baseInfoData != null) {
                        // read baseInfoData.theoreticalIncome
                        theoreticalIncome = baseInfoData.getTheoreticalIncome();
                    }
            }
            if ((dirtyFlags & 0x1101L) != 0) {

                    if (baseInfoData != null) {
                        // read baseInfoData.theoreticalIncomeUsd
                        theoreticalIncomeUsd = baseInfoData.getTheoreticalIncomeUsd();
                    }
            }
            if ((dirtyFlags & 0x1003L) != 0) {

                    if (baseInfoData != null) {
                        // read baseInfoData.algorithm
                        algorithm = baseInfoData.getAlgorithm();
                    }
            }
            // payTimeStr and payFPPSMethodStr have no bit of their own, only mask 0x1001, so they
            // are reread only when the object is replaced, BR._all fires, or invalidateAll runs.
            if ((dirtyFlags & 0x1001L) != 0) {

                    if (baseInfoData != null) {
                        // read baseInfoData.payTimeStr
                        payTimeStr = baseInfoData.getPayTimeStr();
                        // read baseInfoData.payFPPSMethodStr
                        payFPPSMethodStr = baseInfoData.getPayFPPSMethodStr();
                    }


                    // read payFPPSMethodStr.isEmpty(), a null string counts as not empty
                    textEmpty = ((payFPPSMethodStr) != null) ? payFPPSMethodStr.isEmpty() : false;
                    if((dirtyFlags & 0x1001L) != 0) {
                        if(textEmpty) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read payFPPSMethodStr.isEmpty() ? View.GONE : View.VISIBLE
                    payFPPSMethodVisibility = ((textEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x1005L) != 0) {

                    if (baseInfoData != null) {
                        // read baseInfoData.algorithmCoinStr
                        algorithmCoinStr = baseInfoData.getAlgorithmCoinStr();
                    }
            }
            // incomeImprovePercent, like bottomTips, is a SpannableString, so any spans it carries
            // are kept when it reaches the TextView.
            if ((dirtyFlags & 0x1021L) != 0) {

                    if (baseInfoData != null) {
                        // read baseInfoData.incomeImprovePercent
                        incomeImprovePercent = baseInfoData.getIncomeImprovePercent();
                    }
            }
        }
        if ((dirtyFlags & 0x1201L) != 0) {

            // Receives the RecyclerView together with the list, which may be null.
            com.evrelin.antpool.bingdingadapter.BingdingAdapter.setListData(this.addressRv, miningUrl);
        }
        if ((dirtyFlags & 0x1005L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.iconNameTipsTv, algorithmCoinStr);
        }
        if ((dirtyFlags & 0x1003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.iconNameTv, algorithm);
        }
        // mboundView14 has no public field, so this is the only place its text is set.
        if ((dirtyFlags & 0x1801L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, bottomTips);
        }
        // The FPPS text and its visibility are written together, so an empty string hides the view
        // and a later non-empty value shows it again.
        if ((dirtyFlags & 0x1001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeValueTv, payTimeStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateIncomeNameValueTv, payFPPSMethodStr);
            this.rateIncomeNameValueTv.setVisibility(payFPPSMethodVisibility);
        }
        // Same pairing for payMethodStr: text and visibility always change in the same pass.
        if ((dirtyFlags & 0x1401L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.rateFixationIncomeNameValueTv, payMethodStr);
            this.rateFixationIncomeNameValueTv.setVisibility(payMethodVisibility);
        }
        if ((dirtyFlags & 0x1041L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayIncomeCoinValueTv, theoreticalIncome);
        }
        if ((dirtyFlags & 0x1081L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayIncomeCoinValueUnitTv, theoreticalIncomeCoinUnit);
        }
        if ((dirtyFlags & 0x1021L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayIncomePromoteTv, incomeImprovePercent);
        }
        if ((dirtyFlags & 0x1009L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayIncomeTvncomeTv, theoreticalIncomeCny);
        }
        // Both unit text views show the same theoreticalIncomeUnit value, so they always change
        // together.
        if ((dirtyFlags & 0x1011L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayIncomeUnitTv, theoreticalIncomeUnit);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayIncomeValueUnitTv, theoreticalIncomeUnit);
        }
        if ((dirtyFlags & 0x1101L) != 0) {

            // yesterdayIncomeValueTv takes theoreticalIncomeUsd, while theoreticalIncome goes to
            // yesterdayIncomeCoinValueTv above.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.yesterdayIncomeValueTv, theoreticalIncomeUsd);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): baseInfoData
        flag 1 (0x2L): baseInfoData.algorithm
        flag 2 (0x4L): baseInfoData.algorithmCoinStr
        flag 3 (0x8L): baseInfoData.theoreticalIncomeCny
        flag 4 (0x10L): baseInfoData.theoreticalIncomeUnit
        flag 5 (0x20L): baseInfoData.incomeImprovePercent
        flag 6 (0x40L): baseInfoData.theoreticalIncome
        flag 7 (0x80L): baseInfoData.theoreticalIncomeCoinUnit
        flag 8 (0x100L): baseInfoData.theoreticalIncomeUsd
        flag 9 (0x200L): baseInfoData.miningUrl
        flag 10 (0x400L): baseInfoData.payMethodStr
        flag 11 (0x800L): baseInfoData.bottomTips
        flag 12 (0x1000L): invalidate all
        flag 13 (0x2000L): payFPPSMethodStr not empty
        flag 14 (0x4000L): payFPPSMethodStr empty
        flag 15 (0x8000L): payMethodStr not empty
        flag 16 (0x10000L): payMethodStr empty
    flag mapping end*/
}
