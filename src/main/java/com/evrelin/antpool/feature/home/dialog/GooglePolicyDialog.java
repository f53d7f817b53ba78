/*
 * Shows a store privacy policy from a bundled HTML asset inside a centered popup, choosing the
 * Chinese or English file from the language setting. A WebViewClient toggles between a progress
 * bar and the web view while the page loads. It also sends tapped links to the in-app web route
 * instead of loading them in place. The confirm and cancel buttons report to the caller's
 * GooglePolicyCallBack and then always dismiss.
 */
package com.evrelin.antpool.feature.home.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.util.language.LanguageSettings;
import com.lxj.xpopup.core.CenterPopupView;

public class GooglePolicyDialog extends CenterPopupView {
    public GooglePolicyDialog(Context context, GooglePolicyCallBack callBack) {
        super(context);
        mCallBack = callBack;
    }
    GooglePolicyCallBack mCallBack;
    @Override
    protected void onCreate() {
        super.onCreate();
        String url = LanguageSettings.getInstance().isChinese() ? "file:///android_asset/googleplay_privacy_zh.html" : "file:///android_asset/googleplay_privacy_en.html";

        ProgressBar progressBar = findViewById(R.id.progress_bar);
        WebView webView = findViewById(R.id.web);
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageStarted(WebView view, String url, Bitmap facIcon) {
                super.onPageStarted(view, url, facIcon);
                progressBar.setVisibility(VISIBLE);
                // The web view stays hidden while loading so a partly drawn page is not shown;
                // onPageFinished reverses both visibilities.
                webView.setVisibility(INVISIBLE);
            }
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(GONE);
                webView.setVisibility(VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links clicked in the policy page open in the in-app web page
                if (!TextUtils.isEmpty(url)){
                    ARouter.getInstance().build("/main/coin/web")
                            .withInt("web_type", 0)
                            .withString("web_url", url)
                            .navigation();
                    // Returning true tells the WebView the app handled the URL, so the policy page
                    // itself stays loaded.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.loadUrl(url);
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // A null callback is allowed; the button still closes the dialog.
            if (mCallBack != null) {
                mCallBack.confirm();
            }
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            if (mCallBack != null) {
                mCallBack.cancel();
            }
            dismiss();
        });
    }
    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_google_policy;
    }

    public interface GooglePolicyCallBack {
        void confirm();
        void cancel();
    }
}
