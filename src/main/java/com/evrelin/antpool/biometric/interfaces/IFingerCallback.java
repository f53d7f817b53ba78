/*
 * Callbacks that receive the outcome of an authentication attempt: success, failure, help or error
 * text, cancellation and change.
 */
package com.evrelin.antpool.biometric.interfaces;

public interface IFingerCallback {
    void onSucceed();

    void onFailed();

    void onHelp(String helpString);

    void onError(String errString);

    void onCancel();

    void onChange();
}
