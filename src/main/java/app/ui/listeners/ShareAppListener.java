/*
 * On click, shares a plain-text message through a chooser titled by the share_via string, built
 * from the share_body string, a blank line and this app's store URL.
 */
package app.ui.listeners;

import android.content.Intent;
import android.view.View;

import lormeVo.superping.ping.pingtest.Actitities.SettingsGeneral;
import lormeVo.superping.ping.pingtest.R;

public class ShareAppListener implements View.OnClickListener {
    public final SettingsGeneral settings;

    public ShareAppListener(SettingsGeneral settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        String appUrl = "https://play.google.com/store/apps/details?id=" + settings.getPackageName();
        // For example, with body text "Try it" the message is "Try it", two newlines, then the
        // details URL ending in the package name.
        String shareBody = settings.getString(R.string.settings_support_share_body) + "\n\n" + appUrl;

        //REQUIRED STUFF
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        // The text/plain type with EXTRA_TEXT lets any app that accepts shared text appear in the
        // chooser.
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
        settings.startActivity(Intent.createChooser(shareIntent, settings.getString(R.string.settings_support_share_via)));
    }
}
