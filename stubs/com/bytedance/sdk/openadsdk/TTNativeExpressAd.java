// Stand-in for the Toutiao ad SDK (an ad service, not rebuilt here): an express ad.
package com.bytedance.sdk.openadsdk;

public interface TTNativeExpressAd {
}
