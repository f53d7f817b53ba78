/*
 * Collects the fixed server roots and web page addresses the app calls or opens, as static
 * strings. Roots that differ by deployment stage are non-final static fields. Help, sharing,
 * account and knowledge-base pages are final constants, many in EN and ZH pairs.
 */
package com.evrelin.antpool.net;

public class Env {

    /**
     * These base roots are plain static fields, so they can be reassigned at run time.
     */
    public static String ANT_POOL_API_URL = "https://v3.pool.example";
    public static String ANT_POOL_PREAPI__URL = "https://v3-pre.pool.example";
    public static String ANT_POOL_QA__URL = "https://v3-activity.pool.example";
    public static String ANT_POOL_DEV_API_URL = "http://172.16.1.78:18001";
    public static String POOL_RESOURCE_URL = "https://static.pool.example";
    /**
     * Derived fields are concatenated once, during class initialization, so reassigning
     * POOL_RESOURCE_URL or a base root later does not change them; this one ends with a slash so
     * an icon file name can be appended directly.
     */
    public static String POOL_RESOURCE_ICON_IMAGE_URL = POOL_RESOURCE_URL + "/app/5.0/icons/";
    public static String ANT_POOL_NEW_COIN_API_URL = "https://lab.pool.example";
    /**
     * Each account management address is its stage root followed by /setting.
     */
    public static String ANT_POOL_QA_ACCOUNT_MANGAGE_URL = ANT_POOL_QA__URL + "/setting";
    public static String ANT_POOL_API_ACCOUNT_MANGAGE_URL = ANT_POOL_API_URL + "/setting";
    public static String ANT_POOL_PRE_ACCOUNT_MANGAGE_URL = ANT_POOL_PREAPI__URL + "/setting";
    //代理商客户列表
    public static final String ANT_POOL_API_PARTNER_URL = "https://partner.pool.example/user/customer-list";
    public static final String ANT_POOL_QA_PARTNER_URL = "http://v3-partner.pool.example/user/customer-list";
    /**
     * 资源图片域名
     */
    public static final String ANT_POOL_URL_RESOURCE_API_URL = "https://resources.pool.example";
    public static final String ANT_POOL_URL_FORGET_API_URL = "https://account-cn.vendor.example/reset_password?loginMethod=2&method=1&service=https://v3.pool.example/dashboard";
    public static final String ANT_POOL_URL_HELP_API_URL = "https://account.vendor.example/sign_up?method=2&service=https://v3.pool.example/dashboard";
    /**
     * Holds the same string as ANT_POOL_URL_HELP_API_URL above.
     */
    public static final String ANT_POOL_URL_REGISTER_API_URL = "https://account.vendor.example/sign_up?method=2&service=https://v3.pool.example/dashboard";
    /**
     * Within each pair suffixed EN and ZH, the two values differ only in their lang query value or
     * article number.
     */
    public static final String SHARE_COPY_RIGHT_EN = "https://v3.pool.example/protocal/copyRight3?lang=en";
    public static final String SHARE_COPY_RIGHT_ZH = "https://v3.pool.example/protocal/copyRight3?lang=zh";
    public static final String COIN_SHA256_HELP_EN = "https://kb.pool.example/hc/kb/article/1325854/";
    public static final String COIN_SHA256_HELP_ZH = "https://kb.pool.example/hc/kb/article/1325853/";
    /**
     * 收入
     */
    public static final String HELP_INCOME_EN = "https://kb.pool.example/hc/kb/article/1384716/";
    public static final String HELP_INCOME_ZH = "https://kb.pool.example/hc/kb/article/1384715/";
    /**
     * 学堂
     */
    public static final String HELP_EN = "https://kb.pool.example/hc/?lang=en";
    public static final String HELP_ZH = "https://kb.pool.example/hc/?lang=zh_cn";
    public static final String ANT_POOL_URL_ANTBRAINPROFITMODELURL_API_URL = "https://help.pool.example/hc/zh-cn/articles/900001921926";
    public static final String ANT_POOL_URL_SHA256COURSEURL_API_URL = "https://help.pool.example/hc/zh-cn/articles/900001921906";
}
