package com.alnorio.transfoprma.ad;

/**
 * Process-wide ad settings. isAudit is the remote flag: while it is set, no ads are shown.
 */
public class AppSettings {

    public static boolean isAudit = false;
    public static int launchCount = 0;
    public static int adCount = 0;

    public static String getConfigKey() {
        return "transfoprma";
    }

    public static String getSplashCodeId() {
        return "887654321";
    }

    public static String getBannerCodeId() {
        return "946123456";
    }
}
