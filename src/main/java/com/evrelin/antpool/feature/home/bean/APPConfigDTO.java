/*
 * Serializable holder of app configuration: page URLs, several paired with an English variant,
 * plus a boolean for FPPS support.
 */
package com.evrelin.antpool.feature.home.bean;

import java.io.Serializable;

public class APPConfigDTO implements Serializable {
    public String registerUrl;
    public String resetPasswordUrl;
    public String helpUrl;
    public String helpEnUrl;
    public String antbrainProfitModelUrl;
    public String antbrainProfitModelEnUrl;
    public String sha256CourseUrl;
    public String sha256CourseEnUrl;
    public boolean supportFpps;
}
