package com.vivo.mobilead.interstitial;

import android.app.Activity;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

/** Stand-in for vivo's ad SDK, written for this project (not vivo's code): a game's build uses the real SDK. */
public class VivoInterstitialAd {

    private final InterstitialAdParams params;
    private final IAdListener listener;

    public VivoInterstitialAd(Activity activity, InterstitialAdParams params, IAdListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void load() {
        VivoAdManager.getInstance().load(params.positionId,
                error -> listener.onAdFailed(new VivoAdError(error)), listener::onAdReady);
    }

    public void showAd() {
        VOpenLog.logShow("interstitial", params.positionId);
        listener.onAdShow();
    }
}
