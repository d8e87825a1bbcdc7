package callback;

import android.util.Log;

import java.io.IOException;

/** Sets the shared flag when the request succeeds; a failure leaves it false and is logged. */
public final class StatusCallback {
    private final boolean[] isload;

    public StatusCallback(boolean[] isload, int id) {
        this.isload = isload;
    }

    public void onResponse(int code) {
        if (code / 100 == 2) {
            isload[0] = true;
        } else {
            Log.w("HTTP", "Request failed with status " + code);
        }
    }

    public void onFailure(IOException e) {
        Log.w("HTTP", "Request failed", e);
    }
}
