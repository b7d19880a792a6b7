/*
 * Runs PingWorker against real names and checks what reaches its listener: the stats of a
 * three-ping loopback run, or the exception for a name that cannot resolve. ping(...) fills a
 * request, gives the worker a listener that stores into the stats and error fields, and calls
 * run() on the test thread. The tests read those fields right after, so they rely on the listener
 * being called before run() returns.
 */
package lormeVo.superping.ping.pingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.ping.model.PingStats;

import d.e.a.PingRequest;
import d.e.a.PingWorker;

import java.net.UnknownHostException;

import org.junit.Test;

public class PingWorkerTest {
    /**
     * Both stay null until a callback sets them; JUnit 4 builds a new instance for each test, so
     * one test's result never carries into another.
     */
    public PingStats stats;
    public Exception error;

    public void ping(String host, int count) {
        PingRequest request = new PingRequest();
        request.host = host;
        request.count = count;
        request.delay = 10;
        new PingWorker(request, new PingRequest.Listener() {
            @Override
            public void onFinished(PingStats result) {
                stats = result;
            }

            @Override
            public void onError(Exception failure) {
                error = failure;
            }
        }).run();
    }

    @Test
    public void pingsThisMachineAndLosesNone() {
        ping("localhost", 3);
        assertNull(error);
        assertEquals(3, stats.noPings);
        assertEquals(0, stats.packetsLost);
        assertTrue(stats.address.isLoopbackAddress());
        assertTrue(stats.minTimeTaken <= stats.maxTimeTaken);
        assertTrue(stats.minTimeTaken > 0);
    }

    @Test
    public void anUnknownHostReachesTheErrorCallback() {
        // A name under the .invalid top level never resolves, so the worker reports
        // UnknownHostException and onFinished is never called.
        ping("no-such-host.invalid", 3);
        assertNull(stats);
        assertTrue(error instanceof UnknownHostException);
    }
}
