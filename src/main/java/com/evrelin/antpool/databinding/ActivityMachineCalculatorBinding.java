/*
 * Holds typed, final references to the views of the activity_machine_calculator layout, together
 * with two bindable variables: a MachineModeBean and a nullable Boolean currency flag. The static
 * inflate and bind methods all pass R.layout.activity_machine_calculator to ViewDataBinding, which
 * builds the concrete subclass and returns it cast to this type. The constructor fills every view
 * field once, in the order the subclass passes them. Only the subclass writes mData and mIsCny,
 * through setData and setIsCny; the getters here just return them.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.evrelin.antpool.R;
import com.evrelin.antpool.feature.machine.bean.MachineModeBean;
import com.evrelin.antpool.ui.widget.AutoFitTextView;
import com.lihang.ShadowLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

@SuppressWarnings("ALL")
public abstract class ActivityMachineCalculatorBinding extends ViewDataBinding {

    public final LinearLayout appBar;

    public final ShadowLayout appUpdateTvSl;

    public final ImageView backIv;

    public final LinearLayout calculatorLl;

    public final TextView calculatorTv;

    public final TextView coinNameTv;

    public final ImageView coinTypeIcon;

    /**
     * Each input row follows the same pattern: a child layout View, an EditText for the value and,
     * for most rows, a TextView for the unit. Only the EditTexts and unit TextViews listed in the
     * subclass's executeBindings receive values from mData.
     */
    public final View cointMoneyChildLayout;

    /**
     * The subclass fills this with the coin price for the selected currency, and fills
     * cointMoneyUnitTv with the matching currency string.
     */
    public final EditText cointMoneyTv;

    public final TextView cointMoneyUnitTv;

    public final NestedScrollView contentScroll;

    public final View countChildLayout;

    public final EditText countTv;

    public final TextView countUnitTv;

    public final ConstraintLayout diffLayout;

    public final TextView diffTitleTv;

    public final View difficultyChildLayout;

    public final EditText difficultyTv;

    public final View endTimeChildLayout;

    public final TextView endTimeTv;

    public final TextView goToBuyTv;

    public final View hashrateChildLayout;

    public final EditText hashrateTv;

    public final TextView hashrateUnitTv;

    public final FrameLayout moreParamClickFl;

    public final TextView moreParamTv;

    public final View otherChildLayout;

    public final EditText otherTv;

    public final TextView otherUnitTv;

    public final LinearLayout paramsLl;

    public final View percentChildLayout;

    public final EditText percentTv;

    public final TextView percentUnitTv;

    public final View priceChildLayout;

    /**
     * The subclass fills this with the miner price in CNY or USD, chosen by mIsCny.
     */
    public final EditText priceTv;

    public final TextView priceUnitTv;

    public final SmartRefreshLayout refreshLayout;

    public final ConstraintLayout selectCoinLayout;

    public final LinearLayout selectLayout;

    public final ImageView selectMachineModelArrowIv;

    public final LinearLayout selectMachineModelLayout;

    public final TextView selectMachineModelValueTv;

    public final ImageView selectMachineTypeArrowIv;

    public final LinearLayout selectMachineTypeLayout;

    public final LinearLayout selectMachineTypeModelLayout;

    public final TextView selectMachineTypeValueTv;

    public final ImageView selectPowerArrowIv;

    public final ConstraintLayout selectPowerLayout;

    public final TextView selectPowerNameTv;

    public final AutoFitTextView selectPowerValueTv;

    public final View startTimeChildLayout;

    public final TextView startTimeTv;

    public final TextView titleTv;

    public final Toolbar toolbar;

    public final View wChildLayout;

    public final EditText wTv;

    public final TextView wUnitTv;

    /**
     * The subclass's setData stores this and registers it as observed local field 0, so change
     * notifications from the bean can mark the binding dirty.
     */
    @Bindable
    protected MachineModeBean mData;

    /**
     * May be null. The subclass unboxes it with safeUnbox, so null behaves like false and selects
     * the USD getters.
     */
    @Bindable
    protected Boolean mIsCny;

    /**
     * _localFieldCount sets how many observable fields can be registered; the subclass passes 1,
     * for mData only. The view parameters are assigned by position, so their order must match the
     * cast list in the subclass constructor exactly.
     */
    protected ActivityMachineCalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout appBar, ShadowLayout appUpdateTvSl, ImageView backIv
        , LinearLayout calculatorLl, TextView calculatorTv, TextView coinNameTv, ImageView coinTypeIcon
        , View cointMoneyChildLayout, EditText cointMoneyTv, TextView cointMoneyUnitTv, NestedScrollView contentScroll
        , View countChildLayout, EditText countTv, TextView countUnitTv, ConstraintLayout diffLayout
        , TextView diffTitleTv, View difficultyChildLayout, EditText difficultyTv, View endTimeChildLayout
        , TextView endTimeTv, TextView goToBuyTv, View hashrateChildLayout, EditText hashrateTv
        , TextView hashrateUnitTv, FrameLayout moreParamClickFl, TextView moreParamTv, View otherChildLayout
        , EditText otherTv, TextView otherUnitTv, LinearLayout paramsLl, View percentChildLayout
        , EditText percentTv, TextView percentUnitTv, View priceChildLayout, EditText priceTv
        , TextView priceUnitTv, SmartRefreshLayout refreshLayout, ConstraintLayout selectCoinLayout
        , LinearLayout selectLayout, ImageView selectMachineModelArrowIv, LinearLayout selectMachineModelLayout
        , TextView selectMachineModelValueTv, ImageView selectMachineTypeArrowIv
        , LinearLayout selectMachineTypeLayout, LinearLayout selectMachineTypeModelLayout, TextView selectMachineTypeValueTv
        , ImageView selectPowerArrowIv, ConstraintLayout selectPowerLayout, TextView selectPowerNameTv
        , AutoFitTextView selectPowerValueTv, View startTimeChildLayout, TextView startTimeTv
        , TextView titleTv, Toolbar toolbar, View wChildLayout, EditText wTv
        , TextView wUnitTv) {
        // Java requires the superclass constructor to run before any field is assigned; every
        // field below is final and is assigned exactly once.
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.appUpdateTvSl = appUpdateTvSl;
        this.backIv = backIv;
        this.calculatorLl = calculatorLl;
        this.calculatorTv = calculatorTv;
        this.coinNameTv = coinNameTv;
        this.coinTypeIcon = coinTypeIcon;
        this.cointMoneyChildLayout = cointMoneyChildLayout;
        this.cointMoneyTv = cointMoneyTv;
        this.cointMoneyUnitTv = cointMoneyUnitTv;
        this.contentScroll = contentScroll;
        this.countChildLayout = countChildLayout;
        this.countTv = countTv;
        this.countUnitTv = countUnitTv;
        this.diffLayout = diffLayout;
        this.diffTitleTv = diffTitleTv;
        this.difficultyChildLayout = difficultyChildLayout;
        this.difficultyTv = difficultyTv;
        this.endTimeChildLayout = endTimeChildLayout;
        this.endTimeTv = endTimeTv;
        this.goToBuyTv = goToBuyTv;
        this.hashrateChildLayout = hashrateChildLayout;
        this.hashrateTv = hashrateTv;
        this.hashrateUnitTv = hashrateUnitTv;
        this.moreParamClickFl = moreParamClickFl;
        this.moreParamTv = moreParamTv;
        this.otherChildLayout = otherChildLayout;
        this.otherTv = otherTv;
        this.otherUnitTv = otherUnitTv;
        this.paramsLl = paramsLl;
        this.percentChildLayout = percentChildLayout;
        this.percentTv = percentTv;
        this.percentUnitTv = percentUnitTv;
        this.priceChildLayout = priceChildLayout;
        this.priceTv = priceTv;
        this.priceUnitTv = priceUnitTv;
        this.refreshLayout = refreshLayout;
        this.selectCoinLayout = selectCoinLayout;
        this.selectLayout = selectLayout;
        this.selectMachineModelArrowIv = selectMachineModelArrowIv;
        this.selectMachineModelLayout = selectMachineModelLayout;
        this.selectMachineModelValueTv = selectMachineModelValueTv;
        this.selectMachineTypeArrowIv = selectMachineTypeArrowIv;
        this.selectMachineTypeLayout = selectMachineTypeLayout;
        this.selectMachineTypeModelLayout = selectMachineTypeModelLayout;
        this.selectMachineTypeValueTv = selectMachineTypeValueTv;
        this.selectPowerArrowIv = selectPowerArrowIv;
        this.selectPowerLayout = selectPowerLayout;
        this.selectPowerNameTv = selectPowerNameTv;
        this.selectPowerValueTv = selectPowerValueTv;
        this.startTimeChildLayout = startTimeChildLayout;
        this.startTimeTv = startTimeTv;
        this.titleTv = titleTv;
        this.toolbar = toolbar;
        this.wChildLayout = wChildLayout;
        this.wTv = wTv;
        this.wUnitTv = wUnitTv;
    }

    /**
     * The subclass implementation stores the bean, sets dirty bit 0x1 and requests a rebind, so
     * views update on the next binding pass rather than at once.
     */
    public abstract void setData(@Nullable MachineModeBean data);

    /**
     * Returns null until setData has been called with a non-null bean.
     */
    @Nullable
    public MachineModeBean getData() {
        return mData;
    }

    /**
     * The subclass implementation stores the flag, sets dirty bit 0x2 and requests a rebind; the
     * Boolean itself is not observed for later changes.
     */
    public abstract void setIsCny(@Nullable Boolean isCny);

    @Nullable
    public Boolean getIsCny() {
        return mIsCny;
    }

    /**
     * Uses the default component from DataBindingUtil. root and attachToRoot follow LayoutInflater
     * rules: with attachToRoot false, root is used only for layout parameters.
     */
    @NonNull
    public static ActivityMachineCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast works because inflateInternal builds the binding class registered for this layout
     * resource.
     */
    @NonNull
    @Deprecated
    public static ActivityMachineCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityMachineCalculatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_machine_calculator, root, attachToRoot, bindingComponent);
    }
    /**
     * Passes no parent, so the returned root view is detached and gets no layout parameters from a
     * parent.
     */
    @NonNull
    public static ActivityMachineCalculatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * root is fixed to null and attachToRoot to false; the caller must add binding.getRoot() to a
     * parent itself.
     */
    @NonNull
    @Deprecated
    public static ActivityMachineCalculatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityMachineCalculatorBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_machine_calculator, null, false, bindingComponent);
    }
    /**
     * Meant for a view already inflated from activity_machine_calculator; it attaches a binding to
     * that existing hierarchy.
     */
    @NonNull
    public static ActivityMachineCalculatorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast relies on bind resolving the binding class for
     * R.layout.activity_machine_calculator.
     */
    @NonNull
    @Deprecated
    public static ActivityMachineCalculatorBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMachineCalculatorBinding)bind(bindingComponent, view, R.layout.activity_machine_calculator);
    }
}
