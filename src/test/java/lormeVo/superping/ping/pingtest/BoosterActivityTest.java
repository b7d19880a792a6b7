/*
 * Drives the booster screen through Robolectric: scanning and stopping, having no network, a
 * service already running, losing the network, a stored on flag, and the shared tap counter during
 * navigation. The helpers read the scan label, the shield's drawable resource and the static
 * BoosterEffects values. assertOnline and assertOffline bundle the checks that each state must
 * pass.
 */
package lormeVo.superping.ping.pingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;
import android.widget.TextView;

import app.ads.cards.AdManager;
import app.effects.BoosterEffects;

import lormeVo.superping.ping.pingtest.Actitities.BoosterActivity;
import lormeVo.superping.ping.pingtest.Actitities.MainActivityApp;
import lormeVo.superping.ping.pingtest.Actitities.SettingsGeneral;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class BoosterActivityTest extends AppTest {

    public BoosterActivity open() {
        // setup runs create, start and resume, so the screen is visible and its starting state is
        // applied.
        return Robolectric.buildActivity(BoosterActivity.class).setup().get();
    }

    public static String label(BoosterActivity booster) {
        return ((TextView) booster.scanButton.findViewById(R.id.mText)).getText().toString();
    }

    public static int shield(BoosterActivity booster) {
        // Compares the resource the shield's drawable was built from, since drawables have no
        // simple equality.
        return shadowOf(booster.mShield.getDrawable()).getCreatedFromResId();
    }

    public void assertOnline(BoosterActivity booster) {
        assertEquals("Online", booster.mInfo.getText().toString());
        assertEquals(1f, booster.pingModeLogo.getAlpha(), 0f);
        assertEquals(1f, booster.pingingIcon.getAlpha(), 0f);
        assertEquals(0.2f, booster.warningIcon.getAlpha(), 0f);
        assertEquals(R.drawable.shieldon, shield(booster));
        // The glow's shared animator must run while online; the offline case checks that it is
        // paused, separately, after a stop.
        assertTrue(BoosterEffects.glowAnimator.isRunning());
        assertEquals("Stop", BoosterEffects.buttonMode);
    }

    public void assertOffline(BoosterActivity booster) {
        assertEquals("Offline", booster.mInfo.getText().toString());
        assertEquals(0.2f, booster.pingModeLogo.getAlpha(), 0f);
        assertEquals(0.2f, booster.safeIcon.getAlpha(), 0f);
        assertEquals(R.drawable.shieldoff, shield(booster));
        assertEquals("Scan", BoosterEffects.buttonMode);
    }

    @Test
    public void scanTurnsOnlineThenStopTurnsOffline() throws Exception {
        BoosterActivity booster = open();
        assertOffline(booster);
        // The label and the status text change at once. The online state comes from a timer that
        // runs in real time, so 1700 ms are slept before checking, and by then the status bar
        // service has been started.
        booster.scanButton.performClick();
        assertEquals("Stop", label(booster));
        assertEquals("Connecting…", booster.mInfo.getText().toString());
        waitAndIdle(1700);
        assertOnline(booster);
        assertEquals(StatusBarAccess.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        booster.scanButton.performClick();
        // Stop flips the shared mode at once, but the offline screen needs another real-time wait;
        // after it the glow is paused rather than cancelled, and the service is stopped.
        assertEquals("Scan", BoosterEffects.buttonMode);
        waitAndIdle(1200);
        assertOffline(booster);
        assertTrue(BoosterEffects.glowAnimator.isPaused());
        assertEquals(StatusBarAccess.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }

    @Test
    public void withoutNetworkScanOnlyAsksForIt() throws Exception {
        BoosterActivity booster = open();
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With a null active network, a scan only shows a toast; after the same wait the screen is
        // still offline and no service has started.
        shadowOf(cm).setActiveNetworkInfo(null);
        booster.scanButton.performClick();
        assertEquals("Check your internet connection", ShadowToast.getTextOfLatestToast());
        waitAndIdle(1700);
        assertOffline(booster);
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void aRunningServiceAnswersThePingAndTheScreenTurnsOnline() {
        ServiceController<StatusBarAccess> service = StatusBarAccessTest.localService();
        try {
            // Only create runs here, so the screen starts offline. It is the service already
            // running that turns it online once the looper idles.
            ActivityController<BoosterActivity> controller = Robolectric.buildActivity(BoosterActivity.class).create();
            assertEquals("Offline", controller.get().mInfo.getText().toString());
            idleFor(50);
            assertTrue(controller.get().online);
            assertOnline(controller.get());
        } finally {
            // Destroyed even when an assert fails, so the service does not outlive this test.
            service.destroy();
        }
    }

    @Test
    public void losingTheNetworkTurnsItOffline() throws Exception {
        BoosterActivity booster = open();
        // Forced online directly, without the scan timer, so the broadcast is the only change.
        booster.setOnlineState();
        // The receiver asks the screen's own connectivity service.
        ConnectivityManager cm = (ConnectivityManager) booster.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The broadcast goes out through the application; the idle delivers it to the screen's
        // receiver.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleFor(50);
        assertOffline(booster);
    }

    @Test
    public void aStoredServiceOnOpensItOnline() {
        // commit writes synchronously, so the flag is stored before the screen reads it.
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("serviceOn", true).commit();
        assertOnline(open());
    }

    @Test
    public void backClosesAndSettingsOpensUnderTheFiveTapRule() {
        // The main screen, which leads here, sets up the shared interstitial.
        Robolectric.buildActivity(MainActivityApp.class).setup();
        BoosterActivity booster = open();
        // Starting at 3, the first settings tap makes 4. The second is the fifth tap, which resets
        // the count to 0 and still opens settings.
        AdManager.clickCount = 3;
        booster.findViewById(R.id.mSettings).performClick();
        assertEquals(SettingsGeneral.class.getName(), nextStartedClass());
        assertEquals(4, AdManager.clickCount);
        booster.findViewById(R.id.mSettings).performClick();
        assertEquals(SettingsGeneral.class.getName(), nextStartedClass());
        assertEquals(0, AdManager.clickCount);
        booster.findViewById(R.id.mBack).performClick();
        assertTrue(booster.isFinishing());
    }
}
