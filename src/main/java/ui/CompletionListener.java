package ui;

import android.media.MediaPlayer;

import com.Dallalix.Balqees.MainActivity;

/** At a track's end: the same track again while repeat is selected, else the next (random under shuffle). */
public final class CompletionListener implements MediaPlayer.OnCompletionListener {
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
