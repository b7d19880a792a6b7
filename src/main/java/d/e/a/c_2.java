package d.e.a;

import app.ping.model.PingConfig;
import app.ping.model.PingStats;

/**
 * A ping request, carried out by b_2.
 */
public class c_2 {

    // The host to ping
    public String a;

    // Its interval is how long each ping waits for an answer.
    public PingConfig c = new PingConfig();

    // Delay between two pings, in ms
    public int d;

    // How many pings to send
    public int e;

    /**
     * Told once, when the pings are done or when they fail.
     */
    public interface a_2 {
        void a(PingStats stats);

        void a(Exception error);
    }
}
