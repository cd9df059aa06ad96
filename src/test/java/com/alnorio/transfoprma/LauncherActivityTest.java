package com.alnorio.transfoprma;

import static android.os.Looper.getMainLooper;
import static com.alnorio.transfoprma.TestSupport.started;
import static com.alnorio.transfoprma.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import AB.borough.shtr.luo.R;

import android.content.Intent;
import android.widget.FrameLayout;

import com.alnorio.transfoprma.activty.LauncherActivity;
import com.alnorio.transfoprma.ad.AppSettings;
import com.alnorio.transfoprma.entity.ApiConfig;
import com.sun.net.httpserver.HttpServer;
import com.umeng.commonsdk.UMConfigure;

import configserver.ConfigServer;

import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LauncherActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private HttpServer server;

    @Before
    public void reset() {
        AppSettings.isAudit = false;
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private LauncherActivity launch(String channelValue) throws Exception {
        Path configs = folder.newFile().toPath();
        String channel = RuntimeEnvironment.getApplication().getString(R.string.channel);
        Files.write(configs, ("{\"" + AppSettings.getConfigKey() + "\":{\"" + channel + "\":\"" + channelValue + "\"}}").getBytes("UTF-8"));
        server = ConfigServer.start(0, configs);
        ApiConfig.BaseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    @Test
    public void flagFromTheServerOpensMainAfterOneSecondWithoutAd() throws Exception {
        LauncherActivity launcher = launch("1.1");
        waitFor(Duration.ZERO, () -> AppSettings.isAudit);
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(999));
        assertNull(shadowOf(launcher).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1));
        started(launcher, MainActivity.class);
        assertEquals(0, ((FrameLayout) launcher.findViewById(R.id.splash_container)).getChildCount());
    }

    @Test
    public void otherValueShowsTheSplashAdThenMain() throws Exception {
        LauncherActivity launcher = launch("1.0");
        FrameLayout container = launcher.findViewById(R.id.splash_container);
        waitFor(Duration.ofMillis(50), () -> container.getChildCount() == 1);
        assertFalse(AppSettings.isAudit);
        assertTrue(UMConfigure.isInit);
        assertNull(shadowOf(launcher).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        started(launcher, MainActivity.class);
    }

    @Test
    public void serverDownMeansThreeRequestsThenTheFlagAsItWas() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(500, -1);
            exchange.close();
        });
        server.start();
        ApiConfig.BaseUrl = "http://localhost:" + server.getAddress().getPort() + "/";
        AppSettings.isAudit = false;
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class).setup().get();
        FrameLayout container = launcher.findViewById(R.id.splash_container);
        waitFor(Duration.ofMillis(50), () -> container.getChildCount() == 1);
        assertEquals(3, requests.get());
    }

    @Test
    public void relaunchBroughtToFrontJustCloses() throws Exception {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        Intent intent = new Intent().addFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);
        LauncherActivity launcher = Robolectric.buildActivity(LauncherActivity.class, intent).setup().get();
        assertTrue(launcher.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(launcher).getNextStartedActivity());
    }
}
