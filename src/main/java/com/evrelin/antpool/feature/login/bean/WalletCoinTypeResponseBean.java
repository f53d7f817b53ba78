/*
 * Public fields filled by name, with no logic and no defaults.
 */
package com.evrelin.antpool.feature.login.bean;

/**
 * 钱包地址校验结果
 */
public class WalletCoinTypeResponseBean {
    public String walletAddress;
    public String coinType;
}
