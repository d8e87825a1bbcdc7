package ui;

import android.util.Log;

import com.Dallalix.Balqees.MainActivity;

/** Drops the interstitial once it has shown, so it is never shown twice. */
public final class FullScreenCallback {
    private final MainActivity activity;

    public FullScreenCallback(MainActivity activity, int id) {
        this.activity = activity;
    }

    public void onAdShowed() {
        activity.interstitialAd = null;
    }

    public void onAdDismissed() {
        Log.d("TAG", "The ad was dismissed.");
    }
}
