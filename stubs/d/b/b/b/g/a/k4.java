package d.b.b.b.g.a;

import android.graphics.drawable.Drawable;

import d.b.b.b.a.n;
import d.b.b.b.a.q.j;

/**
 * Stand-in for the Google ad SDK (play-services-ads is not served): there is no ad server here,
 * so no ad ever loads and no listener is called.
 * A native ad with its assets in fields; c holds the icon, its Drawable in c.b.
 */
public class k4 extends j {
    public Image c;
    public String advertiser, body, callToAction, headline, price, store;
    public Double stars;
    public boolean destroyed = false;
    public final n videoController = new n();

    public void a() {
        destroyed = true;
    }

    public String b() {
        return advertiser;
    }

    public String c() {
        return body;
    }

    public String d() {
        return callToAction;
    }

    public String e() {
        return headline;
    }

    public String f() {
        return price;
    }

    public Double g() {
        return stars;
    }

    public String h() {
        return store;
    }

    public n i() {
        return videoController;
    }

    public static class Image {
        public Drawable b;
    }
}
