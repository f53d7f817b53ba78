/*
 * Connects the policy dialog's buttons to HomeActivity. Confirming requests permissions and stores
 * the accepted flag that showPolicyDialog reads; cancelling finishes the activity.
 */
package com.evrelin.antpool.feature.home;

import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.home.dialog.GooglePolicyDialog;
import com.evrelin.util.SPUtil;

class PolicyCallback implements GooglePolicyDialog.GooglePolicyCallBack {
    private final HomeActivity homeActivity;

    PolicyCallback(HomeActivity homeActivity) {
        this.homeActivity = homeActivity;
    }

    @Override
    public void confirm() {
        homeActivity.checkRequestPermission();
        SPUtil.put(AppApplication.getInstance().getApplicationContext(), "policy_file", "google_play_policy", true);
    }

    @Override
    public void cancel() {
        homeActivity.finish();
    }
}
