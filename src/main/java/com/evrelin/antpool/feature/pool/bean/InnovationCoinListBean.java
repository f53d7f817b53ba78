/*
 * Wraps the list of coin items returned in one response.
 */
package com.evrelin.antpool.feature.pool.bean;

import com.evrelin.antpool.net.BaseBean;

import java.util.List;

public class InnovationCoinListBean extends BaseBean{

    public List<InnovationCoinItemBean> items;
}
