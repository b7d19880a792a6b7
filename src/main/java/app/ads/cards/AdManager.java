package app.ads.cards;

import android.content.Context;

import com.facebook.ads.InterstitialAd;

import d.b.b.b.a.d_2;
import d.b.b.b.a.h_2;

/**
 * Static state shared across all activities. initAds must run before any listener reads
 * admobInterstitial.
 */
public class AdManager {

    public static InterstitialAd interstitialAd;

    public static h_2 admobInterstitial;

    /**
     * Counts clicks toward the next interstitial attempt. It is shared app-wide and not persisted.
     */
    public static int clickCount = 0;

    public static void initAds(Context ctx) {

        // Google Interstitial
        admobInterstitial = new h_2(ctx);
        admobInterstitial.a("ca-app-pub-0000000000000000/0000000000");
        // The first ad request is made at initialization so an ad can be ready by the first
        // eligible click.
        admobInterstitial.a(new d_2.a_2().a());
    }
}
