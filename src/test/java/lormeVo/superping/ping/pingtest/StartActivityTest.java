/*
 * Checks the splash activity: a full setup() starts its services and then dies at the package
 * check, and back needs two presses to exit. The expected throw matches f_2.a(String), which
 * always raises IllegalStateException, a RuntimeException. Because the services start before that
 * point, the asserts after setup() still find them configured.
 */
package lormeVo.superping.ping.pingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.microsoft.appcenter.AppCenter;

import d.d.o1;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class StartActivityTest extends AppTest {

    @Test
    public void splashStartsTheServicesThenStopsAtThePackageCheck() {
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class);
        assertThrows(RuntimeException.class, splash::setup);
        assertTrue(AppCenter.isConfigured());
        // The manifest's "str:000000000000" loses its four-character prefix.
        assertEquals("000000000000", o1.projectNumber);
        assertEquals("00000000-0000-0000-0000-000000000000", o1.appId);
        // o1.D starts with j null, so this value can only have been set by the activity before the
        // check threw.
        assertEquals(o1.o.Notification, o1.D.j);
        idleFor(2500);
        // Even after idleFor(2500) nothing has been started, so no delayed move to another screen
        // survives the failed check.
        assertNull(nextStarted());
    }

    @Test
    public void backAsksOnceThenFinishes() {
        // get() without setup() runs no lifecycle step, so onCreate and its package check never
        // run in this test.
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).get();
        splash.onBackPressed();
        assertEquals("Press again to Exit", ShadowToast.getTextOfLatestToast());
        assertFalse(splash.isFinishing());
        splash.onBackPressed();
        assertTrue(splash.isFinishing());
    }
}
