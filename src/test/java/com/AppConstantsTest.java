/*
 * Robolectric tests for AppConstants. buildAppInfo must return labelled lines joined by newlines,
 * beginning with the app name and ending with the WeChat key status, and isNonZeroAmount must
 * reject null and zero. The network line is fixed by first setting the active network on the
 * shadowed ConnectivityManager.
 */
package com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AppConstantsTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ConnectivityManager manager =
            (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

    @Test
    public void buildAppInfoListsTheAppAndDevice() {
        // Prefix and suffix are joined with nothing between them, so "abc" and "123" must appear
        // as "abc123".
        AppConstants.CommonConstant.deviceIdPrefix = "abc";
        AppConstants.CommonConstant.deviceIdSuffix = "123";
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // After splitting on newlines, most checks can use contains, and only the positions of the
        // first and last lines are fixed.
        List<String> lines = Arrays.asList(AppConstants.buildAppInfo(context, true).split("\n"));
        assertEquals("应用名称：Weldedex", lines.get(0));
        assertTrue(lines.contains("设备编号：abc123"));
        assertTrue(lines.contains("线上域名：https://api.example"));
        assertTrue(lines.contains("包名：com.weldedex.app"));
        assertTrue(lines.contains("网络状态：WIFI"));
        assertEquals("微信Key：已配置", lines.get(lines.size() - 1));
    }

    @Test
    public void buildAppInfoWithoutDomainOrNetwork() {
        // A null active network must show as "无网络", and the trailing newline in the check means
        // another line must follow it.
        shadowOf(manager).setActiveNetworkInfo(null);
        String info = AppConstants.buildAppInfo(context, false);
        // With false as the second argument, the domain line must be left out entirely.
        assertFalse(info.contains("线上域名"));
        assertTrue(info.contains("网络状态：无网络\n"));
    }

    @Test
    public void isNonZeroAmount() {
        assertFalse(AppConstants.isNonZeroAmount(null));
        // Surrounding spaces and a zero written with decimals must still count as zero.
        assertFalse(AppConstants.isNonZeroAmount(" 0.00 "));
        assertTrue(AppConstants.isNonZeroAmount("12.50"));
    }
}
