package tasks;

import com.Dallalix.Balqees.MainActivity;

/** Refreshes the progress unless the user is seeking, every second while the player plays. */
public final class ActivityRunnable implements Runnable {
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
            activity.progressHandler.postDelayed(this, 1000);
        }
    }
}
