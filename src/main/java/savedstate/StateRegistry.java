package savedstate;

import android.os.Bundle;

import appcompat.CompatStateProvider;

import java.util.LinkedHashMap;
import java.util.Map;

/** Saves each registered provider's Bundle under its key and hands restored Bundles back once. */
public final class StateRegistry {
    private static final String KEY = "savedstate.registry";
    private final Map<String, CompatStateProvider> providers = new LinkedHashMap<>();
    private Bundle restored;

    public void registerProvider(String key, CompatStateProvider provider) {
        providers.put(key, provider);
    }

    public void save(Bundle outState) {
        Bundle states = new Bundle();
        for (Map.Entry<String, CompatStateProvider> entry : providers.entrySet()) {
            states.putBundle(entry.getKey(), entry.getValue().saveState());
        }
        outState.putBundle(KEY, states);
    }

    public void restore(Bundle savedState) {
        restored = savedState == null ? null : savedState.getBundle(KEY);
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
