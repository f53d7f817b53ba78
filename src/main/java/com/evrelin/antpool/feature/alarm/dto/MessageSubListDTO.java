/*
 * One page of messages with its paging counters. Only pageNum is a number; the other counters are
 * strings.
 */
package com.evrelin.antpool.feature.alarm.dto;

import java.util.List;

public class MessageSubListDTO {

    public String total;
    public int pageNum;
    public String pages;
    public String pageTotal;
    public List<MessageSubItemDTO> items;

}
