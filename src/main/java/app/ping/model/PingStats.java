/*
 * Summarises a run of pings to one address: the count, lost packets, and minimum, maximum and
 * average times, all fixed in the constructor. The caller passes the total time rather than the
 * average.
 */
package app.ping.model;

import java.net.InetAddress;

/**
 * This is an immutable stats data type.
 */
public class PingStats
{

    public final InetAddress address;

    public final float averageTimeTaken;

    public final float minTimeTaken;

    public final float maxTimeTaken;

    public final long noPings;

    public final long packetsLost;

    public PingStats(InetAddress address,
                     long noPings,
                     long packetsLost,
                     float totalTimeTaken,
                     float minTimeTaken,
                     float maxTimeTaken) {
        this.address = address;
        this.noPings = noPings;
        this.packetsLost = packetsLost;
        // Float division by the long count: 10 pings totalling 250.0 give 25.0. With noPings 0
        // this gives NaN or Infinity, not an exception.
        this.averageTimeTaken = totalTimeTaken/noPings;
        this.minTimeTaken = minTimeTaken;
        this.maxTimeTaken = maxTimeTaken;
    }

    @Override
    public String toString() {
        return "PingStats{" +
                "ia=" + address +
                ", noPings=" + noPings +
                ", packetsLost=" + packetsLost +
                ", averageTimeTaken=" + averageTimeTaken +
                ", minTimeTaken=" + minTimeTaken +
                ", maxTimeTaken=" + maxTimeTaken +
                '}';
    }

}
