package com.norvivik.openadsdk.sdk;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;

import org.egret.launcher.ballnomove.AppConstant;

/**
 * Starts the ad SDK once for the app and hands out its ad manager.
 */
public class TTAdManagerHolder {
    /**
     * Reads the app id and debug flag from AppConstant; call once, before any get.
     */
    public static void init(Context context) {
        TTAdManager.init(context, AppConstant.ttadSDKAppId, AppConstant.debugTTAdSDK);
    }

    public static TTAdManager get() {
        return TTAdManager.getInstance();
    }
}
