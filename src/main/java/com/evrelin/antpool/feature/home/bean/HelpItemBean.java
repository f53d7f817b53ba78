/*
 * One help link per coin type and help type, with url, url_en and url_zh variants.
 */
package com.evrelin.antpool.feature.home.bean;

import java.io.Serializable;

public class HelpItemBean implements Serializable {
    public String coin_type;
    public String helpType;
    public String url;
    public String url_en;
    public String url_zh;
}
