/*
 * Wrapper holding the list of announcement items under a single items field.
 */
package com.evrelin.antpool.feature.home.bean;

import java.util.List;

public class AnnouncementBean {
    public List<AnnouncementItemBean> items;
}
