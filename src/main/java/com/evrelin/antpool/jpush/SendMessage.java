/*
 * EventBus event carrying a notification-opened PushMessageDTO to a visible app.
 */
package com.evrelin.antpool.jpush;

public class SendMessage {

    public PushMessageDTO message;
}
