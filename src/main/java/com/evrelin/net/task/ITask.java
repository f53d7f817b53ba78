/*
 * Starts one request, reporting to a callback; cancels this one or all.
 */
package com.evrelin.net.task;

import com.evrelin.net.response.Callback;

public interface ITask<T> {

    void request(Callback<T> callback);

    void cancel();

    void cancelAll();
}
