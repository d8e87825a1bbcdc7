package tasks;

import com.Dallalix.Balqees.MainActivity;

public class ActivityRunnable implements Runnable {
    private final MainActivity activity;

    public ActivityRunnable(MainActivity activity, int id) {
        this.activity = activity;
    }

    @Override
    public void run() {
        if (!activity.isSeeking) {
            activity.updateProgress();
        }
        if (activity.mediaPlayer.isPlaying()) {
            // playTrack posts this again on every track change: one pending refresh is enough.
            activity.progressHandler.removeCallbacks(this);
            activity.progressHandler.postDelayed(this, 1000);
        }
    }
}
