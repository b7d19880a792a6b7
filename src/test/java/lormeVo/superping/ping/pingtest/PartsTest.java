/*
 * Checks smaller pieces on their own: the floor on the ping interval, the average in the ping
 * stats, the scan button's two modes, the status image's tint, the fade-out listener, and the
 * padding of the first and last cards on the other-apps screen.
 */
package lormeVo.superping.ping.pingtest;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;

import app.ads.cards.FadeOutListener;
import app.effects.BoosterEffects;
import app.ping.model.PingConfig;
import app.ping.model.PingStats;

import lormeVo.superping.ping.pingtest.Actitities.OtherApps;
import lormeVo.superping.ping.pingtest.Utils.MainButton;
import lormeVo.superping.ping.pingtest.Utils.StatusImage;

import org.junit.Test;
import org.robolectric.Robolectric;

public class PartsTest extends AppTest {

    @Test
    public void intervalHasAFloorOfOneSecond() {
        PingConfig config = new PingConfig();
        // 200 ms is below the floor and comes back as 1000; 1500 is kept as set.
        config.setInterval(200);
        assertEquals(1000, config.getInterval());
        config.setInterval(1500);
        assertEquals(1500, config.getInterval());
    }

    @Test
    public void averageIsTheTotalOverThePingsSent() {
        // The arguments are address, sent, lost, total, min and max, in the order PingWorker
        // passes them: 300 over 3 gives 100, and min and max play no part.
        assertEquals(100f, new PingStats(null, 3, 0, 300f, 50f, 150f).averageTimeTaken, 0f);
    }

    public static int layer(MainButton button) {
        // The background is a two-layer transition whose layer 1 is where it ends, so that layer's
        // source resource tells which mode was set last.
        TransitionDrawable background = (TransitionDrawable) button.findViewById(R.id.mMain).getBackground();
        return shadowOf(background.getDrawable(1)).getCreatedFromResId();
    }

    @Test
    public void scanButtonModesSetLabelColourBackgroundAndSharedMode() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MainButton button = new MainButton(activity);
        activity.setContentView(button);
        TextView label = button.findViewById(R.id.mText);

        button.setMode(MainButton.ButtonMode.Stop);
        // 400 ms lets the label colour and the background transition finish before they are read.
        idleFor(400);
        assertEquals("Stop", label.getText().toString());
        assertEquals("Stop", BoosterEffects.buttonMode);
        assertEquals(ContextCompat.getColor(activity, R.color.backgroundCardView), label.getCurrentTextColor());
        assertEquals(R.drawable.button_scan_cancel, layer(button));

        button.setMode(MainButton.ButtonMode.Scan);
        idleFor(400);
        // Scan mode labels the button "Boost", while the shared mode string reads "Scan".
        assertEquals("Boost", label.getText().toString());
        assertEquals("Scan", BoosterEffects.buttonMode);
        assertEquals(ContextCompat.getColor(activity, android.R.color.white), label.getCurrentTextColor());
        assertEquals(R.drawable.button_scan_green, layer(button));
    }

    @Test
    public void statusTintColoursIconAndLabel() {
        StatusImage status = new StatusImage(app);
        status.setTint(StatusImage.StatusState.packet);
        assertEquals("Packet", ((TextView) status.findViewById(R.id.mText)).getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.packet), ((TextView) status.findViewById(R.id.mText)).getCurrentTextColor());
        ImageView image = status.findViewById(R.id.mImage);
        assertEquals(ContextCompat.getColor(app, R.color.packet), ImageViewCompat.getImageTintList(image).getDefaultColor());
        assertEquals(R.drawable.packet, shadowOf(image.getDrawable()).getCreatedFromResId());

        // Any other state falls through to the green safe one.
        status.setTint(null);
        assertEquals("Safe", ((TextView) status.findViewById(R.id.mText)).getText().toString());
        assertEquals(ContextCompat.getColor(app, R.color.accentGreen), ImageViewCompat.getImageTintList(image).getDefaultColor());
    }

    @Test
    public void fadeOutOnlyOnCancel() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        TextView view = new TextView(activity);
        activity.setContentView(view);
        FadeOutListener listener = new FadeOutListener(view);
        // Ending the animation normally leaves the view at full alpha even after 1100 ms; only a
        // cancel fades it to 0 within that time.
        listener.onAnimationEnd(new ValueAnimator());
        idleFor(1100);
        assertEquals(1f, view.getAlpha(), 0f);
        listener.onAnimationCancel(new ValueAnimator());
        idleFor(1100);
        assertEquals(0f, view.getAlpha(), 0f);
    }

    @Test
    public void firstAndLastCardsArePadded() {
        OtherApps screen = Robolectric.buildActivity(OtherApps.class).setup().get();
        float density = screen.getResources().getDisplayMetrics().density;
        // Only the first card gets top padding, 10 dp, and only the last, at position 7, gets
        // bottom padding, 40 dp. Both are rounded to whole pixels, and a middle card has neither.
        assertEquals(Math.round(10 * density), OtherAppsTest.card(screen, 0).itemView.getPaddingTop());
        assertEquals(0, OtherAppsTest.card(screen, 0).itemView.getPaddingBottom());
        assertEquals(0, OtherAppsTest.card(screen, 3).itemView.getPaddingTop());
        assertEquals(Math.round(40 * density), OtherAppsTest.card(screen, 7).itemView.getPaddingBottom());
    }
}
