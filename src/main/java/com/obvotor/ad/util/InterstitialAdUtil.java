/*
 * Loads an interstitial and shows it one second after it is ready. Both load forms pass the
 * isLoadAd gate and start a new VivoInterstitialAd: the int form takes the ad unit from meta-data,
 * and the String form uses the string. isAdLoading stays set through the delay and is cleared only
 * by onAdShow or onAdFailed, so requests made during the wait are refused.
 */
package com.obvotor.ad.util;

import android.app.Activity;
import android.os.Handler;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

public class InterstitialAdUtil extends AdUtilParent implements IAdListener {

    private VivoInterstitialAd mVivoInterstialAd;
    private InterstitialAdParams.Builder params;

    public InterstitialAdUtil(Activity activity) {
        super(activity);
        // The Handler binds to the looper of the thread that constructs it, which is the main
        // thread when it is built from the activity's onCreate.
        mHandler = new Handler();
    }

    public void loadAd(int adId) {
        if (isLoadAd()) {
            LogUtil.i("loadInterstitialAdd ---" + adId);
            mAdPosition = "" + adId;
            params = new InterstitialAdParams.Builder(AdUtil.getInterstitialAd(mActivity));
            mVivoInterstialAd = new VivoInterstitialAd(mActivity, params.build(), this);
            mVivoInterstialAd.load();
        } else {
            LogUtil.i("loadInterstitialAdd ---loading=" + mAdPosition);
        }
    }

    public void loadAd(String positionId) {
        if (isLoadAd()) {
            LogUtil.i("loadInterstitialAdd ---" + positionId);
            mAdPosition = positionId;
            params = new InterstitialAdParams.Builder(mAdPosition);
            mVivoInterstialAd = new VivoInterstitialAd(mActivity, params.build(), this);
            mVivoInterstialAd.load();
        } else {
            LogUtil.i("loadInterstitialAdd ---loading=" + mAdPosition);
        }
    }

    @Override
    protected void toastLoadingAd() {

    }

    @Override
    public void onAdReady() {
        LogUtil.i("onAdReady");
        // Reads the field when the delay ends, so it shows whichever ad was stored last.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mVivoInterstialAd.showAd();
            }
        }, 1000);

    }

    @Override
    public void onAdShow() {
        LogUtil.i("onAdShow");
        isAdLoading = false;
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        LogUtil.i("onAdFailed:errMsg=" + vivoAdError.getErrorMsg());
        isAdLoading = false;
    }

    @Override
    public void onAdClick() {
        LogUtil.i("onAdClick");
    }

    @Override
    public void onAdClosed() {
        LogUtil.i("onAdClosed");
    }
}
