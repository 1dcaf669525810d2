package com.vivo.mobilead.interstitial;

/** Stand-in for vivo's ad SDK, written for this project (not vivo's code): a game's build uses the real SDK. */
public class InterstitialAdParams {

    final String positionId;

    InterstitialAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {

        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(positionId);
        }
    }
}
