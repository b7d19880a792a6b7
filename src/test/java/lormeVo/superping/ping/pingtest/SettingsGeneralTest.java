/*
 * Clicks the rows of the settings activity under Robolectric and checks the intent each click
 * tries to start, read back through nextStarted() from AppTest. The mail and share rows wrap their
 * intent in a chooser, so those tests unwrap EXTRA_INTENT before checking action, data and extras.
 * The rate row starts its intent directly, and the back row only finishes the screen.
 */
package lormeVo.superping.ping.pingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import lormeVo.superping.ping.pingtest.Actitities.SettingsGeneral;

import org.junit.Test;
import org.robolectric.Robolectric;

public class SettingsGeneralTest extends AppTest {

    public SettingsGeneral open() {
        // setup() runs create, start, postCreate, resume and visible, so click listeners attached
        // during creation are in place before any click.
        return Robolectric.buildActivity(SettingsGeneral.class).setup().get();
    }

    @Test
    public void emailSupportOffersMailApps() {
        open().findViewById(R.id.mEmail).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent email = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // ACTION_SENDTO with a mailto URI is what narrows the chooser to mail apps; the address is
        // the URI's scheme-specific part.
        assertEquals(Intent.ACTION_SENDTO, email.getAction());
        assertEquals("mailto", email.getData().getScheme());
        assertEquals("support@mail.example", email.getData().getSchemeSpecificPart());
        assertEquals("Android Support Protectstar Anti Spy", email.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Body", email.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void rateOpensThisAppsListing() {
        SettingsGeneral settings = open();
        settings.findViewById(R.id.mRate).performClick();
        assertEquals("market://details?id=lormeVo.superping.ping.pingtest", nextStarted().getDataString());
        // After onlyWebOpens(...) the same click must give the web listing instead of the store
        // scheme, so the activity chooses its target at click time, by what can be opened then.
        onlyWebOpens("https://play.google.com/store/apps/details?id=lormeVo.superping.ping.pingtest");
        settings.findViewById(R.id.mRate).performClick();
        assertEquals("https://play.google.com/store/apps/details?id=lormeVo.superping.ping.pingtest", nextStarted().getDataString());
    }

    @Test
    public void shareOffersTheTextAndTheStoreLink() {
        SettingsGeneral settings = open();
        settings.findViewById(R.id.mShare).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share via", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        // The text is a fixed line, a blank line, then the web listing address for this package.
        assertEquals("Lower your ping with this app:\n\nhttps://play.google.com/store/apps/details?id=lormeVo.superping.ping.pingtest",
                share.getStringExtra(Intent.EXTRA_TEXT));
        settings.findViewById(R.id.mBack).performClick();
        // isFinishing() turns true as soon as finish() is called, so no further lifecycle step has
        // to run for this check.
        assertTrue(settings.isFinishing());
    }
}
