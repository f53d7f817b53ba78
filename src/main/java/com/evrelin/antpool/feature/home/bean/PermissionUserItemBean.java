/*
 * One user row with a permission string, hash rate, unit and user ID.
 */
package com.evrelin.antpool.feature.home.bean;

import java.io.Serializable;

public class PermissionUserItemBean implements Serializable {
    public String permission;
    public String hashRate;
    public String hashRateUnit;
    public String userId;
}
