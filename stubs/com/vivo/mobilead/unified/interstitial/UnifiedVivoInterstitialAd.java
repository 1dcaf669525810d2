package com.vivo.mobilead.unified.interstitial;

import android.app.Activity;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.util.VOpenLog;

/** Stand-in for vivo's ad SDK, written for this project (not vivo's code): a game's build uses the real SDK. */
public class UnifiedVivoInterstitialAd {

    private final UnifiedVivoInterstitialAdListener listener;
    private final AdParams params;
    private MediaListener mediaListener;

    public UnifiedVivoInterstitialAd(Activity activity, UnifiedVivoInterstitialAdListener listener, AdParams params) {
        this.listener = listener;
        this.params = params;
    }

    public void setMediaListener(MediaListener mediaListener) {
        this.mediaListener = mediaListener;
    }

    public void loadVideoAd() {
        VivoAdManager.getInstance().load(params.positionId,
                error -> listener.onAdFailed(new VivoAdError(error)), listener::onAdReady);
    }

    /** Plays the video through to its end. */
    public void showVideoAd(Activity activity) {
        VOpenLog.logShow("full screen video", params.positionId);
        listener.onAdShow();
        if (mediaListener != null) {
            mediaListener.onVideoPlay();
            mediaListener.onVideoCompletion();
        }
    }
}
