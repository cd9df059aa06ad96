package com.alnorio.transfoprma;

import static com.alnorio.transfoprma.TestSupport.clickText;
import static com.alnorio.transfoprma.TestSupport.started;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.alnorio.transfoprma.activty.LauncherActivity;
import com.alnorio.transfoprma.activty.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    private StartActivity launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(StartActivity.class, intent).setup().get();
    }

    @Test
    public void agreeingOpensTheSplashAndIsRemembered() {
        StartActivity first = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(first).getNextStartedActivity());

        assertTrue(clickText(dialog.getWindow().getDecorView(), "同意"));
        started(first, LauncherActivity.class);
        assertTrue(first.isFinishing());

        StartActivity next = launch();
        started(next, LauncherActivity.class);
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingClosesTheApp() {
        StartActivity start = launch();
        assertTrue(clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "不同意"));
        assertTrue(start.isFinishing());
        assertNull(shadowOf(start).getNextStartedActivity());

        launch();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
