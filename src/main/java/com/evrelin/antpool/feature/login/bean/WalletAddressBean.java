/*
 * Holds a coin type and a wallet address; the getters upper-case the coin, e.g. "eth" gives "ETH",
 * and build its icon URL from Env.
 */
package com.evrelin.antpool.feature.login.bean;

import com.evrelin.antpool.net.Env;

public class WalletAddressBean {
    public String coinType;
    public String walletAddress;
    public Boolean isMainCoin;

    public String getCoinType() {
        return coinType.toUpperCase();
    }

    public String getCoinIconUrl() {
        return Env.POOL_RESOURCE_ICON_IMAGE_URL + coinType.toUpperCase() + ".png";
    }
}
