/*
 * One page of message rows with the server's page number and total; hasMorePage is true only when
 * pageTotal is numeric and above pageNum, e.g. page 2 of "3".
 */
package com.evrelin.antpool.feature.alarm.vo;

import android.text.TextUtils;

import java.util.List;

public class MessageListVO {
    public int pageNum;
    public String pageTotal;
    public List<AlarmMessageVO> list;

    public boolean hasMorePage() {
        if (!TextUtils.isEmpty(pageTotal) && pageNum < Integer.parseInt(pageTotal)) {
            return true;
        }
        return false;
    }
}
