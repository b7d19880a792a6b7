/*
 * Tests the main screen. Packet size and ping mode choices show a message, store an index and a
 * name in the default preferences, count as taps, and are restored on reopening. It also covers
 * the buttons and the screens they open, the reset of the five-tap counter, the end of the logo
 * pulse on close, and which banner keeps the slot.
 */
package lormeVo.superping.ping.pingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.view.View;

import app.ads.cards.AdManager;

import lormeVo.superping.ping.pingtest.Actitities.BoosterActivity;
import lormeVo.superping.ping.pingtest.Actitities.Instructions;
import lormeVo.superping.ping.pingtest.Actitities.MainActivityApp;
import lormeVo.superping.ping.pingtest.Actitities.OtherApps;
import lormeVo.superping.ping.pingtest.Actitities.SettingsGeneral;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class MainActivityAppTest extends AppTest {
    public SharedPreferences prefs;

    @Before
    public void setUp() {
        prefs = PreferenceManager.getDefaultSharedPreferences(app);
        // The tap count is static, so each test starts it from 0.
        AdManager.clickCount = 0;
    }

    public MainActivityApp open() {
        return Robolectric.buildActivity(MainActivityApp.class).setup().get();
    }

    @Test
    public void packetSizeChoiceIsShownStoredAndRestored() {
        MainActivityApp main = open();
        assertTrue(main.radioSmaLL.isChecked());
        main.radioMedium.performClick();
        // The message needs a short idle to appear, and the progress bar is gone again after about
        // another second.
        idleFor(50);
        assertEquals("Medium Packet Activated", main.switchPacketSize.getText().toString());
        assertEquals(View.VISIBLE, main.progressBottom.getVisibility());
        idleFor(1100);
        assertEquals(View.GONE, main.progressBottom.getVisibility());
        // Medium is stored as index 1 together with its name, and the one choice counted as one
        // tap.
        assertEquals(1, prefs.getInt("packetSizeNumber", -1));
        assertEquals("Medium", prefs.getString("packetSize", null));
        assertEquals(1, AdManager.clickCount);

        MainActivityApp reopened = open();
        assertTrue(reopened.radioMedium.isChecked());
        // The restore does not run the choice's handler: no click, no message.
        assertEquals(1, AdManager.clickCount);
        assertEquals("Packet size", reopened.switchPacketSize.getText().toString());
    }

    @Test
    public void pingModeChoiceIsShownStoredAndRestored() {
        MainActivityApp main = open();
        assertTrue(main.radioLowMode.isChecked());
        // High is stored as index 1 as well; each later choice overwrites the stored name.
        main.radioHightMode.performClick();
        idleFor(50);
        assertEquals("Hight Mode Activated", main.switchPing.getText().toString());
        assertEquals(View.VISIBLE, main.progressPing.getVisibility());
        assertEquals(1, prefs.getInt("pingModeNumber", -1));
        assertEquals("High", prefs.getString("pingMode", null));
        main.radioMediumMode.performClick();
        assertEquals("Medium", prefs.getString("pingMode", null));
        main.radioLowMode.performClick();
        assertEquals("Low", prefs.getString("pingMode", null));

        main.radioHightMode.performClick();
        MainActivityApp reopened = open();
        assertTrue(reopened.radioHightMode.isChecked());
        // Four choice taps made 4, and reopening restored High without adding to the count.
        assertEquals(4, AdManager.clickCount);
    }

    @Test
    public void buttonsOpenTheirScreens() {
        MainActivityApp main = open();
        main.mainAppInsta.performClick();
        assertEquals(BoosterActivity.class.getName(), nextStartedClass());
        main.mSettings.performClick();
        assertEquals(SettingsGeneral.class.getName(), nextStartedClass());
        main.history.performClick();
        assertEquals(Instructions.class.getName(), nextStartedClass());
        main.OtherApps.performClick();
        assertEquals(OtherApps.class.getName(), nextStartedClass());
        // Settings and instructions count; the other two don't.
        assertEquals(2, AdManager.clickCount);
    }

    @Test
    public void fifthTapWithNoAdResetsTheCountAndStillOpens() {
        MainActivityApp main = open();
        // At 4 the next tap is the fifth: it resets the count to 0 and opens the screen even with
        // no ad to show.
        AdManager.clickCount = 4;
        main.history.performClick();
        assertEquals(Instructions.class.getName(), nextStartedClass());
        assertEquals(0, AdManager.clickCount);
    }

    @Test
    public void choicesPastTheFifthTapStillResetTheCount() {
        MainActivityApp main = open();
        AdManager.clickCount = 3;
        // From 3, the two choices make 4 and 5 without any reset; only the settings tap after them
        // resets the count to 0.
        main.radioLarge.performClick();
        main.radioMediumMode.performClick();
        assertEquals(5, AdManager.clickCount);
        main.mSettings.performClick();
        assertEquals(SettingsGeneral.class.getName(), nextStartedClass());
        assertEquals(0, AdManager.clickCount);
    }

    @Test
    public void closingTheScreenStopsTheLogoPulse() {
        ActivityController<MainActivityApp> controller = Robolectric.buildActivity(MainActivityApp.class).setup();
        MainActivityApp main = controller.get();
        // Each leg of the pulse takes 1.5 s and flips logoGrowing.
        assertTrue(main.logoGrowing);
        // 1600 ms covers one 1.5 s leg, so logoGrowing has flipped. After destroy, another 1600 ms
        // leaves it unchanged, showing that the pulse stopped.
        idleFor(1600);
        assertFalse(main.logoGrowing);
        controller.pause().stop().destroy();
        idleFor(1600);
        assertFalse(main.logoGrowing);
        assertFalse(main.mainAppInsta.hasTransientState());
    }

    @Test
    public void firstBannerToLoadKeepsTheSlot() {
        MainActivityApp main = open();
        // AdMob goes first here; setting the fb flag and updating afterwards still leaves AdMob in
        // the slot.
        main.bannerAdmob.listener.d();
        assertEquals(View.VISIBLE, main.admobBannerView.getVisibility());
        assertEquals(View.GONE, main.fbBannerContainer.getVisibility());
        main.fbAdLoaded = true;
        main.updateBannerVisibility();
        assertEquals(View.VISIBLE, main.admobBannerView.getVisibility());
        assertEquals(View.GONE, main.fbBannerContainer.getVisibility());

        // On a fresh screen the reverse order leaves the fb container shown and the AdMob view
        // gone.
        MainActivityApp other = open();
        other.fbAdLoaded = true;
        other.updateBannerVisibility();
        other.bannerAdmob.listener.d();
        assertEquals(View.VISIBLE, other.fbBannerContainer.getVisibility());
        assertEquals(View.GONE, other.admobBannerView.getVisibility());
    }
}
