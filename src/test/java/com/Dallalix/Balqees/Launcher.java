package com.Dallalix.Balqees;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/** Starts the app as the launcher does (mvn -B test -Dtest=Launcher): prints the screen's texts, saves target/screen.png. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class Launcher {
    /** The device's part: its decoder reports each asset's length, a 20 s tone. */
    public static ActivityController<MainActivity> start() {
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(20000, 0));
        return Robolectric.buildActivity(MainActivity.class).setup();
    }

    public static ViewGroup rows(MainActivity activity) {
        return (ViewGroup) activity.recyclerView.getChildAt(0);
    }

    @Test
    public void launch() throws Exception {
        MainActivity activity = start().get();
        for (int id : new int[] {R.id.titlebar, R.id.trackTitle, R.id.positionText, R.id.durationText}) {
            System.out.println(activity.getResources().getResourceEntryName(id) + ": " + ((TextView) activity.findViewById(id)).getText());
        }
        System.out.println("song rows: " + rows(activity).getChildCount() + ", first: " + ((TextView) rows(activity).getChildAt(0)).getText());
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen saved in target/screen.png");
    }
}
