package g.a.c.a;

/**
 * Stand-in for the string encryptor behind StartActivity's package check. The check stays in
 * force and its string stays hidden: this stand-in decodes nothing, and a(String) always fails.
 */
public class f_2 {
    public final Config d = new Config();

    public String a(String encrypted) {
        throw new IllegalStateException("The package check cannot pass here: this stand-in decrypts nothing");
    }

    public static class Config {
        public String algorithm;
        public String password;

        public void a(String algorithm) {
            this.algorithm = algorithm;
        }

        public void b(String password) {
            this.password = password;
        }
    }
}
