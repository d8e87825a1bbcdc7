package bridge;

import ui.FullScreenCallback;

/** Passes the ad's shown and dismissed events on to the app's callback. */
public final class FullScreenCallbackAdapter {
    private final FullScreenCallback callback;

    public FullScreenCallbackAdapter(FullScreenCallback callback) {
        this.callback = callback;
    }

    public void onAdShowed() {
        callback.onAdShowed();
    }

    public void onAdDismissed() {
        callback.onAdDismissed();
    }
}
