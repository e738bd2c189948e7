/*
 * Loads a banner through the ad SDK and attaches it to the current main activity, and answers
 * reward-video requests by sending a fixed result string to the game script through the launcher.
 * Neither static method reads its params argument. Both depend on MainActivity.getInstance()
 * returning a live activity.
 */
package org.egret.launcher.ballnomove.toutiao;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.norvivik.openadsdk.sdk.TTAdManagerHolder;

import org.egret.launcher.ballnomove.AppConstant;
import org.egret.launcher.egret_android_launcher.NativeLauncher;
import org.json.JSONObject;

public class TTAdSDKHelper {
    private TTNativeExpressAd mTTAd;
    public static void playBanner(JSONObject params) {
        // The slot requests one ad for the common banner ID, with a 600 by 150 express view size
        // and a 640 by 160 image size.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(AppConstant.ttadCommonBannerId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(600, 150)
                .setImageAcceptedSize(640, 160)
                .build();
        TTAdNative mTTAdNative = TTAdManagerHolder.get().createAdNative(MainActivity.getInstance());
        mTTAdNative.loadBannerAd(adSlot, new TTAdNative.BannerAdListener() {

            @Override
            public void onError(int i, String message) {
                // On failure, a short toast shows the error code and message.
                Toast.makeText(MainActivity.getInstance(), "load error : " + i + ", " + message, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ttBannerAd) {
                View bannerView = ttBannerAd.getBannerView();
                // If the loaded ad has no view, nothing is added.
                if (bannerView != null) {
                    // The banner is laid over the existing content at its wrapped size.
                    MainActivity.getInstance().addContentView(bannerView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                }
            }
        });
    }
    public static void playRewardVideo(JSONObject params) {
        final NativeLauncher launcher = MainActivity.getInstance().getEgretLauncher();
        // The result is sent from a new background thread, not from the caller's thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                launcher.callExternalInterface("rewardVideoResult", "aaaaaaaaaaaaa");
            }
        }).start();
    }
}
