/*
 * Drives a booster screen that shows either an online or an offline look on its status icons,
 * shield, info text, glow and scan button, and starts or stops the StatusBarAccess service to
 * match. onCreate binds the views, registers a connectivity receiver and a receiver for the
 * "koko.PONG" broadcast, then sends "koko.PING"; a PONG reply switches the screen online. onResume
 * picks the state from the "serviceOn" preference, and startPingvIEW flips the state after a short
 * Timer delay. The receivers, timer tasks and lifecycle methods share the public flag and view
 * fields, and the online and offline looks are applied by setOnlineState and setOfflineState.
 */
package lormeVo.superping.ping.pingtest.Actitities;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.format.Formatter;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import app.effects.BoosterEffects;

import app.ui.listeners.BoosterClickListener;
import app.ui.listeners.InterstitialClickListener;

import java.util.Timer;
import java.util.TimerTask;

import lormeVo.superping.ping.pingtest.R;
import lormeVo.superping.ping.pingtest.StatusBarAccess;
import lormeVo.superping.ping.pingtest.Utils.MainButton;
import lormeVo.superping.ping.pingtest.Utils.StatusImage;

public class BoosterActivity extends AppCompatActivity  {
    /**
     * Assigned in onCreate. onResume reads the serviceOn, packetSize and pingMode keys from it.
     */
    public SharedPreferences preferences;
    /**
     * Set true by setOnlineState and by the PONG receiver. While it is true, the connectivity
     * receiver refreshes the Wi-Fi details when a network is up.
     */
    public boolean online = false;
    public boolean connected;
    /**
     * Set to true and back to false inside a single pongReceiver call, so it reads false between
     * broadcasts.
     */
    public boolean pongPending = false;
    public WifiManager wifiManager;
    public WifiInfo wifiInfo;
    public NetworkInfo networkInfo;
    /**
     * The five StatusImage fields are tinted once in onCreate. After that, only their alpha
     * changes: 1.0 when online and 0.2 when offline.
     */
    public StatusImage pingModeLogo;
    public StatusImage pingingIcon;
    public StatusImage packetIcon;
    public StatusImage safeIcon;
    public StatusImage warningIcon;
    public MainButton scanButton;
    public Context appContext;
    /**
     * These three views are not looked up with findViewById. BoosterActivity_ViewBinding fills
     * them when ButterKnife.bind runs in onCreate, and the state methods use them.
     */
    public TextView mInfo;
    public ImageView mGlow;
    public ImageView mShield;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_content);
        // Must run before any state method, because setOnlineState and setOfflineState use mInfo,
        // mGlow and mShield, which this call fills.
        ButterKnife.bind(this);
        this.pingModeLogo = findViewById(R.id.pingModeLogo);
        this.packetIcon = findViewById(R.id.packet);
        this.safeIcon = findViewById(R.id.mSafe);
        this.warningIcon = findViewById(R.id.mWarning);
        this.pingingIcon = findViewById(R.id.statePinging);
        // Each icon gets the tint for its own StatusState. Online and offline later differ only by
        // alpha.
        this.pingModeLogo.setTint(StatusImage.StatusState.pingMode);
        this.packetIcon.setTint(StatusImage.StatusState.packet);
        this.safeIcon.setTint(StatusImage.StatusState.Safe);
        this.warningIcon.setTint(StatusImage.StatusState.Threat);
        this.pingingIcon.setTint(StatusImage.StatusState.statePinging);
        scanButton = findViewById(R.id.mScan);
        // The button starts in Scan mode, which matches the offline look.
        scanButton.setMode(MainButton.ButtonMode.Scan);
        this.appContext = getApplicationContext();
        // pongReceiver is registered before "koko.PING" is sent, so it is already listening when a
        // reply arrives. onPause removes only the connectivity receiver, and onResume adds it back
        // only when serviceOn is true.
        registerReceiver(this.connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        // Listener for Pong
        registerReceiver(this.pongReceiver, new IntentFilter("koko.PONG"));
        // Pinging
        try {Intent pingIntent = new Intent("koko.PING");sendBroadcast(pingIntent);
        } catch (Exception e) {e.printStackTrace();}
        findViewById(R.id.mBack).setOnClickListener(new BoosterClickListener(BoosterActivity.this));
        findViewById(R.id.mSettings).setOnClickListener(new InterstitialClickListener(BoosterActivity.this));
        // Shared Preferences
        try {this.preferences = PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onDestroy() {
        // onPause may already have unregistered connectivityReceiver. A second unregisterReceiver
        // on it throws IllegalArgumentException, which the catch absorbs, so the pong receiver is
        // still removed.
        super.onDestroy();
        // Network Receiver
        try {if (this.connectivityReceiver != null) {unregisterReceiver(this.connectivityReceiver);}
        } catch (Exception e) {e.printStackTrace();}
        // Ping Pong Receiver
        try {if (this.pongReceiver != null) {unregisterReceiver(this.pongReceiver);}
        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onPause() {
        // pongReceiver stays registered while paused, so a PONG can still switch the screen online
        // in the background.
        try {super.onPause();
            try {if (this.connectivityReceiver != null) {unregisterReceiver(this.connectivityReceiver);}
            } catch (Exception e) {e.printStackTrace();}
        } catch (Exception e) {e.printStackTrace();}
    }

    @Override
    public void onResume() {
        try {
            // With no stored value the default is false, so a first launch shows the offline look.
            if (preferences.getBoolean("serviceOn", false)) {
                try {registerReceiver(this.connectivityReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
                } catch (Exception e) {e.printStackTrace();}
                // When a key is missing, the string resources small and high supply the fallback.
                String size = preferences.getString("packetSize", getResources().getString(R.string.small));
                String mode = preferences.getString("pingMode", getResources().getString(R.string.high));
                this.setOnlineState();
            } else{
                this.setOfflineState();
            }
            // Runs after the online or offline look has been applied, inside the same try.
            super.onResume();
        } catch (Exception e) {e.printStackTrace();}
    }

    // Switches to the online state once the service answers the ping
    public BroadcastReceiver pongReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A PONG marks the activity connected and online and applies the online look. An
            // intent with no action throws on getAction().equals, and the catch swallows it.
            try {if (intent.getAction().equals("koko.PONG")) {
                pongPending = true;
                if (pongPending) {
                    connected = true;
                    online = true;
                    pongPending = false;
                    setOnlineState();}}
            } catch (Exception e) {e.printStackTrace();}}
    };

    /**
     * Only ever moves the screen offline. With no active network, or one that is neither connected
     * nor connecting, it clears connected and applies the offline look. With a live network it
     * sets connected and refreshes the Wi-Fi details only if online is already true, and it never
     * switches the screen online.
     */
    public BroadcastReceiver connectivityReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm;
            NetworkInfo info;
            try {
                cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                info = cm.getActiveNetworkInfo();
                Log.e("Activity_Network", "Activity_RECEIVED");
                if (info == null || !info.isConnectedOrConnecting()) {
                    try {
                        connected = false;
                        setOfflineState();

                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                } else {
                    try {
                        if (online) {
                            connected = true;
                            try {
                                updateWifiInfo();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * overridePendingTransition is called right after finish so the closing animation replaces the
     * default exit animation.
     */
    public void closeActivity() {
        finish();
        overridePendingTransition(R.anim.activity_transition_close_in, R.anim.activity_transition_close_out);
    }

    public final void updateWifiInfo() {
        try {
            networkInfo = ((ConnectivityManager)appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        } catch (Exception e) {e.printStackTrace();}
        try {
            if(networkInfo == null || !networkInfo.isConnected()) {

            }else{
                // The system service is taken from the application context, not from the activity.
                wifiManager = (WifiManager) appContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                try {
                    wifiInfo = wifiManager.getConnectionInfo();
                } catch (Exception e) {e.printStackTrace();}
                if(wifiInfo != null && wifiManager.isWifiEnabled()) {
                    try {
                        DhcpInfo d = wifiManager.getDhcpInfo();
                        String gatewayip = Formatter.formatIpAddress(d.gateway);
                    } catch (Exception e) {e.printStackTrace();}
                }else{
                }
            }
        } catch (Exception e) {e.printStackTrace();}
    }

    /**
     * Four icons go to full alpha while the warning icon stays at 0.2. The shield, text, glow and
     * button switch to their online forms, then the service starts. online is set last, so a view
     * that throws skips both the service start and the flag.
     */
    public void setOnlineState() {
        try {
            pingModeLogo.setAlpha( 1.0F);
            packetIcon.setAlpha( 1.0F);
            safeIcon.setAlpha( 1.0F);
            pingingIcon.setAlpha( 1.0F);
            warningIcon.setAlpha( 0.2F);
            mShield.setImageResource(R.drawable.shieldon);
            mInfo.setText(getResources().getString(R.string.online));
            BoosterEffects.startGlow(mGlow);

            // Switches the button to Stop, so the screen shows a control for going offline while
            // online.
            scanButton.setMode(MainButton.ButtonMode.Stop);
            mInfo.setText(getResources().getString(R.string.online));
            try {
                startService(new Intent(this, StatusBarAccess.class));
            } catch (Exception e) {
                e.printStackTrace();
            }
            this.online = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Without an active connected or connecting network, it shows a toast and changes nothing.
     * Otherwise the button mode flips at once, and a delayed task applies the new state: offline
     * after 1000 ms from Stop, or online after 1500 ms from Scan. In the Scan case, the info text
     * shows "connecting" until the task runs.
     */
    public void startPingvIEW(View v) {
        try {
            NetworkInfo ni = ((ConnectivityManager)appContext.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if(ni == null || !ni.isConnectedOrConnecting()) {
                Toast.makeText(appContext, this.getResources().getString(R.string.checkInternet), Toast.LENGTH_LONG).show();
            }else {
                // The branch follows the BoosterEffects.buttonMode string, not the scanButton
                // field. A value other than "Stop" or "Scan" makes the tap do nothing.
                if (BoosterEffects.buttonMode.equals("Stop")) {
                    scanButton.setMode(MainButton.ButtonMode.Scan);
                    try {
                        // Every tap creates a new Timer, cancelled once its task has run. A second
                        // tap inside the delay leaves both tasks pending, and they run in the order
                        // they are due.
                        Timer buttonTimer = new Timer();
                        buttonTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                // Cancelling the Timer from inside its only task ends the Timer's
                                // background thread once this run finishes.
                                buttonTimer.cancel();
                                // TimerTask runs on the Timer's own thread, and views may only be
                                // changed on the main thread, so the state change is posted there.
                                BoosterActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            setOfflineState();
                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }, 1000);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }

                } else if (BoosterEffects.buttonMode.equals("Scan")) {
                    // The button shows Stop and the text shows "connecting" right away. The online
                    // look, including the service start, waits for the 1500 ms task.
                    scanButton.setMode(MainButton.ButtonMode.Stop);
                    mInfo.setText(getResources().getString(R.string.connecting));
                    try {
                        Timer buttonTimer = new Timer();
                        buttonTimer.schedule(new TimerTask() {
                            @Override
                            public void run() {
                                buttonTimer.cancel();
                                BoosterActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            setOnlineState();

                                        } catch (Exception e1) {
                                            e1.printStackTrace();
                                        }
                                    }
                                });
                            }
                        }, 1500);
                    } catch (Exception e2) {
                        e2.printStackTrace();
                    }
                }
            }

        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dims every icon to 0.2, switches the shield, button and text to their offline forms, pauses
     * the shared BoosterEffects.glowAnimator and stops StatusBarAccess. The warning icon is at 0.2
     * in both states. Everything shares one try, so a view that throws skips every later step,
     * including stopService.
     */
    public void setOfflineState() {
        try {
            pingModeLogo.setAlpha( 0.2F);
            packetIcon.setAlpha( 0.2F);
            safeIcon.setAlpha( 0.2F);
            pingingIcon.setAlpha(  0.2F);

            warningIcon.setAlpha(0.2F);
            mShield.setImageResource(R.drawable.shieldoff);
            BoosterEffects.glowAnimator.pause();
            scanButton.setMode(MainButton.ButtonMode.Scan);
            mInfo.setText(getResources().getString(R.string.offline));

            try {
                stopService(new Intent(this, StatusBarAccess.class));
            } catch (Exception e) {e.printStackTrace();}
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
