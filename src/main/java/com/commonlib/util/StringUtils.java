/*
 * Turns null into an empty string and returns any other value unchanged.
 */
package com.commonlib.util;

public class StringUtils {

    public static String safeString(String value) {
        return value == null ? "" : value;
    }
}
