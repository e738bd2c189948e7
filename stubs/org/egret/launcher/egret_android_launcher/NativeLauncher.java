// Stand-in for the Egret runtime launcher (an engine, not rebuilt here). It reports the loading
// steps, shows a plain game surface and plays the game from the text file that the system
// property egret.game names: each line "<interface> <message>" is a call of the game's JS.
package org.egret.launcher.egret_android_launcher;

import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.egret.runtime.launcherInterface.INativePlayer;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeLauncher {
    public int closeLoadingViewAutomatically;
    public int clearGameCache;
    public int logLevel;
    /** What JS was sent, as "name: value", from any thread. */
    public final List<String> jsCalls = Collections.synchronizedList(new ArrayList<String>());
    private final Map<String, INativePlayer.INativeInterface> interfaces = new HashMap<>();
    private final NativeActivity activity;
    private FrameLayout rootLayout;

    NativeLauncher(NativeActivity activity) {
        this.activity = activity;
    }

    public void initViews(FrameLayout rootLayout) {
        this.rootLayout = rootLayout;
    }

    public void disableLaunchPage() {
    }

    public void setExternalInterface(String name, INativePlayer.INativeInterface nativeInterface) {
        interfaces.put(name, nativeInterface);
    }

    /** The game's JS calling the interface registered under name. */
    public void callFromJS(String name, String message) {
        INativePlayer.INativeInterface nativeInterface = interfaces.get(name);
        if (nativeInterface != null) {
            nativeInterface.callback(message);
        }
    }

    public void callExternalInterface(String name, String value) {
        System.out.println("JS <- " + name + ": " + value);
        jsCalls.add(name + ": " + value);
    }

    public void loadRuntime(String token) {
        activity.progressCallback.onCallback("loadingRuntime", 0);
        activity.progressCallback.onCallback("loadingGame", 0);
    }

    public void startRuntime(boolean showFPS) {
        activity.progressCallback.onCallback("gameStarted", 0);
        View surface = new View(activity);
        surface.setBackgroundColor(Color.DKGRAY);
        rootLayout.addView(surface);
        String game = System.getProperty("egret.game");
        if (game == null) {
            return;
        }
        try {
            Handler main = new Handler(Looper.getMainLooper());
            for (String line : Files.readAllLines(Paths.get(game))) {
                final String[] call = line.split(" ", 2);
                if (call.length == 2) {
                    main.post(() -> callFromJS(call[0], call[1]));
                }
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
