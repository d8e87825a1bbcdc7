/*
 * Activity base that passes saved state through a StateRegistry and calls its context listeners
 * during onCreate. onCreate gives the registry the saved Bundle before any listener runs, so
 * listeners can consume their keys. onSaveInstanceState lets the registry add its providers'
 * bundles after the framework has written its own.
 */
package appcompat;

import android.app.Activity;
import android.os.Bundle;

import savedstate.StateRegistry;

import java.util.ArrayList;

public class CompatActivity extends Activity {
    public final StateController stateController = new StateController();
    private final ArrayList<CompatContextListener> contextListeners = new ArrayList<>();

    public static final class StateController {
        public final StateRegistry registry = new StateRegistry();
    }

    /**
     * Only listeners added before onCreate are called, and a listener added twice is called twice.
     */
    public final void addContextListener(CompatContextListener listener) {
        contextListeners.add(listener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        stateController.registry.restore(savedInstanceState);
        for (CompatContextListener listener : contextListeners) {
            listener.onContextAvailable();
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        stateController.registry.save(outState);
    }
}
