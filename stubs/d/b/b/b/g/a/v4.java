package d.b.b.b.g.a;

import d.b.b.b.a.q.j;

/**
 * Stand-in for the Google ad SDK (play-services-ads is not served): there is no ad server here,
 * so no ad ever loads and no listener is called.
 * Holds the listener told when a native ad loads.
 */
public class v4 {
    public final j.a_2 listener;

    public v4(j.a_2 listener) {
        this.listener = listener;
    }
}
