/*
 * Fills MessageListActivity's public mType and mTitle from the launching intent's "type" and
 * "title" string extras when ARouter injects into it. A field is null when its extra is absent. It
 * must run before the activity uses them.
 */
package com.evrelin.antpool.feature.alarm.fragment;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MessageListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a MessageListActivity, or the cast throws ClassCastException.
    MessageListActivity substitute = (MessageListActivity)target;
    substitute.mType = substitute.getIntent().getStringExtra("type");
    substitute.mTitle = substitute.getIntent().getStringExtra("title");
  }
}
