/*
 * Fills LoginSMSVerifyActivity's public phone, phoneCode and identifier fields from the same-named
 * string extras of the launching intent when ARouter autowiring calls inject. Each absent extra
 * leaves its field null, and a target of any other type fails the cast.
 */
package com.evrelin.antpool.feature.login.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginSMSVerifyActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginSMSVerifyActivity substitute = (LoginSMSVerifyActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.phoneCode = substitute.getIntent().getStringExtra("phoneCode");
    substitute.identifier = substitute.getIntent().getStringExtra("identifier");
  }
}
