/*
 * One announcement with identity, times, source, title, link, synopsis and body as strings, plus a
 * read flag.
 */
package com.evrelin.antpool.feature.home.bean;

public class AnnouncementItemBean {

    /**
     * announce_time : 1507081805000
     * source : 源
     * title : 第一次编辑
     * url :
     */

    public String id;
    public String announce_time;
    public String source;
    public String title;
    /**
     * Starts as an empty string rather than null.
     */
    public String url ="";
    public String synopsis;
    public String content;
    public String create_time;
    public boolean read;


}
