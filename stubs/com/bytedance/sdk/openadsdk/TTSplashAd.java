/*
 * Stand-in for the Pangle ad SDK (an ad service, not served): only what the app calls.
 */
package com.bytedance.sdk.openadsdk;

import android.view.View;

/** Reports onAdShow once shown, onAdClicked when tapped, onAdTimeOver after three seconds. */
public class TTSplashAd {

    public interface AdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onAdSkip();

        void onAdTimeOver();
    }

    private final View view;

    TTSplashAd(View view) {
        this.view = view;
    }

    public View getSplashView() {
        return view;
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public void setSplashInteractionListener(AdInteractionListener listener) {
        int type = getInteractionType();
        view.setOnClickListener(v -> listener.onAdClicked(v, type));
        // A view not yet in a window runs this once it is attached.
        view.post(() -> {
            listener.onAdShow(view, type);
            view.postDelayed(() -> {
                if (view.isAttachedToWindow()) {
                    listener.onAdTimeOver();
                }
            }, 3000);
        });
    }
}
