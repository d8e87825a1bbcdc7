/*
 * Forwards the ad-shown event to a ui FullScreenCallback, which clears the activity's stored
 * interstitial.
 */
package bridge;

import ui.FullScreenCallback;

public class FullScreenCallbackAdapter {
    private final FullScreenCallback callback;

    public FullScreenCallbackAdapter(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void onAdShowed() {
        callback.onAdShowed();
    }
}
