/*
 * Loads and immediately shows a full-screen video through the unified interstitial API. loadAd
 * passes the isLoadAd gate, builds the ad with the ga_full_video_id meta-data value, attaches a
 * MediaListener and starts the load; onAdReady then shows it. isAdLoading is cleared on ready,
 * failure, show, video error or video completion, whichever comes first.
 */
package com.obvotor.ad.util;

import android.app.Activity;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;

public class FullScreenVideoUtil extends AdUtilParent implements UnifiedVivoInterstitialAdListener {
    public FullScreenVideoUtil(Activity activity) {
        super(activity);
    }

    @Override
    protected void toastLoadingAd() {

    }

    /**
     * Replaced on every accepted load; onAdReady shows the instance stored last.
     */
    private UnifiedVivoInterstitialAd unifiedVivoInterstitialAd;
    public void loadAd(int adId){
        if (isLoadAd()) {
            LogUtil.i("loadFullScreenVideoAd ---" + adId);
            // adId is kept only for logging; the ad unit comes from meta-data.
            mAdPosition = "" + adId;
            AdParams.Builder builder = new AdParams.Builder(AdUtil.getFullScreenVideoAd(mActivity));
            unifiedVivoInterstitialAd = new UnifiedVivoInterstitialAd(mActivity,
                    this, builder.build());
            // Attached before loadVideoAd, so that playback errors and completion also release the
            // loading flag.
            unifiedVivoInterstitialAd.setMediaListener(new MediaListener() {
                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoPlay() {
                    LogUtil.i("onVideoPlay");
                }

                @Override
                public void onVideoError(VivoAdError vivoAdError) {
                    isAdLoading = false;
                    LogUtil.i(vivoAdError.toString());
                }

                @Override
                public void onVideoCompletion() {
                    isAdLoading = false;
                    LogUtil.i("onVideoCompletion");
                }
            });
            unifiedVivoInterstitialAd.loadVideoAd();
        } else {
            LogUtil.i("loadFullScreenVideoAd ---loading=" + mAdPosition);
        }
    }

    @Override
    public void onAdReady() {
        isAdLoading = false;
        // Shown as soon as it is ready; the flag is cleared first, so a new request may follow.
        unifiedVivoInterstitialAd.showVideoAd(mActivity);
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        LogUtil.i(vivoAdError.toString());
        isAdLoading = false;
    }

    @Override
    public void onAdClick() {

    }

    @Override
    public void onAdShow() {
        isAdLoading = false;
    }

    @Override
    public void onAdClose() {

    }
}
