/*
 * Resolves the host, then sends count pings one after another on the calling thread, with delay
 * between them, and times each one. It reports the totals through the listener. Any exception,
 * whether from the lookup, the sleep or the reachability check, goes to onError instead.
 */
package d.e.a;

import app.ping.model.PingResult;
import app.ping.model.PingStats;

import java.net.InetAddress;

/**
 * Carries out a ping request on the thread that runs it, then hands the stats to the listener.
 */
public class PingWorker implements Runnable {
    public final PingRequest request;
    public final PingRequest.Listener listener;

    public PingWorker(PingRequest request, PingRequest.Listener listener) {
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // An unknown host throws here and goes to onError.
            InetAddress address = InetAddress.getByName(request.host);
            long lost = 0;
            float total = 0, min = Float.MAX_VALUE, max = 0;
            for (int n = 0; n < request.count; n++) {
                // Sleeping only before the second and later pings means count pings add (count -
                // 1) times delay, e.g. 3 pings at 500 ms add 1000 ms.
                if (n > 0) Thread.sleep(request.delay);
                PingResult result = new PingResult(address);
                long start = System.nanoTime();
                // The timeout is the config's interval, which PartsTest shows never goes below
                // 1000 ms.
                result.reachable = address.isReachable(request.config.getInterval());
                // Nanoseconds over 1e6 give milliseconds as a float, e.g. 12,500,000 ns becomes
                // 12.5 ms.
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
            // When every ping is lost, min would still be Float.MAX_VALUE, so 0 is sent instead;
            // count 0 takes the same branch because lost 0 equals count 0. Example: pings of 50
            // ms, lost and 150 ms give lost 1, total 200, min 50 and max 150.
            listener.onFinished(new PingStats(address, request.count, lost, total, lost == request.count ? 0 : min, max));
        } catch (Exception e) {
            listener.onError(e);
        }
    }
}
