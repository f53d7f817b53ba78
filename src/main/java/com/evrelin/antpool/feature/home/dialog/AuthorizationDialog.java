/*
 * Shows a centered authorization prompt whose two links open the user agreement or the privacy
 * policy in the in-app web route, picking the Chinese or English page from the current language
 * setting. Confirming stores the authorization flag through RepositoryManager and closes the
 * prompt. Cancelling finishes the host activity instead of only dismissing.
 */
package com.evrelin.antpool.feature.home.dialog;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.common.repository.RepositoryManager;
import com.evrelin.antpool.net.Env;
import com.evrelin.util.language.LanguageSettings;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * @Describe: 授权认证 Dialog
 */
public class AuthorizationDialog extends CenterPopupView {
    /**
     * Host activity, stored by the constructor so the cancel button can finish it.
     */
    Activity mActivity;
    public AuthorizationDialog(Activity context) {
        super(context);
        mActivity = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.login_user_agreement).setOnClickListener(view -> {
            // The language is read at click time, so the page matches the setting at the moment of
            // the tap; only the lang query parameter differs between the two branches.
            if (LanguageSettings.getInstance().isChinese()) {
                ARouter.getInstance().build("/main/coin/web")
                        .withInt("web_type", 0)
                        .withString("web_url",
                                Env.ANT_POOL_API_URL + "/protocal/copyRight1?lang=zh")
                        .navigation();
            } else {
                ARouter.getInstance().build("/main/coin/web")
                        .withInt("web_type", 0)
                        .withString("web_url",
                                Env.ANT_POOL_API_URL + "/protocal/copyRight1?lang=en")
                        .navigation();
            }
        });
        findViewById(R.id.login_privacy_policy).setOnClickListener(view -> {
            if (LanguageSettings.getInstance().isChinese()) {
                ARouter.getInstance().build("/main/coin/web")
                        .withInt("web_type", 0)
                        .withString("web_url", "https://www.vendor.example/privacy?lang=zh-CN")
                        .navigation();
            } else {
                ARouter.getInstance().build("/main/coin/web")
                        .withInt("web_type", 0)
                        .withString("web_url", "https://www.vendor.example/privacy?lang=en")
                        .navigation();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(view -> {
            // Declining leaves the screen by finishing the host activity; the check skips finish
            // on a null activity or one that is already finishing.
            if (mActivity != null && !mActivity.isFinishing()) {
                mActivity.finish();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(view -> {
            // Records acceptance first and then closes the dialog, leaving the host activity open.
            RepositoryManager.getInstance().setAuthorizationInfo(true);
            dismiss();
        });
    }

    @Override
    protected void onShow() {
        super.onShow();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.pool_dialog_tip_authorization;
    }
}
