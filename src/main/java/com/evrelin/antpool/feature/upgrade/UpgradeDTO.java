/*
 * Upgrade info whose status is a String. isOptional and isNecessary call equals on the constant,
 * so a null status gives false for both instead of throwing.
 */
package com.evrelin.antpool.feature.upgrade;

/**
 * 版本更新信息：status "1" 可选更新，"2" 强制更新，其他不更新
 */
public class UpgradeDTO {

    private String status;
    private String maxVersionNum;
    private String androidUrl;
    private String content;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMaxVersionNum() {
        return maxVersionNum;
    }

    public void setMaxVersionNum(String maxVersionNum) {
        this.maxVersionNum = maxVersionNum;
    }

    public String getAndroidUrl() {
        return androidUrl;
    }

    public void setAndroidUrl(String androidUrl) {
        this.androidUrl = androidUrl;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public boolean isOptional() {
        return "1".equals(status);
    }

    /**
     * A status of "1" makes isOptional true and isNecessary false. The two can never both be true.
     */
    public boolean isNecessary() {
        return "2".equals(status);
    }
}
