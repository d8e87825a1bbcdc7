/*
 * Keeps the full-screen callback adapter passed to setFullScreenCallback; a later call replaces
 * it.
 */
package bridge;

import android.os.RemoteException;

public class AdManager {
    public FullScreenCallbackAdapter callback;

    public void setFullScreenCallback(FullScreenCallbackAdapter callback) throws RemoteException {
        this.callback = callback;
    }
}
