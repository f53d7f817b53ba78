/*
 * Lets the user change the API base URL at runtime. The edit box starts with the URL stored in
 * LoginManager. Pressing reset stores the typed text, rebuilds the API client through
 * ApiManager.resetApi, shows a toast and closes the screen.
 */
package com.evrelin.antpool.feature.login.ui;

import android.view.View;

import com.evrelin.antpool.R;
import com.evrelin.antpool.base.BaseMvvmActivity;
import com.evrelin.antpool.base.NoViewModel;
import com.evrelin.antpool.databinding.ActivityResetBinding;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.net.ApiManager;
import com.evrelin.util.ToastUtil;

public class ResetUrlActivity extends BaseMvvmActivity<NoViewModel, ActivityResetBinding> {

    @Override
    public int getContentLayoutId() {
        return R.layout.activity_reset;
    }

    @Override
    protected void initViewConfig() {
        super.initViewConfig();
        // Prefills the box with the stored value so the user edits the current URL rather than
        // typing it from scratch.
        mBindingView.urlEt.setText(LoginManager.getInstance().getBaseUrl());
    }

    @Override
    protected void onViewListener() {
        mBindingView.backIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mBindingView.resetUrlTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is taken as typed, with no trimming or format check, so an empty string
                // is stored and applied as the base URL.
                String baseUrl = mBindingView.urlEt.getText().toString();
                // Stored before the API is rebuilt, so LoginManager and ApiManager both hold the
                // same URL once this handler finishes.
                LoginManager.getInstance().setBaseUrl(baseUrl);
                ApiManager.getInstance().resetApi(baseUrl);
                ToastUtil.getInstance().showToast(ResetUrlActivity.this,"设置baseUrl成功");
                finish();
            }
        });
    }
}
