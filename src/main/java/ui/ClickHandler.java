package ui;

import android.view.View;
import android.widget.ImageButton;

import com.Dallalix.Balqees.MainActivity;
import com.Dallalix.Balqees.R;

import java.util.Random;

/** The player's buttons by id: 7 play/pause, 8 shuffle, 0 repeat, 1 next, 3 previous, 2 arms the skip buttons. */
public final class ClickHandler implements View.OnClickListener {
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
                    activity.progressHandler.post(activity.progressUpdater);
                }
                break;
            case 8:
                MainActivity.toggleButtonSelected(activity, activity.shuffleButton);
                break;
            case 0:
                MainActivity.toggleButtonSelected(activity, activity.repeatButton);
                break;
            case 1:
            case 3:
                step(activity, id == 1 ? 1 : -1);
                MainActivity.showInterstitialAd(activity);
                break;
            case 2:
                activity.controlClick(activity.rootView);
                break;
        }
    }

    static boolean isSelected(ImageButton button) {
        return button.getTag(button.getId()) != null;
    }

    /** Plays the track that lies step away, wrapping within the list, or a random one while shuffle is selected. */
    static void step(MainActivity activity, int step) {
        int count = activity.trackFiles.length;
        activity.trackIndex = isSelected(activity.shuffleButton) ? RANDOM.nextInt(count) : (activity.trackIndex + step + count) % count;
        activity.currentTrack = activity.trackFiles[activity.trackIndex];
        activity.playTrack(activity.currentTrack);
        activity.titleText.setText(((Song) activity.items.get(activity.trackIndex)).title);
    }
}
