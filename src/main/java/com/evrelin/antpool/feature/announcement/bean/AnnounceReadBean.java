/*
 * Serializable list of announcement ids read while logged out.
 */
package com.evrelin.antpool.feature.announcement.bean;

import java.io.Serializable;
import java.util.List;

public class AnnounceReadBean implements Serializable {
    public List<String> ids;
}
