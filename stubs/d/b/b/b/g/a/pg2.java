package d.b.b.b.g.a;

import android.content.Context;

/**
 * Stand-in for the Google ad SDK (play-services-ads is not served): there is no ad server here,
 * so no ad ever loads and no listener is called.
 * Builder of a native ad loader.
 */
public class pg2 {
    public final Context context;
    public final String adUnitId;
    public v4 adLoaded;
    public jf2 adListener;

    public pg2(Context context, String adUnitId) {
        this.context = context;
        this.adUnitId = adUnitId;
    }

    public void a(v4 adLoaded) {
        this.adLoaded = adLoaded;
    }

    public void a(jf2 adListener) {
        this.adListener = adListener;
    }

    // Builds the loader
    public pg2 C0() {
        return this;
    }
}
