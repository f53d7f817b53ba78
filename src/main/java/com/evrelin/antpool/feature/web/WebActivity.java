/*
 * Hosts a full-screen WebView that loads mWebUrl and lets the page drive native behaviour through
 * the "androidObj" JavaScript bridge: sharing, toolbar and icon visibility, title, dialing,
 * closing and back handling. mType picks the variant (1 and 2 change title, zoom, share and close
 * behaviour), and mShowTitle hides the toolbar. Back presses, the back icon and the bridge all go
 * through webGoBack, which consults the reload URL and close flag that the page sets. Image picks
 * from the page go out through startActivityForResult and return to the stored ValueCallback in
 * onActivityResult. In register mode, the WebViewClient watches redirects for a service value and
 * then a ticket, and passes both to LoginViewModel, whose LiveData result decides where to
 * navigate.
 */
package com.evrelin.antpool.feature.web;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.ClipData;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.base.NoViewModel;
import com.evrelin.antpool.databinding.ActivityWebBinding;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.feature.login.bean.LoginBean;
import com.evrelin.antpool.feature.login.viewmodel.LoginViewModel;
import com.evrelin.antpool.feature.pool.eventbus.LoginSuccessMessage;
import com.evrelin.antpool.feature.pool.eventbus.LogoutMessage;
import com.evrelin.antpool.feature.stutterer.even.UpdataMinPayMessage;
import com.evrelin.antpool.net.Resource;
import com.evrelin.antpool.ui.AntSharePanel;
import com.evrelin.antpool.utils.AntPoolShotUtils;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.file.BFileUtil;
import com.evrelin.glide.GlideUtil;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WebActivity extends BaseMvvmActivity<NoViewModel, ActivityWebBinding> {

    /**
     * Page variant taken from the launch intent. Type 1 gets the announcement title and a share
     * statistic. Type 2 gets the caller's title, a close button and zoom turned off, and it posts
     * UpdataMinPayMessage when leaving. Any other value takes its title from the loaded page.
     */
    public int mType;
    public String mWebUrl;
    /**
     * When false, the toolbar is hidden once data is loaded. The page can show it again through
     * onSystemBarVisible.
     */
    public boolean mShowTitle = true;
    /**
     * Turns on the login flow: cookies are cleared, back closes the activity, and redirects are
     * scanned for service and ticket values.
     */
    public boolean isRegister = false;
    /**
     * Request code shared by the three single-file openFileChooser overloads. Their callback is
     * kept in mUploadMessage.
     */
    public final static int FILECHOOSER_RESULTCODE = 13;
    public ValueCallback<Uri> mUploadMessage;
    public final static int REQUEST_CODE_SCAN = 1;
    /**
     * Pending multi-URI callback from onShowFileChooser. It is answered in onActivityResult under
     * FILECHOOSER_RESULTCODE_5.
     */
    public ValueCallback<Uri[]> umUploadMessages;
    private AntSharePanel mAntSharepanel; // 分享面板
    /**
     * Set by the page. When true, the share icon calls the page's callJSShareInApp instead of
     * sending mWebUrl as plain text.
     */
    private boolean useNativeShare; // H5 native 处理分享, 是否使用 native 分享
    /**
     * Name of a global JS function with no arguments, set by showHeaderRightIcon. A tap on
     * actionIv calls it.
     */
    private String mJsFunctionName; // 右侧按钮功能回调 JS 方法名
    public String mInputTitle;
    /**
     * When true, webGoBack finishes the activity even if the WebView has history to go back to.
     */
    private boolean isNextBackClose; // 是否立即返回关闭 native web
    /**
     * Loaded by the next webGoBack in place of a history step, then cleared. A reload therefore
     * happens only once per value set.
     */
    private String isNextBackReloadUrl; // 是否重载 web 页面 url
    public WebChromeClient.FileChooserParams mfileChooserParams;
    /**
     * Request code for the array-based chooser opened from onShowFileChooser.
     */
    public final static int FILECHOOSER_RESULTCODE_5 = 12;
    private LoginViewModel mLoginViewModel;
    /**
     * The value after the first "service=" seen in register mode. It is kept until the activity
     * ends, so later URLs cannot replace it.
     */
    private String mLoginServiceUrl; // 登录需要传递的 url

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_web;
    }

    /**
     * Starts the load and then sets the title by type. Type 2 keeps the layout's default title
     * when mInputTitle is empty.
     */
    @Override
    protected void getData() {
        super.getData();
        mBindingView.web.loadUrl(mWebUrl);
        if(mType == 1){
            mBindingView.titleTv.setText(getString(R.string.announcement_info));
        } else if(mType == 2){
            if(!TextUtils.isEmpty(mInputTitle)){
                mBindingView.titleTv.setText(mInputTitle);
            }
        }
        if(!mShowTitle){
            mBindingView.toolbar.setVisibility(View.GONE);
        }
    }


    /**
     * Registers for EventBus, installs the JS bridge, applies WebView settings by type, installs
     * the chrome client for file choosing and, in register mode, prepares the login view model.
     */
    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initViewConfig() {
        EventBus.getDefault().register(this);
        /**
         * WebView 加载
         */
        mBindingView.web.getSettings().setJavaScriptEnabled(true);
        // Bridge methods are called by JavaScript as androidObj.<method>. They run on a WebView
        // background thread, not the main thread.
        mBindingView.web.addJavascriptInterface(new AntPoolJsCallNativeMethod(new AntPoolJsCallNativeMethod.AntPoolJsCallNativeMethodCallBack() {
            @Override
            public void onGoBack() { // 返回上级页面
                webGoBack();
            }

            @Override
            public void onShare(String title, String url, String desc) { // 分享内容
                shareUrl(url, title, desc);
            }

            @Override
            public void onSystemShareVisible(boolean visible) { // Android 是否展示分享按钮
                useNativeShare = visible;
                if(visible){
                    mBindingView.shareIv.setVisibility(View.VISIBLE);
                } else {
                    mBindingView.shareIv.setVisibility(View.GONE);
                }
            }

            @Override
            public void onSystemBarVisible(boolean visible) { // 是否展示导航
                if(visible){
                    mBindingView.toolbar.setVisibility(View.VISIBLE);
                } else {
                    mBindingView.toolbar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCloseWeb() {
                // 关闭 native web
                if(!isFinishing()){
                    finish();
                }
            }

            @Override
            public void updateTitle(String title) { // 更新标题
                // web 接收返回更新标题时的回调msg
                mBindingView.titleTv.setText(title);
            }

            @Override
            public void callPhone(String phone) { // 拨打电话
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + phone);
                intent.setData(data);
                startActivity(intent);
            }

            @Override
            public void showHeaderRightIcon(String iconUrl, String functionName, boolean shouldShow) { // 是否展示右上角图标
                // Posted to the UI thread because the bridge call arrives off the main thread and
                // this block changes views. A hide request leaves the previous mJsFunctionName in
                // place, but the icon is gone, so it cannot be tapped.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if(shouldShow){
                            mBindingView.actionIv.setVisibility(View.VISIBLE);
                            if(!TextUtils.isEmpty(iconUrl)){
                                GlideUtil.loadImage(mBindingView.actionIv, iconUrl);
                            }
                            mJsFunctionName = functionName;
                        } else {
                            mBindingView.actionIv.setVisibility(View.GONE);
                        }
                    }
                });
            }

            @Override
            public void onBackForward(boolean isImmediateClose, String backFuntionName) { // 是否立即返回关闭 native web
                // Stores both values for the next webGoBack. A non-empty reload URL takes priority
                // over the close flag.
                isNextBackReloadUrl = backFuntionName;
                isNextBackClose = isImmediateClose;
            }
        }), "androidObj");
        mBindingView.web.getSettings().setSupportZoom(true);
        mBindingView.web.getSettings().setDomStorageEnabled(true); // 开启 Local storage
        // Type 2 turns off built-in zoom and the wide viewport so the page keeps its own width.
        // Other types allow pinch zoom without the on-screen zoom buttons.
        if(mType == 2){
            mBindingView.web.getSettings().setBuiltInZoomControls(false); //设置是否支持缩放
            mBindingView.web.getSettings().setDisplayZoomControls(false); //是否启用 Zoom control
            mBindingView.web.getSettings().setUseWideViewPort(false); //将图片调整到适合 WebView 的大小
        } else {
            mBindingView.web.getSettings().setBuiltInZoomControls(true); //设置是否支持缩放
            mBindingView.web.getSettings().setDisplayZoomControls(false); //是否启用 Zoom control
            mBindingView.web.getSettings().setUseWideViewPort(true); //将图片调整到适合 WebView 的大小
        }
        mBindingView.web.getSettings().setAllowFileAccess(true);
        // 缓存
        mBindingView.web.getSettings().setAppCacheEnabled(true);
        mBindingView.web.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        mBindingView.web.getSettings().setLoadWithOverviewMode(true);

        //添加参数
        String userAgent = mBindingView.web.getSettings().getUserAgentString();
        // Adds app platform and version tokens to the default user agent so the page can tell when
        // it runs inside this app.
        mBindingView.web.getSettings().setUserAgentString(userAgent + " AppPlatform/" + "Antpool-android" + " AppVersion/" + "5.3.2");

        // Type 2 shows the close button and always hides the share icon. The page can still turn
        // the icon back on through onSystemShareVisible.
        if(mType == 2){
            mBindingView.closeTv.setVisibility(View.VISIBLE);
            mBindingView.shareIv.setVisibility(View.GONE);
        }
        mAntSharepanel = new AntSharePanel(this);
        if (!TextUtils.isEmpty(mWebUrl)) {
            Log.e("webviewUrl", mWebUrl);
            // URLs that contain either of these substrings start with the share icon hidden.
            if (mWebUrl.contains("wetSeason") || mWebUrl.contains("summary")) {
                mBindingView.shareIv.setVisibility(View.GONE);
            }
        }
        mBindingView.web.setWebChromeClient(new WebChromeClient() {
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                // Without storage permission on API 23 and above, the permission request is sent
                // and false is returned, so the WebView gets no file for this attempt. The page
                // must ask again once permission is granted.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(WebActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    checkPermission();
                    return false;
                } else {
                    umUploadMessages = filePathCallback;
                    mfileChooserParams = fileChooserParams;
                    Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    // Multiple selection is only requested when the page's input asks for it.
                    if (fileChooserParams != null && fileChooserParams.getMode() == FileChooserParams.MODE_OPEN_MULTIPLE) {
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    }
                    intent.putExtra("return-data",
                            true);
                    intent.setType("image/*");
                    // setDataAndType sets both the data URI and the type, so the picker targets
                    // external images.
                    intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                    startActivityForResult(Intent.createChooser(intent, "选择相册"), FILECHOOSER_RESULTCODE_5);
                }
                return true;
            }

            // These three overloads carry no @Override. All of them store into the same
            // mUploadMessage under FILECHOOSER_RESULTCODE, so only the most recent callback
            // receives the result.
            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra("return-data",
                        true);
                intent.setType("image/*");
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(Intent.createChooser(intent, "选择相册"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra("return-data",
                        true);
                intent.setType("image/*");
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(Intent.createChooser(intent, "选择相册"), FILECHOOSER_RESULTCODE);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                mUploadMessage = uploadMsg;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.putExtra("return-data",
                        true);
                intent.setType("image/*");
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                startActivityForResult(Intent.createChooser(intent, "选择相册"), FILECHOOSER_RESULTCODE);
            }
        });
        // The session cookies are cleared before the page loads, so the web login starts with no
        // previous session.
        if(isRegister){
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();//移除
            cookieManager.removeAllCookie();
            // Forces the back key and back icon to close the activity instead of stepping back
            // through login pages.
            isNextBackClose = isRegister;
            mLoginViewModel =ViewModelProviders.of(this).get(LoginViewModel.class);
            // Type 4 is set and the credential fields are blanked, so the login request carries
            // only the service and ticket that are added later in login.
            mLoginViewModel.loginVO.setType(4);
            mLoginViewModel.loginVO.setPhone("");
            mLoginViewModel.loginVO.setPhoneCode("");
            mLoginViewModel.loginVO.setPassword("");
            mLoginViewModel.loginVO.setEmail("");
            loginInfoListener();
        }

    }

    @Override
    protected void onViewBinding() {
        super.onViewBinding();
    }

    @Override
    protected void onViewListener() {
        /**
         * 分享
         */
        mBindingView.shareIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//分享统计
                // Only type 1 records a share statistic, with the page URL as its parameter.
                if (mType == 1) {
                    Map map = new HashMap();
                    map.put(AntPoolStatistics.kURL, mWebUrl);
                    AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageAnnouncementDetail_areaShare, map);
                }
                // Either the page handles sharing through its JS function or the raw mWebUrl goes
                // to the system chooser. The JS result is ignored.
                if (useNativeShare) {
                    mBindingView.web.evaluateJavascript("javascript:callJSShareInApp()", value -> {
                    });
                } else {
                    Intent textIntent = new Intent(Intent.ACTION_SEND);
                    textIntent.setType("text/plain");
                    textIntent.putExtra(Intent.EXTRA_TEXT, mWebUrl);
                    startActivity(Intent.createChooser(textIntent, getString(R.string.web_share)));
                }
            }
        });
        // Does nothing until the page has supplied a function name through showHeaderRightIcon.
        mBindingView.actionIv.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(mJsFunctionName)) {
                mBindingView.web.evaluateJavascript("javascript:" + mJsFunctionName + "()", value -> {
                });
            }
        });
        // Closes immediately and skips webGoBack, so no reload URL or history step is applied.
        mBindingView.closeTv.setOnClickListener(view -> {
            EventBus.getDefault().post(new UpdataMinPayMessage());
            finish();
        });
        // Both branches go back the same way. Type 2 also posts UpdataMinPayMessage first, the
        // same as the hardware back key.
        mBindingView.backIv.setOnClickListener(view -> {
            if(mType == 2){
                EventBus.getDefault().post(new UpdataMinPayMessage());
                webGoBack();
            } else {
                webGoBack();
            }
        });
        mBindingView.web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // A null URL is left to the WebView's default handling.
                if (url == null)
                    return false;
                try {
                    // These schemes are handed to an outside app. If no app can take them,
                    // startActivity throws, the catch below returns false, and the WebView handles
                    // the URL itself.
                    if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mailto://")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(intent);
                        return true;
                    }
                    // Captures the service value once. For example, "…/login?service=abc&lang=en"
                    // gives "abc&lang=en" after the eight-character key, and cutting at "&" leaves
                    // "abc".
                    if(isRegister && !TextUtils.isEmpty(url) && TextUtils.isEmpty(mLoginServiceUrl) && url.contains("service=")){
                        mLoginServiceUrl = url.substring(url.lastIndexOf("service=") + 8);
                        if(mLoginServiceUrl.contains("&")){
                            mLoginServiceUrl = mLoginServiceUrl.substring(0, mLoginServiceUrl.indexOf("&"));
                        }
                    }
                    // Once a URL contains the captured service value, the ticket is cut out the
                    // same way: "abc?ticket=T1&x=2" gives "T1". If there is no "?ticket=",
                    // lastIndexOf returns -1 and the substring is meaningless, so the contains
                    // check below keeps it from being used.
                    if(isRegister && !TextUtils.isEmpty(url) && !TextUtils.isEmpty(mLoginServiceUrl) && url.contains(mLoginServiceUrl)){
                        String ticket = url.substring(url.lastIndexOf("?ticket=") + 8);
                        if(ticket.contains("&")){
                            ticket = ticket.substring(0, ticket.indexOf("&"));
                        }
                        if(url.contains("?ticket=") && !TextUtils.isEmpty(ticket)){
                            showLoading();
                            // The redirect is consumed and the page never loads it. The login
                            // result arrives later through loginInfoListener's observer.
                            login(mLoginServiceUrl, ticket);
                            return true;
                        }
                    }
                } catch (Exception e) { //防止crash (如果手机上没有安装处理某个scheme开头的url的APP, 会导致crash)
                    return false;
                }
                // Every other URL is loaded by this same WebView and reported as handled, so links
                // never open in an outside browser.
                view.loadUrl(url);
                return true;
                // return true;代表请求被拦截，false代表请求未被拦截

            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                String title = view.getTitle();
                // Types 1 and 2 keep the titles set in getData. Other types show the page's own
                // title when it has one.
                if(!TextUtils.isEmpty(title) && mType != 1 && mType != 2){
                    mBindingView.titleTv.setText(title);
                }
                // Pairs with showLoading in onPageStarted and in the ticket branch.
                dismissLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The same service capture as in shouldOverrideUrlLoading. It is needed because
                // loads started by loadUrl, including the first one, do not pass through
                // shouldOverrideUrlLoading.
                if (isRegister && !TextUtils.isEmpty(url) && TextUtils.isEmpty(mLoginServiceUrl) && url.contains("service=")) {
                    mLoginServiceUrl = url.substring(url.lastIndexOf("service=") + 8);
                    if (mLoginServiceUrl.contains("&")) {
                        mLoginServiceUrl = mLoginServiceUrl.substring(0, mLoginServiceUrl.indexOf("&"));
                    }
                }
                showLoading();
            }

            // Every certificate error waits for the user. Confirming calls proceed. Cancelling
            // aborts the load and closes the activity.
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 增加对于Https证书的异常捕捉
                new XPopup.Builder(WebActivity.this)
                        .asConfirm(getString(R.string.dialog_hint), getString(R.string.dialog_ssl_tip),
                                getString(R.string.dialog_cancel),
                                getString(R.string.dialog_ok), () -> handler.proceed(), () -> {
                                    handler.cancel();
                                    finish();
                                }, false).bindLayout(R.layout.pool_dialog_tip_layout)
                        .show();
            }
        });

        /**
         * LOAD_CACHE_ELSE_NETWORK  只要本地有，无论是否过期，可能会有问题
         * LOAD_DEFAULT  根据cache-control决定是否从网络上取数据。
         * LOAD_NO_CACHE  不用缓存，只从网络获取数据。
         * LOAD_CACHE_ONLY  只从缓存中读取数据
         */
        mBindingView.web.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // On API 21 and above, mixed-content mode is set to compatibility, so an HTTPS page may
        // load some HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            mBindingView.web.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }

    /**
     * Back always returns true, so the system never finishes the activity directly. An open share
     * panel is closed first, and otherwise the key follows the same path as the back icon.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(mAntSharepanel.isPanelShow()){
                mAntSharepanel.dismissSharePanel();
            } else if(mType == 2) {
                EventBus.getDefault().post(new UpdataMinPayMessage());
                webGoBack();
            } else {
                webGoBack();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 返回事件
     */
    public void webGoBack() {
        // There are three outcomes in priority order: load the pending reload URL and clear it,
        // step back through WebView history when allowed, or finish the activity.
        if(!TextUtils.isEmpty(isNextBackReloadUrl)){
            mBindingView.web.loadUrl(isNextBackReloadUrl);
            isNextBackReloadUrl = "";
        } else {
            // web 回退前一个页面
            if (mBindingView.web.canGoBack() && !isNextBackClose) {
                mBindingView.web.goBack();
            } else {
                // 返回上一 native 页面
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initViewConfig, so the bus keeps no reference after
        // destroy.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onLoginSuccess(LoginSuccessMessage msg) {
        // Both login and logout reload the page, so it picks up the new session cookies.
        mBindingView.web.reload();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LogoutMessage msg) {
        mBindingView.web.reload();
    }


    /**
     * The first parameter receives the page's share URL from onShare. A platform marker is
     * appended to it, a screenshot of the WebView is saved as a JPEG, and the share panel is
     * opened with both. Any exception ends the method without a message.
     */
    public void shareUrl(String iconUrl, String title, String desc) {
        // The separator depends on whether a query already exists: "p?a=1" becomes
        // "p?a=1&platform=app_android", and "p" becomes "p?platform=app_android".
        if (iconUrl.contains("?")) {
            iconUrl = iconUrl + "&platform=app_android";
        } else {
            iconUrl = iconUrl + "?platform=app_android";
        }
        try {
            Bitmap bitmap = AntPoolShotUtils.getScreenShot(mBindingView.web);
            // Named by the current time in milliseconds, so each share writes a new file in the
            // app's external files directory.
            final String fileUrl = BFileUtil.getExternalFileDir(this) + File.separator + System.currentTimeMillis() + ".jpeg";
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, baos);
            FileOutputStream fos = new FileOutputStream(fileUrl);
            fos.write(baos.toByteArray());
            fos.flush();
            fos.close();
            File file = new File(fileUrl);
            if (file.exists()) {
                String finalIconUrl = iconUrl;
                // Posted to the WebView's message queue, so the panel is shown on the UI thread
                // even when the bridge called this method from its background thread.
                mBindingView.web.post(() -> {
                    mAntSharepanel.showShareWebPanel(file, title, desc, finalIconUrl);
                });
            } else {
                ToastUtils.show(getString(R.string.fail));
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The single-file request is answered once and then cleared. A cancel sends null before
        // the early return, so a later chooser call finds no leftover callback.
        if (requestCode == FILECHOOSER_RESULTCODE) {
            if (resultCode == RESULT_CANCELED) {
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
                if (mUploadMessage != null) {
                    mUploadMessage.onReceiveValue(null);
                    mUploadMessage = null;
                }
            }
            if (null == mUploadMessage) {
                return;
            }
            Uri result = null;
            if (data == null) {
                //resultCode 可以极为 RESulT_CANCELED 也可能是其他值
                mUploadMessage.onReceiveValue(null);
                mUploadMessage = null;
            } else {
                // Any result code other than RESULT_OK, including one that comes with data, is
                // passed back as null.
                if (data != null && resultCode == RESULT_OK) {//RESULT_OK=-1
                    result = data.getData();
                }
                mUploadMessage.onReceiveValue(result);
                mUploadMessage = null;
            }
        } else if (requestCode == FILECHOOSER_RESULTCODE_5) {//5.0+ multiple choice
            // A result with no data intent is passed back as a null array.
            if (umUploadMessages != null) {
                if (data != null) {
                    onActivityResultAboveL(data);
                } else {
                    umUploadMessages.onReceiveValue(null);
                }
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void onActivityResultAboveL(Intent data) {
        // Several picks arrive in ClipData and a single pick arrives as the data string. If both
        // are present, the single data string replaces the ClipData list.
        Uri[] results = null;
        if (data != null) {
            String dataString = data.getDataString();
            ClipData clipData = data.getClipData();
            if (clipData != null) {
                results = new Uri[clipData.getItemCount()];
                for (int i = 0; i < clipData.getItemCount(); i++) {
                    ClipData.Item item = clipData.getItemAt(i);
                    results[i] = item.getUri();
                }
            }
            if (dataString != null) {
                results = new Uri[]{Uri.parse(dataString)};
            }
        }
        umUploadMessages.onReceiveValue(results);
        umUploadMessages = null;
    }

    private void checkPermission() {
        // Asks for storage permission only when it is missing on API 23 and above. The result
        // callback below adds nothing past the superclass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 333);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    public void loginInfoListener() {
        // Observes login results for the lifetime of the activity. Each status change, including
        // LOADING, is recorded as a login statistic tagged with loginVO's type.
        mLoginViewModel.loginBeanLiveData.observe(this, new Observer<Resource<LoginBean>>() {
            @Override
            public void onChanged(Resource<LoginBean> resource) {
                //统计
                Map data = AntPoolStatistics.getInstance().getNetParams(resource);
                data.put(AntPoolStatistics.kMethod, "" + mLoginViewModel.loginVO.getType());
                AntPoolStatistics.getInstance().onEventObject(AntPoolStatistics.event_pageLogin_areaSubmit, data);
                switch (resource.getStatus()) {
                    case LOADING: {
                        showLoading();
                    }
                    break;
                    case SUCCESS: {
                        dismissLoading();
                        // afterLogin receives the full resource before the activity closes.
                        LoginManager.getInstance().afterLogin(WebActivity.this, resource);
                        finish();
                    }
                    break;
                    case ERROR: {
                        dismissLoading();
                        // The two listed error codes send the user to another login screen with
                        // values copied from the response data. Any other code shows the server
                        // message. Every error path closes this activity.
                        switch (resource.getCode()) {
                            case "2302": {
                                ARouter.getInstance().build("/login/secondVerify")
                                        .withInt("twofaType", resource.getData().twofaType)
                                        .withString("ticket", resource.getData().ticket)
                                        .withString("phone", resource.getData().phone)
                                        .withInt("loginType", mLoginViewModel.loginVO.getType())
                                        .navigation();
                                finish();
                            }
                            break;
                            case "003015": {
                                ARouter.getInstance().build("/login/bindMail")
                                        .withString("validateCode", resource.getData().validateCode)
                                        .navigation();
                                finish();
                            }
                            break;
                            default: {
                                ToastUtils.show(resource.getMessage());
                                finish();
                            }
                            break;
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        });
    }
    /**
     * Puts the service and ticket taken from the redirect onto loginVO and starts the request. The
     * LiveData observer set up in loginInfoListener handles the outcome.
     */
    public void login(String service,String ticket){
        mLoginViewModel.loginVO.setService(service);
        mLoginViewModel.loginVO.setTicket(ticket);
        mLoginViewModel.login();
    }
}
