/*
 * JSON-style wrapper holding the list of MainCoinItemBean coin entries.
 */
package com.evrelin.antpool.feature.pool.bean;

import com.evrelin.antpool.net.BaseBean;

import java.util.List;

public class MainCoinListBean extends BaseBean{

    public List<MainCoinItemBean> items;
}
