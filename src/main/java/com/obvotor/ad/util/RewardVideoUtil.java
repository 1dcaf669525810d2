/*
 * Loads a rewarded video, shows it as soon as it loads and reports the outcome to Unity. Results
 * go through UnityPlayer.UnitySendMessage to the object named by the unity_callback_class_name
 * meta-data, with the position string as the argument. OnShowAdSuccess is sent only when the video
 * closes after completion; OnShowAdFail is sent on an earlier close or on any load, network,
 * frequency or request-limit failure. This is the only helper whose toastLoadingAd shows a
 * message, so repeated taps during a load get a toast at most every 3 s.
 */
package com.obvotor.ad.util;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;
import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

public class RewardVideoUtil extends AdUtilParent implements VideoAdListener {

    public RewardVideoUtil(Activity activity) {
        super(activity);
    }
    /**
     * Field initialisers run after the super constructor, so mActivity is already set here.
     */
    private VideoAdParams.Builder params = new VideoAdParams.Builder(AdUtil.getRewardAd(mActivity));
    public VivoVideoAd mVideoAD;


    public void loadAd(int adId) {
        if (isLoadAd()) {
            LogUtil.i("loadRewardVideo ---" + adId);
            mAdPosition = "" + adId;
            // a previous loadAd(String) may have replaced the builder
            params = new VideoAdParams.Builder(AdUtil.getRewardAd(mActivity));
            mVideoAD = new VivoVideoAd(mActivity, params.build(), this);
            mVideoAD.loadAd();
        } else {
            LogUtil.i("RewardVideo ---loading=" + mAdPosition);
        }
    }

    public void loadAd(String positionId) {
        if (isLoadAd()) {
            LogUtil.i("loadRewardVideo ---" + positionId);
            mAdPosition = positionId;
            params = new VideoAdParams.Builder(mAdPosition);
            mVideoAD = new VivoVideoAd(mActivity, params.build(), this);
            mVideoAD.loadAd();
        } else {
            LogUtil.i("RewardVideo ---loading=" + mAdPosition);
        }
    }

    //======================回调reward Ad============================


    @Override
    protected void toastLoadingAd() {
        AdUtil.toast(mActivity, "广告正在加载中，请不要频繁操作。。");
    }

    @Override
    public void onAdLoad() {
        // Cleared before showing, so the next request is accepted once this one has loaded.
        isAdLoading = false;
        mVideoAD.showAd(mActivity);
    }

    @Override
    public void onAdFailed(String errMsg) {
        LogUtil.i("onAdFailed:errMsg=" + errMsg);
        callBackFail();
    }


    @Override
    public void onVideoStart() {
        LogUtil.i("onVideoStart");
    }

    @Override
    public void onVideoCompletion() {
        LogUtil.i("onVideoCompletion");
    }

    @Override
    public void onVideoClose(int closeReason) {
        LogUtil.i("onVideoClose");
        // Sent whatever closeReason is; only onVideoCloseAfterComplete reports success.
        UnityPlayer.UnitySendMessage(callbackName, "OnShowAdFail", "" + mAdPosition);
    }

    @Override
    public void onVideoCloseAfterComplete() {
        LogUtil.i("onVideoCloseAfterComplete");
        UnityPlayer.UnitySendMessage(callbackName, "OnShowAdSuccess", "" + mAdPosition);
    }

    @Override
    public void onVideoError(String errMsg) {
        LogUtil.i("onAdFailed:errMsg=" + errMsg);
        callBackFail();
    }

    @Override
    public void onFrequency() {
        LogUtil.i("onAdFailed:errMsg=onFrequency");
        callBackFail();
    }

    @Override
    public void onNetError(String errMsg) {
        LogUtil.i("onAdFailed:errMsg=" + errMsg);
        callBackFail();
    }

    @Override
    public void onRequestLimit() {
        LogUtil.i("onAdFailed:errMsg=onRequestLimit");
        callBackFail();
    }

    private void callBackFail() {
        // Shared by every failure callback: it frees the gate, tells the user that no ad is
        // available and reports failure with the last position, for example "0" after the test
        // button.
        isAdLoading = false;
        AdUtil.toast(mActivity, "暂无广告");
        UnityPlayer.UnitySendMessage(callbackName, "OnShowAdFail", "" + mAdPosition);
    }
}
