/*
 * Ad callback whose error override a(int) ignores the code; the constructor's Instructions
 * argument is not stored.
 */
package app.ui.listeners;

import d.b.b.b.a.b_2;
import lormeVo.superping.ping.pingtest.Actitities.Instructions;

public class InstructionsNoOpAdCallback extends b_2 {
    public InstructionsNoOpAdCallback(Instructions instructions) {
    }

    @Override
    public void a(int errorCode) {
    }
}
