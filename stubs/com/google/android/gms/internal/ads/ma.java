// Stand-in for the Google Mobile Ads SDK's loaded full-screen ad: every load delivers a plain ad, which
// logs when shown and reports shown, then dismissed, to the callback set on its manager c.
package com.google.android.gms.internal.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import bridge.AdManager;
import fullscreen.InterstitialAdBase;
import request.AdRequestSpec;

public final class ma extends InterstitialAdBase {
    public final AdManager c = new AdManager();
    private final String adUnit;

    private ma(String adUnit) {
        this.adUnit = adUnit;
    }

    public static void load(Context context, String adUnit, AdRequestSpec request, LoadCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new ma(adUnit)));
    }

    @Override
    public void show(Activity activity) {
        Log.i("Ads", "Showing " + adUnit);
        if (c.callback != null) {
            c.callback.onAdShowed();
            c.callback.onAdDismissed();
        }
    }
}
