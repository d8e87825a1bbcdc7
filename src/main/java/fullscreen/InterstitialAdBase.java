package fullscreen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.ads.ma;

import request.AdRequestSpec;

public abstract class InterstitialAdBase {
    /** Called with the loaded ad, or with null when none could be loaded. */
    public interface LoadCallback {
        void onAdLoaded(InterstitialAdBase ad);
    }

    public static void load(Context context, String adUnit, AdRequestSpec request, LoadCallback callback) {
        ma.load(adUnit, callback);
    }

    public abstract void show(Activity activity);
}
