/*
 * Runs the launch sequence. initViews resets two counters, then either waits one second in audit
 * mode or first fetches a remote config whose channel entry sets AppSettings.isAudit. startAppFlow
 * then goes straight to MainActivity in audit mode, or otherwise sets up Umeng analytics and the
 * ad manager and requests a splash ad. The splash ad's error, timeout, skip and countdown-end
 * callbacks each call jumpToMain. The shared handler holds the delayed starts and is cleared in
 * onDestroy, so a pending start cannot fire after the screen is gone.
 */
package com.alnorio.transfoprma.activty;

import AB.borough.shtr.luo.R;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.alnorio.transfoprma.MainActivity;
import com.alnorio.transfoprma.ad.AdManager;
import com.alnorio.transfoprma.ad.AppSettings;
import com.alnorio.transfoprma.base.BaseActivity;
import com.alnorio.transfoprma.entity.AdConfigModel;
import com.alnorio.transfoprma.entity.ApiConfig;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTSplashAd;
import com.rxjava.rxlife.h_2;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import i.f.i.p;
import io.reactivex.rxjava3.observers.DisposableObserver;

import java.util.Map;

public class LauncherActivity extends BaseActivity {

    /**
     * Created in loadSplashAd and used for that single splash request.
     */
    private TTAdNative adNative;
    /**
     * Built during construction on the main thread, so posted runnables such as startAppFlow run
     * on the UI thread.
     */
    private Handler handler = new Handler();
    /**
     * Counts config requests already made, starting at 1 for the first.
     */
    private int retryCount = 1;

    @BindView(R.id.splash_container)
    FrameLayout mSplashContainer;

    /**
     * The overridden finish below turns off the exit animation, so the switch to MainActivity has
     * no transition.
     */
    private void jumpToMain() {
        startActivity(new Intent(context, MainActivity.class));
        finish();
    }

    // Reads the channel flag from the remote config, retrying twice before moving on
    private void loadAdConfig() {
        p request = p.n("api/queryConfigByKey");
        request.d("key", AppSettings.getConfigKey());

        request.b(AdConfigModel.class).to(h_2.c(this))
                .a(new DisposableObserver<AdConfigModel>() {

                    @Override
                    public void onComplete() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Trace: the first failure sees 1, increments to 2 and retries; the second
                        // sees 2, goes to 3 and retries; the third sees 3 and gives up. That makes
                        // at most three requests before the app moves on with isAudit unchanged.
                        if (retryCount > 2) {
                            scheduleStart();
                            return;
                        }
                        retryCount++;
                        loadAdConfig();
                    }

                    @Override
                    public void onNext(AdConfigModel model) {

                        // A code other than 200, or a null obj, leaves isAudit as it was but still
                        // falls through to scheduleStart.
                        if (model.getCode() == 200) {
                            Map<String, String> obj = model.getObj();
                            // isAudit becomes true only when the value stored under this build's
                            // channel string equals "1.1", ignoring case. A missing entry yields
                            // null, and "1.1".equalsIgnoreCase(null) is false, so isAudit becomes
                            // false.
                            if (obj != null)
                                AppSettings.isAudit = "1.1".equalsIgnoreCase(obj.get(getString(R.string.channel)));
                        }

                        // Every reply, whatever its code, ends here, so one answer is enough for
                        // the launch to continue.
                        scheduleStart();
                    }
                });
    }

    private void initUmeng() {
        // The last argument is Umeng's push secret, passed as an empty string; the channel comes
        // from the same string resource used for the config lookup.
        UMConfigure.init(
                this,
                ApiConfig.UmengId,
                getString(R.string.channel),
                UMConfigure.DEVICE_TYPE_PHONE,
                ""
        );
        // AUTO mode has Umeng record activity page views itself, so no manual page calls are
        // needed.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    private void startAppFlow() {
        // Analytics and ads are set up only outside audit mode; in audit mode the app opens the
        // main screen without either.
        if (!AppSettings.isAudit) {

            initUmeng();

            // Runs before loadSplashAd, which obtains the ad instance through
            // AdManager.getAdManager.
            AdManager.init();
            loadSplashAd();

        } else {
            jumpToMain();
        }
    }

    private void loadSplashAd() {
        adNative = AdManager.getAdManager().createAdNative(this);

        // Requests a splash sized for a 1080x1920 portrait image, under the splash code id
        // supplied by AppSettings.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppSettings.getSplashCodeId())
                .setImageAcceptedSize(1080, 1920)
                .build();

        // The final 3000 is the load timeout handed to the SDK. If no ad arrives in that time,
        // onTimeout sends the user on.
        adNative.loadSplashAd(
                adSlot,
                new TTAdNative.SplashAdListener() {

                    @Override
                    public void onError(int code, String message) {
                        Log.d("LauncherActivity", String.valueOf(message));
                        jumpToMain();
                    }

                    @Override
                    public void onSplashAdLoad(TTSplashAd ad) {
                        Log.d("LauncherActivity", "开屏广告请求成功");
                        if (ad == null) {
                            return;
                        }

                        View adView = ad.getSplashView();

                        // The ad is shown only if it produced a view, the container is still bound
                        // and the activity is not finishing. Otherwise the app moves to the main
                        // screen at once.
                        if (adView != null && mSplashContainer != null && !isFinishing()) {
                            mSplashContainer.removeAllViews();
                            mSplashContainer.addView(adView);
                            mSplashContainer.setVisibility(View.VISIBLE);

                            if (AppSettings.isAudit) {
                                mSplashContainer.setClickable(false);
                                mSplashContainer.setEnabled(false);

                                adView.setClickable(false);
                                adView.setEnabled(false);
                            }

                        } else {
                            jumpToMain();
                        }

                        // Skip and countdown end both lead to the main screen; clicks and
                        // impressions are only logged.
                        ad.setSplashInteractionListener(new TTSplashAd.AdInteractionListener() {

                            @Override
                            public void onAdClicked(View view, int type) {
                                Log.d("LauncherActivity", "onAdClicked");
                            }

                            @Override
                            public void onAdShow(View view, int type) {
                                Log.d("LauncherActivity", "onAdShow");
                            }

                            @Override
                            public void onAdSkip() {
                                Log.d("LauncherActivity", "onAdSkip");
                                jumpToMain();
                            }

                            @Override
                            public void onAdTimeOver() {
                                Log.d("LauncherActivity", "onAdTimeOver");
                                jumpToMain();
                            }
                        });

                        // A download listener is attached only to ads whose interaction type is an
                        // app download.
                        if (ad.getInteractionType()
                                == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {

                            ad.setDownloadListener(new TTAppDownloadListener() {

                                boolean active = false;

                                @Override
                                public void onDownloadActive(
                                        long totalBytes,
                                        long currentBytes,
                                        String fileName,
                                        String appName
                                ) {
                                    if (!active) active = true;
                                }

                                @Override
                                public void onDownloadPaused(
                                        long totalBytes,
                                        long currentBytes,
                                        String fileName,
                                        String appName
                                ) {}

                                @Override
                                public void onDownloadFailed(
                                        long totalBytes,
                                        long currentBytes,
                                        String fileName,
                                        String appName
                                ) {}

                                @Override
                                public void onDownloadFinished(
                                        long totalBytes,
                                        String fileName,
                                        String appName
                                ) {}

                                @Override
                                public void onIdle() {}

                                @Override
                                public void onInstalled(
                                        String fileName,
                                        String appName
                                ) {}
                            });
                        }
                    }

                    @Override
                    public void onTimeout() {
                        jumpToMain();
                    }

                },
                3000
        );
    }

    private void scheduleStart() {
        // The one-second delay is queued on handler rather than a new Handler, so onDestroy can
        // cancel it.
        handler.postDelayed(this::startAppFlow, 1000);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_launcher;
    }

    @Override
    protected void initViews() {

        // Started again on top of an already running task: just close
        if ((getIntent().getFlags()
                & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }

        // Both ad counters in AppSettings are zeroed on each launch that gets past the check
        // above.
        AppSettings.launchCount = 0;
        AppSettings.adCount = 0;

        // isAudit is static, so a value set by an earlier config fetch in the same process skips
        // the fetch here and just waits one second.
        if (AppSettings.isAudit) {
            scheduleStart();

        } else {
            loadAdConfig();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Passing 0 for both animations removes the exit transition, so this screen vanishes
        // without animating.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must come before any content view is set, so the no-title,
        // full-screen window is configured ahead of super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN
        );
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // Removing every pending callback cancels a queued startAppFlow, so nothing navigates
        // after this screen is destroyed.
        handler.removeCallbacksAndMessages(null);
        if (mSplashContainer != null) {
            // Detaches the splash ad view from the container as the screen goes away.
            mSplashContainer.removeAllViews();
        }
        super.onDestroy();
    }
}
