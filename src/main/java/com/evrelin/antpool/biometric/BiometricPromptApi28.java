/*
 * Shows the system biometric dialog built from the builder's title, description and cancel text,
 * and relays each result to IFingerCallback. Both the cancel button and a cancel reported by the
 * system or the user end in onCancel.
 */
package com.evrelin.antpool.biometric;

import android.app.Activity;
import android.hardware.biometrics.BiometricPrompt;
import android.os.CancellationSignal;
import android.support.annotation.RequiresApi;

import com.evrelin.antpool.biometric.interfaces.IBiometricPrompt;
import com.evrelin.antpool.biometric.interfaces.IFingerCallback;

import java.util.concurrent.Executor;

/**
 * API 28 and above: the system biometric prompt with the builder's title, description and cancel
 * button.
 */
@RequiresApi(28)
class BiometricPromptApi28 implements IBiometricPrompt {
    private final Activity activity;
    private final FingerManager.FingerManagerBuilder builder;

    BiometricPromptApi28(Activity activity, FingerManager.FingerManagerBuilder builder) {
        this.activity = activity;
        this.builder = builder;
    }

    @Override
    public void authenticate(CancellationSignal cancellationSignal) {
        final IFingerCallback callback = builder.fingerCallback;
        // The activity's main executor runs both the button listener and the authentication
        // callback, so the callback is always called on the main thread.
        Executor executor = activity.getMainExecutor();
        // BiometricPrompt.Builder.build throws IllegalArgumentException when the title or the
        // negative button is missing, so builder.title and builder.negativeText must be set.
        BiometricPrompt biometricPrompt = new BiometricPrompt.Builder(activity)
                .setTitle(builder.title)
                .setDescription(builder.des)
                .setNegativeButton(builder.negativeText, executor, (dialog, which) -> callback.onCancel())
                .build();
        biometricPrompt.authenticate(cancellationSignal, executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                callback.onSucceed();
            }

            @Override
            public void onAuthenticationFailed() {
                callback.onFailed();
            }

            @Override
            public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                callback.onHelp(helpString.toString());
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // BIOMETRIC_ERROR_CANCELED covers a cancel through the signal or by the system,
                // BIOMETRIC_ERROR_USER_CANCELED a cancel by the user; any other code passes its
                // message to onError.
                if (errorCode == BiometricPrompt.BIOMETRIC_ERROR_CANCELED
                        || errorCode == BiometricPrompt.BIOMETRIC_ERROR_USER_CANCELED) {
                    callback.onCancel();
                } else {
                    callback.onError(errString.toString());
                }
            }
        });
    }
}
