/*
 * Holds one message-centre row as plain properties with getters and setters. None of the setters
 * calls notifyPropertyChanged, so a bound row shows a changed value only when the binding is run
 * again, for example when the variable is set again or the row is rebound.
 */
package com.evrelin.antpool.feature.alarm.vo;

import android.databinding.BaseObservable;

import com.evrelin.antpool.feature.home.bean.SkipBean;

/**
 * One message-centre row: a category with its icon, latest synopsis and time, and an unread flag.
 * Observable because the row binding registers it.
 */
public class MessageCenterVO extends BaseObservable {
    private String iconUrl;
    private String name;
    private String synopsis;
    private String time;
    /**
     * A plain flag: changing it after binding does not refresh the unread mark, for the same
     * reason as the other setters.
     */
    private boolean unread;
    private SkipBean skipBean;

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public void setSynopsis(String synopsis) {
        this.synopsis = synopsis;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }

    public SkipBean getSkipBean() {
        return skipBean;
    }

    public void setSkipBean(SkipBean skipBean) {
        this.skipBean = skipBean;
    }
}
