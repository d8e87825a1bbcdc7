/*
 * Dispatches the player's buttons by the id each handler was built with. Play/pause toggles
 * playback and its icon, shuffle and repeat toggle a selected flag, and the step buttons move
 * through the tracks and then offer an interstitial ad. CompletionListener reuses step and
 * isSelected.
 */
package ui;

import android.view.View;
import android.widget.ImageButton;

import com.Dallalix.Balqees.MainActivity;
import com.Dallalix.Balqees.R;

import java.util.Random;

/** The player's controls: 7 play/pause, 8 shuffle, 0 repeat, 1 next, 3 previous, 2 arms the skip buttons. */
public class ClickHandler implements View.OnClickListener {
    private static final Random RANDOM = new Random();
    private final MainActivity activity;
    private final int id;

    public ClickHandler(MainActivity activity, int id) {
        this.activity = activity;
        this.id = id;
    }

    @Override
    public void onClick(View view) {
        switch (id) {
            case 7:
                if (activity.mediaPlayer.isPlaying()) {
                    activity.mediaPlayer.pause();
                    activity.playButton.setImageResource(R.drawable.ic_play);
                } else {
                    activity.mediaPlayer.start();
                    activity.playButton.setImageResource(R.drawable.ic_pause);
                    // Restarts the one-second progress refresh, which stops posting itself once
                    // playback stops.
                    activity.progressHandler.post(activity.progressUpdater);
                }
                break;
            case 8:
            case 0:
                MainActivity.toggleButtonSelected(activity, (ImageButton) view);
                break;
            case 2:
                activity.controlClick(activity.rootView);
                break;
            default:
                step(activity, id == 1 ? 1 : -1);
                MainActivity.showInterstitialAd(activity);
        }
    }

    /**
     * Selection is stored as a tag keyed by the button's own id; any non-null value counts as
     * selected.
     */
    static boolean isSelected(ImageButton button) {
        return button.getTag(button.getId()) != null;
    }

    static void step(MainActivity activity, int step) {
        int count = activity.trackFiles.length;
        // Shuffle ignores step and may pick the current index again. Otherwise adding count keeps
        // the sum non-negative: with 40 tracks, index 0 and step -1 give 39.
        activity.trackIndex = isSelected(activity.shuffleButton) ? RANDOM.nextInt(count) : (activity.trackIndex + step + count) % count;
        activity.currentTrack = activity.trackFiles[activity.trackIndex];
        activity.playTrack(activity.currentTrack);
        activity.titleText.setText(((Song) activity.items.get(activity.trackIndex)).title);
    }
}
