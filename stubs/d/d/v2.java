package d.d;

import android.content.Context;

/**
 * Stand-in for the push service's SDK helper that turns dp into pixels by the display density.
 */
public class v2 {
    public static int a(Context context, double dp) {
        return (int) Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
