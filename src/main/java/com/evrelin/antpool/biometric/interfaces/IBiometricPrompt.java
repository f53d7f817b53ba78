/*
 * Interface for starting an authentication that the caller can stop through the given cancellation
 * signal.
 */
package com.evrelin.antpool.biometric.interfaces;

import android.os.CancellationSignal;

public interface IBiometricPrompt {
    void authenticate(CancellationSignal cancellationSignal);
}
