/*
 * EventBus event that carries an updated alarm message count.
 */
package com.evrelin.antpool.feature.alarm.eventbus;

/**
 * 报警消息更新总数
 */
public class AlarmCountMessage {
    public int count;
}
