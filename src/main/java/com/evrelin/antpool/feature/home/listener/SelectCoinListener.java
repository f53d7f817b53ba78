/*
 * Callback that hands the chosen MainCoinListBean back to the code that asked for it.
 */
package com.evrelin.antpool.feature.home.listener;

import com.evrelin.antpool.feature.pool.bean.MainCoinListBean;

public interface SelectCoinListener {

    void callBackData(MainCoinListBean bean);

}
