/*
 * Copies each animated value into a TextView's text colour, so the animator must produce Integer
 * colours; any other value type fails at the cast.
 */
package app.ads.cards;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class ColorAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    public final TextView textView;

    public ColorAnimatorListener(TextView textView) {
        super();
        this.textView = textView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        textView.setTextColor(((Integer) animation.getAnimatedValue()).intValue());
    }
}
