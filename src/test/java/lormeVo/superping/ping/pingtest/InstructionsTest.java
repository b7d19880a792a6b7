/*
 * Checks the instructions screen's navigation, and how the instructions and settings screens fill
 * their ad placeholder. Ads are passed one after another through each screen's listener. The tests
 * then check which ad was destroyed, how many views the placeholder holds and which asset views
 * show.
 */
package lormeVo.superping.ping.pingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ads.cards.AdManager;
import app.ui.listeners.InstructionsAdListener;
import app.ui.listeners.SettingsAdListener;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import d.b.b.b.g.a.k4;

import lormeVo.superping.ping.pingtest.Actitities.Instructions;
import lormeVo.superping.ping.pingtest.Actitities.MainActivityApp;
import lormeVo.superping.ping.pingtest.Actitities.SettingsGeneral;

import org.junit.Test;
import org.robolectric.Robolectric;

public class InstructionsTest extends AppTest {

    /**
     * Only the headline, call to action, store and stars are set; body, icon, price and advertiser
     * stay unset, and the visibility checks below rely on that.
     */
    public static k4 ad(String headline) {
        k4 ad = new k4();
        ad.headline = headline;
        ad.callToAction = "Install";
        ad.store = "Store";
        ad.stars = 4.5;
        return ad;
    }

    @Test
    public void bannerOpensMainSettingsOpensSettingsBackCloses() {
        // The count is static and shared, so it is zeroed here; both taps below count, ending at
        // 2.
        AdManager.clickCount = 0;
        Instructions instructions = Robolectric.buildActivity(Instructions.class).setup().get();
        instructions.bannerLayout.performClick();
        assertEquals(MainActivityApp.class.getName(), nextStartedClass());
        instructions.findViewById(R.id.mSettings).performClick();
        assertEquals(SettingsGeneral.class.getName(), nextStartedClass());
        assertEquals(2, AdManager.clickCount);
        instructions.findViewById(R.id.mBack).performClick();
        assertTrue(instructions.isFinishing());
    }

    @Test
    public void aLoadedAdFillsThePlaceholderAndReplacesTheLast() {
        Instructions instructions = Robolectric.buildActivity(Instructions.class).setup().get();
        InstructionsAdListener listener = new InstructionsAdListener(instructions);
        k4 first = ad("First");
        listener.a(first);
        k4 second = ad("Second");
        listener.a(second);

        // The earlier ad is destroyed once a newer one arrives, while the ad being shown stays
        // alive.
        assertTrue(first.destroyed);
        assertFalse(second.destroyed);
        FrameLayout placeholder = instructions.findViewById(R.id.fl_adplaceholder);
        // A single child means the old ad view was replaced, not stacked under the new one.
        assertEquals(1, placeholder.getChildCount());
        UnifiedNativeAdView view = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertEquals(second, view.nativeAd);
        assertEquals("Second", ((TextView) view.getHeadlineView()).getText().toString());
        assertEquals("Install", ((TextView) view.getCallToActionView()).getText().toString());
        // The stars show because the ad sets them.
        assertEquals(View.VISIBLE, view.getStarRatingView().getVisibility());
        // Missing assets: the icon collapses, the others keep their space.
        assertEquals(View.GONE, view.getIconView().getVisibility());
        assertEquals(View.INVISIBLE, view.getBodyView().getVisibility());
        assertEquals(View.INVISIBLE, view.getPriceView().getVisibility());
        assertEquals(View.INVISIBLE, view.getAdvertiserView().getVisibility());
    }

    @Test
    public void settingsScreenFillsItsPlaceholderTheSameWay() {
        SettingsGeneral settings = Robolectric.buildActivity(SettingsGeneral.class).setup().get();
        SettingsAdListener listener = new SettingsAdListener(settings);
        k4 first = ad("First");
        listener.a(first);
        listener.a(ad("Second"));
        assertTrue(first.destroyed);
        FrameLayout placeholder = settings.findViewById(R.id.fl_adplaceholder);
        assertEquals(1, placeholder.getChildCount());
        UnifiedNativeAdView view = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertEquals("Second", ((TextView) view.getHeadlineView()).getText().toString());
        // This ad sets a store, so its view is visible on this screen too.
        assertEquals(View.VISIBLE, view.getStoreView().getVisibility());
    }
}
