/*
 * Runs the main screen, where two radio groups choose a packet size and a ping mode. Each choice
 * is saved in the default SharedPreferences as an index and a label, and onCreate reads the index
 * back to re-check the matching button. The logo pulses without end and opens BoosterActivity when
 * tapped. The settings and instructions icons open their screens, but once the static
 * AdManager.clickCount reaches 4 they first try the Facebook interstitial and then the one in
 * AdManager.admobInterstitial, and radio changes raise the same counter. Two banners load side by
 * side, and updateBannerVisibility keeps whichever one reports loaded first.
 */
package lormeVo.superping.ping.pingtest.Actitities;

import android.animation.Animator;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.cards.AdManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.InterstitialAd;
import com.google.android.gms.ads.AdView;

import d.b.b.b.a.b_2;
import d.b.b.b.a.d_2;

import lormeVo.superping.ping.pingtest.R;

public class MainActivityApp extends AppCompatActivity implements RadioGroup.OnCheckedChangeListener {

    /**
     * Both are set in onCreate from the application's default preferences, and every radio case
     * reuses the one editor.
     */
    public SharedPreferences preferences;
    public SharedPreferences.Editor preferencesEditor;
    public AppCompatImageView history, mSettings;
    public ImageView mainAppInsta;
    public TextView text1, switchPacketSize, switchPing;
    public AdView bannerAdmob;
    public LinearLayout bannerContainer;
    public Button OtherApps;
    /**
     * Holds the latest request built by d_2.a_2().a(). loadAdmobBanner sets it, and its b_2
     * callbacks a() and a(int) replace it.
     */
    public d_2 adRequest;
    public RadioButton radioSmaLL, radioMedium, radioLarge, radioHightMode, radioMediumMode, radioLowMode;
    public RadioGroup radioGroup, radioGroupPing;
    public ProgressBar progressBottom, progressPing;
    public com.facebook.ads.AdView fbBannerView;
    /**
     * admobBannerView and fbBannerContainer point at the same layout views as the bound
     * bannerAdmob and bannerContainer. onCreate fetches them again with findViewById, and the
     * banner methods use only these two.
     */
    public AdView admobBannerView;
    public LinearLayout fbBannerContainer;
    /**
     * The loaded flags record which network delivered an ad, and the shown flags lock in the first
     * banner displayed. No code here sets any of the four back to false.
     */
    public boolean admobShown = false, fbShown = false, fbAdLoaded = false, admobAdLoaded = false;

    /**
     * Shows the bar for about a second. The 1000 ms countdown ticks every 500 ms and each tick
     * sets VISIBLE, then onFinish sets GONE so the bar gives up its layout space as well as
     * hiding.
     */
    public void blinkProgress(final ProgressBar progressBar) {
        new CountDownTimer(1000, 500) {
            @Override
            public void onTick(long millisUntilFinished) {
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinish() {
                progressBar.setVisibility(View.GONE);
            }
        }.start();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        switch (checkedId) {

            case R.id.radioSmaLL:
                AdManager.clickCount++;
                radioSmaLL.setChecked(true);
                blinkProgress(progressBottom);
                switchPacketSize.setText("Small Packet Activated");
                // Each put is applied on its own, which queues two asynchronous writes. Only the
                // int index is read back by onCreate.
                preferencesEditor.putInt("packetSizeNumber", 0).apply();
                preferencesEditor.putString("packetSize", getResources().getString(R.string.small)).apply();
                break;

            case R.id.radioMedium:
                AdManager.clickCount++;
                radioMedium.setChecked(true);
                switchPacketSize.setText("Medium Packet Activated");
                blinkProgress(progressBottom);
                preferencesEditor.putInt("packetSizeNumber", 1).apply();
                preferencesEditor.putString("packetSize", getResources().getString(R.string.medium)).apply();
                break;

            case R.id.radioLarge:
                AdManager.clickCount++;
                radioLarge.setChecked(true);
                switchPacketSize.setText("Large Packet Activated");
                blinkProgress(progressBottom);
                preferencesEditor.putInt("packetSizeNumber", 2).apply();
                preferencesEditor.putString("packetSize", getResources().getString(R.string.large)).apply();
                break;


            case R.id.radioLowMode:
                AdManager.clickCount++;
                switchPing.setText("Low Mode Activated");
                blinkProgress(progressPing);
                radioLowMode.setChecked(true);
                preferencesEditor.putInt("pingModeNumber", 0).apply();
                preferencesEditor.putString("pingMode", getResources().getString(R.string.low)).apply();
                break;
            case R.id.radioHightMode:
                AdManager.clickCount++;
                switchPing.setText("Hight Mode Activated");
                blinkProgress(progressPing);
                radioHightMode.setChecked(true);
                // High is index 1 and Medium is index 2 in the ping group, the reverse of the
                // packet group's Medium 1 and Large 2.
                preferencesEditor.putInt("pingModeNumber", 1).apply();
                preferencesEditor.putString("pingMode", getResources().getString(R.string.high)).apply();
                break;
            case R.id.radioMediumMode:
                AdManager.clickCount++;
                switchPing.setText("Medium Mode Activated");
                blinkProgress(progressPing);
                radioMediumMode.setChecked(true);
                preferencesEditor.putInt("pingModeNumber", 2).apply();
                preferencesEditor.putString("pingMode", getResources().getString(R.string.medium)).apply();
                break;
        }
    }

    /**
     * Direction and size state for pulseLogo. logoFullScale is read only there, and nothing in
     * this class changes it.
     */
    public boolean logoGrowing = false;
    public boolean logoFullScale = true;

    // Keeps the logo pulsing by restarting the scale animation when it ends.
    public void pulseLogo() {
        // With logoFullScale true the legs alternate. The first call finds logoGrowing false, sets
        // it true and shrinks to 0.9. The next call finds it true, picks 1 over 0.95 and clears
        // it. The logo therefore swings between 90% and 100% scale, 1.5 s per leg.
        float scale;

        if (logoGrowing) {
            scale = 0.95f;
            if (logoFullScale) scale = 1f;
            logoGrowing = false;
        } else {
            logoGrowing = true;
            scale = 0.9f;
        }

        // Each leg sets a new listener on the view's shared ViewPropertyAnimator, and its
        // onAnimationEnd starts the next leg. That keeps the loop running until onDestroy clears
        // the listener.
        mainAppInsta.animate().scaleX(scale).scaleY(scale).setDuration(1500).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                mainAppInsta.clearAnimation();
                pulseLogo();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the listener first keeps cancel's onAnimationEnd from starting another leg.
        mainAppInsta.animate().setListener(null).cancel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_main);
        // Must follow setContentView, since binding looks up views in the inflated layout. It
        // fills the radios, labels, progress bars, logo and OtherApps button through
        // MainActivityApp_ViewBinding, and every later step of onCreate relies on them.
        ButterKnife.bind(this);

        admobBannerView = findViewById(R.id.banner_admob);
        fbBannerContainer = findViewById(R.id.banner_container);
        // Both banners start loading at once, and the order of their load callbacks decides which
        // one stays visible.
        loadFbBanner();
        loadAdmobBanner();

        // A new Facebook interstitial is created and loaded on every onCreate and stored
        // statically in AdManager. The click handlers here and in OtherApps read it from there.
        AdManager.initAds(this);
        AdManager.interstitialAd = new InterstitialAd(this, "YOUR_FACEBOOK_INTERSTITIAL_PLACEMENT_ID");
        AdManager.interstitialAd.loadAd();


        try {
            // If this throws, preferences stays null and the restore block below fails inside its
            // own try, so no saved choice is re-checked.
            preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
            preferencesEditor = preferences.edit();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Starts the endless pulse, which onDestroy stops.
        pulseLogo();

        // A logo tap opens BoosterActivity at once and does not count toward the interstitial
        // threshold.
        mainAppInsta.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivityApp.this, BoosterActivity.class);
                startActivity(intent);
            }
        });

        // Runs before the listeners are attached below, so re-checking saved buttons neither
        // raises clickCount nor rewrites the preferences. A missing key reads as 0, which gives
        // Small and Low, and an index outside 0 to 2 checks nothing.
        try {
            if (preferences.getInt("packetSizeNumber", 0) == 0) {
                radioSmaLL.setChecked(true);
            } else if (preferences.getInt("packetSizeNumber", 0) == 1) {
                radioMedium.setChecked(true);
            } else if (preferences.getInt("packetSizeNumber", 0) == 2) {
                radioLarge.setChecked(true);
            }
            if (preferences.getInt("pingModeNumber", 0) == 0) {
                radioLowMode.setChecked(true);
            } else if (preferences.getInt("pingModeNumber", 0) == 1) {
                radioHightMode.setChecked(true);
            } else if (preferences.getInt("pingModeNumber", 0) == 2) {
                radioMediumMode.setChecked(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        radioGroup.setOnCheckedChangeListener(this);
        radioGroupPing.setOnCheckedChangeListener(this);

        // Every fifth tap tries to show an interstitial before opening the screen.
        findViewById(R.id.mSettings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // clickCount is shared through AdManager with the radio handlers and the other
                // buttons here and in OtherApps. Below 4 a tap adds one and opens the screen at
                // once. From 4 on, since the radios may have passed it, every path resets it to 0.
                if (AdManager.clickCount >= 4) {
                    // On the Facebook path SettingsGeneral opens only from
                    // onInterstitialDismissed. onError only asks for a new ad.
                    if (AdManager.interstitialAd.isAdLoaded() && !AdManager.interstitialAd.isAdInvalidated()) {
                        AdManager.interstitialAd.show();
                        AdManager.clickCount = 0;
                        // The listener goes on the shared static ad and replaces any listener an
                        // earlier tap or the OtherApps screen set.
                        AdManager.interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                Intent intent = new Intent(MainActivityApp.this, SettingsGeneral.class);
                                startActivity(intent);
                                // Reloading after dismissal gives the next attempt a fresh ad.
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
                        // When the Facebook interstitial is not ready, the AdMob one is tried. Its
                        // a() callback opens SettingsGeneral, and every callback starts a new
                        // request.
                        if (AdManager.admobInterstitial.a()) {
                            AdManager.admobInterstitial.a.c();
                            AdManager.clickCount = 0;
                            AdManager.admobInterstitial.a(new b_2() {
                                @Override
                                public void a() {
                                    Intent intent = new Intent(MainActivityApp.this, SettingsGeneral.class);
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
                            // The counter resets even with no ad ready. Taps at counts 0, 1, 2 and
                            // 3 then just open the screen, so the next ad attempt comes on the
                            // fifth tap after this one.
                            AdManager.clickCount = 0;
                            Intent intent = new Intent(MainActivityApp.this, SettingsGeneral.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    AdManager.clickCount++;
                    Intent intent = new Intent(MainActivityApp.this, SettingsGeneral.class);
                    startActivity(intent);
                }

            }
        });

        // Same gate as the settings icon, but the destination is Instructions. Both handlers and
        // the radios share clickCount. For example, three radio changes and one settings tap leave
        // it at 4, so the next instructions tap takes the ad path.
        findViewById(R.id.instructions).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AdManager.clickCount >= 4) {
                    if (AdManager.interstitialAd.isAdLoaded() && !AdManager.interstitialAd.isAdInvalidated()) {
                        AdManager.interstitialAd.show();
                        AdManager.clickCount = 0;
                        AdManager.interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener() {
                            @Override
                            public void onInterstitialDismissed(Ad ad) {
                                Intent intent = new Intent(MainActivityApp.this, Instructions.class);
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
                            // The b_2 listener's a() starts Instructions, and each of its three
                            // callbacks hands a new d_2 request to admobInterstitial.
                            AdManager.admobInterstitial.a(new b_2() {
                                @Override
                                public void a() {
                                    Intent intent = new Intent(MainActivityApp.this, Instructions.class);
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
                            AdManager.clickCount = 0;
                            Intent intent = new Intent(MainActivityApp.this, Instructions.class);
                            startActivity(intent);
                        }
                    }
                } else {
                    AdManager.clickCount++;
                    Intent intent = new Intent(MainActivityApp.this, Instructions.class);
                    startActivity(intent);
                }

            }
        });
        // Here OtherApps names the Button field, while OtherApps.class inside the handler names
        // the activity type, since a class literal needs a type. The handler opens that activity
        // with no click counting.
        OtherApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MainActivityApp.this, OtherApps.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Builds a request, passes it to the banner's a(), then registers a b_2 listener. Only its d()
     * changes display state, by setting admobAdLoaded and rerunning updateBannerVisibility. a()
     * and a(int) only store a new request in adRequest.
     */
    public void loadAdmobBanner() {
        adRequest = new d_2.a_2().a();
        admobBannerView.a(adRequest);
        admobBannerView.setAdListener(new b_2() {
            @Override
            public void a() {
                adRequest = new d_2.a_2().a();
            }

            @Override
            public void c() {

            }

            @Override
            public void d() {
                admobAdLoaded = true;
                updateBannerVisibility();
            }

            @Override
            public void e() {

            }

            @Override
            public void a(int i) {
                adRequest = new d_2.a_2().a();
            }

            @Override
            public void n() {

            }
        });
    }

    /**
     * Creates a Facebook banner 50 dp high, adds it to fbBannerContainer, starts loading and then
     * registers the listener. A successful load sets fbAdLoaded and lets updateBannerVisibility
     * decide. Errors leave the flags untouched, so the AdMob banner can still win.
     */
    public void loadFbBanner() {
        fbBannerView = new com.facebook.ads.AdView(this,
                "YOUR_FACEBOOK_BANNER_PLACEMENT_ID", AdSize.BANNER_HEIGHT_50);

        fbBannerContainer.addView(fbBannerView);

        fbBannerView.loadAd();

        fbBannerView.setAdListener(new com.facebook.ads.AdListener() {

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {
                fbAdLoaded = true;
                updateBannerVisibility();
            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }
        });
    }

    // Shows whichever banner loaded first and keeps it.
    public void updateBannerVisibility() {
        // Example: if AdMob loads first, the second branch shows it and sets admobShown. When
        // Facebook loads later, the first test fails on admobShown and the second branch
        // re-applies the AdMob state. Before either loads, nothing changes.
        if (fbAdLoaded && !admobShown) {
            fbBannerContainer.setVisibility(View.VISIBLE);
            admobBannerView.setVisibility(View.GONE);
            fbShown = true;
        } else
        if (admobAdLoaded && !fbShown) {
            fbBannerContainer.setVisibility(View.GONE);
            admobBannerView.setVisibility(View.VISIBLE);
            admobShown = true;
        }
    }
}
