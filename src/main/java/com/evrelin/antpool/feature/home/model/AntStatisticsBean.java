/*
 * Event record stamped with its creation time and the logged-in user's email. headers and params
 * stay null until a caller fills them in.
 */
package com.evrelin.antpool.feature.home.model;

import com.evrelin.antpool.feature.login.LoginManager;
import com.evrelin.util.TimeUtil;

import java.util.Map;

public class AntStatisticsBean {
    public String event;
    public String date;
    public String url;
    public String email;
    public Map<String,String> headers;
    public Map<String ,Object> params;

    public AntStatisticsBean(String url,String event){
        this.url=url;
        this.event = event;
        date= TimeUtil.getCurrentTimeInString(TimeUtil.DEFAULT_DATE_FORMAT_YYMMDD_HHMMSS);
        // The email falls back to an empty string when the user is logged out or the login info
        // has no email.
        if (LoginManager.getInstance().isLogin()&&LoginManager.getInstance().getLoginInfo().email!=null){
            email=LoginManager.getInstance().getLoginInfo().email;
        }else {
            email="";
        }
    }


}
