/*
 * One payment entry: transaction hash, account time, payment id and amount.
 */
package com.evrelin.antpool.feature.income.bean;

public class InnovatePayItemBean {

    public String txHash;
    public String accountTime;
    public String paymentId;
    public String amount;
}
