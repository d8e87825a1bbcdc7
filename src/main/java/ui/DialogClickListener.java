/*
 * Exit dialog buttons: each closes the dialog first. Then id 0 finishes the activity, and any
 * other id opens the app's store page through a market: URI.
 */
package ui;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Dallalix.Balqees.MainActivity;

public class DialogClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final Dialog dialog;
    private final int id;

    public DialogClickListener(MainActivity activity, Dialog dialog, int id) {
        this.activity = activity;
        this.dialog = dialog;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
        if (id == 0) {
            activity.finish();
        } else {
            // If no app handles market: URIs, startActivity throws ActivityNotFoundException.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + activity.getPackageName())));
        }
    }
}
