/*
 * Exercises the StatusBarAccess service: its foreground notification, its stop broadcast and
 * serviceOn preference, the order in which it rotates through its hosts, and the ping chain that
 * moves to the next host after each result and reacts to network changes. localService() points
 * the host fields at this machine before create(), so the chain pings loopback. until() polls a
 * condition on the test thread while the service works in real time, and network() fakes a Wi-Fi
 * change through the shadow ConnectivityManager and the connectivity broadcast. Each test that
 * creates the service destroys it in finally, so its chain does not outlive the test.
 */
package lormeVo.superping.ping.pingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.preference.PreferenceManager;

import java.lang.reflect.Field;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;

public class StatusBarAccessTest extends AppTest {

    // The service with every host of its list pointed at this machine, then created.
    public static ServiceController<StatusBarAccess> localService() {
        ServiceController<StatusBarAccess> controller = Robolectric.buildService(StatusBarAccess.class);
        try {
            // getFields() lists only public fields, inherited ones included, so a host kept in a
            // non-public field keeps its real value.
            for (Field field : StatusBarAccess.class.getFields()) {
                Object value = field.get(controller.get());
                if (value instanceof String && ((String) value).matches(".*\\.(com|org)")) {
                    // Setting a final field this way throws IllegalAccessException, which surfaces
                    // as the AssertionError below.
                    field.set(controller.get(), "localhost");
                }
            }
        } catch (IllegalAccessException e) {
            throw new AssertionError(e);
        }
        // create() comes last so that work begun while the service is created already sees
        // localhost.
        return controller.create();
    }

    @Test
    public void notificationShowsTheStateWithAStopAction() {
        ServiceController<StatusBarAccess> controller = localService();
        try {
            StatusBarAccess service = controller.get();
            // Robolectric records the notification handed to startForeground; create() alone must
            // have posted it.
            Notification shown = shadowOf(service).getLastForegroundNotification();
            assertEquals("Super Ping", shown.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
            assertEquals("Online", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
            assertEquals("Stop", shown.actions[0].title.toString());
            // Reposts the notification, so the last foreground notification is now the offline
            // one.
            service.updateNotification(false);
            shown = shadowOf(service).getLastForegroundNotification();
            assertEquals("Offline", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        } finally {
            controller.destroy();
        }
    }

    @Test
    public void stopBroadcastStopsItAndServiceOnTurnsFalse() {
        ServiceController<StatusBarAccess> controller = localService();
        // With false as the default, this passes only if create() actually wrote true.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("serviceOn", false));
        app.sendBroadcast(new Intent("stop.pingmaster.app"));
        // idleFor lets the main looper deliver the broadcast to the service's receiver before the
        // check.
        idleFor(10);
        assertTrue(shadowOf(controller.get()).isStoppedBySelf());
        // The system destroys a service that stopped itself.
        controller.destroy();
        // With true as the default, this passes only if the value was written false, not if the
        // key was merely removed.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(app).getBoolean("serviceOn", true));
    }

    @Test
    public void hostsRotateInOrderAndWrapAfterTheLast() {
        // Built but not created, so no chain runs and only these calls move hostIndex.
        StatusBarAccess service = Robolectric.buildService(StatusBarAccess.class).get();
        service.rotateHost();
        assertEquals("www.wikipedia.org", service.currentHost);
        service.rotateHost();
        assertEquals("google.com", service.currentHost);
        service.rotateHost();
        assertEquals("twitter.com", service.currentHost);
        // Runs 33 times, for 36 calls in all.
        for (int n = 3; n < 36; n++) service.rotateHost();
        assertEquals("blogger.com", service.currentHost);
        // hostIndex names the host the next call takes, so after the 36th call, which took
        // blogger.com, it is back at 0 and the following call takes the first host again.
        assertEquals(0, service.hostIndex);
        service.rotateHost();
        assertEquals("www.wikipedia.org", service.currentHost);
    }

    @Test
    public void afterAResultTheChainPingsTheNextHost() throws Exception {
        ServiceController<StatusBarAccess> controller = localService();
        try {
            // The first ping (8 pings 200 ms apart), then 3 s, then the next host.
            until(() -> controller.get().hostIndex == 2);
            // until() returns quietly on timeout, so this assert is what fails a chain that is too
            // slow.
            assertEquals(2, controller.get().hostIndex);
        } finally {
            controller.destroy();
        }
    }

    /**
     * Checks before each 20 ms sleep and returns at once when the condition holds or 15 s have
     * passed, so callers must assert the condition afterwards.
     */
    public static void until(java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) Thread.sleep(20);
    }

    /**
     * DetailedState.valueOf(state.name()) picks the detailed state of the same name, CONNECTED for
     * CONNECTED; UNKNOWN has no such name and throws IllegalArgumentException. The broadcast then
     * makes the service re-read the network, and idleFor(10) lets the main looper deliver it.
     */
    public void network(NetworkInfo.State state) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.valueOf(state.name()), ConnectivityManager.TYPE_WIFI, 0, true, state));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleFor(10);
    }

    @Test
    public void oneChainRunsThroughNetworkChangesAndARestartFollowsALoss() throws Exception {
        ServiceController<StatusBarAccess> controller = localService();
        try {
            StatusBarAccess service = controller.get();
            // Waiting for started ensures the first chain, whose single rotation set hostIndex to
            // 1, is under way.
            until(() -> service.started);
            // A connected network while the chain runs starts no second one.
            network(NetworkInfo.State.CONNECTED);
            Thread.sleep(300);
            // 300 ms is well inside the first ping's 8 × 200 ms, so the index stays 1 only if no
            // second chain rotated a host.
            assertEquals(1, service.hostIndex);
            // After a loss the chain ends at its next tick, and a reconnect starts it again.
            network(NetworkInfo.State.DISCONNECTED);
            until(() -> !service.chainRunning);
            // Still 1: the chain ended without taking the next host.
            assertEquals(1, service.hostIndex);
            network(NetworkInfo.State.CONNECTED);
            // The reconnect starts a new chain, whose first rotation moves the index to 2.
            until(() -> service.hostIndex == 2);
            assertEquals(2, service.hostIndex);
        } finally {
            controller.destroy();
        }
    }
}
