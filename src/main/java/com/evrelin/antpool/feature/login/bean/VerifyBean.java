/*
 * Holds an image verification challenge: its token and the image string.
 */
package com.evrelin.antpool.feature.login.bean;

public class VerifyBean {

    public String imgToken;
    public String image;
}
