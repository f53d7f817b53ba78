package com.evrelin.antpool.base;

import android.databinding.BaseObservable;

/**
 * 数据绑定bean基类
 */
public class BaseMvvmBean extends BaseObservable {
}
