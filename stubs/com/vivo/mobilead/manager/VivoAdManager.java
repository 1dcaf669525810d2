package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.function.Consumer;

/** Stand-in for vivo's ad SDK, written for this project (not vivo's code): a game's build uses the real SDK. */
public class VivoAdManager {

    private static final VivoAdManager INSTANCE = new VivoAdManager();
    private String appId;

    public static VivoAdManager getInstance() {
        return INSTANCE;
    }

    public void init(Application app, String appId) {
        this.appId = appId;
        Log.i("VivoAdManager", "init appId=" + appId);
    }

    /** Why a load of this slot fails, or null when it goes ahead. */
    public String loadError(String positionId) {
        if (appId == null) {
            return "VivoAdManager.init was not called";
        }
        if (positionId == null || positionId.isEmpty()) {
            return "empty slot id";
        }
        return null;
    }

    /** Calls back later, on the main thread: onFailed with why the load fails, else onReady. */
    public void load(String positionId, Consumer<String> onFailed, Runnable onReady) {
        final String error = loadError(positionId);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                onFailed.accept(error);
            } else {
                onReady.run();
            }
        });
    }
}
