/*
 * Shows an instructions screen whose banner opens MainActivityApp and whose settings button opens
 * SettingsGeneral, with an interstitial ad placed on some clicks. It also loads a native ad at
 * start. onCreate initializes AdManager, creates and loads a Facebook interstitial in the static
 * AdManager.interstitialAd, wires both buttons to the same click-count logic, then builds the
 * native ad loader. The count is the static AdManager.clickCount, so it carries across both
 * buttons and across instances of this activity. populateNativeAdView copies the assets of a
 * loaded native ad into the views of a UnifiedNativeAdView and registers the ad with that view.
 */
package lormeVo.superping.ping.pingtest.Actitities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import app.ads.cards.AdManager;
import app.ui.listeners.InstructionsAdListener;
import app.ui.listeners.InstructionsNoOpAdCallback;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.b.b.b.a.d_2;
import d.b.b.b.a.n;
import d.b.b.b.a.q.j;
import d.b.b.b.d.n.s;
import d.b.b.b.g.a.hg2;
import d.b.b.b.g.a.jf2;
import d.b.b.b.g.a.k4;
import d.b.b.b.g.a.pa;
import d.b.b.b.g.a.pg2;
import d.b.b.b.g.a.v4;

import lormeVo.superping.ping.pingtest.R;

public class Instructions extends AppCompatActivity {
    /**
     * The clickable banner, which opens MainActivityApp through the click-count logic in onCreate.
     */
    public LinearLayout bannerLayout;
    public j nativeAd;

    /**
     * First maps each asset view by id onto adView. Then, for each optional asset, a null value
     * hides the view and any other value fills it and shows it. The headline is set with no null
     * check. Everything runs in one try, so the first exception leaves the remaining views and
     * setNativeAd undone.
     */
    public static void populateNativeAdView(j nativeAd, UnifiedNativeAdView adView) {
        try {
            adView.setMediaView(adView.findViewById(R.id.ad_media));
            adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
            adView.setBodyView(adView.findViewById(R.id.ad_body));
            adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
            adView.setIconView(adView.findViewById(R.id.ad_app_icon));
            adView.setPriceView(adView.findViewById(R.id.ad_price));
            adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
            adView.setStoreView(adView.findViewById(R.id.ad_store));
            adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
            ((TextView)adView.getHeadlineView()).setText(nativeAd.e());

            if (nativeAd.c() == null) {
                adView.getBodyView().setVisibility(View.INVISIBLE);
            } else {
                adView.getBodyView().setVisibility(View.VISIBLE);
                ((TextView)adView.getBodyView()).setText(nativeAd.c());
            }

            if (nativeAd.d() == null) {
                adView.getCallToActionView().setVisibility(View.INVISIBLE);
            } else {
                adView.getCallToActionView().setVisibility(View.VISIBLE);
                ((Button)adView.getCallToActionView()).setText(nativeAd.d());
            }

            // The icon is read through a cast to k4. Any other j makes the cast throw
            // ClassCastException, and the outer catch takes it.
            if (((k4) nativeAd).c == null) {
                // The icon uses GONE, which frees its space, while the other missing assets use
                // INVISIBLE, which keeps theirs.
                adView.getIconView().setVisibility(View.GONE);
            } else {
                ((ImageView)adView.getIconView()).setImageDrawable(((k4) nativeAd).c.b);
                adView.getIconView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.f() == null) {
                adView.getPriceView().setVisibility(View.INVISIBLE);
            } else {
                adView.getPriceView().setVisibility(View.VISIBLE);
                ((TextView)adView.getPriceView()).setText(nativeAd.f());
            }

            if (nativeAd.h() == null) {
                adView.getStoreView().setVisibility(View.INVISIBLE);
            } else {
                adView.getStoreView().setVisibility(View.VISIBLE);
                ((TextView)adView.getStoreView()).setText(nativeAd.h());
            }

            if (nativeAd.g() == null) {
                adView.getStarRatingView().setVisibility(View.INVISIBLE);
            } else {
                ((RatingBar)adView.getStarRatingView()).setRating(nativeAd.g().floatValue());
                adView.getStarRatingView().setVisibility(View.VISIBLE);
            }

            if (nativeAd.b() == null) {
                adView.getAdvertiserView().setVisibility(View.INVISIBLE);
            } else {
                ((TextView)adView.getAdvertiserView()).setText(nativeAd.b());
                adView.getAdvertiserView().setVisibility(View.VISIBLE);
            }

            // Called only after every asset view is assigned and filled, so the ad is registered
            // against a complete view.
            adView.setNativeAd(nativeAd);
            n vc = nativeAd.i();
            if (vc.a()) {
                vc.a(new n.a_2() {
                    @Override
                    public void a() {
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.instructions);
        this.bannerLayout = findViewById(R.id.mBanner);
        AdManager.initAds(this);
        // Each onCreate replaces the shared interstitial with a new one. loadAd starts an
        // asynchronous load, so the first eligible click may find it not yet loaded and fall
        // through to the other paths.
        AdManager.interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_PLACEMENT_ID");
        AdManager.interstitialAd.loadAd();

        // Every fifth click shows an interstitial before opening the next screen
        this.bannerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // AdManager.clickCount is static and shared by both buttons. Counts 0 to 3 open
                // the next screen and add one. From 4 the count resets to 0 and an ad is tried. For
                // example, banner, settings, banner, settings and then either button shows an ad.
                if(AdManager.clickCount >= 4){
                    // The Facebook interstitial is tried first, then the AdMob one, then plain
                    // navigation. Each path resets the count to 0.
                    if (AdManager.interstitialAd.isAdLoaded() && !AdManager.interstitialAd.isAdInvalidated()) {
                        // The listener is attached after show(). In this path navigation happens
                        // only on dismissal, which opens MainActivityApp and loads the next ad. An
                        // error only reloads and does not navigate.
                        AdManager.interstitialAd.show();
                        AdManager.clickCount = 0;

                        AdManager.interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                AdManager.interstitialAd.loadAd();

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                Instructions.this.startActivity(new Intent(Instructions.this, MainActivityApp.class));
                                AdManager.interstitialAd.loadAd();

                            }
                        });
                    } else if(AdManager.admobInterstitial.a()){
                        // The count resets here too. The b_2 callback then decides what follows:
                        // a() opens MainActivityApp before requesting a new ad, and a(int) and c()
                        // only request a new ad with a fresh d_2.a_2().a().
                        AdManager.admobInterstitial.a.c();

                        AdManager.clickCount = 0;

                        AdManager.admobInterstitial.a(new d.b.b.b.a.b_2() {
                            @Override
                            public void a(int i) {
                                AdManager.admobInterstitial.a(new d_2.a_2().a());

                            }

                            @Override
                            public void a() {
                                Instructions.this.startActivity(new Intent(Instructions.this, MainActivityApp.class));
                                AdManager.admobInterstitial.a(new d_2.a_2().a());

                            }

                            @Override
                            public void c() {
                                AdManager.admobInterstitial.a(new d_2.a_2().a());

                            }
                        });
                    } else {
                        // Used when neither interstitial is ready, so navigation always happens in
                        // this branch.
                        AdManager.clickCount = 0;
                        Instructions.this.startActivity(new Intent(Instructions.this, MainActivityApp.class));
                    }
                } else{
                    // Only clicks that show no ad raise the count, from 0 through 3 to 1 through
                    // 4.
                    AdManager.clickCount = AdManager.clickCount+1;
                    Instructions.this.startActivity(new Intent(Instructions.this, MainActivityApp.class));
                }
            }
        });






        // Same logic as the banner, with SettingsGeneral as the destination. Both buttons share
        // one counter and one interstitial, and each ad path replaces the listener, so a dismissal
        // goes to the screen named by the button that last showed an ad.
        findViewById(R.id.mSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(AdManager.clickCount >= 4){
                    if (AdManager.interstitialAd.isAdLoaded() && !AdManager.interstitialAd.isAdInvalidated()) {
                        AdManager.interstitialAd.show();
                        AdManager.clickCount = 0;

                        AdManager.interstitialAd.setAdListener(new InterstitialAdListener() {
                            @Override
                            public void onError(Ad ad, AdError adError) {
                                AdManager.interstitialAd.loadAd();

                            }

                            @Override
                            public void onAdLoaded(Ad ad) {

                            }

                            @Override
                            public void onAdClicked(Ad ad) {

                            }

                            @Override
                            public void onLoggingImpression(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {

                            }

                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                Instructions.this.startActivity(new Intent(Instructions.this, SettingsGeneral.class));
                                AdManager.interstitialAd.loadAd();
                            }
                        });
                    } else if(AdManager.admobInterstitial.a()){
                        AdManager.admobInterstitial.a.c();

                        AdManager.clickCount = 0;

                        AdManager.admobInterstitial.a(new d.b.b.b.a.b_2() {
                            @Override
                            public void a(int i) {
                                AdManager.admobInterstitial.a(new d_2.a_2().a());

                            }

                            @Override
                            public void a() {
                                Instructions.this.startActivity(new Intent(Instructions.this, SettingsGeneral.class));
                                AdManager.admobInterstitial.a(new d_2.a_2().a());

                            }

                            @Override
                            public void c() {
                                AdManager.admobInterstitial.a(new d_2.a_2().a());

                            }
                        });
                    } else {
                        AdManager.clickCount = 0;
                        Instructions.this.startActivity(new Intent(Instructions.this, SettingsGeneral.class));
                    }
                } else{
                    AdManager.clickCount = AdManager.clickCount+1;
                    Instructions.this.startActivity(new Intent(Instructions.this, SettingsGeneral.class));
                }
            }
        });

        // Builds and loads the native ad
        try {
            s.a(this, "context cannot be null");
            // The click handlers are set before this block, so an exception while building the
            // loader skips only the native ad, and navigation keeps working.
            pg2 loaderBuilder = hg2.j.b.a(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID", new pa());
            InstructionsAdListener nativeAdListener = new InstructionsAdListener(this);
            loaderBuilder.a(new v4(nativeAdListener));
            InstructionsNoOpAdCallback adCallback = new InstructionsNoOpAdCallback(this);
            loaderBuilder.a(new jf2(adCallback));
            d.b.b.b.a.c_2 nativeAdLoader = new d.b.b.b.a.c_2(this, loaderBuilder.C0());
            // The request is sent only after both listeners are attached to the builder and the
            // loader is built from loaderBuilder.C0().
            nativeAdLoader.a(new d_2.a_2().a());
        } catch (Exception e) {
            e.printStackTrace();
        }
        findViewById(R.id.mBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Instructions.this.closeActivity();
            }
        });
    }

    /**
     * overridePendingTransition is called right after finish so the closing animation replaces the
     * default one.
     */
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.activity_transition_close_in, R.anim.activity_transition_close_out);
    }
}
