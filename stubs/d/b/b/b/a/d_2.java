package d.b.b.b.a;

/**
 * Stand-in for the Google ad SDK (play-services-ads is not served): there is no ad server here,
 * so no ad ever loads and no listener is called.
 * An ad request.
 */
public class d_2 {
    public static class a_2 {
        public d_2 a() {
            return new d_2();
        }
    }
}
