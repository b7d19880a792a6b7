/*
 * Keeps two static values that the booster screen and its scan button share across classes: the
 * button's current mode as a string, and the animator that pulses the glow behind the shield.
 */
package app.effects;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.widget.ImageView;

/**
 * Shared state of the booster screen: the scan button's mode and the glow behind the shield.
 */
public class BoosterEffects {

    /**
     * "Scan" or "Stop", written by MainButton.setMode and read by BoosterActivity.startPingvIEW.
     */
    public static String buttonMode = "Scan";

    /**
     * Exists from the start, so setOfflineState can pause it before any startGlow has run.
     */
    public static ValueAnimator glowAnimator = new ValueAnimator();

    // Makes the glow pulse: its alpha goes up and down over and over.
    public static void startGlow(ImageView glow) {
        // Cancelling before replacing stops an older pulse from still driving the same view's
        // alpha. Each leg runs from 0.2 to 1 in one second and then back, with no end.
        glowAnimator.cancel();
        glowAnimator = ObjectAnimator.ofFloat(glow, "alpha", 0.2f, 1f);
        glowAnimator.setDuration(1000L);
        glowAnimator.setRepeatCount(ValueAnimator.INFINITE);
        glowAnimator.setRepeatMode(ValueAnimator.REVERSE);
        glowAnimator.start();
    }
}
