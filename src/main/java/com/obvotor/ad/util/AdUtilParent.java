/*
 * Base for the per-type ad helpers: isLoadAd is the gate that each load method calls first, and
 * the subclass callbacks reset isAdLoading when a load ends.
 */
package com.obvotor.ad.util;

import android.app.Activity;
import android.os.Handler;

public abstract class AdUtilParent {

    protected boolean isAdLoading;
    protected long lastLoadTime;
    protected long lastToastTime;
    protected Activity mActivity;
    protected String mAdPosition;
    protected String callbackName;
    protected static int LOADING_TIME_OUT_MILLS = 30000;
    protected Handler mHandler;

    public AdUtilParent(Activity activity) {
        mActivity = activity;
        callbackName = AdUtil.getUnityCallbackClassName(activity);
    }

    /**
     * 是否需要加载广告
     *
     * @return true:加载 false:不加载
     */
    protected boolean isLoadAd() {
        // Example: a load at t=0 s; a call at 10 s returns false and toasts at most once per 3 s;
        // a call at 31 s passes even if no callback ever cleared the flag.
        if (isAdLoading) {
            //在加载中
            //是否在超时中
            if ((System.currentTimeMillis() - lastLoadTime) < LOADING_TIME_OUT_MILLS) {
                //仍然在加载中，不处理
                if (System.currentTimeMillis() - lastToastTime > 3000) {
                    lastToastTime = System.currentTimeMillis();
                    toastLoadingAd();
                }
                return false;
            }
        }
        isAdLoading = true;
        lastLoadTime = System.currentTimeMillis();
        return true;
    }

    protected abstract void toastLoadingAd();

    protected void dissmissCommonDialog() {
    }
}
