package ui;

import com.Dallalix.Balqees.MainActivity;

import fullscreen.InterstitialAdBase;

/** Keeps the loaded interstitial on the activity, or clears it when loading failed. */
public final class InterstitialLoadCallback implements InterstitialAdBase.LoadCallback {
    private final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAdBase ad) {
        activity.interstitialAd = ad;
    }

    @Override
    public void onAdFailedToLoad(String error) {
        activity.interstitialAd = null;
    }
}
