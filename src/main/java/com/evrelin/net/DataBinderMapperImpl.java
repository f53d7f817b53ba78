/*
 * Empty data-binding mapper for this module. Every lookup answers null or 0, so the binding
 * library finds no layouts or names here.
 */
package com.evrelin.net;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * This module has no data-binding layouts, so it maps none.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // 0 for every tag, meaning no layout matches.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
