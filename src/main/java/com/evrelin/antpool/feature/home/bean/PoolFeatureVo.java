package com.evrelin.antpool.feature.home.bean;

import java.io.Serializable;

public class PoolFeatureVo implements Serializable{
    public String name;
    public int iconResId;
    public int hotResId;
    public int nameResId;//Show the text language resource ID
    public String nameEn;//Show text of words from the server
    /**
     * When true the entry uses nameResId and iconResId; otherwise the server name and icon URL.
     */
    public boolean fromLocationRes = false;
    public String activityUrl;
    public String iconUrl;
    public SkipBean skip;
}
