/*
 * When the listened animation is cancelled, starts a one-second fade of the view to alpha 0; every
 * other animation event does nothing.
 */
package app.ads.cards;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class FadeOutListener extends AnimatorListenerAdapter {
    public final View view;

    public FadeOutListener(View view) {
        super();
        this.view = view;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        view.animate().alpha(0F).setDuration(1000L);
    }
}
