/*
 * Holds app-wide mutable static settings: ad switches and position IDs, launch and login flags,
 * channel, and user location. It also builds a multi-line app and device info text, and tests
 * whether an amount string is non-zero. The nested classes group related statics. Every field
 * starts empty, false or 0.0 except debugEnabled, and nothing here assigns them afterwards.
 * buildAppInfo reads the context for app name, package and network state and mixes these with
 * fixed text.
 */
package com;

import android.content.Context;
import android.text.TextUtils;

import com.commonlib.config.CommonConstants;
import com.commonlib.util.CommonUtils;
import com.commonlib.util.StringUtils;

/**
 * 常量
 */
public class AppConstants extends CommonConstants {
    /**
     * Each ad type pairs an enable switch with a position ID, and all start switched off with an
     * empty ID.
     */
    public static class TencentAd {
        /**
         * 应用ID
         */
        public static String appId = "";

        /**
         * 开屏广告
         */
        public static boolean splashEnabled = false;
        public static String splashPosId = "";//开屏广告

        /**
         * 横幅广告
         */
        public static boolean bannerEnabled = false;
        public static String bannerPosId = "";//横幅广告

        /**
         * 插屏广告
         */
        public static boolean interstitialEnabled = false;
        public static String interstitialPosId = "";//插屏广告

        /**
         * 激励广告
         */
        public static boolean rewardEnabled = false;
        public static String rewardPosId= "";//激励广告

        /**
         * 原生广告
         */
        public static boolean nativeEnabled = false;
        public static String nativePosId = "";

        /**
         * The video, click, exposure and download switches have no matching position ID.
         */
        public static boolean videoEnabled = false;

        public static boolean clickEnabled = false;

        public static boolean exposureEnabled = false;

        public static boolean downloadEnabled = false;
    }


    /**
     * debugEnabled is the only flag here that starts as true.
     */
    public static boolean debugEnabled = true;// 是否启用调试模式
    public static boolean showAgreement = false;// 是否展示用户协议
    public static boolean isUpdating = false;//是否在下载更新
    public static boolean isFirstLaunch = false;//是否是首次打开
    public static boolean isLoggedIn = false;// 当前是否登录
    public static String channel = "";//渠道号
    public static String appKey = "";

    /**
     * Until assigned, the location reads as empty city and address with coordinates 0.0 and 0.0.
     */
    public static class UserLocation {
        public static String city = "";  //所属城市
        public static double latitude = 0.0; //纬度
        public static double longitude = 0.0; //经度
        public static String address = "";  //详细地址
    }


    public static class LiveType {
    }


    /**
     * Builds "label：value" lines joined by "\n". The domain line appears only when isShowDomainUrl
     * is true. The final WeChat line has no trailing newline.
     */
    public static String buildAppInfo(Context context, boolean isShowDomainUrl) {
        StringBuilder builder = new StringBuilder();
        builder.append("应用名称：" + CommonUtils.getAppName(context));
        builder.append("\n");
        builder.append("后台版本：v2.1.8.20200622");
        builder.append("\n");
        builder.append("版本名称：0.0.29");
        builder.append("\n");
        builder.append("手机品牌：" + CommonUtils.getPhoneBrand());
        builder.append("\n");
        builder.append("手机型号：" + CommonUtils.getPhoneModel());
        builder.append("\n");
        // The device number is the prefix and suffix concatenated with no separator.
        builder.append("设备编号：" + CommonConstant.deviceIdPrefix + CommonConstant.deviceIdSuffix);
        builder.append("\n");
        builder.append("系统版本：" + CommonUtils.getSystemVersion());
        builder.append("\n");
        if (isShowDomainUrl) {
            builder.append("线上域名：https://api.example");
            builder.append("\n");
        }
        builder.append("包名：" + CommonUtils.getPackageName(context));
        builder.append("\n");
        builder.append("网络状态：" + CommonUtils.getNetworkState(context));
        builder.append("\n");

        // qqKeyStatus starts as "Unconfigured", the value the QQ literals are compared against
        // before it is overwritten with a status label.
        String qqKeyStatus = "Unconfigured";
        if (!TextUtils.isEmpty("YOUR_QQ_APP_ID") && !TextUtils.equals("YOUR_QQ_APP_ID", qqKeyStatus)
                && !TextUtils.isEmpty("YOUR_QQ_APP_KEY") && !TextUtils.equals("YOUR_QQ_APP_KEY", qqKeyStatus)) {
            qqKeyStatus = "已配置";
        } else {
            qqKeyStatus = "未配置";
        }
        // the QQ line also reports "未配置" when the WeChat keys are missing
        if (TextUtils.isEmpty("YOUR_WX_APP_ID") || TextUtils.equals("YOUR_WX_APP_ID", "Unconfigured")
                || TextUtils.isEmpty("YOUR_WX_APP_SECRET") || TextUtils.equals("YOUR_WX_APP_SECRET", "Unconfigured")) {
            qqKeyStatus = "未配置";
        }
        // The status shows "已配置" only when both the QQ condition and the WeChat condition pass.
        builder.append("QQ分享Key：" + qqKeyStatus);
        builder.append("\n");
        // The WeChat line is fixed text and does not depend on the checks above.
        builder.append("微信Key：" + "已配置");

        return builder.toString();
    }

    /**
     * Pairs a color name with a color code; both are set once in the constructor and exposed only
     * through getters.
     */
    public static class ColorInfo {
        public ColorInfo(String colorName, String colorCode) {
            this.colorName = colorName;
            this.colorCode = colorCode;
        }

        private String colorName;

        private String colorCode;

        public String getColorName() {
            return colorName;
        }

        public String getColorCode() {
            return colorCode;
        }
    }


    /**
     * "" and any zero written with or without a sign or decimals ("0", "0.00", "-0") count as
     * zero after trimming.
     */
    public static boolean isNonZeroAmount(String value) {
        boolean result;
        String amount = StringUtils.safeString(value).trim();
        // For "0.50", 0+ takes "0" and \.? takes ".", but 0* cannot take "5", and \.0+ needs a
        // leading dot, so there is no match and the result is true. ".0" matches \.0+ and gives
        // false.
        if (amount.equals("") || amount.matches("[-+]?(0+\\.?0*|\\.0+)")) {
            result = false;
        } else {
            result = true;
        }
        return result;
    }
}
