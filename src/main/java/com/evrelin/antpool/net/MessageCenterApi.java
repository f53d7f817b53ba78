/*
 * Declares message center endpoints: the top-level list, a sub-list for one message type paged by
 * pageNum and pageSize, an unread result delivered as a string, and a status change. The status
 * change is a GET whose type, status and id fields select the message and its new state.
 */
package com.evrelin.antpool.net;

import com.evrelin.antpool.feature.alarm.dto.MessageCenterListDTO;
import com.evrelin.antpool.feature.alarm.dto.MessageSubListDTO;
import com.evrelin.net.request.ACTION;
import com.evrelin.net.request.Method;
import com.evrelin.net.request.PARAM;
import com.evrelin.net.task.ITask;

public interface MessageCenterApi {

    @ACTION(value = "/api/v3/message/list", method = Method.GET)
    ITask<BaseBean<MessageCenterListDTO>> getMessageCenterList();

    @ACTION(value = "/api/v3/message/sublist", method = Method.GET)
    ITask<BaseBean<MessageSubListDTO>> getMessageSubList(
            @PARAM("type") String messageType,
            @PARAM("pageNum") int pageNum,
            @PARAM("pageSize") int pageSize
    );

    @ACTION(value = "/api/v3/message/unread", method = Method.GET)
    ITask<BaseBean<String>> getMessageUnread();

    @ACTION(value = "/api/v3/message/setStatus", method = Method.GET)
    ITask<BaseBean<String>> setMessageStatus(
            @PARAM("type") String messageType,
            @PARAM("status") String status,
            @PARAM("id") String messageId
    );

}
