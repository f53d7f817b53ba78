/*
 * Supplies shared params, headers and cookies, a timeout and the NetErrorTip string.
 */
package com.evrelin.net.request;

import java.util.Map;

public interface RequestSettings {
    Map<String, Object> commonParams();
    Map<String, String> commonHeaders();
    Map<String, String> commonCookies();
    long timeOut();
    String NetErrorTip();
}
