package d.b.b.b.a;

import android.content.Context;

/**
 * Stand-in for the Google ad SDK (play-services-ads is not served): there is no ad server here,
 * so no ad ever loads and no listener is called.
 * Interstitial ad: a() tells whether an ad is loaded, which is never.
 */
public class h_2 {
    public final Context context;
    public final Ad a = new Ad();
    public String adUnitId;
    public b_2 listener;

    public h_2(Context context) {
        this.context = context;
    }

    // Sets the ad unit id
    public void a(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public boolean a() {
        return a.loaded;
    }

    public void a(b_2 listener) {
        this.listener = listener;
    }

    // Loads: with no ad server nothing arrives.
    public void a(d_2 request) {
    }

    public static class Ad {
        public boolean loaded = false;

        // Shows the loaded ad
        public void c() {
        }
    }
}
