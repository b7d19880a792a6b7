package d.b.b.b.g.a;

import d.b.b.b.a.b_2;

/**
 * Stand-in for the Google ad SDK (play-services-ads is not served): there is no ad server here,
 * so no ad ever loads and no listener is called.
 * Holds a native ad loader's ad listener.
 */
public class jf2 {
    public final b_2 listener;

    public jf2(b_2 listener) {
        this.listener = listener;
    }
}
