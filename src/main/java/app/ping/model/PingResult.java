/*
 * Carries the outcome of one ping: the address is fixed at construction, while reachability,
 * error, time and result texts are public and set afterwards. toString prints every field,
 * labelling the address as ia.
 */
package app.ping.model;

import java.net.InetAddress;

public class PingResult
{

    public final InetAddress address;

    public boolean reachable;

    public String error = null;

    public float timeTaken;

    public String fullString;

    public String result;

    public PingResult(InetAddress address) {
        this.address = address;
    }

    @Override
    public String toString()
    {
        return "PingResult{" +
                "ia=" + address +
                ", isReachable=" + reachable +
                ", error='" + error + '\'' +
                ", timeTaken=" + timeTaken +
                ", fullString='" + fullString + '\'' +
                ", result='" + result + '\'' +
                '}';
    }
}
