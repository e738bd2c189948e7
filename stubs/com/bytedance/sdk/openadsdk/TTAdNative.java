// Stand-in for the Toutiao ad SDK (an ad service, not rebuilt here): loads a banner that is a
// plain coloured view of the slot's image size, or reports an error when there is no network.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;

public class TTAdNative {
    public interface BannerAdListener {
        void onError(int code, String message);

        void onBannerAdLoad(TTBannerAd ad);
    }

    private final Context context;

    TTAdNative(Context context) {
        this.context = context;
    }

    public void loadBannerAd(AdSlot slot, BannerAdListener listener) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        if (network == null || !network.isConnected()) {
            listener.onError(-1, "no network for ad " + slot.codeId);
            return;
        }
        final View banner = new View(context);
        banner.setBackgroundColor(Color.rgb(255, 160, 0));
        banner.setMinimumWidth(slot.imageWidth);
        banner.setMinimumHeight(slot.imageHeight);
        listener.onBannerAdLoad(() -> banner);
    }
}
