/*
 * Page hooks that ignore the context and log "onPageStart==" or "onPageEnd==" followed by the page
 * name, using LogUtils.
 */
package com.waquan.manager;

import android.content.Context;

import com.commonlib.util.LogUtils;

/**
 * 页面统计：没有统计服务，只把页面的开始和结束写入调试日志
 */
public class StatisticsManager {

    public static void onPageStart(Context context, String pageName) {
        LogUtils.d("onPageStart==" + pageName);
    }

    public static void onPageEnd(Context context, String pageName) {
        LogUtils.d("onPageEnd==" + pageName);
    }
}
