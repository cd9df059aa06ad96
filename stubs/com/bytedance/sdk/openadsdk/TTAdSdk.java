/*
 * Stand-in for the Pangle ad SDK (an ad service, not served): only what the app calls.
 */
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {

    private static final TTAdManager adManager = new TTAdManager();

    public static void init(String appId) {
    }

    public static TTAdManager getAdManager() {
        return adManager;
    }
}
