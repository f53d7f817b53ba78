/*
 * Declares two paged announcement queries as GET endpoints. Each returns a task yielding an
 * announcement list wrapped in BaseBean.
 */
package com.evrelin.antpool.net;

import com.evrelin.antpool.feature.home.bean.AnnouncementListBean;
import com.evrelin.net.request.ACTION;
import com.evrelin.net.request.Method;
import com.evrelin.net.request.PARAM;
import com.evrelin.net.task.ITask;

public interface AnnouncementApi {
    @ACTION(method = Method.GET, value = "/auth/v3/index/announcement/query")
    ITask<BaseBean<AnnouncementListBean>> getAnnouncementList(@PARAM("pageNum") int pageNum, @PARAM("pageSize") int pageSize);
    /**
     * Takes the same paging arguments and returns the same result type as the query above, under a
     * different path.
     */
    @ACTION(method = Method.GET, value = "/api/v3/message/announcement/query")
    ITask<BaseBean<AnnouncementListBean>> getLoginAnnouncementList(@PARAM("pageNum") int pageNum, @PARAM("pageSize") int pageSize);
}
