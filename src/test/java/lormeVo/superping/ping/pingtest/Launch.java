/*
 * Runs the app inside Robolectric as a single test. It builds the splash and prints whether it
 * passed or stopped at its package check. It then builds the main screen itself and prints its
 * heading, the checked packet size and ping mode, and its buttons.
 */
package lormeVo.superping.ping.pingtest;

import android.widget.RadioButton;
import android.widget.RadioGroup;

import lormeVo.superping.ping.pingtest.Actitities.MainActivityApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The app's start, with Robolectric as its host: run by the README's start command, outside the
 * test run. It does the launcher's part: the splash, then the main screen the splash opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() {
        // Frames come only as the clock moves, so the logo's endless pulse does not hold the start.
        ShadowChoreographer.setPaused(true);
        try {
            Robolectric.buildActivity(StartActivity.class).setup();
            System.out.println("The splash passed its package check.");
        } catch (RuntimeException e) {
            // The chain is followed to its root, so the printed message comes from the innermost
            // exception rather than from the wrappers.
            Throwable cause = e;
            while (cause.getCause() != null) cause = cause.getCause();
            System.out.println("The splash stopped at its package check: " + cause.getMessage());
        }
        // Built directly, because Robolectric records the splash's start of the main screen but
        // does not launch it.
        MainActivityApp main = Robolectric.buildActivity(MainActivityApp.class).setup().get();
        System.out.println("Main screen: " + main.text1.getText());
        System.out.println("Packet size: " + checked(main.radioGroup));
        System.out.println("Ping mode: " + checked(main.radioGroupPing));
        System.out.println("Buttons: " + main.OtherApps.getText() + ", the logo opens the booster");
    }

    public static String checked(RadioGroup group) {
        // Assumes some button is checked: with none, the id is -1, the lookup gives null and
        // getText then throws.
        return ((RadioButton) group.findViewById(group.getCheckedRadioButtonId())).getText().toString();
    }
}
