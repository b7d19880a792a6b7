/*
 * Draws nothing, unlike the SDK's MediaView, which renders the ad's media.
 */
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google ad SDK (play-services-ads is not served): there is no ad server here,
 * so no ad ever loads and no listener is called.
 * Where a native ad's image or video shows.
 */
public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
