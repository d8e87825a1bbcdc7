/*
 * Skip buttons: id 0 jumps back 10 s and any other id forward 10 s, clamped to the track. At 15 s
 * of a 20 s track, forward gives 20 s; at 5 s, back gives 0. The progress display is refreshed
 * right away.
 */
package ui;

import android.media.MediaPlayer;
import android.view.View;

import com.Dallalix.Balqees.MainActivity;

public class ControlClickListener implements View.OnClickListener {
    private final MainActivity activity;
    private final int id;

    public ControlClickListener(MainActivity activity, View rootView, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        MediaPlayer player = activity.mediaPlayer;
        int position = player.getCurrentPosition();
        player.seekTo(id == 0 ? Math.max(0, position - 10000) : Math.min(player.getDuration(), position + 10000));
        activity.updateProgress();
    }
}
