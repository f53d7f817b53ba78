/*
 * Injects ObserverMainActivity.model from the intent's "model" int extra, keeping the field's
 * current value when the extra is absent. It also looks up ARouter's SerializationService for its
 * own field.
 */
package com.evrelin.antpool.feature.home;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ObserverMainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ObserverMainActivity substitute = (ObserverMainActivity)target;
    substitute.model = substitute.getIntent().getIntExtra("model", substitute.model);
  }
}
