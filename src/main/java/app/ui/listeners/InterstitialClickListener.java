package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

import app.ads.cards.AdManager;
import d.b.b.b.a.b_2;
import d.b.b.b.a.d_2;
import lormeVo.superping.ping.pingtest.Actitities.BoosterActivity;
import lormeVo.superping.ping.pingtest.Actitities.SettingsGeneral;

public class InterstitialClickListener implements View.OnClickListener {
    public final BoosterActivity activity;

    public InterstitialClickListener(BoosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The counter is shared through AdManager, so clicks from every instance count together.
        // Clicks one to four only increment and navigate, and the fifth click, from 4, tries an ad.
        if (AdManager.clickCount >= 4) {
            // This branch navigates only when the ad is dismissed, so the next screen opens after
            // the ad and not underneath it.
            if (AdManager.interstitialAd.isAdLoaded() && !AdManager.interstitialAd.isAdInvalidated()) {
                // Ad Loaded? true Show Ad
                AdManager.interstitialAd.show();
                // Reset AD Counter
                AdManager.clickCount = 0;

                // Ad Interacive listerner here and onDismiss go to Next Activty
                AdManager.interstitialAd.setAdListener(new InterstitialAdListener() {
                    @Override
                    public void onError(Ad ad, AdError adError) {
                        // A failed ad triggers a reload so that a later fifth click has an ad to
                        // show.
                        AdManager.interstitialAd.loadAd();
                    }

                    @Override
                    public void onAdLoaded(Ad ad) {
                        // Loaded , ready for Show
                    }

                    @Override
                    public void onAdClicked(Ad ad) {
                    }

                    @Override
                    public void onLoggingImpression(Ad ad) {
                    }

                    @Override
                    public void onInterstitialDismissed(Ad ad) {// Go to next Screen here
                        Intent i = new Intent(activity, SettingsGeneral.class);
                        activity.startActivity(i);
                        // A fresh ad is requested after each dismissal because the shown one
                        // cannot be used again.
                        AdManager.interstitialAd.loadAd();

                    }

                    @Override
                    public void onInterstitialDisplayed(Ad ad) {
                    }
                });

            } else {
                // This second ad path is used only when the first ad is unavailable. It resets the
                // counter and moves the navigation into the callback below.
                if (AdManager.admobInterstitial.a()) {
                    AdManager.admobInterstitial.a.c();
                    AdManager.clickCount = 0;
                    // Ad Interacive listerner here and onDismiss go to Next Activty
                    AdManager.admobInterstitial.a(new b_2() {
                        @Override
                        public void a(int errorCode) {
                            // Each path of this callback builds a new request so that an ad is
                            // pending for the next cycle.
                            AdManager.admobInterstitial.a(new d_2.a_2().a());
                        }

                        @Override
                        public void a() {
                            // Go to next Screen here
                            Intent i = new Intent(activity, SettingsGeneral.class);
                            activity.startActivity(i);
                            // Creating a new ad
                            AdManager.admobInterstitial.a(new d_2.a_2().a());
                        }

                        @Override
                        public void c() {
                            // Creating a new ad
                            AdManager.admobInterstitial.a(new d_2.a_2().a());
                        }
                    });
                } else {
                    // With no ad ready, the counter still resets. The next attempt therefore waits
                    // for another full round of clicks instead of retrying on every click.
                    AdManager.clickCount = 0;
                    // Proceed Normally
                    Intent i = new Intent(activity, SettingsGeneral.class);
                    activity.startActivity(i);
                }
            }
        } else {
            AdManager.clickCount++;
            // Proceed Normally
            Intent i = new Intent(activity, SettingsGeneral.class);
            activity.startActivity(i);
        }
    }
}
