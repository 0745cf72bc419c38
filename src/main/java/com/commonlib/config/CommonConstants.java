/*
 * Holds two static, reassignable device-number prefix and suffix strings, both initially empty.
 */
package com.commonlib.config;

/**
 * 公共库常量
 */
public class CommonConstants {

    public static class CommonConstant {
        public static String deviceIdPrefix = "";//设备编号前缀
        public static String deviceIdSuffix = "";//设备编号后缀
    }
}
