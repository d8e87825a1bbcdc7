package snackbar;

import android.view.View;
import android.widget.Toast;

/** Material's Snackbar can't be had here: the message shows as a Toast. */
public class SnackbarMessage {
    public static Toast make(View view, CharSequence text) {
        return Toast.makeText(view.getContext(), text, Toast.LENGTH_LONG);
    }
}
