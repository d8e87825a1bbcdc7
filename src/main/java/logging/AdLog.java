/*
 * Logs ad errors at error level under the "Ads" tag.
 */
package logging;

import android.util.Log;

public class AdLog {
    public static void error(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
