// Stand-in for the Toutiao ad SDK (an ad service, not rebuilt here): what an ad request asks for.
package com.bytedance.sdk.openadsdk;

public class AdSlot {
    String codeId;
    boolean supportDeepLink;
    int adCount;
    float expressWidth, expressHeight;
    int imageWidth, imageHeight;

    public static class Builder {
        private final AdSlot slot = new AdSlot();

        public Builder setCodeId(String codeId) {
            slot.codeId = codeId;
            return this;
        }

        public Builder setSupportDeepLink(boolean supportDeepLink) {
            slot.supportDeepLink = supportDeepLink;
            return this;
        }

        public Builder setAdCount(int adCount) {
            slot.adCount = adCount;
            return this;
        }

        public Builder setExpressViewAcceptedSize(float width, float height) {
            slot.expressWidth = width;
            slot.expressHeight = height;
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            slot.imageWidth = width;
            slot.imageHeight = height;
            return this;
        }

        public AdSlot build() {
            return slot;
        }
    }
}
