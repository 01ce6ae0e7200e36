// Stand-in for the Bytedance ad SDK (com.bytedance.sdk.openadsdk), which no registry serves. Ads
// are not rebuilt: no ad is ever loaded. The slot settings are accepted and dropped.
package com.bytedance.sdk.openadsdk;

public class AdSlot {

    public static class Builder {
        public Builder setCodeId(String codeId) {
            return this;
        }

        public Builder setSupportDeepLink(boolean support) {
            return this;
        }

        public Builder setImageAcceptedSize(int width, int height) {
            return this;
        }

        public AdSlot build() {
            return new AdSlot();
        }
    }
}
