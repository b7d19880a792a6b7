/*
 * A plain holder that PingWorker reads: the host, the per-ping timeout taken from config, the
 * delay and the count; Listener is the single callback and gets either the stats or the exception.
 */
package d.e.a;

import app.ping.model.PingConfig;
import app.ping.model.PingStats;

/**
 * A ping request, carried out by PingWorker.
 */
public class PingRequest {

    // The host to ping
    public String host;

    // Its interval is how long each ping waits for an answer.
    public PingConfig config = new PingConfig();

    // Delay between two pings, in ms
    public int delay;

    // How many pings to send
    public int count;

    /**
     * Told once, when the pings are done or when they fail.
     */
    public interface Listener {
        void onFinished(PingStats stats);

        void onError(Exception error);
    }
}
