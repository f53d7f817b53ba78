/*
 * Runs the API 23 fingerprint manager scan with the settings kept in FingerManager's builder and
 * maps its four outcomes onto IFingerCallback; a cancel, whether from the signal or the system,
 * becomes onCancel and every other error onError.
 */
package com.evrelin.antpool.biometric;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.support.annotation.RequiresApi;

import com.evrelin.antpool.biometric.interfaces.IBiometricPrompt;
import com.evrelin.antpool.biometric.interfaces.IFingerCallback;

/**
 * API 23 to 27: listens on the fingerprint manager (there is no system prompt; the lock screen
 * shows the fingerprint panel).
 */
@RequiresApi(23)
class BiometricPromptApi23 implements IBiometricPrompt {
    private final FingerManager.FingerManagerBuilder builder;

    BiometricPromptApi23(FingerManager.FingerManagerBuilder builder) {
        this.builder = builder;
    }

    @Override
    public void authenticate(CancellationSignal cancellationSignal) {
        // The callback and the application are read when authenticate runs, so the builder must
        // have both set by then.
        final IFingerCallback callback = builder.fingerCallback;
        FingerprintManager fingerprintManager = builder.application.getSystemService(FingerprintManager.class);
        // No crypto object, flags 0 and a null handler, so results arrive on the main thread; the
        // cancellation signal stops the scan.
        fingerprintManager.authenticate(null, cancellationSignal, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                callback.onSucceed();
            }

            @Override
            public void onAuthenticationFailed() {
                // A finger that did not match; the scan goes on and more results may follow.
                callback.onFailed();
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                callback.onHelp(helpString.toString());
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                if (errorCode == FingerprintManager.FINGERPRINT_ERROR_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(errString.toString());
                }
            }
        }, null);
    }
}
