/*
 * Holds shared string constants for screen navigation. Values beginning with "/" are route paths
 * that name target pages, and the POOL_MSG_* and *_PARAMS_* values are keys under which data is
 * handed to those pages. Most fields are static final. ANT_LANGUAGE, ANT_ICOME, the two
 * environment labels and DEMOUSERID are plain static fields, so an assignment anywhere changes the
 * value that every later reader in the process sees.
 */
package com.evrelin.antpool.constant;

public class AntConstant {
    /**
     * Same key string "model" as POOL_MSG_PARAMS_MODEL and POOL_MSG_MINER_DETAIL_PARAMS_MODEL, so
     * the three are interchangeable: a value stored under one is read back under the others.
     */
    public static final String PAGE_PARAMS_MODEL = "model";
    /**
     * Not final, so it can be reassigned at runtime; read it at the point of use rather than
     * caching a copy.
     */
    public static String ANT_LANGUAGE = "zh";//默认中文 zh 英文 en
    public static String ANT_ICOME = "zh";//默认中文 zh 英文 en
    /**
     * The two environment labels are non-final statics; compare against these fields so both sides
     * see the same current value.
     */
    public static String JPUSH_ENV_DEV = "dev";
    public static String JPUSH_ENV_PROD = "prod";
    public static String DEMOUSERID = "mDjIV6az77";

    /**
     * #Pool Module 常量配置
     * <p>
     * 页面通用入参model标签配置
     */
    public static final String POOL_MSG_PARAMS_MODEL = "model";

    /**
     * // 矿工详情页面
     */
    public static final String POOL_SKIP_MINER_DETAIL = "/miner/detail";

    /**
     * // 观察者矿工详情页面
     */
    public static final String POOL_SKIP_STUTTERER_MINER_DETAIL = "/miner/stuttererDetail";

    /**
     * // 观察者首页
     */
    public static final String POOL_SKIP_OBSERVER = "/main/observerMain";

    /**
     * // 矿机详情页面
     */
    public static final String POOL_SKIP_MACHINE_DETAIL_PAGE = "/machine/details";

    /**
     * // 观察者首页(Stutterer)
     */
    public static final String POOL_SKIP_OBSERVER_STUTTERER = "/main/observerStuttererMain";

    /**
     * // 币介绍页面
     */
    public static final String POOL_SKIP_COIN_DETAILS = "/main/coin/detail";

    /**
     * // 币网页页面
     */
    public static final String POOL_SKIP_COIN_WEB = "/main/coin/web";

    /**
     * // 收益计算页面
     */
    public static final String POOL_SKIP_COIN_INCOMECOUNTER = "/home/incomeCounter";

    /**
     * // 设置 -> 关于页面
     */
    public static final String POOL_SKIP_SETTING_ABOUT = "/setting/about";

    /**
     * // 设置 -> 反馈页面
     */
    public static final String POOL_SKIP_FEED_BACK = "/feed/back";

    /**
     * // 手势设置页面
     */
    public static final String POOL_SKIP_PATTERN_SETTING_PAGE = "/pattern/setting";


    /**
     * // 页面传参标签
     */
    public static final String POOL_MSG_COIN_DETAL_TAB_LIST = "coin_detail_tab";
    /**
     * Keys for passing coin data between pages. Each string must match on the sending and the
     * receiving side, so changing a value breaks every existing pair that uses it.
     */
    public static final String POOL_MSG_COIN_ITEM_DATA = "coin_type_data";
    public static final String POOL_MSG_COIN_INFO_ITEM_STR = "coin_item_str";
    public static final String POOL_MSG_COIN_TYPE = "coin_type";
    public static final String POOL_MSG_COIN_HASHRATE = "hash_rate";
    public static final String POOL_MSG_COIN_COMEFROM = "coin_come_from";
    /**
     * Miner detail page arguments: the id, the shared "model" key and the account type.
     */
    public static final String POOL_MSG_MINER_DETAIL_PARAMS_ID = "id";
    public static final String POOL_MSG_MINER_DETAIL_PARAMS_MODEL = "model";
    public static final String POOL_MSG_MINER_DETAIL_PARAMS_ACCOUNT_TYPE = "account_type";

    public static final String POOL_MSG_WEB_INPUT_TITLE = "web_input_title";//H5页面标题
    public static final String POOL_MSG_WEB_URL = "web_url";//H5链接
    public static final String POOL_MSG_WEB_SHOW_TITLE = "web_show_title";//是否显示标题
    public static final String POOL_MSG_WEB_IS_REGIEST = "web_is_register";//是否为注册
    public static final String POOL_MSG_WEB_TYPE = "web_type";//H5页面类型

    // 登录页面
    public static final String POOL_SKIP_LOGIN_SMS_PAGE = "/login/SMSVerify";
    /**
     * Argument keys read by the SMS verification page declared just above: identifier, phone code
     * and phone.
     */
    public static final String POOL_SKIP_LOGIN_SMS_PAGE_PARAMS_IDENTIFIER = "identifier";
    public static final String POOL_SKIP_LOGIN_SMS_PAGE_PARAMS_PHONE_CODE = "phoneCode";
    public static final String POOL_SKIP_LOGIN_SMS_PAGE_PARAMS_PHONE = "phone";

    // 绑定邮箱页面
    public static final String POOL_SKIP_LOGIN_BIND_MAIL_PAGE = "/login/bindMail";
    /**
     * Argument key for the mail binding page declared just above.
     */
    public static final String POOL_SKIP_LOGIN_BIND_MAIL_PAGE_PARAMS_VALIDATECODE = "validateCode";

    // 手势登录页面
    public static final String POOL_SKIP_PATTERN_CHECK_PAGE = "/pattern/check";

    // 生物识别登录页面
    public static final String POOL_SKIP_BIOMETRIC_CHECK_PAGE = "/biometric/check";

    // 安全设置页面
    public static final String POOL_SKIP_SAFE_PAGE = "/setting/safe";

    // 添加分组页面
    public static final String POOL_SKIP_MINER_ADD_GROUP = "/miner/addgroup";

    // 算力排行页面
    public static final String POOL_SKIP_HASHRATE_RANKING = "/Ranking/HashrateRanking";

    // 统计页面
    public static final String POOL_SKIP_STUTTERER_STATISTICS = "/Stutterer/Statistics";

    // 计算页
    public static final String POOL_SKIP_MACHINE_CALCULATOR_PAGE = "/machine/calculator";

    // 矿机列表页
    public static final String POOL_SKIP_MACHINE_LIST_PAGE = "/machine/list";

    // 收益分享
    public static final String POOL_SKIP_MACHINE_INCOME_SHARE_PAGE = "/machine/incomeshare";

    // 消息中心首页
    public static final String POOL_SKIP_MESSAGE_CENTER = "/message/center";

    // 跳转到消息列表页面
    public static final String POOL_SKIP_MESSAGE_LIST = "/message/list";
    /**
     * Argument keys for the message list page: which message type to show and the title to
     * display.
     */
    public static final String POOL_SKIP_MESSAGE_PARAMS_TYPE = "type";
    public static final String POOL_SKIP_MESSAGE_PARAMS_TITLE = "title";

    public static final String POOL_SKIP_INCOME_DETAIL = "/income/detail";

    // 告警设置首页
    public static final String POOL_SKIP_ALARM_SETTINGS = "/alarm/settings";

    // 子帐号列表页面
    public static final String POOL_SKIP_ALARM_ACCOUNT = "/alarm/account";

    // 通讯录列表页面
    public static final String POOL_SKIP_ALARM_CONTACT = "/alarm/contact";

    // 通讯录新增编辑页面
    public static final String POOL_SKIP_ALARM_CONTACT_EDIT = "/alarm/contact/edit";

    // 矿机监控列表页面
    public static final String POOL_SKIP_WATCHER_LIST = "/watcher/list";
    /**
     * The scan, add and edit routes share the "/watcher" prefix with the monitor list route above.
     */
    public static final String POOL_SKIP_WATCHER_SCAN = "/watcher/scan";
    public static final String POOL_SKIP_WATCHER_ADD = "/watcher/add";
    public static final String POOL_SKIP_WATCHER_EDIT = "/watcher/edit";
}
