/*
 * One announcement row: the texts shown, the url opened on click, its id and a read flag.
 */
package com.evrelin.antpool.feature.announcement.bean;

import com.evrelin.antpool.base.BaseMvvmBean;

public class AnnouncementDataBingding extends BaseMvvmBean {
    public String title;
    public String content;
    public String time;
    public String url;
    public String source;
    public String id;
    public boolean isRead = false;
}
