/*
 * Ad callback whose error override a(int) ignores the code; the constructor's SettingsGeneral
 * argument is not stored.
 */
package app.ui.listeners;

import d.b.b.b.a.b_2;
import lormeVo.superping.ping.pingtest.Actitities.SettingsGeneral;

public class SettingsNoOpAdCallback extends b_2 {
    public SettingsNoOpAdCallback(SettingsGeneral settingsGeneral) {
    }

    @Override
    public void a(int errorCode) {
    }
}
