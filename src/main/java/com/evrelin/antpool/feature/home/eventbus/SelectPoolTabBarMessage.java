/*
 * Message carrying a tab position, an isPush flag, and isStuttererGoUserpanel, which defaults to
 * false.
 */
package com.evrelin.antpool.feature.home.eventbus;

public class SelectPoolTabBarMessage {


    public int position;

    public boolean isPush;

    public boolean isStuttererGoUserpanel =false;
}
