/*
 * Robolectric tests build MainActivity through its whole startup and drive it as the game's JS
 * would, through the stub launcher's callFromJS. They then check the views, the vibrator, toasts,
 * Umeng's init state and the JS answers recorded in jsCalls.
 */
package org.egret.launcher.ballnomove.toutiao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import com.umeng.commonsdk.UMConfigure;

import org.egret.launcher.ballnomove.R;
import org.egret.launcher.egret_android_launcher.NativeLauncher;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private NativeLauncher launcher;

    /**
     * Every test gets a freshly created activity and its launcher.
     */
    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        launcher = activity.getEgretLauncher();
    }

    /**
     * The params text is inserted raw, so it must itself be JSON. For example,
     * callNative("Vibrate", "{}") sends {"method":"Vibrate","params":{}}.
     */
    private void callNative(String method, String params) {
        launcher.callFromJS("callNative", "{\"method\":\"" + method + "\",\"params\":" + params + "}");
    }

    private View background() {
        return activity.findViewById(R.id.backgroundImage);
    }

    private int contentViews() {
        return ((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount();
    }

    @Test
    public void startsTheGame() {
        ViewGroup root = activity.findViewById(R.id.rootLayout);
        // After startup the background is only INVISIBLE; HideStartBkg is what makes it GONE.
        assertEquals(View.INVISIBLE, background().getVisibility());
        // The count of 2 includes the dark surface that the stub launcher's startRuntime adds to
        // the root layout.
        assertEquals("the runtime's game surface", 2, root.getChildCount());
        assertTrue(UMConfigure.getInitStatus());
    }

    @Test
    public void hideStartBkg() {
        callNative("HideStartBkg", "{}");
        assertEquals(View.GONE, background().getVisibility());
    }

    @Test
    public void vibratesOnceIn500ms() throws InterruptedException {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Service.VIBRATOR_SERVICE);
        // The first call starts a 500 ms vibration. A call right after cancel does nothing, but
        // one made 700 ms later, past the 500 ms window, vibrates again.
        callNative("Vibrate", "{}");
        assertTrue(shadowOf(vibrator).isVibrating());
        assertEquals(500, shadowOf(vibrator).getMilliseconds());
        vibrator.cancel();
        callNative("Vibrate", "{}");
        assertFalse(shadowOf(vibrator).isVibrating());
        Thread.sleep(700);
        callNative("Vibrate", "{}");
        assertTrue(shadowOf(vibrator).isVibrating());
    }

    @Test
    public void badCallsAreDroppedButAnswered() {
        launcher.callFromJS("callNative", "not json");
        launcher.callFromJS("callNative", "{\"method\":\"HideStartBkg\"}");
        callNative("Unknown", "{}");
        assertEquals(3, launcher.jsCalls.stream().filter("callJS: message from native"::equals).count());
        assertEquals(View.INVISIBLE, background().getVisibility());
        assertEquals(1, contentViews());
    }

    @Test
    public void bannerGoesOnTopOfTheContent() {
        launcher.callFromJS("playBanner", "{}");
        // The banner view is added to the content, so the child count goes from 1 to 2.
        assertEquals(2, contentViews());
    }

    @Test
    public void bannerWithoutNetworkShowsTheError() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Service.CONNECTIVITY_SERVICE);
        // With no active network the stub loadBannerAd reports error -1. The activity shows that
        // as a toast and adds no view.
        shadowOf(cm).setActiveNetworkInfo(null);
        launcher.callFromJS("playBanner", "{}");
        assertEquals(1, contentViews());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("load error : -1, "));
    }

    @Test
    public void rewardVideoResultComesFromAnotherThread() throws InterruptedException {
        // A synchronized list locks on itself, so another thread's add waits until this block
        // exits, while an add from this thread would get through at once.
        synchronized (launcher.jsCalls) {
            launcher.callFromJS("playRewardVideo", "{}");
            // Sent from this thread, the result would already be in the list that it holds.
            assertTrue(launcher.jsCalls.isEmpty());
        }
        // This polls at most 50 times, 20 ms apart, which is about one second.
        for (int i = 0; i < 50 && launcher.jsCalls.isEmpty(); i++) {
            Thread.sleep(20);
        }
        assertTrue(launcher.jsCalls.get(0).startsWith("rewardVideoResult: "));
    }
}
