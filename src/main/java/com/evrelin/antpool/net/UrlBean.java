/*
 * Holds three base paths as public fields, with no logic of its own.
 */
package com.evrelin.antpool.net;

public class UrlBean {

    //BTC资源路径
    public String resourcesBase;
    //BTC接口路径
    public String apiBase;
    //BTC创新币资源路径
    public String labApiBase;

}
