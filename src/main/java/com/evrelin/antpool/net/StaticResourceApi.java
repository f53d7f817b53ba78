/*
 * Declares one endpoint that fetches the coin type link config, returning the raw string rather
 * than a BaseBean.
 */
package com.evrelin.antpool.net;

import com.evrelin.net.request.ACTION;
import com.evrelin.net.request.Method;
import com.evrelin.net.task.ITask;

public interface StaticResourceApi {

    @ACTION(method = Method.GET, value = "/app/4.0/config/coinType/appCoinTypeConfig.json")
    ITask<String> appCoinTypeLinkConfig();

}
