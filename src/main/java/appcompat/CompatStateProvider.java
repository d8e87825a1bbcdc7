package appcompat;

import android.os.Bundle;

/** The "androidx:appcompat" state: this activity keeps nothing in it. */
public class CompatStateProvider {
    public CompatStateProvider(CompatActivity activity) {
    }

    public Bundle saveState() {
        return new Bundle();
    }
}
