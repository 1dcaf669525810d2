package com.vivo.mobilead.banner;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;

/** Stand-in for vivo's ad SDK, written for this project (not vivo's code): a game's build uses the real SDK. */
public class VivoBannerAd {

    private TextView adView;

    public VivoBannerAd(Activity activity, BannerAdParams params, IAdListener listener) {
        VivoAdManager manager = VivoAdManager.getInstance();
        manager.load(params.positionId, error -> listener.onAdFailed(new VivoAdError(error)), () -> {
            listener.onAdReady();
            listener.onAdShow();
        });
        if (manager.loadError(params.positionId) == null) {
            adView = new TextView(activity);
            adView.setText(params.positionId);
            VOpenLog.logShow("banner", params.positionId);
        }
    }

    public View getAdView() {
        return adView;
    }
}
