/*
 * Plain holder for a shared page's url, title and description.
 */
package com.evrelin.antpool.feature.web;

public class WebShareBean {

    public String url;
    public String title;
    public String description;
}
