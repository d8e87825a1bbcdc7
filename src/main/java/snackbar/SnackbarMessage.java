package snackbar;

import android.view.View;
import android.widget.Toast;

/** A short message over the screen, shown as a Toast. */
public final class SnackbarMessage {
    private final Toast toast;

    private SnackbarMessage(Toast toast) {
        this.toast = toast;
    }

    public static SnackbarMessage make(View view, CharSequence text) {
        return new SnackbarMessage(Toast.makeText(view.getContext(), text, Toast.LENGTH_LONG));
    }

    public void show() {
        toast.show();
    }
}
