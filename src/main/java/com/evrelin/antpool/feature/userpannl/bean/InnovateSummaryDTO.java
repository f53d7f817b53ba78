/*
 * Account summary fields kept as strings: balance, earnings, hashrates over two windows with their
 * units, worker counts and a wallet-modify flag.
 */
package com.evrelin.antpool.feature.userpannl.bean;

public class InnovateSummaryDTO {

    public String balance;
    public String walletAddress;
    public String userId;
    public String paymentId;
    public String earnAmount;
    public String dayRecvAmount;
    public String hsLast1d;
    public String hsLast1dUnit;
    public String hsLast10m;
    public String hsLast10mUnit;
    public String onlineWorker;
    public String offlineWorker;
    public String allowModifyWallet;

}
