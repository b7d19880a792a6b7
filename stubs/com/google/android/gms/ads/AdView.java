package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import d.b.b.b.a.b_2;
import d.b.b.b.a.d_2;

/**
 * Stand-in for the Google ad SDK (play-services-ads is not served): there is no ad server here,
 * so no ad ever loads and no listener is called.
 * The banner view of the main layout.
 */
public class AdView extends FrameLayout {
    public b_2 listener;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Loads: with no ad server nothing arrives.
    public void a(d_2 request) {
    }

    public void setAdListener(b_2 listener) {
        this.listener = listener;
    }
}
