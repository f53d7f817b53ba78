/*
 * Plain value object holding a contact list with its register limit; it performs no checks, so
 * items may be null and its size is not compared with maxRegister.
 */
package com.evrelin.antpool.feature.alarm.vo;

import com.evrelin.antpool.feature.alarm.bean.Contact;

import java.util.List;

/**
 * The contacts of one account and coin, and how many may be registered.
 */
public class AlarmContactVO {
    private List<Contact> items;
    /**
     * Defaults to 0 when never set.
     */
    private int maxRegister;

    public List<Contact> getItems() {
        return items;
    }

    public void setItems(List<Contact> items) {
        this.items = items;
    }

    public int getMaxRegister() {
        return maxRegister;
    }

    public void setMaxRegister(int maxRegister) {
        this.maxRegister = maxRegister;
    }
}
