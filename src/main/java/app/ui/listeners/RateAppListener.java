/*
 * On click, opens this app's own store page, found through its package name, from the
 * SettingsGeneral activity.
 */
package app.ui.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import lormeVo.superping.ping.pingtest.Actitities.SettingsGeneral;

public class RateAppListener implements View.OnClickListener {
    public final SettingsGeneral settings;

    public RateAppListener(SettingsGeneral settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        // The market: link needs an app that handles it; when there is none,
        // ActivityNotFoundException switches to the web URL for the same package.
        try {
            settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + settings.getPackageName())));
        } catch (ActivityNotFoundException e) {
            settings.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + settings.getPackageName())));
        }
    }
}
