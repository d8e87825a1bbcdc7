// Stand-in for the Google Mobile Ads full-screen ad: every load gives a plain ad that logs when shown.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import bridge.AdManager;
import fullscreen.InterstitialAdBase;

public final class ma extends InterstitialAdBase {
    public final AdManager c = new AdManager();
    private final String adUnit;

    private ma(String adUnit) {
        this.adUnit = adUnit;
    }

    public static void load(String adUnit, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new ma(adUnit)));
    }

    @Override
    public void show(Activity activity) {
        Log.i("Ads", "Showing " + adUnit);
        if (c.callback != null) {
            c.callback.onAdShowed();
        }
    }
}
