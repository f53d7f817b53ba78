/*
 * Copies the launching intent's "validateCode" string extra into LoginBindMailActivity's public
 * field when ARouter autowiring calls inject. An absent extra leaves the field null, and any other
 * target type fails the cast.
 */
package com.evrelin.antpool.feature.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginBindMailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginBindMailActivity substitute = (LoginBindMailActivity)target;
    substitute.validateCode = substitute.getIntent().getStringExtra("validateCode");
  }
}
