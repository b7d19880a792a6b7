/*
 * A button view that inflates its layout into itself and switches between Stop, Scan and a default
 * Boost look. Each constructor calls inflateLayout, which sets rootView, and setMode and setText
 * read their child views through rootView, so neither works before inflation. setMode also writes
 * the shared static BoosterEffects.buttonMode, then fades the label color and cross-fades the
 * mMain background over 300 ms each.
 */
package lormeVo.superping.ping.pingtest.Utils;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.ads.cards.ColorAnimatorListener;

import app.effects.BoosterEffects;

import lormeVo.superping.ping.pingtest.R;

public class MainButton extends LinearLayout {

    /**
     * Holds the inflated layout root; because inflate attaches to this view, it is the button
     * itself.
     */
    public View rootView;

    public MainButton(Context context) {
        super(context);
        inflateLayout(context);
    }

    public MainButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public MainButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public MainButton(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        inflateLayout(context);
    }

    public final void inflateLayout(Context context) {
        rootView = LayoutInflater.from(context).inflate(R.layout.fragment_button, this, true);
    }

    /**
     * A null mode keeps the green "Boost" defaults and does not change BoosterEffects.buttonMode.
     * Scan changes only the label color and BoosterEffects.buttonMode, keeping the "Boost" text and
     * green drawable.
     */
    public void setMode(ButtonMode mode) {
        // Defaults for the Boost look; only the Stop branch replaces all three.
        int textColor = R.color.accentGreenTransparet;
        int background = R.drawable.button_scan_green;
        String text = "Boost";
        if (mode == ButtonMode.Stop) {
            text = "Stop";
            textColor = R.color.backgroundCardView;
            background = R.drawable.button_scan_cancel;
            BoosterEffects.buttonMode = "Stop";
        } else if(mode == ButtonMode.Scan) {
            BoosterEffects.buttonMode = "Scan";

            textColor = android.R.color.white;
        }
        ((TextView)rootView.findViewById(R.id.mText)).setText(text);
        // Fade the label from its current color to the new one
        TextView textView = rootView.findViewById(R.id.mText);
        // Resolves the resource id to an ARGB value. The fade begins at getCurrentTextColor, so a
        // call made mid-fade starts from whatever color is showing.
        int targetColor = ContextCompat.getColor(getContext(), textColor);
        ValueAnimator colorAnimator = ValueAnimator.ofObject(new ArgbEvaluator(), textView.getCurrentTextColor(), targetColor);
        colorAnimator.addUpdateListener(new ColorAnimatorListener(textView));
        colorAnimator.setDuration(300L);
        colorAnimator.start();
        View overlay = rootView.findViewById(R.id.mMain);
        Drawable newDrawable = ContextCompat.getDrawable(getContext(), background);
        // The fade starts from the drawable that the last call faded to, so TransitionDrawables
        // do not nest one inside another with every mode change.
        Drawable oldDrawable = overlay.getBackground();
        if (oldDrawable instanceof TransitionDrawable) oldDrawable = ((TransitionDrawable) oldDrawable).getDrawable(1);
        final TransitionDrawable backgroundImage = new TransitionDrawable(new Drawable[]{oldDrawable, newDrawable});
        // Cross-fading fades the old layer out while the new one fades in, instead of drawing the
        // new one over an opaque old one.
        backgroundImage.setCrossFadeEnabled(true);
        overlay.setBackground(backgroundImage);
        // 300 ms matches the label animation, so text and background finish together; the view
        // ends showing layer 1, which the next call reuses.
        backgroundImage.startTransition(300);
    }

    /**
     * Changes only the label; mode, colors and BoosterEffects.buttonMode stay as they were, and a
     * later setMode overwrites this text.
     */
    public void setText(String text) {
        ((TextView)rootView.findViewById(R.id.mText)).setText(text);
    }

    public enum ButtonMode {
        Stop, Scan
    }
}
