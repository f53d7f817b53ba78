/*
 * Declares home-screen endpoints for the wrapper. Each method's ACTION gives the path and request
 * style, and each PARAM names the field its argument is sent as. Each call returns an ITask, which
 * is run by passing a callback to request, as NetworkBoundResource does.
 */
package com.evrelin.antpool.net;

import com.evrelin.antpool.feature.home.bean.APPConfigDTO;
import com.evrelin.antpool.feature.home.bean.HelpDTO;
import com.evrelin.antpool.feature.home.bean.UserListBean;
import com.evrelin.net.request.ACTION;
import com.evrelin.net.request.Method;
import com.evrelin.net.request.PARAM;
import com.evrelin.net.task.ITask;

public interface HomeApi {

    @ACTION(value = "/auth/v3/feedback", method = Method.POST_JSON)
    ITask<BaseBean<String>> feedback(@PARAM("email") String email, @PARAM("content") String content);

    @ACTION(value = "/auth/v3/eventTrack", method = Method.POST_JSON)
    ITask<BaseBean<String>> antStatistics(@PARAM("content") String content, @PARAM("type") String type);

    @ACTION(value = "/auth/v3/index/helpTool", method = Method.GET)
    ITask<BaseBean<HelpDTO>> getHelpTool(
            @PARAM("helpType") String helpType
    );

    @ACTION(value = "/api/v3/stats/userList", method = Method.GET)
    ITask<BaseBean<UserListBean>> getUserList(@PARAM("coinType") String coinType, @PARAM("orderBy") String orderByField);

    /**
     * Methods without parameters still identify the user through the common headers ApiManager
     * adds, such as token and userIdX while logged in.
     */
    @ACTION(value = "/api/v3/stats/logout", method = Method.GET)
    ITask<BaseBean<String>> logout();

    @ACTION(value = "/api/v3/worker/remind", method = Method.GET)
    ITask<BaseBean<Integer>> getRemind();

    @ACTION(value = "/auth/v3/index/appConfig", method = Method.GET)
    ITask<BaseBean<APPConfigDTO>> getAppConfig();

}
