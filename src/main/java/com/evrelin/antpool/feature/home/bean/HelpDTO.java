/*
 * Serializable wrapper for the list of help entries.
 */
package com.evrelin.antpool.feature.home.bean;

import java.io.Serializable;
import java.util.List;

public class HelpDTO implements Serializable {
    public List<HelpItemBean> items;
}
