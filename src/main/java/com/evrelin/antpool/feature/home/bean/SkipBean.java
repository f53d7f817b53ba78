/*
 * Jump target: default and English URLs, a title, an authority integer and a type string.
 */
package com.evrelin.antpool.feature.home.bean;

import java.io.Serializable;

public class SkipBean implements Serializable {
    public String url;
    public String urlEn;
    public String titleName;
    public int authority;
    public String type;
}
