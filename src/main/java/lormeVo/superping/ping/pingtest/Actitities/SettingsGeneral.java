/*
 * Sets up the settings screen. A back button closes it with its own exit animation, and three
 * views each get a listener built with this activity. It then starts loading a native ad. Filling
 * the ad view is left to Instructions, so both screens lay out their ads the same way.
 */
package lormeVo.superping.ping.pingtest.Actitities;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.listeners.EmailSupportListener;
import app.ui.listeners.RateAppListener;
import app.ui.listeners.SettingsAdListener;
import app.ui.listeners.SettingsNoOpAdCallback;
import app.ui.listeners.ShareAppListener;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.b.b.b.a.d_2;
import d.b.b.b.a.q.j;
import d.b.b.b.d.n.s;
import d.b.b.b.g.a.hg2;
import d.b.b.b.g.a.jf2;
import d.b.b.b.g.a.pa;
import d.b.b.b.g.a.pg2;
import d.b.b.b.g.a.v4;

import lormeVo.superping.ping.pingtest.R;

/**
 * The settings screen: email support, rating, sharing and a native ad.
 */
public class SettingsGeneral extends AppCompatActivity {
    public j nativeAd;

    // Fills the ad view the same way as the instructions screen.
    public void populateNativeAdView(j nativeAd, UnifiedNativeAdView adView) {
        Instructions.populateNativeAdView(nativeAd, adView);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_general);
        // Back runs closeActivity rather than a plain finish, so the closing transition is
        // applied.
        findViewById(R.id.mBack).setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                closeActivity();
            }
        });
        findViewById(R.id.mEmail).setOnClickListener(new EmailSupportListener(this));
        findViewById(R.id.mRate).setOnClickListener(new RateAppListener(this));
        findViewById(R.id.mShare).setOnClickListener(new ShareAppListener(this));

        // Builds and loads the native ad, as Instructions does
        try {
            s.a(this, "context cannot be null");
            pg2 loaderBuilder = hg2.j.b.a(this, "YOUR_ADMOB_NATIVE_AD_UNIT_ID", new pa());
            loaderBuilder.a(new v4(new SettingsAdListener(this)));
            loaderBuilder.a(new jf2(new SettingsNoOpAdCallback(this)));
            new d.b.b.b.a.c_2(this, loaderBuilder.C0()).a(new d_2.a_2().a());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void closeActivity() {
        finish();
        // Called after finish, so this pair of close animations replaces the default exit
        // transition.
        overridePendingTransition(R.anim.activity_transition_close_in, R.anim.activity_transition_close_out);
    }
}
