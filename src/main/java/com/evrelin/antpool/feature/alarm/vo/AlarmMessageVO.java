/*
 * Plain holder for one alarm message: a read flag, the text, the time, the cid and an optional
 * SkipBean. The no-argument constructor starts every field at its default, so read is false and
 * the references are null.
 */
package com.evrelin.antpool.feature.alarm.vo;

import com.evrelin.antpool.feature.home.bean.SkipBean;

/**
 * One alarm message row; pushed messages are stored as JSON by RepositoryManager, so the fields
 * keep their names.
 */
public class AlarmMessageVO {
    private boolean read;
    private String message;
    private String time;
    private String cid;
    /**
     * Has a setter but no getter in this class.
     */
    private SkipBean skipBean;

    public AlarmMessageVO() {
    }

    /**
     * skipBean stays null here; setSkipBean fills it later.
     */
    public AlarmMessageVO(boolean read, String message, String time, String cid) {
        this.read = read;
        this.message = message;
        this.time = time;
        this.cid = cid;
    }

    public boolean isRead() {
        return read;
    }

    public void setRead(boolean read) {
        this.read = read;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getCid() {
        return cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public void setSkipBean(SkipBean skipBean) {
        this.skipBean = skipBean;
    }
}
