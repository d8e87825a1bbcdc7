/*
 * Sets element 0 of a caller-shared array on a 2xx status; other statuses and request failures are
 * only logged.
 */
package callback;

import android.util.Log;

public class StatusCallback {
    private final boolean[] isLoaded;

    public StatusCallback(boolean[] isLoaded, int id) {
        this.isLoaded = isLoaded;
    }

    public void onResponse(int code) {
        // 204 / 100 is 2, so it counts; 404 gives 4.
        if (code / 100 == 2) {
            isLoaded[0] = true;
        } else {
            Log.w("HTTP", "HTTP status " + code);
        }
    }

    public void onFailure(Exception e) {
        Log.w("HTTP", "Request failed", e);
    }
}
