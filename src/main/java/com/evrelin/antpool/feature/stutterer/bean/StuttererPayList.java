/*
 * One payment record: id, coin type, amount, time, transaction hash and link, and the third-party
 * pay type as an int.
 */
package com.evrelin.antpool.feature.stutterer.bean;

public class StuttererPayList {
    public String paymentId;
    public String coinType;
    public String txLink;
    public int thirdPayType;
    public String accountTime;
    public String amount;
    public String txHash;
}
