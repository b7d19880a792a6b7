/*
 * Shows the splash layout full-screen, starts App Center with analytics and crash reporting, and
 * passes values from the manifest meta-data to o1.a. It then compares a decrypted string with the
 * package name and stops on a mismatch. Otherwise it opens MainActivityApp after two seconds and
 * closes itself. Back presses take two steps: the first shows a toast and the second finishes the
 * splash.
 */
package lormeVo.superping.ping.pingtest;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.microsoft.appcenter.AppCenter;
import com.microsoft.appcenter.analytics.Analytics;
import com.microsoft.appcenter.crashes.Crashes;

import d.d.o1;

import g.a.c.a.f_2;

import lormeVo.superping.ping.pingtest.Actitities.MainActivityApp;

public class StartActivity extends AppCompatActivity {

    /**
     * Set by the first Back press and never cleared here, so every later press finishes the
     * activity.
     */
    public boolean exitArmed = false;

    @Override
    public void onBackPressed() {
        if(exitArmed){
            finish(); // finish activity
        }
        else {
            Toast.makeText(this, "Press again to Exit", Toast.LENGTH_SHORT).show();
            exitArmed = true;
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        AppCenter.start(getApplication(), "YOUR_APP_CENTER_SECRET",
                Analytics.class, Crashes.class);
        // Configure the push settings, then start them with the ids from the manifest meta-data
        o1.g_2 settings = o1.d(this);
        settings.i = false;
        settings.j = o1.o.Notification;
        settings.g = true;
        if (o1.D.i) {
            settings.j = o1.D.j;
        }
        o1.D = settings;
        // Read before settings.a is cleared, because the meta-data lookup and o1.a below both need
        // this context.
        Context initContext = settings.a;
        settings.a = null;
        try {
            // A missing meta-data bundle makes getString throw a NullPointerException, which the
            // Throwable catch absorbs so the splash still proceeds.
            ApplicationInfo ai = initContext.getPackageManager().getApplicationInfo(initContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = ai.metaData;
            String projectNumber = bundle.getString("onesignal_google_project_number");
            // Values of more than four characters lose their first four, so "abcd1234" becomes
            // "1234"; shorter or null values pass through unchanged.
            if (projectNumber != null && projectNumber.length() > 4)
                projectNumber = projectNumber.substring(4);
            String appId = bundle.getString("onesignal_app_id");
            o1.a(initContext, projectNumber, appId);
        } catch (Throwable t) {
            t.printStackTrace();
        }

        // Stop unless the decrypted value matches this package name
        f_2 hashGenerator = new f_2();
        hashGenerator.d.a("PBEWithMD5AndDES");
        hashGenerator.d.b("YOUR_DECRYPTION_PASSWORD");
        String dencrypted = hashGenerator.a("migzzmR5xDSPOKFJaomctFnrs9oGF+hYHo+S8IRHt2AY/Fyv/BMDEJmTSejnT5pf");
        // Throwing null raises an uncaught NullPointerException, so onCreate fails before the
        // delayed launch below is ever posted.
        if(!dencrypted.equals(getPackageName()))throw null;
        try {
            Handler handler = new Handler();
            // A Handler made without a Looper uses the calling thread's looper, here the main
            // thread, so run executes on the UI thread after 2000 ms.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // A splash closed with Back in the meantime opens nothing.
                    if (isFinishing()) return;
                    startActivity(new Intent(StartActivity.this,MainActivityApp.class));
                    // Finishing here keeps the splash out of the back stack, so Back from the main
                    // screen does not return to it.
                    finish();
                }
            },2000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
