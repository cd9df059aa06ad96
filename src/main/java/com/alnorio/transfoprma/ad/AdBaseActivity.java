/*
 * Gives screens a banner in two steps: loadAd creates the ad loader, then showBanner requests a
 * banner into a given container. showBanner does nothing until loadAd has created the loader. The
 * banner arrives through a listener and replaces whatever the container held.
 */
package com.alnorio.transfoprma.ad;

import android.widget.FrameLayout;

import com.alnorio.transfoprma.base.BaseActivity;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * A screen with a banner. Nothing is loaded or shown while AppSettings.isAudit is set.
 */
public abstract class AdBaseActivity extends BaseActivity {

    private TTAdNative adNative;

    protected void loadAd() {
        if (AppSettings.isAudit) {
            return;
        }
        adNative = AdManager.getAdManager().createAdNative(this);
    }

    protected void showBanner(FrameLayout container) {
        // The flag is checked again here, so setting it after loadAd still stops the banner.
        if (AppSettings.isAudit || adNative == null) {
            return;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppSettings.getBannerCodeId())
                .setImageAcceptedSize(600, 90)
                .build();
        adNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // The result can come back while the screen is closing, and it is then dropped.
                if (isFinishing()) {
                    return;
                }
                container.removeAllViews();
                container.addView(ads.get(0).getExpressAdView());
            }
        });
    }
}
