/*
 * Bindable bean carrying a single URL string for a coin address.
 */
package com.evrelin.antpool.feature.home.bean;

import com.evrelin.antpool.base.BaseMvvmBean;

public class CoinAddressBean extends BaseMvvmBean {
    public String url;
}
