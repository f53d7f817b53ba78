/*
 * Copies four string extras from the launching Intent into PoolCoinDetailActivity's public fields
 * when inject is called; absent keys leave those fields null.
 */
package com.evrelin.antpool.feature.pool;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class PoolCoinDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a PoolCoinDetailActivity, otherwise the cast throws ClassCastException.
    PoolCoinDetailActivity substitute = (PoolCoinDetailActivity)target;
    substitute.mCoinType = substitute.getIntent().getStringExtra("coin_type");
    substitute.mComeFrom = substitute.getIntent().getStringExtra("coin_come_from");
    substitute.mHashRate = substitute.getIntent().getStringExtra("hash_rate");
    substitute.mainCoinItemBean = substitute.getIntent().getStringExtra("coin_item_str");
  }
}
