package d.b.b.b.a;

/**
 * Stand-in for the Google ad SDK (play-services-ads is not served): there is no ad server here,
 * so no ad ever loads and no listener is called.
 * Ad listener; every callback is empty.
 */
public class b_2 {
    // Closed
    public void a() {
    }

    // Failed to load
    public void a(int errorCode) {
    }

    // Left the application
    public void c() {
    }

    // Loaded
    public void d() {
    }

    // Opened
    public void e() {
    }

    // Clicked
    public void n() {
    }
}
