/*
 * Takes a loaded native ad for the Instructions screen and shows it in the fl_adplaceholder frame.
 * It calls a() on any earlier ad, stores the new one on the activity, inflates ad_unified2, and
 * fills it through Instructions.populateNativeAdView before swapping it into the frame.
 */
package app.ui.listeners;

import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.b.b.b.a.q.j;
import lormeVo.superping.ping.pingtest.Actitities.Instructions;
import lormeVo.superping.ping.pingtest.R;

public class InstructionsAdListener implements j.a_2 {
    public final Instructions instructions;

    public InstructionsAdListener(Instructions instructions) {
        this.instructions = instructions;
    }

    @Override
    public void a(j ad) {
        // The check covers the first load, when the activity holds no earlier ad.
        if (instructions.nativeAd != null) {
            instructions.nativeAd.a();
        }
        instructions.nativeAd = ad;
        FrameLayout frameLayout = instructions.findViewById(R.id.fl_adplaceholder);
        UnifiedNativeAdView adView =
                (UnifiedNativeAdView) instructions.getLayoutInflater()
                        .inflate(R.layout.ad_unified2, null);
        Instructions.populateNativeAdView(ad, adView);
        // Without a placeholder the view is still built but never attached. Each frame step
        // catches and prints its own exception, so a failed remove still lets the add run.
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
