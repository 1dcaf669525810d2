package com.vivo.mobilead.util;

import android.util.Log;

/** Stand-in for vivo's ad SDK, written for this project (not vivo's code): a game's build uses the real SDK. */
public class VOpenLog {

    private static boolean enableLog;

    public static void setEnableLog(boolean enable) {
        enableLog = enable;
    }

    public static void logShow(String ad, String positionId) {
        if (enableLog) {
            Log.i("VivoAd", "show " + ad + " positionId=" + positionId);
        }
    }
}
