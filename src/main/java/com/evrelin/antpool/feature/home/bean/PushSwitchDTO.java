/*
 * Wrapper for the list of push-switch settings.
 */
package com.evrelin.antpool.feature.home.bean;

import java.util.List;

public class PushSwitchDTO {
    public List<PushSwitchBean> items;
}
