/*
 * Wraps the list of machine income items returned in one response.
 */
package com.evrelin.antpool.feature.pool.bean;

import java.util.List;

public class MachineIncomeListBean {

    public List<MachineIncomeItemBean> items;
}
