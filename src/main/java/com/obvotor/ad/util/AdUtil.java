/*
 * Static helpers around the ad SDK and the app's manifest meta-data. init starts the SDK with the
 * app id read from meta-data and turns SDK logging on. Every id getter goes through
 * getMetaDataByName, which returns an empty string rather than null, so the replace calls after it
 * can't fail on a missing key.
 */
package com.obvotor.ad.util;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.widget.Toast;

import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.util.VOpenLog;

public class AdUtil {

    public static void init(Application app) {
        VivoAdManager.getInstance().init(app, getAppId(app));
        VOpenLog.setEnableLog(true);
    }

    public static String getSplashAdId(Context context) {
        // replace strips every occurrence of the prefix, so a stored "GA_ID_abc" yields "abc"; a
        // value without the prefix is returned unchanged.
        return getMetaDataByName(context, "ga_splash_id").replace("GA_ID_", "");
    }

    public static String getLandSplashAdId(Context context) {
        return getMetaDataByName(context, "ga_land_splash_id").replace("GA_ID_", "");
    }

    public static String getInterstitialAd(Context context) {
        return getMetaDataByName(context, "ga_interstitial_id").replace("GA_ID_", "");
    }

    public static String getRewardAd(Context context) {
        return getMetaDataByName(context, "ga_reward_id").replace("GA_ID_", "");
    }

    public static String getNativeAd(Context context) {
        return getMetaDataByName(context, "ga_native_id").replace("GA_ID_", "");
    }

    public static String getBannerAd(Context context) {
        return getMetaDataByName(context, "ga_banner_id").replace("GA_ID_", "");
    }
    public static String getFullScreenVideoAd(Context context) {
        return getMetaDataByName(context, "ga_full_video_id").replace("GA_ID_", "");
    }

    public static String getSplashAdTitle(Context context) {
        return getMetaDataByName(context, "ga_splash_title").replace("GA_ID_", "");
    }

    public static String getSplashAdContent(Context context) {
        return getMetaDataByName(context, "ga_splash_content").replace("GA_ID_", "");
    }

    public static String getAppId(Context context) {
        // The app id uses its own prefix, "VIVO_AD_APP_ID_", rather than "GA_ID_".
        return getMetaDataByName(context, "VIVO_AD_APP_ID").replace("VIVO_AD_APP_ID_", "");
    }

    public static String getUnityCallbackClassName(Context context) {
        // Returned without prefix stripping; AdUtilParent uses it as the Unity object that
        // receives ad results.
        return getMetaDataByName(context, "unity_callback_class_name");
    }

    /**
     * Reads the application meta-data bundle; any exception, including one from a missing bundle,
     * is logged and yields an empty string. getString also gives null for a value the manifest
     * stored as a number, which likewise comes back as an empty string.
     */
    public static String getMetaDataByName(Context context, String metaDataName) {
        String name = null;
        try {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            name = appInfo.metaData.getString(metaDataName);
        } catch (Exception e) {
            LogUtil.e("get metadata fail=" + metaDataName);
        }
        if (name == null) {
            name = "";
        }
        LogUtil.i(metaDataName + "=" + name);
        return name;
    }

    public static void toast(final Context context, final String content) {
        Toast.makeText(context, content, Toast.LENGTH_SHORT).show();
    }

    public static boolean isLandscape(Context context) {
        // A null context counts as landscape.
        if (context == null)
            return true;
        Configuration config = context.getResources().getConfiguration();
        return config.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }
}
