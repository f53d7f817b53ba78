/*
 * Data-binding bean for one income row: a label kept in leftNameTv and leftNameEnTv, plus a list
 * of child beans, each carrying one coin amount. StuttererYesterIncomeDialog reads only the child
 * list of the first such row when it builds its coin lines, so order in the list matters there.
 */
package com.evrelin.antpool.feature.stutterer.bean;

import com.evrelin.antpool.base.BaseMvvmBean;

import java.util.List;

public class StuttererUserPanelIncomeItemBean extends BaseMvvmBean {
    private String leftNameTv;
    private String leftNameEnTv;
    private List<StuttererUserPanelIncomeItemChildBean> childBeanList;

    public String getLeftNameTv() {
        return leftNameTv;
    }

    public void setLeftNameTv(String leftNameTv) {
        this.leftNameTv = leftNameTv;
    }

    public List<StuttererUserPanelIncomeItemChildBean> getChildBeanList() {
        return childBeanList;
    }

    public void setChildBeanList(List<StuttererUserPanelIncomeItemChildBean> childBeanList) {
        this.childBeanList = childBeanList;
    }

    public String getLeftNameEnTv() {
        return leftNameEnTv;
    }

    public void setLeftNameEnTv(String leftNameEnTv) {
        this.leftNameEnTv = leftNameEnTv;
    }
}
