/*
 * Test helper and screenshot test. start builds MainActivity with every audio source reporting a
 * 20000 ms length and no preparation delay. rows returns the view holding the song rows. Drawing
 * uses native graphics on a 411 by 891 dp xxhdpi screen.
 */
package com.Dallalix.Balqees;

import android.graphics.*;
import android.view.*;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/** Starts the app as the launcher does, prints what the screen shows and saves it as target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Launcher {
    /** The device's part: its decoder gives each asset's length, all 20 s tones. */
    public static ActivityController<MainActivity> start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20000, 0));
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    public static ViewGroup rows(MainActivity activity) {
        // The stub RecyclerView's only child is the LinearLayout holding every row.
        return (ViewGroup) activity.recyclerView.getChildAt(0);
    }

    @Test
    public void launch() throws Exception {
        MainActivity activity = start().get();
        System.out.println("title bar: " + ((TextView) activity.findViewById(R.id.titlebar)).getText() + "; track: " + activity.titleText.getText()
                + "; time: " + activity.positionText.getText() + " / " + activity.durationText.getText()
                + "; song rows: " + rows(activity).getChildCount() + ", first: " + ((TextView) rows(activity).getChildAt(0)).getText());
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // FileOutputStream fails if the target directory does not exist; PNG ignores the quality
        // value of 100.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream("target/screen.png"));
    }
}
