/*
 * Keeps a record of the enrolled fingerprint ids in preferences so a lock screen can tell when
 * they changed, and picks the prompt class for the running API level when fingerprint unlock
 * starts. The static checks need only a context; a prompt is set up by chaining the builder's
 * setters, create() and then startListener, and the prompt classes read the builder's
 * package-private fields directly.
 */
package com.evrelin.antpool.biometric;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import com.evrelin.antpool.biometric.interfaces.IBiometricPrompt;
import com.evrelin.antpool.biometric.interfaces.IFingerCallback;
import com.evrelin.util.SPUtil;

import java.util.List;

/**
 * Fingerprint unlock: whether the device can do it, whether its enrolled fingerprints changed since
 * they were last kept, and a prompt made with build()...create() and started by startListener
 * (the system biometric prompt from API 28, the fingerprint manager on API 23 to 27).
 */
public class FingerManager {
    /**
     * Preference file and key under which updateFingerData stores the id list as a string.
     */
    private static final String FingerFileName = "fingerSetting";
    private static final String FingerData = "fingerData";

    public enum SupportResult {
        /**
         * Fingerprint hardware with at least one fingerprint enrolled.
         */
        SUPPORT,
        /**
         * Fingerprint hardware with nothing enrolled.
         */
        SUPPORT_WITHOUT_DATA,
        /**
         * No fingerprint hardware, or below API 23.
         */
        DEVICE_UNSUPPORTED
    }

    private final FingerManagerBuilder builder;
    private CancellationSignal cancellationSignal;

    private FingerManager(FingerManagerBuilder builder) {
        this.builder = builder;
    }

    public static FingerManagerBuilder build() {
        return new FingerManagerBuilder();
    }

    public static SupportResult checkSupport(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return SupportResult.DEVICE_UNSUPPORTED;
        }
        FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
        // A device without the service or without a sensor both count as unsupported.
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
            return SupportResult.DEVICE_UNSUPPORTED;
        }
        return fingerprintManager.hasEnrolledFingerprints() ? SupportResult.SUPPORT : SupportResult.SUPPORT_WITHOUT_DATA;
    }

    /**
     * True when the enrolled fingerprints differ from those kept by updateFingerData.
     */
    public static boolean hasFingerprintChang(Context context) {
        // The stored value defaults to empty, so before the first updateFingerData any readable id
        // list counts as a change. Example: kept "1,2," and now "1,2,3," gives true; unreadable
        // ids with nothing kept give the same empty string on both sides, so false.
        return !getFingerData(context).equals(SPUtil.get(context, FingerFileName, FingerData, ""));
    }

    public static void updateFingerData(Context context) {
        // Stores the current list, so hasFingerprintChang then reports false until the enrolled
        // set changes.
        SPUtil.put(context, FingerFileName, FingerData, getFingerData(context));
    }

    /**
     * The ids of the enrolled fingerprints, each followed by a comma; empty when none can be read.
     * The list and the ids are hidden API, read by reflection.
     */
    private static String getFingerData(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return "";
        }
        try {
            FingerprintManager fingerprintManager = context.getSystemService(FingerprintManager.class);
            // Invoked through reflection on the instance; a null manager or a missing method
            // throws and ends in the empty result.
            List<?> fingerprints = (List<?>) FingerprintManager.class.getMethod("getEnrolledFingerprints").invoke(fingerprintManager);
            // From API 29 (Q) the id getter is looked up as getBiometricId, earlier as
            // getFingerId.
            String idMethod = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q ? "getBiometricId" : "getFingerId";
            StringBuilder data = new StringBuilder();
            for (Object fingerprint : fingerprints) {
                // Each id is appended in its string form with a trailing comma, so ids 1 and 2
                // give "1,2,".
                data.append(fingerprint.getClass().getMethod(idMethod).invoke(fingerprint)).append(',');
            }
            return data.toString();
        } catch (Exception e) {
            // Any reflection failure gives the same empty string as having no fingerprints.
            return "";
        }
    }

    /**
     * Shows the prompt; the outcome goes to the builder's callback.
     */
    public void startListener(Activity activity) {
        // A new signal for every start, passed to the prompt, which stops when it is cancelled.
        cancellationSignal = new CancellationSignal();
        IBiometricPrompt biometricPrompt;
        // From API 28 the system prompt needs the activity; below that only the builder's
        // application is used.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            biometricPrompt = new BiometricPromptApi28(activity, builder);
        } else {
            biometricPrompt = new BiometricPromptApi23(builder);
        }
        biometricPrompt.authenticate(cancellationSignal);
    }

    /**
     * The fields stay package-private so the prompt classes in this package read them without
     * getters.
     */
    public static class FingerManagerBuilder {
        Application application;
        String title;
        String des;
        String negativeText;
        IFingerCallback fingerCallback;

        public FingerManagerBuilder setApplication(Application application) {
            this.application = application;
            return this;
        }

        public FingerManagerBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public FingerManagerBuilder setDes(String des) {
            this.des = des;
            return this;
        }

        public FingerManagerBuilder setNegativeText(String negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        public FingerManagerBuilder setFingerCallback(IFingerCallback fingerCallback) {
            this.fingerCallback = fingerCallback;
            return this;
        }

        /**
         * create does no checks, so a missing value shows up only when the prompt runs.
         */
        public FingerManager create() {
            return new FingerManager(this);
        }
    }
}
