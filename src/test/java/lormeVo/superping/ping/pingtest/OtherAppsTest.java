/*
 * Tests the other-apps screen: the adapter's eight cards and their texts, and what a card's button
 * and the store button open. Both open market links, or the web pages when nothing handles those
 * links. Back closes the screen.
 */
package lormeVo.superping.ping.pingtest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.ads.cards.CardAdapter;

import lormeVo.superping.ping.pingtest.Actitities.OtherApps;

import org.junit.Test;
import org.robolectric.Robolectric;

public class OtherAppsTest extends AppTest {

    public static CardAdapter.CardViewHolder card(OtherApps screen, int position) {
        CardAdapter.CardViewHolder holder = (CardAdapter.CardViewHolder)
                screen.adapter.createViewHolder(screen.recyclerView, screen.adapter.getItemViewType(position));
        screen.adapter.bindViewHolder(holder, position);
        return holder;
    }

    @Test
    public void listsEightCardsWithTitleDescriptionAndTryNow() {
        OtherApps screen = Robolectric.buildActivity(OtherApps.class).setup().get();
        assertEquals(8, screen.adapter.getItemCount());
        CardAdapter.CardViewHolder first = card(screen, 0);
        assertEquals("Music Detector", first.title.getText().toString());
        assertEquals(screen.getString(R.string.music_detector_descropt), first.subtitle.getText().toString());
        assertEquals("Try Now", first.actionButton.getText().toString());
        CardAdapter.CardViewHolder last = card(screen, 7);
        assertEquals("Lock Video & Hide Photo", last.title.getText().toString());
        assertEquals(screen.getString(R.string.vault), last.subtitle.getText().toString());
    }

    @Test
    public void cardAndStoreLinksOpenTheMarket() {
        OtherApps screen = Robolectric.buildActivity(OtherApps.class).setup().get();
        card(screen, 1).actionButton.performClick();
        // The card at position 1 opens its details page and the store button opens a publisher
        // search, both as market links.
        assertEquals("market://details?id=com.InstaDarkMode.ig", nextStarted().getDataString());
        screen.findViewById(R.id.storeApps).performClick();
        assertEquals("market://search?q=pub:StudioExtraApps", nextStarted().getDataString());
        screen.findViewById(R.id.mBack).performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void withoutAMarketTheWebListingOpens() {
        OtherApps screen = Robolectric.buildActivity(OtherApps.class).setup().get();
        // Both web pages are registered and activity checking is turned on, so the market intents
        // fail and each click falls back to its web page. The store button's fallback is a
        // developer page, not a search.
        onlyWebOpens("https://play.google.com/store/apps/details?id=com.InstaDarkMode.ig");
        onlyWebOpens("http://play.google.com/store/apps/developer?id=StudioExtraApps");
        card(screen, 1).actionButton.performClick();
        Intent opened = nextStarted();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.InstaDarkMode.ig", opened.getDataString());
        screen.findViewById(R.id.storeApps).performClick();
        assertEquals("http://play.google.com/store/apps/developer?id=StudioExtraApps", nextStarted().getDataString());
    }
}
