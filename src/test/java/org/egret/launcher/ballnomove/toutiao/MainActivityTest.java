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

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        launcher = activity.getEgretLauncher();
    }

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
        assertEquals(View.INVISIBLE, background().getVisibility());
        assertEquals("the runtime's game surface", 2, root.getChildCount());
        assertTrue(UMConfigure.getInitStatus());
    }
}
