/*
 * Carries the fields of a login response, including the token, the two-factor type and the
 * sub-account lists; boxed types leave absent values null.
 */
package com.evrelin.antpool.feature.login.bean;

import java.util.List;

/**
 * 登录回调
 */

public class LoginBean {

    public String email;
    public Integer twofaType;
    public String userId;
    public String token;
    public String phone;
    public String uid;
    public String ticket;
    public String needAdd;
    public String validateCode;
    public String url;
    public List<SubAccountBean> userIdList;
    public List<PermissionSubAccountBean> permissionUserModelList;

}
