/*
 * Copies the launching intent's "model" int extra into ObserverStuttererMainActivity.model. The
 * object given to inject must be that activity.
 */
package com.evrelin.antpool.feature.stutterer;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ObserverStuttererMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ObserverStuttererMainActivity substitute = (ObserverStuttererMainActivity)target;
    // With no extra present, getIntExtra returns the field's current value, so the default stays.
    substitute.model = substitute.getIntent().getIntExtra("model", substitute.model);
  }
}
