/*
 * One entry of the message center, holding an icon, a name, an unread count, the latest message
 * and a SkipBean in public fields.
 */
package com.evrelin.antpool.feature.alarm.dto;

import com.evrelin.antpool.feature.alarm.bean.LatestMsg;
import com.evrelin.antpool.feature.home.bean.SkipBean;

public class MessageCenterItemDTO {
    public String icon;
    public String name;
    public int unread;
    public LatestMsg latestMsg;
    public SkipBean skipBean;
}
