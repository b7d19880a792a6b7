/*
 * On click, opens a chooser of email apps with the support address, subject and body already
 * filled in, started from the SettingsGeneral activity.
 */
package app.ui.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import lormeVo.superping.ping.pingtest.Actitities.SettingsGeneral;

public class EmailSupportListener implements View.OnClickListener {
    public final SettingsGeneral settings;

    public EmailSupportListener(SettingsGeneral settings) {
        this.settings = settings;
    }

    @Override
    public void onClick(View v) {
        String body = "Body";
        String title = "Android Support Protectstar Anti Spy";
        String email = "support@mail.example";

        // ACTION_SENDTO with a mailto URI limits the choice to apps that handle email, instead of
        // every app accepting text.
        Intent emailIntent = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", email, null));

        emailIntent.putExtra(Intent.EXTRA_SUBJECT, title);
        emailIntent.putExtra(Intent.EXTRA_TEXT, body);
        settings.startActivity(Intent.createChooser(emailIntent, "Send email..."));
    }
}
