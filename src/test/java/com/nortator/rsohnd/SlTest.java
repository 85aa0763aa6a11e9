/*
 * Robolectric tests for the Sl launcher activity. One test covers which settings a launch writes
 * to shared preferences. The other covers the five-second handoff to MainActivity, and checks that
 * a destroyed Sl starts nothing.
 */
package com.nortator.rsohnd;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.os.SystemClock;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SlTest
{
    /**
     * Setup runs create, start and resume, so Sl has scheduled its delayed start before it is
     * returned.
     */
    private Sl launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(Sl.class, intent).setup().get();
    }

    @Test
    public void launchStoresMissingOrEmptySettingsAndKeepsStoredOnes() {
        SharedPreferences settings = launch().getSharedPreferences(Sl.STORAGE_NAME, Context.MODE_PRIVATE);
        assertEquals("false", settings.getString("night_mode", null));
        assertEquals("18", settings.getString("font_size", null));
        assertEquals("[]", settings.getString("bookmark", null));

        // An empty font size counts as missing and goes back to 18, while the stored night mode
        // survives the second launch.
        settings.edit().putString("night_mode", "true").putString("font_size", "").commit();
        launch();
        assertEquals("true", settings.getString("night_mode", null));
        assertEquals("18", settings.getString("font_size", null));
    }

    @Test
    public void opensMainActivityAndFinishesAfterFiveSeconds() {
        long launched = SystemClock.uptimeMillis();
        Sl sl = launch();
        // Idles until 4999 ms after the time read before launch, one millisecond short of the
        // delay, so nothing has started yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(launched + 4999 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(sl).getNextStartedActivity());

        // This last millisecond completes the five seconds.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(MainActivity.class.getName(), shadowOf(sl).getNextStartedActivity().getComponent().getClassName());
        assertTrue(sl.isFinishing());

        // An Sl destroyed right after setup must not open MainActivity once its delay has passed.
        Sl left = Robolectric.buildActivity(Sl.class).setup().destroy().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(left).getNextStartedActivity());
    }
}
