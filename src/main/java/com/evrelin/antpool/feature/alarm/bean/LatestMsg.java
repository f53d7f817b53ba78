/*
 * Public-field holder for one message's synopsis text and its timestamp.
 */
package com.evrelin.antpool.feature.alarm.bean;

public class LatestMsg {
    public String synopsis;
    public long timestamp;
}
