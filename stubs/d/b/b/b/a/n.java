package d.b.b.b.a;

/**
 * Stand-in for the Google ad SDK (play-services-ads is not served): there is no ad server here,
 * so no ad ever loads and no listener is called.
 * Video controller of a native ad; a() tells whether the ad has a video.
 */
public class n {
    public a_2 callbacks;

    public boolean a() {
        return false;
    }

    public void a(a_2 callbacks) {
        this.callbacks = callbacks;
    }

    public static abstract class a_2 {
        // The video ended
        public void a() {
        }
    }
}
