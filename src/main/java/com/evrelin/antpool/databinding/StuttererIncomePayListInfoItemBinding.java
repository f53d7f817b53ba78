/*
 * Declares the view handles and item accessor for a pay list row, plus static factories that
 * inflate or bind the stutterer_income_pay_list_info_item layout and return it as this type. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin calls the library's inflateInternal or bind with this layout id and
 * casts the result. The concrete subclass supplies setItem and fills the final view fields through
 * the constructor.
 */
package com.evrelin.antpool.databinding;

import android.databinding.Bindable;
import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class StuttererIncomePayListInfoItemBinding extends android.databinding.ViewDataBinding {
    public final android.widget.TextView coinTypeTv;
    public final android.widget.FrameLayout itemLayout;
    public final android.view.View maskingView;
    public final android.widget.TextView middleCoinTypeTv;
    public final android.widget.TextView nameTv;
    public final android.widget.TextView speedTv;
    /**
     * Holds the last item given to setItem, null until one is set; getItem returns it as is.
     */
    @Bindable
    protected com.evrelin.antpool.feature.income.bean.PayListDataBingding mItem;

    /**
     * _localFieldCount sizes the base class's table of observed objects, and the subclass passes 1
     * for the item. Views are stored in the given order without null checks, so a caller's
     * argument order must match this list.
     */
    protected StuttererIncomePayListInfoItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView coinTypeTv
        , android.widget.FrameLayout itemLayout
        , android.view.View maskingView
        , android.widget.TextView middleCoinTypeTv
        , android.widget.TextView nameTv
        , android.widget.TextView speedTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.coinTypeTv = coinTypeTv;
        this.itemLayout = itemLayout;
        this.maskingView = maskingView;
        this.middleCoinTypeTv = middleCoinTypeTv;
        this.nameTv = nameTv;
        this.speedTv = speedTv;
    }
    /**
     * The implementation registers the item for change notices and schedules a rebind instead of
     * writing texts at once.
     */
    public abstract void setItem(com.evrelin.antpool.feature.income.bean.PayListDataBingding Item);
    public com.evrelin.antpool.feature.income.bean.PayListDataBingding getItem() {
        return mItem;
    }
    /**
     * With attachToRoot true the row is added to root; with false, root only supplies layout
     * params, as list adapters usually need.
     */
    public static StuttererIncomePayListInfoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StuttererIncomePayListInfoItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (StuttererIncomePayListInfoItemBinding)ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.stutterer_income_pay_list_info_item, root, attachToRoot, bindingComponent);
    }
    public static StuttererIncomePayListInfoItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * With no parent given, the row root's layout_ attributes have no container to be resolved
     * against.
     */
    @Deprecated
    public static StuttererIncomePayListInfoItemBinding inflate(android.view.LayoutInflater inflater, Object bindingComponent) {
        return (StuttererIncomePayListInfoItemBinding)ViewDataBinding.inflateInternal(inflater, com.evrelin.antpool.R.layout.stutterer_income_pay_list_info_item, null, false, bindingComponent);
    }
    /**
     * For a view already inflated from this layout without data binding.
     */
    public static StuttererIncomePayListInfoItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static StuttererIncomePayListInfoItemBinding bind(android.view.View view, Object bindingComponent) {
        return (StuttererIncomePayListInfoItemBinding)bind(bindingComponent, view, com.evrelin.antpool.R.layout.stutterer_income_pay_list_info_item);
    }
}
