/*
 * Plays the song tapped in the list. It points the activity's track index and current file at the
 * song and starts playback. It then shows the title in both title views with the playing status,
 * starts the marquee and asks the activity to show an interstitial ad.
 */
package events;

import android.animation.ValueAnimator;
import android.widget.TextView;

import com.Dallalix.Balqees.MainActivity;
import com.Dallalix.Balqees.R;

import ui.Song;

public class SongClickHandler {
    private final MainActivity activity;
    private final TextView titlebar;
    private final TextView status;
    private final ValueAnimator marquee;

    public SongClickHandler(MainActivity activity, TextView titlebar, TextView status, ValueAnimator marquee, int id) {
        this.activity = activity;
        this.titlebar = titlebar;
        this.status = status;
        this.marquee = marquee;
    }

    public void onSongClick(Song song) {
        // Setting trackIndex makes next, previous and track completion step on from the tapped
        // song.
        activity.trackIndex = song.index;
        activity.currentTrack = activity.trackFiles[song.index];
        activity.playTrack(activity.currentTrack);
        activity.titleText.setText(song.title);
        titlebar.setText(song.title);
        status.setText(R.string.playing);
        marquee.start();
        MainActivity.showInterstitialAd(activity);
    }
}
