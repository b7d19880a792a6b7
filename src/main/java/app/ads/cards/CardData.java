/*
 * Holds the fixed content of one card: an icon resource id, title and subtitle texts, and the
 * package id opened on click.
 */
package app.ads.cards;

public class CardData {
    public final int iconRes;

    public final String title;

    public final String subtitle;

    public final String playStoreId;


    public CardData(int iconRes, String title, String subtitle, String playStoreId) {
        this.iconRes = iconRes;
        this.title = title;
        this.subtitle = subtitle;
        this.playStoreId = playStoreId;
    }
}
