/*
 * Takes a loaded native ad for the settings screen and shows it in fl_adplaceholder. It calls a()
 * on any earlier ad, stores the new one on the activity, inflates ad_unified2, and fills it
 * through the activity's populateNativeAdView before swapping it in.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.b.b.b.a.q.j;
import lormeVo.superping.ping.pingtest.Actitities.SettingsGeneral;
import lormeVo.superping.ping.pingtest.R;

public class SettingsAdListener implements j.a_2 {
    public final SettingsGeneral settings;

    public SettingsAdListener(SettingsGeneral settings) {
        this.settings = settings;
    }

    @Override
    public void a(j ad) {
        // The check covers the first load, when the activity holds no earlier ad.
        if (settings.nativeAd != null) {
            settings.nativeAd.a();
        }
        settings.nativeAd = ad;
        FrameLayout frameLayout = settings.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView =
                (UnifiedNativeAdView) settings.getLayoutInflater()
                        .inflate(R.layout.ad_unified2, null);
        settings.populateNativeAdView(ad, adView);
        // Without a placeholder the view is built but not attached. Remove and add each catch
        // their own exception, so a failed remove still lets the add run.
        if (frameLayout != null) {
            try {
                frameLayout.removeAllViews();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (frameLayout != null) {
            try {
                frameLayout.addView(adView);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
