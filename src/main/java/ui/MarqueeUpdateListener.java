package ui;

import android.animation.ValueAnimator;
import android.view.View;
import android.widget.TextView;

/** Moves both texts across their bar, from its right edge (value 0) until they have left on the left (value 1). */
public final class MarqueeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final TextView titlebar;
    private final TextView status;

    public MarqueeUpdateListener(TextView titlebar, TextView status) {
        this.titlebar = titlebar;
        this.status = status;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        move(titlebar, (float) animation.getAnimatedValue());
        move(status, (float) animation.getAnimatedValue());
    }

    private static void move(TextView text, float value) {
        int room = ((View) text.getParent()).getWidth();
        text.setTranslationX(room - value * (room + text.getWidth()));
    }
}
