/*
 * Collects the event ids and parameter keys that the app reports to Umeng analytics, and wraps the
 * Umeng calls and one network report in a lazily created singleton. A caller picks an id from the
 * public string fields and may build a parameter map; getNetParams turns a request Resource into a
 * one-entry STATUS map. The caller then passes the id and map to onEvent or onEventObject, which
 * forward them to MobclickAgent with the application context. sendAntPoolStatisticsMessage
 * separately hands a miner and coin to HomeApiModel.sendAntStatistics and ignores every callback.
 * The only instance state is the HomeApiModel held by the singleton.
 */
package com.evrelin.antpool.utils;

import android.text.TextUtils;

import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.feature.home.model.HomeApiModel;
import com.evrelin.antpool.net.Resource;
import com.umeng.analytics.MobclickAgent;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps no per-call state besides api, so callers share one instance from getInstance. The class
 * declares no constructor, so the implicit public one exists and new AntPoolStatistics() would
 * also compile, giving a second object with its own HomeApiModel.
 */
public class AntPoolStatistics {

    /**
     * Short codes kept as strings: STAR is "0" and the others run from "1" to "4". Each value is
     * distinct, so a receiver can tell these cases apart only by the value. The fields are not
     * final, so any class can reassign them, and every later reader sees the new value.
     */
    public static String ANTPOOL_STATISTICS_LOGIN = "1";
    public static String ANTPOOL_STATISTICS_LOGOUT = "2";
    public static String ANTPOOL_STATISTICS_404 = "3";
    public static String ANTPOOL_STATISTICS_CHANGECOIN = "4";
    public static String ANTPOOL_STATISTICS_STAR = "0";
    /**
     * Parameter-map keys. What gets sent is the string value, not the field name, so renaming a
     * field changes nothing in the reports. Changing a value makes later events use a new key,
     * apart from the data already recorded.
     */
    public static String kAddressStatus = "AddressStatus";
    public static String kSaveStatus = "SaveStatus";

    /**
     * Java map keys compare exactly, case included, so "address" here and an "Address" key
     * elsewhere would count as two different parameters.
     */
    public static String kAddress = "address";
    public static String kType = "type";
    public static String kMode = "mode";
    public static String kFee = "Fee";
    public static String kSwitch = "Switch";
    public static String kCount = "Count";
    public static String kFullStatus = "FullStatus";
    /**
     * The value differs from the field name by a trailing 1, so code that reads this parameter
     * back must go through the field rather than retyping the name.
     */
    public static String kisChecked = "isChecked1";

    /**
     * The value "Type" differs only in case from kType's "type", so the two fields give two
     * separate keys in one map.
     */
    public static String kPushType = "Type";
    public static String kSource = "Source";

    public static String kAlarmType = "AlarmType";

    /**
     * The value "k_STATUS" differs from kSTATUS ("STATUS"), which is the key getNetParams writes;
     * a map filled through one field cannot be read back through the other.
     */
    public static String kSTATUS1 = "k_STATUS";
    /**
     * kVALUE ("VALUE") and kValue ("Value") differ only in case, so they are two different keys.
     */
    public static String kVALUE = "VALUE";
    public static String kAREA = "k_AREA";
    public static String kLEVEL = "LEVEL";
    public static String kSEL = "k_SEL";
    public static String kOP = "OP";
    public static String kTIME = "k_TIME";
    public static String kURL = "URL";
    public static String kIsINAPP = "k_isINAPP";
    public static String kPUSHID = "k_PUSHID";
    public static String kSKIP = "SKIP";

    //2fa
    public static String k2FA = "k_2fa";

    public static String kMethod = "k_method";

    public static String kORDER = "k_ORDER";


    public static String kMiner = "miner";

    public static String kElecFeer = "ElecFee";

    /**
     * kSTATUS is the single key that getNetParams puts into its result map.
     */
    public static String kCOIN = "COIN";
    public static String kSTATUS = "STATUS";
    public static String kValue = "Value";




    //AreaCaculator
    public static String event_pageCaculator_areaFee = "event_pageCaculator_areaFee";
    /**
     * Event ids follow the pattern event_page<Page>_area<Area>, with an optional _pos<Position>
     * suffix for a choice inside that area. Each value spells out its own field name, so an id
     * shown in the analytics console matches the constant that sent it.
     */
    public static String event_pageCaculator_areaUnitSelect = "event_pageCaculator_areaUnitSelect";
    public static String event_pageCaculator_areaDiff = "event_pageCaculator_areaDiff";
    public static String event_pageCaculator_areaCoinSelect = "event_pageCaculator_areaCoinSelect";

    public static String event_pageDemo_areaAddressView = "event_pageDemo_areaAddressView";
    public static String event_pageDemo_areaAccountLogin = "event_pageDemo_areaAccountLogin";

    //Page_Area_DashBoard_Summary
    public static String event_pagePoolstatus_areaAddress_pos1 = "event_pagePoolstatus_areaAddress_pos1";
    /**
     * Each numbered position has its own event id instead of one id with a position parameter, so
     * counts for pos1, pos2 and pos3 are kept apart.
     */
    public static String event_pagePoolstatus_areaAddress_pos2 = "event_pagePoolstatus_areaAddress_pos2";
    public static String event_pagePoolstatus_areaAddress_pos3 = "event_pagePoolstatus_areaAddress_pos3";
    public static String event_pagePoolstatus_areaTab_posPool = "event_pagePoolstatus_areaTab_posPool";
    public static String event_pagePoolstatus_areaTab_posMinerProfit = "event_pagePoolstatus_areaTab_posMinerProfit";
    /**
     * The pageAnony... ids are separate strings from their pageDashboard, pageProfit and
     * pageWorker counterparts further down, so the same action is counted under a different id on
     * each set of pages.
     */
    public static String event_pageAnonyDashboard_areaWalletAddress = "event_pageAnonyDashboard_areaWalletAddress";
    public static String event_pageAnonyDashboard_areaWalletPaymentid = "event_pageAnonyDashboard_areaWalletPaymentid";
    public static String event_pageAnonyDashboard_areaLegend_posDay = "event_pageAnonyDashboard_areaLegend_posDay";
    public static String event_pageAnonyDashboard_areaLegend_posHour = "event_pageAnonyDashboard_areaLegend_posHour";
    public static String event_pageAnonyDashboard_areaLegend_posMinute = "event_pageAnonyDashboard_areaLegend_posMinute";
    public static String event_pageAnonyDashboard_areaPullrefresh = "event_pageAnonyDashboard_areaPullrefresh";
    public static String event_pageAnonyDashboard_areaGraph = "event_pageAnonyDashboard_areaGraph";
    public static String event_pagePoolstatus_areaCaculation = "event_pagePoolstatus_areaCaculation";
    public static String event_pagePoolstatus_areaCaculator = "event_pagePoolstatus_areaCaculator";
    public static String event_pagePoolstatus_areaHelp = "event_pagePoolstatus_areaHelp";
    public static String event_pageAnonyProfit_areaIncome = "event_pageAnonyProfit_areaIncome";
    public static String event_pageAnonyProfit_areaIncomeRecord = "event_pageAnonyProfit_areaIncomeRecord";
    public static String event_pageAnonyProfit_areaPay = "event_pageAnonyProfit_areaPay";
    public static String event_pageAnonyProfit_areaPayRecord = "event_pageAnonyProfit_areaPayRecord";
    public static String event_pageAnonyProfit_areaPullUp = "event_pageAnonyProfit_areaPullUp";
    public static String event_pageAnonyProfit_areaPullrefresh = "event_pageAnonyProfit_areaPullrefresh";
    public static String event_pageAnonyProfit_areaTxhash_posBrowser = "event_pageAnonyProfit_areaTxhash_posBrowser";
    public static String event_pageAnonyProfit_areaTxhash_posHash = "event_pageAnonyProfit_areaTxhash_posHash";
    public static String event_pagePoolstatus_areaGraph = "event_pagePoolstatus_areaGraph";
    public static String event_pagePoolstatus_areaElectricFee = "event_pagePoolstatus_areaElectricFee";

    //Page_Area_DashBoard_Worker
    public static String event_pageAnonyWorker_areaSort = "event_pageAnonyWorker_areaSort";
    public static String event_pageAnonyWorker_areaStatus_posAll = "event_pageAnonyWorker_areaStatus_posAll";
    public static String event_pageAnonyWorker_areaStatus_posOnline = "event_pageAnonyWorker_areaStatus_posOnline";
    public static String event_pageAnonyWorker_areaStatus_posOffline = "event_pageAnonyWorker_areaStatus_posOffline";
    public static String event_pageAnonyWorker_areaWorkername = "event_pageAnonyWorker_areaWorkername";
    public static String event_pageAnonyWorker_areaSearch = "event_pageAnonyWorker_areaSearch";
    public static String event_pageAnonyWorker_areaSearchBox = "event_pageAnonyWorker_areaSearchBox";
    public static String event_pageAnonyWorker_areaSearchCancel = "event_pageAnonyWorker_areaSearchCancel";
    public static String event_pageAnonyWorker_areaPullUp = "event_pageAnonyWorker_areaPullUp";
    public static String event_pageAnonyWorker_areaPullrefresh = "event_pageAnonyWorker_areaPullrefresh";

    /**
     * Mirrors the pageAnonyProfit ids above one for one, with only the page part of the string
     * changed.
     */
    public static String event_pageProfit_areaIncome = "event_pageProfit_areaIncome";
    public static String event_pageProfit_areaIncomeRecord = "event_pageProfit_areaIncomeRecord";
    public static String event_pageProfit_areaPay = "event_pageProfit_areaPay";
    public static String event_pageProfit_areaPayRecord = "event_pageProfit_areaPayRecord";
    public static String event_pageProfit_areaPullUp = "event_pageProfit_areaPullUp";
    public static String event_pageProfit_areaPullrefresh = "event_pageProfit_areaPullrefresh";
    public static String event_pageProfit_areaTxhash_posBrowser = "event_pageProfit_areaTxhash_posBrowser";
    public static String event_pageProfit_areaTxhash_posHash = "event_pageProfit_areaTxhash_posHash";
    /**
     * Two logout ids sent from different pages; they count separately and are not merged.
     */
    public static String event_pageLogin_areaLogout = "event_pageLogin_areaLogout";
    public static String event_pageLoginaccount_areaLogout = "event_pageLoginaccount_areaLogout";

    //Page_Area_Log_Out
    public static String event_pageLogin_areaAddressgo = "event_pageLogin_areaAddressgo";
    public static String event_pageLogin_areaCoinBox = "event_pageLogin_areaCoinBox";
    public static String event_pageLogin_areaAddressclear = "event_pageLogin_areaAddressclear";
    public static String event_pageLogin_areaInputHistory_posView= "event_pageLogin_areaInputHistory_posView";
    public static String event_pageLogin_areaInputHistory_posDelete = "event_pageLogin_areaInputHistory_posDelete";
    public static String event_pageLogin_areaTab_posAccount = "event_pageLogin_areaTab_posAccount";
    public static String event_pageLogin_areaMethodTab_posPhone = "event_pageLogin_areaMethodTab_posPhone";
    public static String event_pageLogin_areaMethodTab_posMail = "event_pageLogin_areaMethodTab_posMail";
    public static String event_pageLogin_areaSubmit = "event_pageLogin_areaSubmit";
    public static String event_pageLogin_areaTab_posAddress = "event_pageLogin_areaTab_posAddress";
    /**
     * Uses page2FA as its page part although it sits among the login ids, so it is counted under a
     * page of its own.
     */
    public static String event_page2FA_areaSubmit = "event_page2FA_areaSubmit";
    public static String event_pageLogin_areaAddresslist_posSelect = "event_pageLogin_areaAddresslist_posSelect";
    public static String event_pageLogin_areaAddresslist_posDelete = "event_pageLogin_areaAddresslist_posDelete";

    //Page_Area_Dashboard_Address_Share
    public static String event_pageDashboard_areaAddress_pos1 = "event_pageDashboard_areaAddress_pos1";
    /**
     * Same position scheme as the pagePoolstatus address ids, but with a different page part, so
     * the two sets never mix.
     */
    public static String event_pageDashboard_areaAddress_pos2 = "event_pageDashboard_areaAddress_pos2";
    public static String event_pageDashboard_areaAddress_pos3 = "event_pageDashboard_areaAddress_pos3";
    public static String event_pageDashboard_areaPullrefresh = "event_pageDashboard_areaPullrefresh";
    public static String event_pageDashboard_areaGraph = "event_pageDashboard_areaGraph";
    public static String event_pageDashboard_areaLegend_posDay = "event_pageDashboard_areaLegend_posDay";
    public static String event_pageDashboard_areaLegend_posHour = "event_pageDashboard_areaLegend_posHour";
    public static String event_pageDashboard_areaLegend_posMinute = "event_pageDashboard_areaLegend_posMinute";

    //Page_Area_Dashboard_Earning
    public static String event_pageEarningDetail_areaSummary_posTipProfitIncrease = "event_pageEarningDetail_areaSummary_posTipProfitIncrease";
    public static String event_pageEarningDetail_areaSummary_posTipTheoricalEarning = "event_pageEarningDetail_areaSummary_posTipTheoricalEarning";
    public static String event_pageEarningDetail_areaSummary_posTipEarninginBTC = "event_pageEarningDetail_areaSummary_posTipEarninginBTC";

    //Page_Area_Dashboard_Summary
    public static String event_pageProfit_areaMergeMining = "event_pageProfit_areaMergeMining";
    /**
     * Tip ids carry the tip's subject in the _pos part, so each tip counts as its own event.
     */
    public static String event_pageProfit_areaSummary_posTipYesterdayEarning = "event_pageProfit_areaSummary_posTipYesterdayEarning";

    //Page_Area_Dashboard_Worker
    public static String event_pageWorkerDetail_areaGraph = "event_pageWorkerDetail_areaGraph";
    public static String event_pageWorkerDetail_areaLegend_posDay = "event_pageWorkerDetail_areaLegend_posDay";
    public static String event_pageWorkerDetail_areaLegend_posHour = "event_pageWorkerDetail_areaLegend_posHour";
    public static String event_pageWorkerDetail_areaShare = "event_pageWorkerDetail_areaShare";
    public static String event_pageWorkerDetail_areaConnection = "event_pageWorkerDetail_areaConnection";
    public static String event_pageWorker_areaEditFinish = "event_pageWorker_areaEditFinish";
    public static String event_pageWorker_areaEdit = "event_pageWorker_areaEdit";
    public static String event_pageWorker_areaDetail = "event_pageWorker_areaDetail";
    public static String event_pageWorker_areaDelete = "event_pageWorker_areaDelete";
    public static String event_pageWorker_areaCheck = "event_pageWorker_areaCheck";
    public static String event_pageWorker_areaMove = "event_pageWorker_areaMove";
    public static String event_pageWorker_areaSort = "event_pageWorker_areaSort";
    public static String event_pageWorker_areaGroup_posBox = "event_pageWorker_areaGroup_posBox";
    public static String event_pageWorker_areaGroup_posDelete = "event_pageWorker_areaGroup_posDelete";
    public static String event_pageWorker_areaGroup_posNew= "event_pageWorker_areaGroup_posNew";
    public static String event_pageNewWorkerGroup_areaSave = "event_pageNewWorkerGroup_areaSave";
    public static String event_pageWorker_areaSelect = "event_pageWorker_areaSelect";
    public static String event_pageWorker_areaStatus_posOnline = "event_pageWorker_areaStatus_posOnline";
    public static String event_pageWorker_areaStatus_posOffline = "event_pageWorker_areaStatus_posOffline";
    /**
     * The named worker list has an Invalid status choice; the pageAnonyWorker status ids above
     * stop at All, Online and Offline.
     */
    public static String event_pageWorker_areaStatus_posInvalid = "event_pageWorker_areaStatus_posInvalid";
    public static String event_pageWorker_areaStatus_posAll = "event_pageWorker_areaStatus_posAll";
    public static String event_pageWorker_areaSearch = "event_pageWorker_areaSearch";
    public static String event_pageWorker_areaSearchBox = "event_pageWorker_areaSearchBox";
    public static String event_pageWorker_areaSearchCancel = "event_pageWorker_areaSearchCancel";
    public static String event_pageWorker_areaPullUp = "event_pageWorker_areaPullUp";
    public static String event_pageWorker_areaPullrefresh = "event_pageWorker_areaPullrefresh";

    //Page_Area_Home_Summary
    public static String event_pageHome_areaCoinlist_posTabSwitch = "event_pageHome_areaCoinlist_posTabSwitch";
    /**
     * Coin-list interactions on the home page, each position counted as a separate event id.
     */
    public static String event_pageHome_areaCoinlist_posYesterdayTheoricIncome = "event_pageHome_areaCoinlist_posYesterdayTheoricIncome";
    public static String event_pageHome_areaCoinlist_posTable = "event_pageHome_areaCoinlist_posTable";
    public static String event_pageHome_areaSearch = "event_pageHome_areaSearch";
    public static String event_pageHome_areaAnnouncement = "event_pageHome_areaAnnouncement";
    public static String event_pageHome_areaMiner_posTip = "event_pageHome_areaMiner_posTip";
    public static String event_pageHome_areaMiner_posCaculator = "event_pageHome_areaMiner_posCaculator";
    public static String event_pageHome_areaMiner_posElecFee = "event_pageHome_areaMiner_posElecFee";
    public static String event_pageHome_areaMiner_posMore = "event_pageHome_areaMiner_posMore";
    /**
     * Feature-area shortcuts, one id per entry, so adding an entry means adding a new constant
     * with the same prefix.
     */
    public static String event_pageHome_areaFeature_posHelp = "event_pageHome_areaFeature_posHelp";
    public static String event_pageHome_areaFeature_posCaculator = "event_pageHome_areaFeature_posCaculator";
    public static String event_pageHome_areaFeature_posRanking = "event_pageHome_areaFeature_posRanking";
    public static String event_pageHome_areaFeature_posFeedback = "event_pageHome_areaFeature_posFeedback";
    public static String event_pageHome_areaFeature_posAnnouncement = "event_pageHome_areaFeature_posAnnouncement";
    public static String event_pageHome_areaFeature_posWetseason = "event_pageHome_areaFeature_posWetseason";
    public static String event_pageHome_areaFeature_posMiners = "event_pageHome_areaFeature_posMiners";
    public static String event_pageHome_areaFeature_posSmartPool = "event_pageHome_areaFeature_posSmartPool";
    public static String event_pageHome_areaFeature_posSummary = "event_pageHome_areaFeature_posSummary";
    public static String event_pageHome_areaFeature_posWatcher = "event_pageHome_areaFeature_posWatcher";
    public static String event_pageHome_areaPullrefresh = "event_pageHome_areaPullrefresh";
    public static String event_pageHome_areaBanner = "event_pageHome_areaBanner";

    //Page_Area_Setting
    public static String event_pageSetting_areaLanguage = "event_pageSetting_areaLanguage";
    /**
     * Settings ids have no _pos part: each setting row is its own area.
     */
    public static String event_pageSetting_areaCurrency = "event_pageSetting_areaCurrency";
    public static String event_pageSetting_areaAlarm = "event_pageSetting_areaAlarm";
    public static String event_pageSetting_areaAlarmMessage = "event_pageSetting_areaAlarmMessage";
    public static String event_pageSetting_areaAnnouncement = "event_pageSetting_areaAnnouncement";
    public static String event_pageSetting_areaMessage = "event_pageSetting_areaMessage";
    public static String event_pageSetting_areaAboutus = "event_pageSetting_areaAboutus";
    public static String event_pageSetting_areaLoginaccount = "event_pageSetting_areaLoginaccount";

    /**
     * Share targets are positions within one share area; the ranking share set at 255 has SavePic
     * where this set has Copylink.
     */
    public static String event_pageWetseason_areaShare_posWechatFriendCircle = "event_pageWetseason_areaShare_posWechatFriendCircle";
    public static String event_pageWetseason_areaShare_posWechatFriend = "event_pageWetseason_areaShare_posWechatFriend";
    public static String event_pageWetseason_areaShare_posQQ = "event_pageWetseason_areaShare_posQQ";
    public static String event_pageWetseason_areaShare_posWeibo = "event_pageWetseason_areaShare_posWeibo";
    public static String event_pageWetseason_areaShare_posCopylink = "event_pageWetseason_areaShare_posCopylink";

    //Page_Drawer_MainPages
    public static String event_pageDrawer_areaLoginedMail = "event_pageDrawer_areaLoginedMail";
    public static String event_pageDrawer_areaSubaccount = "event_pageDrawer_areaSubaccount";
    public static String event_pageDrawer_areaSelfSubaccount = "event_pageDrawer_areaSelfSubaccount";
    public static String event_pageDrawer_areaAuthSubaccount = "event_pageDrawer_areaAuthSubaccount";
    public static String event_pageDrawer_areaCoin = "event_pageDrawer_areaCoin";

    //Page_Drawer_SubPages
    public static String event_pageHeader_areaSubaccount = "event_pageHeader_areaSubaccount";
    /**
     * The header ids pair with the drawer ids for subaccount and coin, but their page part
     * differs, so the two count separately.
     */
    public static String event_pageHeader_areaCoin = "event_pageHeader_areaCoin";

    //Page_Explore_AP_History
    public static String event_pageAPPpush_areaClick = "event_pageAPPpush_areaClick";
    /**
     * These two ids use event_area... with no page part, unlike the rest of the group.
     */
    public static String event_areaAnnouncement_areaPullUp = "event_areaAnnouncement_areaPullUp";
    public static String event_areaAnnouncement_areaPullrefresh = "event_areaAnnouncement_areaPullrefresh";
    public static String event_pageAnnouncement_areaAllread = "event_pageAnnouncement_areaAllread";
    public static String event_pageAnnouncement_areaList = "event_pageAnnouncement_areaList";
    public static String event_pageAnnouncementDetail_areaShare = "event_pageAnnouncementDetail_areaShare";

    //Page_Explore_Rank
    public static String event_pageRanking_areaCoin = "event_pageRanking_areaCoin";
    public static String event_pageRanking_areaShareButton = "event_pageRanking_areaShareButton";
    public static String event_pageRanking_areaShare_posWechatFriendCircle = "event_pageRanking_areaShare_posWechatFriendCircle";
    public static String event_pageRanking_areaShare_posWechatFriend = "event_pageRanking_areaShare_posWechatFriend";
    public static String event_pageRanking_areaShare_posQQ = "event_pageRanking_areaShare_posQQ";
    public static String event_pageRanking_areaShare_posWeibo = "event_pageRanking_areaShare_posWeibo";
    public static String event_pageRanking_areaShare_posSavePic = "event_pageRanking_areaShare_posSavePic";
    public static String event_pageRanking_areaPageShare = "event_pageRanking_areaPageShare";

    public static String event_pageSmartPool_areaSummary_posProfitIncrease = "event_pageSmartPool_areaSummary_posProfitIncrease";
    public static String event_pageSmartPool_areaSummary_posProfitEstimate = "event_pageSmartPool_areaSummary_posProfitEstimate";
    /**
     * The tab ids (_areaTab_pos...) and the graph-area ids below (_areaHasrateGraph,
     * _areaProfitGraph) are distinct strings, so a tab switch and a graph touch are counted apart.
     */
    public static String event_pageSmartPool_areaTab_posHashrateGraph = "event_pageSmartPool_areaTab_posHashrateGraph";
    public static String event_pageSmartPool_areaTab_posProfitGraph = "event_pageSmartPool_areaTab_posProfitGraph";
    public static String event_pageSmartPool_areaHelp = "event_pageSmartPool_areaHelp";
    public static String event_pageSmartPool_areaDashboard = "event_pageSmartPool_areaDashboard";
    public static String event_pageSmartPool_areaHasrateGraph = "event_pageSmartPool_areaHasrateGraph";
    public static String event_pageSmartPool_areaProfitGraph = "event_pageSmartPool_areaProfitGraph";

    //Page_Menu_BottomNavigations
    public static String event_pageBottomNav_areaHome = "event_pageBottomNav_areaHome";
    public static String event_pageBottomNav_areaDashboard = "event_pageBottomNav_areaDashboard";
    public static String event_pageBottomNav_areaWorker = "event_pageBottomNav_areaWorker";
    public static String event_pageBottomNav_areaProfit = "event_pageBottomNav_areaProfit";
    public static String event_pageBottomNav_areaConfig = "event_pageBottomNav_areaConfig";
    /**
     * The anonymous bottom bar has ids only for Dashboard, Worker and Profit, with no Home or
     * Config entries.
     */
    public static String event_pageAnonyBottomNav_areaDashboard = "event_pageAnonyBottomNav_areaDashboard";
    public static String event_pageAnonyBottomNav_areaWorker = "event_pageAnonyBottomNav_areaWorker";
    public static String event_pageAnonyBottomNav_areaProfit = "event_pageAnonyBottomNav_areaProfit";

    /**
     * event_pageMinerDetail and event_pageMinerProfit have no area part, so they can stand for the
     * page as a whole next to their area-specific ids.
     */
    public static String event_pageMinerDetail = "event_pageMinerDetail";
    public static String event_pageMinerDetail_areaGoAntCastle = "event_pageMinerDetail_areaGoAntCastle";
    public static String event_pageMinerList_areaShare = "event_pageMinerList_areaShare";
    public static String event_pageMinerProfit_Search = "event_pageMinerProfit_Search";
    public static String event_pageMinerProfit_select_Miner = "event_pageMinerProfit_select_Miner";
    public static String event_pageMinerProfit_areaFee = "event_pageMinerProfit_areaFee";
    public static String event_pageMinerProfit_areaSort = "event_pageMinerProfit_areaSort";
    public static String event_pageMinerProfit_areaCoin = "event_pageMinerProfit_areaCoin";
    public static String event_pageMinerProfit = "event_pageMinerProfit";
    public static String event_pageMinerCalc_areaGoAntCastle = "event_pageMinerCalc_areaGoAntCastle";
    public static String event_pageMinerCalc_areaCalc = "event_pageMinerCalc_areaCalc";

    public static String event_pageObserver_areaInputLink = "event_pageObserver_areaInputLink";
    public static String event_pageObserver_areaScan = "event_pageObserver_areaScan";

    /**
     * Stays null until the first getInstance call and is never reset here afterwards.
     */
    private static AntPoolStatistics mInstance;
    /**
     * Created with the instance, so sendAntPoolStatisticsMessage normally finds it already set.
     */
    private HomeApiModel api = new HomeApiModel();

    /**
     * Builds the instance lazily with double-checked locking. The outer null test skips the lock
     * once the instance exists. The inner test stops a second thread that passed the outer test
     * while the first was constructing from building another instance.
     */
    public static AntPoolStatistics getInstance() {
        if (mInstance == null) {
            // The lock is RepositoryManager's class object, not this class, so the first call here
            // contends with any other code that synchronizes on RepositoryManager.class.
            synchronized (RepositoryManager.class) {
                if (mInstance == null) {
                    mInstance = new AntPoolStatistics();
                }
            }
        }
        return mInstance;
    }

    public void sendAntPoolStatisticsMessage(String miner, String coin) {
        // Re-creates the model if the field is null, so the call below never dereferences a null
        // api.
        if (api == null) {
            api = new HomeApiModel();
        }
        // Every observer callback is empty. Success, failure and completion are all dropped, no
        // error reaches the caller, and the Disposable is not kept, so the request cannot be
        // cancelled from here.
        api.sendAntStatistics(miner, coin, new Observer<Resource<?>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Resource<?> o) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }

    /**
     * Forwards an event with a parameter map to Umeng's MobclickAgent.onEventObject. The map is
     * raw, so its keys and values are not type-checked here. The context comes from
     * AppApplication.getInstance(), so the application object must already exist and callers need
     * no Context of their own.
     */
    public void onEventObject(String eventId, Map map) {
        MobclickAgent.onEventObject(AppApplication.getInstance().getApplicationContext(), eventId, map);
    }

    /**
     * Counts a bare occurrence of eventId in Umeng, with no parameters.
     */
    public void onEvent(String eventId){
        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), eventId);
    }

    /**
     * Sends eventId with one string value, which Umeng records as the event's label, instead of a
     * key-value map.
     */
    public void onEvent(String eventId, String value){
        MobclickAgent.onEvent(AppApplication.getInstance().getApplicationContext(), eventId, value);
    }

    /**
     * Turns a request result into a parameter map with the single key kSTATUS. The map is a new
     * HashMap on each call, so the caller can add more keys before passing it to onEventObject. A
     * null result throws NullPointerException at the first line.
     */
    public Map<String, Object> getNetParams(Resource result) {
        Map<String, Object> map = new HashMap<>();
        // On success the entry is the code followed by ": success", e.g. code 200 gives "200:
        // success".
        if (result.isSuccess()) {
            map.put(kSTATUS, result.getCode() + ": success");
        } else {
            // TextUtils.isEmpty treats both null and "" as empty. Code 500 with message "timeout"
            // gives "500: fail message: timeout", while code 500 with a null or empty message
            // gives the literal "500: fail message: null".
            if (!TextUtils.isEmpty(result.getMessage())) {
                map.put(kSTATUS, result.getCode() + ": fail message: " + result.getMessage());
            } else {
                map.put(kSTATUS, result.getCode() + ": fail message: null");
            }
        }
        // Always exactly one entry, so a failure and a success are told apart only by the text
        // after the code.
        return map;
    }
}
