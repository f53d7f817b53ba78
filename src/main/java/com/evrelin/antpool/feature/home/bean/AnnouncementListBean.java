/*
 * One page of announcements: paging counters kept as strings and the item list, shaped like the
 * sample response.
 */
package com.evrelin.antpool.feature.home.bean;

import java.util.List;

public class AnnouncementListBean {
    /**
     * pageNum :
     * pageSize :
     * pages :
     * total :
     * items : [{"announce_time":"1507081805000","source":"源","title":"第一次编 辑","url":""}]
     */

    public String pageNum;
    public String pageSize;
    public String pages;
    public String total;
    public List<AnnouncementItemBean> items;
}
