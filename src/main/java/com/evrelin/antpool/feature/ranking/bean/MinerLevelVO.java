/*
 * Display model for a miner-level screen, extending BaseMvvmBean and holding ready-to-show
 * strings, a colour, icon references and visibility flags. Each member is a private field reached
 * through a getter and setter pair, and every setter in the shown code only stores its argument
 * without converting or validating it. The strings are filled in by whatever builds this object;
 * nothing here derives one field from another, so related fields such as a hashrate and its unit
 * must be set together by the caller.
 */
package com.evrelin.antpool.feature.ranking.bean;

import com.evrelin.antpool.base.BaseMvvmBean;

public class MinerLevelVO extends BaseMvvmBean {
    /**
     * Title text shown with the next level's name.
     */
    private String nextleveNameTitle;
    /**
     * Level value kept apart from levelStr, which holds the text actually displayed for the level.
     */
    private String level;
    private String levelStr;
    private String coinType;
    private String hashrate;
    private String hashrateUnit;
    /**
     * Resource id of a fallback drawable, kept beside iconUrl so a local image is available when
     * the remote icon is not used.
     */
    private int iconDefRId;
    private String iconUrl;
    /**
     * Time kept as display text rather than a numeric timestamp, so any formatting must happen
     * before it is set.
     */
    private String time;
    private String percent;
    /**
     * Hashrate needed for the next level, paired with nextLevelHashUnit; the two are stored
     * separately and shown together.
     */
    private String nextLevelHash;
    private String nextLevelHashUnit;
    /**
     * 下一等级提示语
     */
    private String nextLevelStr;
    /**
     * 我的算力
     */
    private String myHashrate;
    /**
     * Colour value for the level text, stored as an int as Android colour APIs expect.
     */
    private int levelStrColor;
    /**
     * 底部提示语
     */
    private String bottomTipStr;

    /**
     * The visibility flags default to false, so every section they control counts as hidden until
     * a setter turns it on.
     */
    private boolean nextLevelHashVisible;
    private boolean tipsVisible;
    private boolean nextLevelVisible;

    /**
     * Left and right pieces of the miner percentage text, stored as two strings so each side can
     * be placed separately.
     */
    private String minerPercentRightStr;
    private String minerPercentLeftStr;
    /**
     * Text for the share prompt about the miner percentage.
     */
    private String shareMinerPercentTipStr;
    /**
     * 占位视图是否可见
     */
    private boolean placeHolderViewVisible;

    public String getNextleveNameTitle() {
        return nextleveNameTitle;
    }

    public void setNextleveNameTitle(String nextleveNameTitle) {
        this.nextleveNameTitle = nextleveNameTitle;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public String getLevelStr() {
        return levelStr;
    }

    public void setLevelStr(String levelStr) {
        this.levelStr = levelStr;
    }

    public String getHashrate() {
        return hashrate;
    }

    public void setHashrate(String hashrate) {
        this.hashrate = hashrate;
    }

    public String getHashrateUnit() {
        return hashrateUnit;
    }

    public void setHashrateUnit(String hashrateUnit) {
        this.hashrateUnit = hashrateUnit;
    }

    public String getCoinType() {
        return coinType;
    }

    public void setCoinType(String coinType) {
        this.coinType = coinType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPercent() {
        return percent;
    }

    public void setPercent(String percent) {
        this.percent = percent;
    }

    public String getNextLevelHash() {
        return nextLevelHash;
    }

    public void setNextLevelHash(String nextLevelHash) {
        this.nextLevelHash = nextLevelHash;
    }

    public String getNextLevelHashUnit() {
        return nextLevelHashUnit;
    }

    public void setNextLevelHashUnit(String nextLevelHashUnit) {
        this.nextLevelHashUnit = nextLevelHashUnit;
    }

    public String getNextLevelStr() {
        return nextLevelStr;
    }

    public void setNextLevelStr(String nextLevelStr) {
        this.nextLevelStr = nextLevelStr;
    }

    public String getMyHashrate() {
        return myHashrate;
    }

    public void setMyHashrate(String myHashrate) {
        this.myHashrate = myHashrate;
    }

    public int getLevelStrColor() {
        return levelStrColor;
    }

    public void setLevelStrColor(int levelStrColor) {
        this.levelStrColor = levelStrColor;
    }

    public String getBottomTipStr() {
        return bottomTipStr;
    }

    public void setBottomTipStr(String bottomTipStr) {
        this.bottomTipStr = bottomTipStr;
    }

    public boolean isNextLevelHashVisible() {
        return nextLevelHashVisible;
    }

    public void setNextLevelHashVisible(boolean nextLevelHashVisible) {
        this.nextLevelHashVisible = nextLevelHashVisible;
    }

    public int getIconDefRId() {
        return iconDefRId;
    }

    public void setIconDefRId(int iconDefRId) {
        this.iconDefRId = iconDefRId;
    }

    public boolean isTipsVisible() {
        return tipsVisible;
    }

    public void setTipsVisible(boolean tipsVisible) {
        this.tipsVisible = tipsVisible;
    }

    public boolean isNextLevelVisible() {
        return nextLevelVisible;
    }

    public void setNextLevelVisible(boolean nextLevelVisible) {
        this.nextLevelVisible = nextLevelVisible;
    }

    public String getMinerPercentLeftStr() {
        return minerPercentLeftStr;
    }

    /**
     * Parameter name differs from the field, but the value is stored in minerPercentLeftStr
     * unchanged.
     */
    public void setMinerPercentLeftStr(String levelPercnet) {
        this.minerPercentLeftStr = levelPercnet;
    }

    public String getMinerPercentRightStr() {
        return minerPercentRightStr;
    }

    /**
     * Stores the argument in minerPercentRightStr unchanged.
     */
    public void setMinerPercentRightStr(String levelPercnet) {
        this.minerPercentRightStr = levelPercnet;
    }

    public String getShareMinerPercentTipStr() {
        return shareMinerPercentTipStr;
    }

    /**
     * Stores the argument in shareMinerPercentTipStr unchanged.
     */
    public void setShareMinerPercentTipStr(String shareStr) {
        this.shareMinerPercentTipStr = shareStr;
    }

    public boolean isPlaceHolderViewVisible() {
        return placeHolderViewVisible;
    }

    /**
     * Plain boolean assignment; no view is touched here.
     */
    public void setPlaceHolderViewVisible(boolean placeHolderViewVisible) {
        this.placeHolderViewVisible = placeHolderViewVisible;
    }
}
