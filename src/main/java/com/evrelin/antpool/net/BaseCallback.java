/*
 * Adapts the wrapper's Callback for BaseBean-wrapped responses into two hooks: onSuccess with the
 * unwrapped data and server timestamp, and onError with a code and message. A missing body or code
 * is reported as code 500 with the localized network error text. A non-success code goes to
 * onError after any code-specific handling. Transport failures are only logged. Toasts appear only
 * when the static isDebug flag is set.
 */
package com.evrelin.antpool.net;

import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.evrelin.antpool.R;
import com.evrelin.antpool.application.AppApplication;
import com.evrelin.antpool.feature.home.model.AntStatisticsBean;
import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.antpool.utils.AntPoolStatistics;
import com.evrelin.net.response.ApiResponse;
import com.evrelin.net.response.Callback;
import com.google.gson.Gson;

public abstract class BaseCallback<T> implements Callback<BaseBean<T>> {

    private static final int SuccessCode = 0;
    public static boolean isDebug = false;

    @Override
    public void onStart() {

    }

    @Override
    public void onSuccess(BaseBean<T> data, ApiResponse response) {
        // A body without a code cannot be classified, so it is treated as a server failure and
        // never reaches onSuccess.
        if (data == null || data.getCode() == null) {
            //请求成功，但是返回消息错误
            if (isDebug) {
                Toast.makeText(AppApplication.getInstance(), AppApplication.getInstance().getResources().getString(R.string.net_error), Toast.LENGTH_SHORT).show();
            }
            onError("500", AppApplication.getInstance().getResources().getString(R.string.net_error));
            return;
        }
        if (data.isSuccess()) {
            //请求成功
            onSuccess(data.getData(), data.getTimestamp());
        } else {
            //请求成功，但是状态码错误
            //根据code进行一些错误处理
            switch (data.getCode()) {
                // Code 000403 records a statistics event with the request URL, headers and params,
                // logs the user out and opens the login route, then still goes on to onError
                // below.
                case "000403":
                    //403
                    AntStatisticsBean rp = new AntStatisticsBean(response.url, "403退出登录");
                    rp.headers = response.headers;
                    rp.params = response.params;
                    AntPoolStatistics.getInstance().sendAntPoolStatisticsMessage(new Gson().toJson(rp), AntPoolStatistics.ANTPOOL_STATISTICS_404);
                    LoginManager.getInstance().logout();
                    ARouter.getInstance().build("/login/login").navigation();
                    break;
                default:
                    break;
            }

            // A non-null payload goes to the three-argument onError, which by default drops the
            // data and calls the two-argument one.
            if (data.getData() != null) {
                onError(data.getCode(), data.getMsg(), data.getData());
            } else {
                onError(data.getCode(), data.getMsg());

            }

            if (!TextUtils.isEmpty(data.getMsg())) {
                if (isDebug) {
                    Toast.makeText(AppApplication.getInstance(), "服务器异常,code=" + data.getCode() + "message=" + data.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }

        }
    }

    /**
     * Network failures never reach onError; a subclass that must react to them has to override
     * this method.
     */
    @Override
    public void onNetworkError(int code, String message) {
        try {
            //当前网络有问题，或者有可能已经断网了
            if (TextUtils.isEmpty(message)) {
                // An empty message becomes the text null so Log.e always gets a non-empty string,
                // which also leaves the toast below depending only on isDebug.
                message = "null";
            }
            Log.e("BaseCallback error", message);
            if (!TextUtils.isEmpty(message)) {
                if (isDebug) {
                    Toast.makeText(AppApplication.getInstance(), "服务器错误,code=" + code + "message=" + message, Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onFinal() {

    }

    /**
     * 请求成功且状态码正确时回调
     */
    public abstract void onSuccess(T data, Long timestamp);

    public abstract void onError(String code, String message);

    public void onError(String code, String message, T data) {
        onError(code, message);
    }

}
