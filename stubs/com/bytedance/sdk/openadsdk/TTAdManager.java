// Stand-in for the Toutiao ad SDK (an ad service, not rebuilt here): its entry, started once
// with the app id, and the maker of ad loaders.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

public class TTAdManager {
    private static TTAdManager instance;

    public static void init(Context context, String appId, boolean debug) {
        if (debug) {
            Log.d("TTAdSdk", "init " + appId);
        }
        instance = new TTAdManager();
    }

    public static TTAdManager getInstance() {
        return instance;
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }
}
