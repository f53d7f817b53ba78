/*
 * Account summary: user ID, email and phone, plus lists of normal users and permission-granted
 * users.
 */
package com.evrelin.antpool.feature.home.bean;

import java.io.Serializable;
import java.util.List;

public class UserListBean implements Serializable{

    public String userId;//用户的id
    public String email;
    public String phone;
    public List<NormalUserItemBean> userIdList;
    public List<PermissionUserItemBean> permissionUserModelList;
}
