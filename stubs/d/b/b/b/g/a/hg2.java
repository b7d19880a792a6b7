package d.b.b.b.g.a;

import android.content.Context;

/**
 * Stand-in for the Google ad SDK (play-services-ads is not served): there is no ad server here,
 * so no ad ever loads and no listener is called.
 * hg2.j.b.a(...) gives a native ad loader's builder.
 */
public class hg2 {
    public static final hg2 j = new hg2();
    public final Builders b = new Builders();

    public static class Builders {
        public pg2 a(Context context, String adUnitId, pa adapter) {
            return new pg2(context, adUnitId);
        }
    }
}
