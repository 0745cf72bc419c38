/*
 * Holds the WeChat app ID as a public string constant.
 */
package com.waquan.manager;

public class PayManager {
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";//微信应用ID
}
