/*
 * Stores a finished interstitial load in the activity, replacing any earlier ad; a failed load
 * stores null, per LoadCallback's contract.
 */
package ui;

import com.Dallalix.Balqees.MainActivity;

import fullscreen.InterstitialAdBase;

public class InterstitialLoadCallback implements InterstitialAdBase.LoadCallback {
    private final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(InterstitialAdBase ad) {
        activity.interstitialAd = ad;
    }
}
