/*
 * Shared Robolectric helpers for reading top-bar titles, finding a view by exact text, checking
 * which screen was started, and running the paused main looper.
 */
package com.alnorio.transfoprma;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.*;
import android.widget.TextView;

import AB.borough.shtr.luo.R;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;

import java.time.Duration;
import java.util.function.BooleanSupplier;

final class TestSupport {

    static String title(Activity activity) {
        return ((QMUITopBarLayout) activity.findViewById(R.id.topbar)).getTopBar().getTitle().toString();
    }

    static View find(View root, String text) {
        // The search is depth-first with the parent before its children, so it returns the first
        // matching TextView in layout order, or null if there is none.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return root;
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    static Intent started(Activity from, Class<?> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Pops the next started intent; if nothing was started, the intent is null and this line
        // throws.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static void idle(long millis) {
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Runs the main looper, moving its clock by step each time, until done holds (5 s at most). */
    static void waitFor(long step, BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            idle(step);
            // The real-time sleep gives other threads, such as a network reply, time to post their
            // results before the next round.
            Thread.sleep(20);
        }
        assertTrue(done.getAsBoolean());
    }
}
