/*
 * One message in a message list: id, read flag, timestamp text, content and a SkipBean.
 */
package com.evrelin.antpool.feature.alarm.dto;

import com.evrelin.antpool.feature.home.bean.SkipBean;

public class MessageSubItemDTO {

    public String id;
    public boolean read;
    public String timestamp;
    public String content;
    public SkipBean skipBean;
}
