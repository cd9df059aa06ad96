/*
 * Passes this app's id to the ad SDK's init and hands out the SDK's manager, from which
 * AdBaseActivity creates its loader.
 */
package com.alnorio.transfoprma.ad;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

public class AdManager {

    private static final String APP_ID = "5301234";

    public static void init() {
        TTAdSdk.init(APP_ID);
    }

    public static TTAdManager getAdManager() {
        return TTAdSdk.getAdManager();
    }
}
