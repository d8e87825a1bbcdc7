package ui;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

/** Told by the ads SDK when its start-up is complete. */
public final class AdsInitListener implements MobileAds.OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.d("Ads", "Mobile Ads initialized");
    }
}
