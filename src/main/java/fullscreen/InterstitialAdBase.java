package fullscreen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.ma;

import request.AdRequestSpec;

/** A full-screen ad: load hands the request to the ads service, which calls back with the loaded ad. */
public abstract class InterstitialAdBase {
    public interface LoadCallback {
        void onAdLoaded(InterstitialAdBase ad);

        void onAdFailedToLoad(String error);
    }

    public static void load(Context context, String adUnit, AdRequestSpec request, LoadCallback callback) {
        ma.load(context, adUnit, request, callback);
    }

    public abstract void show(Activity activity);
}
