/*
 * Checks that game events sent through callNative (a custom event with params, one without,
 * ClickAds and SetLevel) end up in the SQLite database that Umeng writes. It pauses the activity,
 * then polls that database for each event id.
 */
package org.egret.launcher.ballnomove.toutiao;

import static org.junit.Assert.assertTrue;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.egret.launcher.egret_android_launcher.NativeLauncher;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;

/** Umeng keeps the first app's context for the whole JVM: surefire gives each test class its own. */
@RunWith(RobolectricTestRunner.class)
public class UmengEventsTest {
    @Test
    public void gameEventsReachUmeng() throws InterruptedException {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        NativeLauncher launcher = controller.get().getEgretLauncher();
        launcher.callFromJS("callNative", "{\"method\":\"UMengCustomEvent\",\"params\":"
                + "{\"umEventName\":\"level_start\",\"umEventParams\":{\"level\":3}}}");
        launcher.callFromJS("callNative", "{\"method\":\"UMengCustomEvent\",\"params\":{\"umEventName\":\"game_over\"}}");
        // ClickAds and SetLevel are expected in the store under their method names as event ids.
        launcher.callFromJS("callNative", "{\"method\":\"ClickAds\",\"params\":{\"AdsType\":2}}");
        launcher.callFromJS("callNative", "{\"method\":\"SetLevel\",\"params\":{\"level\":4}}");
        // Umeng stores the session's events on the pause, from a thread of its own.
        controller.pause();
        File file = controller.get().getDatabasePath("ua.db");
        // The id is the assertion message, so a failure names the event that was missing.
        for (String id : new String[]{"level_start", "game_over", "ClickAds", "SetLevel"}) {
            assertTrue(id, stored(file, id));
        }
    }

    /**
     * Tries up to 100 times, 50 ms apart, which is about five seconds, and gives false if the id
     * never shows up.
     */
    private static boolean stored(File file, String id) throws InterruptedException {
        // The sleep sits in the update clause, so it also runs after a continue taken while the
        // file is still missing.
        for (int i = 0; i < 100; i++, Thread.sleep(50)) {
            if (!file.exists()) {
                continue;
            }
            // The database is opened read-only and reopened on every try, so rows written since
            // the last try are seen; try-with-resources closes it each round.
            try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
                 Cursor c = db.rawQuery("SELECT __e FROM __et WHERE __e = ?", new String[]{id})) {
                if (c.moveToFirst()) {
                    return true;
                }
            }
        }
        return false;
    }
}
