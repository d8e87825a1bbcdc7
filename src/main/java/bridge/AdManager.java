package bridge;

import android.os.RemoteException;

/** The loaded ad's manager: holds the full-screen callback that the ad reports to. */
public class AdManager {
    public FullScreenCallbackAdapter callback;

    public void setFullScreenCallback(FullScreenCallbackAdapter callback) throws RemoteException {
        this.callback = callback;
    }
}
