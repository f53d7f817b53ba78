/*
 * Holds current and next level text with a text colour and icon resource id.
 */
package com.evrelin.antpool.feature.ranking.bean;

public class LevelVOBean {
    public String currenLevel;
    public String nextLevel;
    public int textColor;
    /**
     * Starts at -1, meaning no icon resource has been set.
     */
    public int iconRId = -1;
}
