package callback;

import android.util.Log;

public class StatusCallback {
    private final boolean[] isload;

    public StatusCallback(boolean[] isload, int id) {
        this.isload = isload;
    }

    public void onResponse(int code) {
        if (code / 100 == 2) {
            isload[0] = true;
        } else {
            Log.w("HTTP", "HTTP status " + code);
        }
    }

    public void onFailure(Exception e) {
        Log.w("HTTP", "Request failed", e);
    }
}
