package ui;

import android.animation.ValueAnimator;
import android.view.View;

/** Moves both texts across their bar, from its right edge until they have left it. */
public class MarqueeUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    private final View titlebar;
    private final View status;

    public MarqueeUpdateListener(View titlebar, View status) {
        this.titlebar = titlebar;
        this.status = status;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        for (View text : new View[] {titlebar, status}) {
            int room = ((View) text.getParent()).getWidth();
            text.setTranslationX(room - animation.getAnimatedFraction() * (room + text.getWidth()));
        }
    }
}
