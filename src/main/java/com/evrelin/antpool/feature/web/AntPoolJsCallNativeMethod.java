/*
 * Connects page script in a WebView to native code: an instance is registered under the name held
 * in name, and each @JavascriptInterface method becomes callable from script. Most methods pass
 * their arguments unchanged to the callback supplied by the hosting screen, which does the UI
 * work. The token, language, page skip and login requests are answered here from app-wide
 * singletons. The WebView calls these methods on its own background thread, so callback
 * implementations that touch views have to switch to the main thread.
 */
package com.evrelin.antpool.feature.web;

import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.feature.home.bean.SkipBean;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.utils.SkipUtil;
import com.evrelin.util.language.LanguageSettings;
import com.google.gson.Gson;

/**
 * js调原生方法
 */
public class AntPoolJsCallNativeMethod {

    // 接口前缀
    public static final String name = "androidObj";

    /**
     * Implemented by the screen that hosts the WebView; each method matches one bridge call below
     * and receives that call's arguments unchanged.
     */
    public interface AntPoolJsCallNativeMethodCallBack {

        // 返回上一级
        void onGoBack();

        // 关闭页面
        void onCloseWeb();

        // 分享
        void onShare(String title, String url, String desc);

        // 控制第三方平台分享按钮的显示隐藏
        void onSystemShareVisible(boolean isVisible);

        // 控制安卓系统系统Bar的显示隐藏
        void onSystemBarVisible(boolean isVisible);

        // 跟换标题
        void updateTitle(String title);

        // 拨打电话
        void callPhone(String phone);

        // 展示右上角按钮
        void showHeaderRightIcon(String icon, String title, boolean isShowRefresh);

        // 监听返回键
        void onBackForward(boolean isClose, String url);
    }

    /**
     * Every forwarding method dereferences this directly, so the constructor must be given a
     * non-null callback.
     */
    AntPoolJsCallNativeMethodCallBack mCallBack;

    public AntPoolJsCallNativeMethod(AntPoolJsCallNativeMethodCallBack callBack) {
        mCallBack = callBack;
    }

    /**
     * Loading this javascript: URL into the WebView runs the page's callJSShareInApp function.
     */
    public static final String H5_CALLJSSHAREINAPP = "javascript:callJSShareInApp()";

    /**
     * 返回userToken
     */
    @JavascriptInterface
    public String callNativePassToken() {
        // Script receives an empty string rather than null when no user is logged in.
        return LoginManager.getInstance().isLogin() ? LoginManager.getInstance().getLoginInfo().token : "";
    }

    /**
     * 返回上一级
     */
    @JavascriptInterface
    public void callNativeGoBack() {
        mCallBack.onGoBack();
    }

    /***
     * 当前页面退出
     */
    @JavascriptInterface
    public void callNativeCloseWeb() {
        mCallBack.onCloseWeb();
    }

    /**
     * 获取native语言
     */
    @JavascriptInterface
    public String callNativeLanguage() {
        return LanguageSettings.getInstance().language.getLanguage();
    }

    @JavascriptInterface
    public void callNativeSkip(String bean) {
        // bean is JSON text; Gson returns null for a null or empty string, and that null is then
        // passed on to SkipUtil.SkipPage.
        SkipBean skipBean = new Gson().fromJson(bean, SkipBean.class);
        SkipUtil.SkipPage(skipBean);
    }

    @JavascriptInterface
    public void callNativeLogin() {
        ARouter.getInstance().build("/login/login").navigation();
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void callNativeShare(String title, String url, String desc, String icon) {
        // The icon argument is accepted but dropped, so this overload shares exactly like the
        // three-argument one.
        mCallBack.onShare(title, url, desc);
    }

    /**
     * 分享
     */
    @JavascriptInterface
    public void callNativeShare(String title, String url, String desc) {
        mCallBack.onShare(title, url, desc);
    }

    /**
     * 隐藏展示右上角分享
     */
    @JavascriptInterface
    public void callNativeSystemTitleBarShareVisible(boolean isVisible) {
        mCallBack.onSystemShareVisible(isVisible);
    }

    /**
     * 控制系统标题栏的显示隐藏
     */
    @JavascriptInterface
    public void callNativeSystemTitleBarVisible(boolean isVisible) {
        mCallBack.onSystemBarVisible(isVisible);
    }

    /**
     * 更换标题
     */
    @JavascriptInterface
    public void callNativeUpdateTitle(String title) {
        mCallBack.updateTitle(title);
    }

    /**
     * 拨打电话
     *
     * @param phone
     */
    @JavascriptInterface
    public void callNativeCallPhone(String phone) {
        mCallBack.callPhone(phone);
    }

    /**
     * H5控制右上角图片的展示
     *
     * @param iconUrl
     * @param title
     * @param isShowRefresh
     */
    @JavascriptInterface
    public void callNativeHeaderRightIconVisible(String iconUrl, String title, boolean isShowRefresh) {
        mCallBack.showHeaderRightIcon(iconUrl, title, isShowRefresh);
    }

    /**
     * 设置是否监听back，在native中回返回H5中点击比返回做的操作
     */
    @JavascriptInterface
    public void callNativeSetBackToClose(boolean isClose, String content) {
        // content reaches the callback as its url parameter.
        mCallBack.onBackForward(isClose, content);
    }
}
