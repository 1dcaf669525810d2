/*
 * Shows a banner inside a FrameLayout supplied by the caller. Each accepted load builds a new
 * VivoBannerAd, takes its view at once and adds it with full width at the top or bottom of the
 * container, replacing the banner added before. The int forms read the ad unit id from manifest
 * meta-data and keep the number only as a position tag, while the String form uses the string
 * itself as the ad unit id. Requests made while a load is pending are only logged, since
 * toastLoadingAd is empty.
 */
package com.obvotor.ad.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * onAdReady and onAdFailed clear the flag set by a load, so a new banner may be requested once the
 * previous load has ended.
 */
public class BannerAdUtil extends AdUtilParent implements IAdListener {

    /**
     * 0 means top and anything else means bottom; set on each accepted load.
     */
    private int mType;
    private FrameLayout mAdContainer;
    private BannerAdParams.Builder mBannerAdParams;
    private VivoBannerAd mVivoBannerAd;
    /**
     * The banner view currently in the container, used by removeAdView; both load methods shadow
     * it with a local variable of the same name.
     */
    private  View adView;

    public BannerAdUtil(Activity activity, FrameLayout adContainer) {
        super(activity);
        mAdContainer = adContainer;
    }

    public void loadAd(int adId) {
        loadAd(adId, 0);
    }

    public void loadAd(int adId, int type) {
        if (isLoadAd()) {
            LogUtil.i("load banner Ad ---" + adId);
            mType = type;
            mAdPosition = "" + adId;
            mBannerAdParams = new BannerAdParams.Builder(AdUtil.getBannerAd(mActivity));
            mVivoBannerAd = new VivoBannerAd(mActivity, mBannerAdParams.build(), this);
            // The view is taken right after construction, before onAdReady; if it is null, nothing
            // is added and isAdLoading stays set until a callback or the 30 s timeout clears it.
            View adView = mVivoBannerAd.getAdView();
            if (adView != null) {
                // remove the previous banner before keeping the new one
                removeAdView();
                this.adView = adView;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // Example: loadAd(-1) arrives here with type 0, so the gravity is Gravity.TOP.
                if (mType == 0) {
                    layoutParams.gravity = Gravity.TOP;
                } else {
                    layoutParams.gravity = Gravity.BOTTOM;
                }
                mAdContainer.addView(adView, layoutParams);
            }
        } else {
            LogUtil.i("load banner Ad ---loading=" + mAdPosition);
        }
    }

    public void loadAd(String positionId,int type) {
        if (isLoadAd()) {
            LogUtil.i("load banner Ad ---" + positionId);
            mAdPosition = positionId;
            mType = type;
            // Unlike loadAd(int, int), this form uses the position string itself as the ad unit
            // id.
            mBannerAdParams = new BannerAdParams.Builder(mAdPosition);
            mVivoBannerAd = new VivoBannerAd(mActivity, mBannerAdParams.build(), this);
            View adView = mVivoBannerAd.getAdView();
            if (adView != null) {
                removeAdView();
                this.adView = adView;
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                if (mType == 0) {
                    layoutParams.gravity = Gravity.TOP;
                } else {
                    layoutParams.gravity = Gravity.BOTTOM;
                }
                mAdContainer.addView(adView, layoutParams);
            }
        } else {
            LogUtil.i("load banner Ad ---loading=" + mAdPosition);
        }
    }

    @Override
    protected void toastLoadingAd() {

    }

    @Override
    public void onAdShow() {
        LogUtil.i("onAdShow");
    }

    @Override
    public void onAdFailed(VivoAdError vivoAdError) {
        LogUtil.i("onAdFailed:" + vivoAdError.getErrorMsg());
        isAdLoading = false;
    }

    @Override
    public void onAdReady() {
        LogUtil.i("onAdReady");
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

    public void removeAdView(){
        // Guards against the first call, before any banner was added, and against a null
        // container.
        if(null != mAdContainer && null !=adView){
            mAdContainer.removeView(adView);
        }

    }
}
