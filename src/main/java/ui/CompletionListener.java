/*
 * At the end of a track, replays the same file when repeat is selected; otherwise steps forward
 * one track, or to a random one under shuffle.
 */
package ui;

import android.media.MediaPlayer;

import com.Dallalix.Balqees.MainActivity;

public class CompletionListener implements MediaPlayer.OnCompletionListener {
    private final MainActivity activity;

    public CompletionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCompletion(MediaPlayer player) {
        if (ClickHandler.isSelected(activity.repeatButton)) {
            activity.playTrack(activity.currentTrack);
        } else {
            ClickHandler.step(activity, 1);
        }
    }
}
