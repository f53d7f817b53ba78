/*
 * Data-binding bean for one coin entry under an income row: amount text, coin type text and an
 * image URL. StuttererYesterIncomeDialog copies all three into an inflated child view, loading the
 * URL through GlideUtil with a default icon.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import com.evrelin.antpool.base.BaseMvvmBean;

public class StuttererUserPanelIncomeItemChildBean extends BaseMvvmBean {
    private String coinValueTv;
    private String coinTypeTv;
    private String coinIvUrl;

    public String getCoinValueTv() {
        return coinValueTv;
    }

    public void setCoinValueTv(String coinValueTv) {
        this.coinValueTv = coinValueTv;
    }

    public String getCoinTypeTv() {
        return coinTypeTv;
    }

    public void setCoinTypeTv(String coinTypeTv) {
        this.coinTypeTv = coinTypeTv;
    }

    public String getCoinIvUrl() {
        return coinIvUrl;
    }

    public void setCoinIvUrl(String coinIvUrl) {
        this.coinIvUrl = coinIvUrl;
    }
}
