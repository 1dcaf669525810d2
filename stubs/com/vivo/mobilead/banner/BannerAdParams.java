package com.vivo.mobilead.banner;

/** Stand-in for vivo's ad SDK, written for this project (not vivo's code): a game's build uses the real SDK. */
public class BannerAdParams {

    final String positionId;

    BannerAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {

        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public BannerAdParams build() {
            return new BannerAdParams(positionId);
        }
    }
}
