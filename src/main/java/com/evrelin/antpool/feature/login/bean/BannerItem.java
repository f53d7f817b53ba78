/*
 * Holds one banner's url and its jumpLink, both as plain strings.
 */
package com.evrelin.antpool.feature.login.bean;

public class BannerItem {
    public String jumpLink;
    public String url;
}
