/*
 * Seek bar drag handling. While isSeeking is set, the periodic refresh leaves the bar alone and
 * the time label follows the finger; the player seeks only on release.
 */
package ui;

import android.widget.SeekBar;

import com.Dallalix.Balqees.MainActivity;

public class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    private final MainActivity activity;

    public SeekBarListener(MainActivity activity) {
        this.activity = activity;
    }

    private int timeAt(int progress) {
        // Treats 10000 as the whole track: 5000 on a 20000 ms track gives 10000 ms. The long
        // product avoids int overflow on long tracks.
        return (int) ((long) progress * activity.mediaPlayer.getDuration() / 10000);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        activity.isSeeking = true;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (fromUser) {
            activity.positionText.setText(activity.timeFormatter.formatTime(timeAt(progress)));
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        activity.mediaPlayer.seekTo(timeAt(seekBar.getProgress()));
        activity.isSeeking = false;
    }
}
