/*
 * Holds ping settings with packet size 128 and interval 1000 by default; setInterval raises
 * smaller values, so 250 becomes 1000.
 */
package app.ping.model;

public class PingConfig
{

    public int packetSize = 128;

    public int interval = 1000;

    public void setInterval(final int interval) {
        this.interval = Math.max(interval, 1000);
    }

    public int getInterval()
    {
        return interval;
    }

    public int getPacketSize() { return this.packetSize; }

}
