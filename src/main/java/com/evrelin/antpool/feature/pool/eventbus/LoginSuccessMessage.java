/*
 * Stateless marker; only its type carries meaning to a receiver.
 */
package com.evrelin.antpool.feature.pool.eventbus;

public class LoginSuccessMessage {
    public LoginSuccessMessage() {
    }
}
