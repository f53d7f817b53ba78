/*
 * Empty JCommonService subclass; all behavior comes from the JPush SDK base.
 */
package com.evrelin.antpool.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
