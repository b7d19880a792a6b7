package d.e.a;

import app.ping.model.PingResult;
import app.ping.model.PingStats;

import java.net.InetAddress;

/**
 * Carries out a ping request on the thread that runs it, then hands the stats to the callback.
 */
public class b_2 implements Runnable {
    public final c_2 request;
    public final c_2.a_2 callback;

    public b_2(c_2 request, c_2.a_2 callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public void run() {
        try {
            // An unknown host throws here and goes to the error callback.
            InetAddress address = InetAddress.getByName(request.a);
            long lost = 0;
            float total = 0, min = Float.MAX_VALUE, max = 0;
            for (int n = 0; n < request.e; n++) {
                if (n > 0) Thread.sleep(request.d);
                PingResult result = new PingResult(address);
                long start = System.nanoTime();
                result.reachable = address.isReachable(request.c.getInterval());
                result.timeTaken = (System.nanoTime() - start) / 1e6f;
                if (!result.reachable) {
                    lost++;
                    continue;
                }
                // Least and most are taken over the answered pings only.
                min = Math.min(min, result.timeTaken);
                max = Math.max(max, result.timeTaken);
                total += result.timeTaken;
            }
            callback.a(new PingStats(address, request.e, lost, total, lost == request.e ? 0 : min, max));
        } catch (Exception e) {
            callback.a(e);
        }
    }
}
