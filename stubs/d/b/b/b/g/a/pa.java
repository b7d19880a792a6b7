package d.b.b.b.g.a;

/**
 * Stand-in for the Google ad SDK (play-services-ads is not served): there is no ad server here,
 * so no ad ever loads and no listener is called.
 * The mediation adapter handed to the loader's builder.
 */
public class pa {
}
