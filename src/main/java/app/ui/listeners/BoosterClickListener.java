/*
 * Closes the given BoosterActivity through its closeActivity method whenever the view this is set
 * on is clicked.
 */
package app.ui.listeners;

import android.view.View;

import lormeVo.superping.ping.pingtest.Actitities.BoosterActivity;

public class BoosterClickListener implements View.OnClickListener {
    public final BoosterActivity activity;

    public BoosterClickListener(BoosterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.closeActivity();
    }
}
