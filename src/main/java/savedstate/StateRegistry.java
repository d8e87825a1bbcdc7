/*
 * Maps keys to state providers and writes each provider's bundle under its key on save. It hands
 * back restored bundles one key at a time, each only once.
 */
package savedstate;

import android.os.Bundle;

import appcompat.CompatStateProvider;

import java.util.HashMap;
import java.util.Map;

public class StateRegistry {
    private final Map<String, CompatStateProvider> providers = new HashMap<>();
    private Bundle restored;

    public void registerProvider(String key, CompatStateProvider provider) {
        providers.put(key, provider);
    }

    public void save(Bundle outState) {
        providers.forEach((key, provider) -> outState.putBundle(key, provider.saveState()));
    }

    public void restore(Bundle savedState) {
        // The Bundle is kept by reference, so consuming a key also removes it from the caller's
        // Bundle.
        restored = savedState;
    }

    public Bundle consumeRestoredState(String key) {
        if (restored == null) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }
}
