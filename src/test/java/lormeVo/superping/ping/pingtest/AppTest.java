/*
 * Base class for the Robolectric tests. Each test gets the application and a paused choreographer.
 * The helpers read the activities the app starts, advance the main looper in frame-sized steps,
 * wait out real-time timers, and make only given web pages resolvable.
 */
package lormeVo.superping.ping.pingtest;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * What the app's tests share: frames that come only as the clock moves (the main screen's logo
 * pulses forever), and the intents the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public Application app;

    @Before
    public void setUpApp() {
        // With frames paused, endless animations move only when idleFor advances the clock, so
        // setup and idling never wait on them.
        ShadowChoreographer.setPaused(true);
        app = RuntimeEnvironment.getApplication();
    }

    public Intent nextStarted() {
        // Each call takes the next recorded start off the queue, so calls made one after another
        // see successive intents.
        return shadowOf(app).getNextStartedActivity();
    }

    public String nextStartedClass() {
        return nextStarted().getComponent().getClassName();
    }

    // Moves the clock a frame at a time, so that views are laid out and animations step.
    public void idleFor(long millis) {
        // Steps of 16 ms, about one frame. A total that is not a multiple rounds up to a whole
        // step, e.g. 50 gives four steps, 64 ms.
        for (long passed = 0; passed < millis; passed += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    // Waits for the app's timers, which run in real time, then runs what they posted.
    public void waitAndIdle(long millis) throws InterruptedException {
        Thread.sleep(millis);
        idleFor(50);
    }

    // Nothing handles market: links from here on; only the given web page opens.
    public void onlyWebOpens(String url) {
        // With activity checking on, starting an intent that nothing resolves throws, so market
        // links fail; each call registers one web page with a fake browser.
        shadowOf(app).checkActivities(true);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(url)), browser);
    }
}
