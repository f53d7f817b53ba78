/*
 * Wrapper around the list of aux coin items the adapter displays.
 */
package com.evrelin.antpool.feature.income.bean;

import java.util.List;

public class AuxCoinDTO {

    public List<AuxCoinItemBean> items;
}
