/*
 * Robolectric tests for start-up. StartActivity shows a consent dialog, then LauncherActivity
 * reads the flag from a local HTTP config server and either opens MainActivity after one second or
 * shows the splash ad first. Each test runs its own server on a free port and points
 * ApiConfig.BaseUrl at it. reset runs before and after every test, clearing the static flag and
 * stopping any server the test started.
 */
package com.alnorio.transfoprma;

import static com.alnorio.transfoprma.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.FrameLayout;

import AB.borough.shtr.luo.R;
import com.alnorio.transfoprma.activty.*;
import com.alnorio.transfoprma.ad.AppSettings;
import com.alnorio.transfoprma.entity.ApiConfig;
import com.sun.net.httpserver.HttpServer;
import com.umeng.commonsdk.UMConfigure;
import configserver.ConfigServer;

import java.net.InetSocketAddress;
import java.nio.file.*;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;

    @Before
    @After
    public void reset() {
        AppSettings.isAudit = false;
        // JUnit makes a new instance for each test, so server is null in the before run and set
        // only if the test started one.
        if (server != null) server.stop(0);
    }

    private StartActivity start() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(StartActivity.class, intent).setup().get();
    }

    @Test
    public void agreeOpensTheSplashAndIsRemembered() {
        StartActivity first = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNull(shadowOf(first).getNextStartedActivity());
        find(dialog.getWindow().getDecorView(), "同意").performClick();
        started(first, LauncherActivity.class);
        assertTrue(first.isFinishing());

        started(start(), LauncherActivity.class);
        // The second launch starts the splash at once, and the latest dialog is still the first
        // one, so no new dialog was shown.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refuseClosesTheAppAndAsksAgainNextTime() {
        StartActivity start = start();
        find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意").performClick();
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());
        start();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private LauncherActivity splash(String channelValue) throws Exception {
        Path configs = folder.newFile().toPath();
        String channel = RuntimeEnvironment.getApplication().getString(R.string.channel);
        // Writes a config of the form {configKey: {channel: value}}, where channel is the channel
        // string resource.
        Files.write(configs, ("{\"" + AppSettings.getConfigKey() + "\":{\"" + channel + "\":\"" + channelValue + "\"}}").getBytes("UTF-8"));
        // Port 0 lets the system pick a free port, which splash() reads back.
        server = ConfigServer.start(0, configs);
        return splash();
    }

    private LauncherActivity splash() {
        ApiConfig.BaseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    private static int adViews(LauncherActivity launcher) {
        return ((FrameLayout) launcher.findViewById(R.id.splash_container)).getChildCount();
    }

    @Test
    public void flagFromTheServerOpensMainAfterOneSecondWithoutAd() throws Exception {
        LauncherActivity launcher = splash("1.1");
        // Step 0 runs posted work without moving the clock, so the clock still stands where setup
        // left it. The idles below then measure the delay exactly: nothing at 999 ms, MainActivity
        // at 1000 ms.
        waitFor(0, () -> AppSettings.isAudit);
        idle(999);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        idle(1);
        started(launcher, MainActivity.class);
        assertEquals(0, adViews(launcher));
    }

    @Test
    public void otherValueShowsTheSplashAdThenMain() throws Exception {
        LauncherActivity launcher = splash("1.0");
        // The test polls in 50 ms steps until the splash container holds the ad view. Nothing is
        // started while the ad shows, and MainActivity follows once the ad's three seconds end.
        waitFor(50, () -> adViews(launcher) == 1);
        assertFalse(AppSettings.isAudit);
        assertTrue(UMConfigure.isInit);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        idle(3000);
        started(launcher, MainActivity.class);
    }

    @Test
    public void serverDownGivesThreeRequestsThenTheFlagAsItWas() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            // Every request gets status 500, and -1 tells the server that no response body
            // follows.
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        LauncherActivity launcher = splash();
        waitFor(50, () -> adViews(launcher) == 1);
        // The launcher gives up after three requests in all and goes on with the flag unchanged,
        // showing the ad.
        assertEquals(3, requests.get());
    }

    @Test
    public void relaunchBroughtToFrontJustCloses() {
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        // A launch that only brings the running task to the front finishes this screen and starts
        // nothing, even after five seconds.
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        assertTrue(launcher.isFinishing());
        idle(5000);
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
