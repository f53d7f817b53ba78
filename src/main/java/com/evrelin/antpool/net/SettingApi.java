/*
 * Declares the endpoints that read and change push notification switches. The setter posts
 * pushType, pushTypeDesc and an integer pushSwitch as JSON, and returns a BaseBean holding a
 * string.
 */
package com.evrelin.antpool.net;

import com.evrelin.antpool.feature.home.bean.PushSwitchDTO;
import com.evrelin.net.request.ACTION;
import com.evrelin.net.request.Method;
import com.evrelin.net.request.PARAM;
import com.evrelin.net.task.ITask;

public interface SettingApi {

    @ACTION(method = Method.GET, value = "/api/v3/system/pushSwitch/query")
    ITask<BaseBean<PushSwitchDTO>> getPushSwitch();
    @ACTION(method = Method.POST_JSON, value = "/api/v3/system/pushSwitch/set")
    ITask<BaseBean<String>> setPushSwitch(@PARAM("pushType") String pushType, @PARAM("pushTypeDesc") String pushTypeDesc, @PARAM("pushSwitch") int pushSwitch);
}
