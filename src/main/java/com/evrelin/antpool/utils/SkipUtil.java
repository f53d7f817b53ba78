/*
 * Turns a SkipBean into one in-app navigation through ARouter, recording a statistics event for
 * most targets on the way. SkipPage first rejects a missing bean or type with a feature-not-open
 * toast. It then diverts to the login route when the bean requires login and the user has none,
 * and only after that dispatches on the type string. Each recognised type maps to one route path,
 * and the web type picks the Chinese or English URL from the current language setting.
 */
package com.evrelin.antpool.utils;

import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.home.bean.SkipBean;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.util.language.LanguageSettings;
import com.hjq.toast.ToastUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Stateless holder for the static dispatcher; every dependency is reached through singletons at
 * call time.
 */
public class SkipUtil {

    /**
     * Performs at most one navigation per call; the only other outcomes are a toast, statistics
     * events, or a silent return.
     */
    public static void SkipPage(SkipBean skipBean) {
        // A null bean and an empty type are handled alike, so the switch below never sees a null
        // type.
        if (skipBean == null || TextUtils.isEmpty(skipBean.type)) {
            ToastUtils.show(AppApplication.getInstance().getText(R.string.feature_not_open));
            return;
        }

        //判断是否登录
        if (skipBean.authority == 1 && !LoginManager.getInstance().isLogin()) {
            //未登录，跳转到登录页面
            ARouter.getInstance().build("/login/login")
                    .withString("skipType", skipBean.type)
                    .navigation();

            // Only authority 1 triggers this check; any other value opens the target without a
            // login. Returning here means the requested page is not opened now, and only the type
            // is handed to the login route as skipType, so url and titleName are not carried
            // along.
            return;
        }

        // A string switch matches exactly, so values such as "01" or " 1" fall through to default.
        switch (skipBean.type) {

            // Type "0" does nothing: no toast, no event, no navigation.
            case "0":
                //不做跳转
                break;
            // Chinese locales use url and all others use urlEn, so a bean with only one URL filled
            // in opens nothing for users of the other language.
            case "1":
                //H5，按当前语言选择链接
                if (LanguageSettings.getInstance().isChinese()) {
                    //跳转中文
                    if (TextUtils.isEmpty(skipBean.url)) {
                        // An empty URL returns silently, unlike an unknown type, which shows a
                        // toast.
                        return;
                    }

                    // The three substring checks are independent, so a URL containing both
                    // "wetSeason" and "summary" logs both events, and a URL matching none logs
                    // nothing but still opens.
                    if (skipBean.url.contains("wetSeason")) {
                        //季度结算
                        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaFeature_posWetseason);
                    }

                    if (skipBean.url.contains("summary")) {
                        //收益总览
                        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaFeature_posSummary);
                    }

                    // The help-centre marker is language specific: this branch matches "hc/zh-cn",
                    // while the English branch matches "hc/en-us".
                    if (skipBean.url.contains("hc/zh-cn")) {
                        //帮助中心
                        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaFeature_posHelp);
                    }

                    //跳转网页
                    ARouter.getInstance()
                            .build("/main/coin/web")
                            .withString("web_url", skipBean.url)
                            .navigation();
                } else {
                    if (TextUtils.isEmpty(skipBean.urlEn)) {
                        return;
                    }

                    //跳转英文
                    if (skipBean.urlEn.contains("wetSeason")) {
                        //季度结算
                        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaFeature_posWetseason);
                    }

                    if (skipBean.urlEn.contains("summary")) {
                        //收益总览
                        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaFeature_posSummary);
                    }
                    // For example, an English user given a URL containing only "hc/zh-cn" gets no
                    // help event, because only "hc/en-us" is checked here.
                    if (skipBean.urlEn.contains("hc/en-us")) {
                        //帮助中心
                        AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaFeature_posHelp);
                    }
                    //跳转网页
                    ARouter.getInstance()
                            .build("/main/coin/web")
                            .withString("web_url", skipBean.urlEn)
                            .navigation();
                }

                break;
            // Types 5 through 10 share one pattern: log the feature event, then open a fixed
            // route, with extras only for type 8.
            case "5":
                //跳转智能矿池统计
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaFeature_posSmartPool);

                ARouter.getInstance()
                        .build("/Stutterer/Statistics")
                        .navigation();
                break;
            case "6":
                //跳转观察者列表
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaFeature_posWatcher);

                ARouter.getInstance()
                        .build("/watcher/list")
                        .navigation();
                break;
            case "7":
                //跳转排行榜
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaFeature_posRanking);

                ARouter.getInstance()
                        .build("/Ranking/HashrateRanking")
                        .navigation();
                break;
            case "8":
                //跳转收益计算器
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaFeature_posCaculator);

                // The calculator receives the coin type currently selected in LoginManager, read
                // at the moment of the call.
                ARouter.getInstance()
                        .build("/home/incomeCounter")
                        .withString("coin_type", LoginManager.getInstance().getSelectedCoinType())
                        .navigation();
                break;
            case "9":
                //跳转意见反馈
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaFeature_posFeedback);

                ARouter.getInstance()
                        .build("/feed/back")
                        .navigation();
                break;
            case "10":
                //跳转公告列表
                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaFeature_posAnnouncement);

                ARouter.getInstance()
                        .build("/announcement/list")
                        .navigation();
                break;
            // Types 11 and 12 open the same list route, and the type string passed as an extra is
            // what lets the list tell them apart.
            case "11":
                //进入消息通知
                ARouter.getInstance()
                        .build("/message/list")
                        .withString("type", skipBean.type)
                        .withString("title", skipBean.titleName)
                        .navigation();

                break;
            case "12":
                //进入消息通知
                ARouter.getInstance()
                        .build("/message/list")
                        .withString("type", skipBean.type)
                        .withString("title", skipBean.titleName)
                        .navigation();

                break;
            case "13":
                //跳转 消息中心
                ARouter.getInstance()
                        .build("/message/center")
                        .withString("type", skipBean.type)
                        .withString("title", skipBean.titleName)
                        .navigation();

                break;

            // Logs two events: a page-level event tagged with a source value, then the home
            // feature-slot event.
            case "14":
                //矿机分布统计
                Map<String, String> params = new HashMap<>();
                // A fresh map is built on each call and holds only the kSource entry, set to "1".
                params.put(AntPoolStatistics.kSource, "1");
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageMinerProfit, params);

                AntPoolStatistics.getInstance().onEvent(AntPoolStatistics.event_pageHome_areaFeature_posMiners);

                //跳转到矿机分布统计页面
                ARouter.getInstance()
                        .build("/machine/list")
                        .navigation();
                break;
            // Any type not listed above, such as "2", "3" or "4", lands here and shows the same
            // feature-not-open toast as a missing type.
            default:
                //提示功能暂未开放
                ToastUtils.show(AppApplication.getInstance().getText(R.string.feature_not_open));

                break;
        }
    }
}
