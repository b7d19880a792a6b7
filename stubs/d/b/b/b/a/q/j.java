package d.b.b.b.a.q;

import d.b.b.b.a.n;

/**
 * Stand-in for the Google ad SDK (play-services-ads is not served): there is no ad server here,
 * so no ad ever loads and no listener is called.
 * A native ad and its assets.
 */
public abstract class j {
    // Destroys the ad
    public abstract void a();

    public abstract String b();

    public abstract String c();

    public abstract String d();

    public abstract String e();

    public abstract String f();

    public abstract Double g();

    public abstract String h();

    public abstract n i();

    /**
     * Told when a native ad loads.
     */
    public interface a_2 {
        void a(j ad);
    }
}
