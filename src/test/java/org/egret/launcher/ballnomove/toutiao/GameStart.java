package org.egret.launcher.ballnomove.toutiao;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The start: runs the app as Android starts it, with the game that -Degret.game names.
 * mvn -B test -Dtest=GameStart -Degret.game=stubs/game.txt -Drobolectric.logging=stdout
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {
    @Test
    public void run() throws InterruptedException {
        // Builds the activity through create, start and resume, as a launch from Android would.
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        // The game's calls run on the main looper; some answer from threads of their own.
        for (int i = 0; i < 10; i++) {
            // Ten rounds of draining the main looper, each followed by 100 ms of sleep, give about
            // one second. Results posted later from other threads are run in the next round.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
        // Pausing at the end also runs the activity's pause path with the game loaded.
        app.pause();
    }
}
