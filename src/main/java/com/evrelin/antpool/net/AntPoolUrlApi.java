/*
 * Fetches whatever sits at /static/{address} as a raw string, with the address filling the path
 * placeholder.
 */
package com.evrelin.antpool.net;

import com.evrelin.net.request.ACTION;
import com.evrelin.net.request.Method;
import com.evrelin.net.request.PATH;
import com.evrelin.net.task.ITask;

public interface AntPoolUrlApi {

    @ACTION(method = Method.GET, value = "/static/{address}")
    ITask<String> getAppUrl(@PATH("address") String cacheUrl);
}
