/*
 * Copies launch extras from the WebActivity's intent into its public fields when inject is given
 * that activity. Each value is read under a fixed key.
 */
package com.evrelin.antpool.feature.web;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebActivity substitute = (WebActivity)target;
    // The int and boolean fields fall back to their current values when the extra is absent. The
    // string fields become null instead.
    substitute.mType = substitute.getIntent().getIntExtra("web_type", substitute.mType);
    substitute.mWebUrl = substitute.getIntent().getStringExtra("web_url");
    substitute.mShowTitle = substitute.getIntent().getBooleanExtra("web_show_title", substitute.mShowTitle);
    substitute.isRegister = substitute.getIntent().getBooleanExtra("web_is_register", substitute.isRegister);
    substitute.mInputTitle = substitute.getIntent().getStringExtra("web_input_title");
  }
}
