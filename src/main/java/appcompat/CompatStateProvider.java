package appcompat;

import android.os.Bundle;

/** Provides the compat state saved under "androidx:appcompat"; this activity keeps none beyond the key. */
public final class CompatStateProvider {
    public CompatStateProvider(CompatActivity activity) {
    }

    public Bundle saveState() {
        return new Bundle();
    }
}
