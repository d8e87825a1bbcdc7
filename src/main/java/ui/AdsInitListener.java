/*
 * Logs a debug line under "Ads" once the Mobile Ads SDK finishes initializing.
 */
package ui;

import android.util.Log;

import com.google.android.gms.ads.MobileAds;

public class AdsInitListener implements MobileAds.OnInitializationCompleteListener {
    @Override
    public void onInitializationComplete() {
        Log.d("Ads", "Mobile Ads initialized");
    }
}
