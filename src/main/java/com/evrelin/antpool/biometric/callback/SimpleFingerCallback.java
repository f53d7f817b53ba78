/*
 * Subclasses override only the outcomes they handle and keep these defaults for the rest.
 */
package com.evrelin.antpool.biometric.callback;

import com.evrelin.antpool.biometric.interfaces.IFingerCallback;
import com.hjq.toast.ToastUtils;

/**
 * An IFingerCallback to override in part: help and error texts are shown as toasts, every other
 * outcome does nothing.
 */
public class SimpleFingerCallback implements IFingerCallback {
    @Override
    public void onSucceed() {
    }

    @Override
    public void onFailed() {
    }

    @Override
    public void onHelp(String helpString) {
        // Shown on every help event while the scan runs, so several toasts may follow in a row.
        ToastUtils.show(helpString);
    }

    @Override
    public void onError(String errString) {
        ToastUtils.show(errString);
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onChange() {
    }
}
