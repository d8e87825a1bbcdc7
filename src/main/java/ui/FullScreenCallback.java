/*
 * When the ad shows, drops the activity's stored interstitial so it is not reused.
 */
package ui;

import com.Dallalix.Balqees.MainActivity;

public class FullScreenCallback {
    private final MainActivity activity;

    public FullScreenCallback(MainActivity activity, int id) {
        this.activity = activity;
    }

    public void onAdShowed() {
        activity.interstitialAd = null;
    }
}
