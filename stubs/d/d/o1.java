package d.d;

import android.content.Context;

/**
 * Stand-in for the push service's SDK (it is served only with Firebase and Play services
 * artifacts that are not): a sign-up service that is not rebuilt. a(...) keeps what it is given
 * and sends nothing.
 */
public class o1 {
    // The settings in force; never null.
    public static g_2 D = new g_2();

    // What the last start was given
    public static Context context;
    public static String projectNumber;
    public static String appId;

    // New settings for the given context
    public static g_2 d(Context context) {
        g_2 settings = new g_2();
        settings.a = context;
        return settings;
    }

    // Starts the service with the sender's project number and the app's id
    public static void a(Context context, String projectNumber, String appId) {
        o1.context = context;
        o1.projectNumber = projectNumber;
        o1.appId = appId;
    }

    public static class g_2 {
        public Context a;
        public boolean g;
        public boolean i;
        public o j;
    }

    // How a notification shows while the app is open
    public enum o {
        None, InAppAlert, Notification
    }
}
