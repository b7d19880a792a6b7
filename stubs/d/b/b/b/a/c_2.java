package d.b.b.b.a;

import android.content.Context;

import d.b.b.b.g.a.pg2;

/**
 * Stand-in for the Google ad SDK (play-services-ads is not served): there is no ad server here,
 * so no ad ever loads and no listener is called.
 * Native ad loader, made from a Context and the built loader.
 */
public class c_2 {
    public final Context context;
    public final pg2 loader;

    public c_2(Context context, pg2 loader) {
        this.context = context;
        this.loader = loader;
    }

    // Loads: with no ad server nothing arrives.
    public void a(d_2 request) {
    }
}
