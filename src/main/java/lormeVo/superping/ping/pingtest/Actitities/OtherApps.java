/*
 * Shows a vertical list of eight cards built from fixed data and offers back, settings and store
 * actions. The settings icon uses the same gate as the main screen, reading and resetting the
 * static AdManager.clickCount and the shared interstitials. Taps here and on the main screen
 * therefore add up toward one threshold. The store button opens a market search and falls back to
 * a web page when no app handles that scheme.
 */
package lormeVo.superping.ping.pingtest.Actitities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.cards.AdManager;
import app.ads.cards.CardAdapter;
import app.ads.cards.CardData;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;

import d.b.b.b.a.b_2;
import d.b.b.b.a.d_2;

import java.util.ArrayList;

import lormeVo.superping.ping.pingtest.R;

public class OtherApps extends AppCompatActivity {

    public RecyclerView recyclerView;
    public CardAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_try);

        // Initialize RecyclerView
        recyclerView = findViewById(R.id.mDetails);
        // The list runs top to bottom, not reversed. A cache of 20 is more than the eight cards,
        // so each card view, once built, is kept rather than rebound when scrolled off.
        // setHasFixedSize tells RecyclerView that adapter changes never resize the list itself.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.setItemViewCacheSize(20);
        recyclerView.setHasFixedSize(true);

        // Prepare card data
        ArrayList<CardAdapter.CardItem> items = new ArrayList<>();
        
        // Each card takes a drawable, a title, a description string resource and an identifier
        // string, wrapped by CardItem.createSafe. The adapter shows the cards in list order.
        items.add(CardAdapter.CardItem.createSafe(new CardData(
            R.drawable.music_finder, 
            "Music Detector", 
            getString(R.string.music_detector_descropt), 
            "com.musicdetectorapp.MusicIdentifier.musicidentification")));
            
        items.add(CardAdapter.CardItem.createSafe(new CardData(
            R.drawable.instadarkmode, 
            "Dark Mode for Instagram", 
            getString(R.string.instadark_descropt), 
            "com.InstaDarkMode.ig")));
            
        items.add(CardAdapter.CardItem.createSafe(new CardData(
            R.drawable.anti_spy, 
            "Anti Spy & SpyDevice Detector", 
            getString(R.string.device_detector_descropt), 
            "com.StudioExtraApps.detectHiddendevices")));
            
        items.add(CardAdapter.CardItem.createSafe(new CardData(
            R.drawable.dark_mode, 
            "Dark Mode - Blue Light Filter", 
            getString(R.string.dark_descropt), 
            "com.ExtraDarkModeNightMode.darkmode")));
            
        items.add(CardAdapter.CardItem.createSafe(new CardData(
            R.drawable.memes, 
            "Meme Maker - Funny Memes", 
            getString(R.string.meme_descropt), 
            "com.MemesGenerator.funny2020")));
            
        items.add(CardAdapter.CardItem.createSafe(new CardData(
            R.drawable.bmi, 
            "BMI Calculator & Weight Tracker", 
            getString(R.string.bmi_descropt), 
            "com.StudioExtraApps.bmicalculator")));
            
        items.add(CardAdapter.CardItem.createSafe(new CardData(
            R.drawable.fb_dark_mode, 
            "Dark Mode for Facebook", 
            getString(R.string.fb_descropt), 
            "com.fbDarkMode.fb")));
            
        items.add(CardAdapter.CardItem.createSafe(new CardData(
            R.drawable.vault, 
            "Lock Video & Hide Photo", 
            getString(R.string.vault), 
            "com.calculatorlock.applock.cal.vault.appslocker.photolock.hidephotos.hidevideos")));

        // Initialize adapter
        adapter = new CardAdapter(this, items);
        // The adapter gets this activity as context together with the prepared list.
        recyclerView.setAdapter(adapter);

        // Set up click listeners
        findViewById(R.id.mBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back goes through goBack so the close transition plays.
                goBack();
            }
        });

        findViewById(R.id.mSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Works as on the main screen. Below 4 a tap adds one and opens SettingsGeneral.
                // From 4 on, the Facebook interstitial is tried first and then the AdMob one, and
                // every one of those paths resets the counter to 0.
                if (AdManager.clickCount >= 4) {
                    if (AdManager.interstitialAd.isAdLoaded() && !AdManager.interstitialAd.isAdInvalidated()) {
                        AdManager.interstitialAd.show();
                        AdManager.clickCount = 0;
                        // Replaces any listener the main screen left on the shared interstitial.
                        // SettingsGeneral starts only from onInterstitialDismissed, and onError
                        // only asks for a new ad.
                        AdManager.interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                Intent intent = new Intent(OtherApps.this, SettingsGeneral.class);
                                startActivity(intent);
                                AdManager.interstitialAd.loadAd();
                            }

                            @Override
                            public void onError(Ad ad, AdError adError) {
                                AdManager.interstitialAd.loadAd();
                            }

                            @Override
                            public void onInterstitialDisplayed(Ad ad) {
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
                        });
                    } else {
                        if (AdManager.admobInterstitial.a()) {
                            AdManager.admobInterstitial.a.c();
                            AdManager.clickCount = 0;
                            // The b_2 listener's a() starts SettingsGeneral, and each of its three
                            // callbacks hands a new d_2 request to admobInterstitial for the next
                            // attempt.
                            AdManager.admobInterstitial.a(new b_2() {
                                @Override
                                public void a() {
                                    Intent intent = new Intent(OtherApps.this, SettingsGeneral.class);
                                    startActivity(intent);
                                    AdManager.admobInterstitial.a(new d_2.a_2().a());
                                }

                                @Override
                                public void a(int i) {
                                    AdManager.admobInterstitial.a(new d_2.a_2().a());
                                }

                                @Override
                                public void c() {
                                    AdManager.admobInterstitial.a(new d_2.a_2().a());
                                }
                            });
                        } else {
                            // With neither ad ready, the counter resets and the screen opens at
                            // once.
                            AdManager.clickCount = 0;
                            Intent intent = new Intent(OtherApps.this, SettingsGeneral.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    AdManager.clickCount++;
                    Intent intent = new Intent(OtherApps.this, SettingsGeneral.class);
                    startActivity(intent);
                }
            }
        });

        findViewById(R.id.storeApps).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
               // ActivityNotFoundException means no installed app handles the market scheme, so
               // the same search opens as a web page instead.
               try {
                   startActivity(new Intent(Intent.ACTION_VIEW,
                           Uri.parse("market://search?q=pub:StudioExtraApps")));
               } catch (ActivityNotFoundException e) {
                   startActivity(new Intent(Intent.ACTION_VIEW,
                           Uri.parse("http://play.google.com/store/apps/developer?id=StudioExtraApps")));
               }
            }
        });
    }

    public void goBack() {
        // overridePendingTransition right after finish applies the given close animations to this
        // exit. Only the back icon calls goBack here, so the system back key gets the default
        // transition.
        finish();
        overridePendingTransition(R.anim.activity_transition_close_in, R.anim.activity_transition_close_out);
    }
}
