/*
 * A status badge view that inflates an icon and label layout into itself and recolors both for a
 * given state. Inflation dims the whole content to 20% opacity and turns off clicks on the inner
 * mClickable layout, and nothing here raises the opacity again. setTint maps each StatusState to
 * one color, one drawable and one string, applying the color to both the icon tint and the label.
 */
package lormeVo.superping.ping.pingtest.Utils;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import lormeVo.superping.ping.pingtest.R;

public class StatusImage extends RelativeLayout {

    public View contentView;
    /**
     * Receives all click enabling; setClickable on this view is forwarded here.
     */
    public LinearLayout clickableLayout;

    public StatusImage(Context context) {
        super(context);
        inflateLayout(context);
    }

    public StatusImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout(context);
    }

    public StatusImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout(context);
    }

    @Override
    public void setClickable(boolean clickable) {
        // super is not called, so the outer view's own clickable flag is left as is; this needs
        // clickableLayout, which inflateLayout assigns.
        clickableLayout.setClickable(clickable);
    }

    public final void inflateLayout(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.fragment_status, this, true);
        clickableLayout = contentView.findViewById(R.id.mClickable);
        contentView.setAlpha(0.2f);
        // Goes through the override, so this disables the inner layout rather than the outer view.
        setClickable(false);
    }

    public void setTint(StatusState state) {
        // Each branch overwrites all three, so the zeros never reach the resource calls.
        int color = 0;
        int image = 0;
        int text = 0;
        if (state == StatusState.statePinging) {
            color = R.color.accentOrange;
            image = R.drawable.vector_warning;
            text = R.string.warning;
        } else if (state == StatusState.pingMode) {
            color = R.color.pingmodecolor;
            image = R.drawable.ping_mode;
            text = R.string.pingmode;
        } else if (state == StatusState.packet) {
            color = R.color.packet;
            image = R.drawable.packet;
            text = R.string.packet;
        } else if (state == StatusState.Threat) {
            color = R.color.accentRed;
            image = R.drawable.state_ping;
            text = R.string.status;
        } else {
            // Safe, and also a null state, take this green default.
            color = R.color.accentGreen;
            image = R.drawable.vector_safe;
            text = R.string.safe;
        }
        ((AppCompatImageView)contentView.findViewById(R.id.mImage)).setImageResource(image);
        // The tint recolors the icon with the same color as the label, so one resource id drives
        // both.
        ImageViewCompat.setImageTintList(contentView.findViewById(R.id.mImage), ColorStateList.valueOf(ContextCompat.getColor(getContext(), color)));
        ((TextView)contentView.findViewById(R.id.mText)).setTextColor(ContextCompat.getColor(getContext(), color));
        ((TextView)contentView.findViewById(R.id.mText)).setText(text);
    }

    public enum StatusState {
        pingMode, packet, Safe, statePinging, Threat
    }

}
