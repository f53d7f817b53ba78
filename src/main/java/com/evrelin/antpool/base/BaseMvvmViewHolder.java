/*
 * RecyclerView view holder that wraps a data-binding object, using its root view as the item view
 * and keeping the binding for subclasses.
 */
package com.evrelin.antpool.base;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

/**
 * <ul>
 * <li>描述:MVVM 基类viewholder</li>
 * </ul>
 */

public class BaseMvvmViewHolder<BV extends ViewDataBinding> extends RecyclerView.ViewHolder {

    protected BV mBindingView;

    /**
     * 构造方法
     *
     * @param binding ViewDataBinding
     */
    public BaseMvvmViewHolder(BV binding) {
        super(binding.getRoot());
        this.mBindingView = binding;
    }
}
