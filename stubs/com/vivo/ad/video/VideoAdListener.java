package com.vivo.ad.video;

/** Stand-in for vivo's ad SDK, written for this project (not vivo's code): a game's build uses the real SDK. */
public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String errMsg);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int closeReason);

    void onVideoCloseAfterComplete();

    void onVideoError(String errMsg);

    void onFrequency();

    void onNetError(String errMsg);

    void onRequestLimit();
}
