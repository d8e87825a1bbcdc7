package logging;

import android.util.Log;

/** Logs errors of the ads code. */
public final class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
