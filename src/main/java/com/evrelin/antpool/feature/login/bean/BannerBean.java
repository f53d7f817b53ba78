/*
 * Wraps the list of banner entries, each one a BannerItem.
 */
package com.evrelin.antpool.feature.login.bean;

import java.util.List;

public class BannerBean {
    public List<BannerItem> items;
}
