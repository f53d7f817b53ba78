/*
 * Holds one stored phone record: its ids, country code, number, and timestamps kept as strings.
 */
package com.evrelin.antpool.feature.login.bean;

/**
 * 国家代码相关bean
 */
public class PhoneBean {
    public Long id;
    public Long user_id;
    public String country_code;
    public String number;
    public String created_at;
    public String updated_at;
}
