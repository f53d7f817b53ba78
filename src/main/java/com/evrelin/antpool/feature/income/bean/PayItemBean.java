/*
 * One payment record: id, transaction hash and link, amount, status, date and wallet address.
 */
package com.evrelin.antpool.feature.income.bean;

public class PayItemBean {

    public String payId;

    public String transactionHash;

    public String transactionlink;

    public String amount;

    public String status;

    public String creatDate;

    public String walletAddress;

}
