/*
 * The int menuStatus defaults to 0, which equals the nested ClOSE constant; OPEN is 1.
 */
package com.evrelin.antpool.feature.pool.eventbus;

public class LeftMenuMessage {

    public LeftMenuMessage() {

    }

    public int menuStatus;

    public interface LeftMenuMessageType{
        public static final int ClOSE = 0;
        public static final int OPEN = 1;
    }
}
