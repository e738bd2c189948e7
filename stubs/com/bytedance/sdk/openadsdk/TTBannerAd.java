// Stand-in for the Toutiao ad SDK (an ad service, not rebuilt here): a loaded banner.
package com.bytedance.sdk.openadsdk;

import android.view.View;

public interface TTBannerAd {
    View getBannerView();
}
