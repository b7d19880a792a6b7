/*
 * A foreground service that keeps a notification saying online or offline and pings a fixed
 * rotation of hosts in a self-renewing chain. pingCurrentHost moves to the next host and starts a
 * PingWorker thread. That worker's listener calls schedulePing, and 3000 ms later a new thread
 * calls pingCurrentHost again if serviceRunning is still true. onCreate starts the first chain.
 * networkReceiver clears serviceRunning on connection loss and starts a new chain on reconnect
 * once the old one has ended. stopReceiver, triggered by the notification's stop action, ends the
 * service. The flags serviceRunning, chainRunning, started and pingPending are shared by timer,
 * worker and receiver threads, but only rotateHost and the chainRunning exchanges lock on the
 * service.
 */
package lormeVo.superping.ping.pingtest;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.IBinder;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import d.e.a.PingRequest;
import d.e.a.PingWorker;

import app.ping.model.PingStats;

import java.util.Timer;
import java.util.TimerTask;

import lormeVo.superping.ping.pingtest.Actitities.BoosterActivity;

public class StatusBarAccess extends Service {
    /**
     * Opens BoosterActivity when the notification is tapped; built once in onCreate and reused by
     * every updateNotification.
     */
    public PendingIntent contentPendingIntent;
    /**
     * Fires the "stop.pingmaster.app" broadcast from the notification's stop button; stopReceiver
     * is registered for that action.
     */
    public PendingIntent stopPendingIntent;
    /**
     * Set only by onCreate's first ping thread, so networkReceiver ignores reconnect events that
     * arrive before that thread has run.
     */
    public boolean started = false;
    public Intent stopIntent;
    public NotificationManager notificationManager;
    /**
     * Stays null until the first rotateHost call; pingCurrentHost does nothing while it is empty.
     */
    public String currentHost;
    /**
     * Holds the "serviceOn" flag, which is written true in onCreate and false in onDestroy.
     */
    public SharedPreferences prefs;
    public SharedPreferences.Editor prefsEditor;
    /**
     * Lets onFinished schedule only while true; onFinished clears it, and the tick thread sets it
     * again after starting its ping.
     */
    public boolean pingPending = true;
    /**
     * Used both to create the channel and to build the notification, so the two stay matched.
     */
    public String channelId = "AntiLagersystem";
    public String channelName = "AntiLagerYesSystem";
    public String wikipediaHost = "www.wikipedia.org";
    public String googleHost = "google.com";
    public String linkedinHost = "linkedin.com";
    public String healthlineHost = "healthline.com";
    public String indeedHost = "indeed.com";
    public String espnHost = "espn.com";
    public String webmdHost ="webmd.com" ;
    public String cnnHost = "cnn.com";
    public String yahooHost = "yahoo.com";
    public String gamepediaHost = "gamepedia.com";
    public String targetHost = "target.com";
    public  String rottenTomatoesHost = "rottentomatoes.com";
    public  String twitterHost = "twitter.com";
    public  String quizletHost="quizlet.com";
    public  String weatherHost="weather.com";
    public  String businessInsiderHost="businessinsider.com";
    public  String dictionaryHost="dictionary.com";
    public  String bestBuyHost="bestbuy.com";
    public  String guardianHost="theguardian.com";
    public  String adobeHost="adobe.com";
    public  String cnetHost="cnet.com";
    public  String hulu="hulu.com";
    public  String cbsSportsHost="cbssports.com";
    public   String amazonHost="amazon.com";
    public   String goSite="go.com";
    public   String techRadarHost="techradar.com";
    public  String investopediaHost="investopedia.com";
    public  String steamCommunityHost="steamcommunity.com";
    public  String wikiHowHost="wikihow.com";
    public  String bloggerHost="blogger.com";
    public  String yelpHost="yelp.com";
    public  String redditHost="reddit.com";
    public  String imdbHost="imdb.com";
    public  String fandomHost="fandom.com";
    public  String pinterestHost="pinterest.com";
    public  String tripAdvisorHost="tripadvisor.com";

    /**
     * Answers each "koko.PING" broadcast with a "koko.PONG" broadcast while the service is
     * registered; a null action throws inside the try and is only logged.
     */
    public BroadcastReceiver pingReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                String action = intent.getAction();
                if(action.equals("koko.PING"))
                {
                    Intent pong = new Intent("koko.PONG");
                    sendBroadcast(pong);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    };
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }


    /**
     * START_STICKY asks the system to recreate the service after it is killed; the intent is
     * ignored because all work starts in onCreate.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startid) {
        return START_STICKY;
    }
    /**
     * stopSelf leads to onDestroy, which clears serviceRunning so that the next timer tick ends
     * the ping chain.
     */
    public final BroadcastReceiver stopReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {

                stopForeground(true);
                try {
                    stopSelf();
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };
    public BroadcastReceiver networkReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
            Log.e("Network", "RECEIVED");
            // On reconnect, pings restart only once onCreate's first ping thread has set started,
            // and only when the chain has ended; one still waiting for its tick pings on.
            // On loss, serviceRunning false makes the next timer tick skip its ping, which ends
            // the chain.
            if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
                if (StatusBarAccess.this.started) {
                    updateNotification(true);
                    boolean ended;
                    // The test and the set happen under one lock, the same lock the tick thread
                    // uses. Two quick reconnects therefore cannot both see an ended chain and
                    // start two chains.
                    synchronized (StatusBarAccess.this) {
                        ended = !chainRunning;
                        serviceRunning = chainRunning = true;
                    }
                    if (ended) new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                serviceRunning = true;
                                pingCurrentHost();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }).start();
                }
            } else {
                // Replaces the foreground notification with the offline text under the same id.
                updateNotification(false);
                serviceRunning = false;

            }
        }
    };
    /**
     * The slot for the next host, from 0 to 35; only rotateHost reads or advances it.
     */
    public int hostIndex=0;
    // Picks the next host of the list, starting over after the last one
    public final synchronized void rotateHost(){
        try {
            // Index 0 picks the first host and moves to 1, and so on; index 35 picks the last host
            // and resets to 0, giving a cycle of 36 hosts. Any value outside 0..35 matches no
            // branch and leaves both fields as they are.
            if(hostIndex == 0){
                currentHost = wikipediaHost;
                hostIndex ++;
            }else if(hostIndex == 1){
                currentHost =googleHost;
                hostIndex ++;
            }else if(hostIndex == 2){
                currentHost =twitterHost;
                hostIndex ++;
            }else if(hostIndex == 3){
                currentHost =amazonHost;
                hostIndex ++;
            }else if(hostIndex == 4){
                currentHost=yelpHost ;
                hostIndex ++;
            }else if(hostIndex == 5){
                currentHost=redditHost;
                hostIndex ++;
            }else if(hostIndex == 6){
                currentHost=imdbHost;
                hostIndex ++;
            }else if(hostIndex == 7){
                currentHost=fandomHost;
                hostIndex ++;
            }else if(hostIndex == 8){
                currentHost=pinterestHost;
                hostIndex ++;
            }else if(hostIndex == 9){
                currentHost=tripAdvisorHost;
                hostIndex ++;
            }else if(hostIndex == 10){
                currentHost = linkedinHost;
                hostIndex ++;
            }else if(hostIndex == 11){
                currentHost = healthlineHost;
                hostIndex ++;
            }else if(hostIndex == 12){
                currentHost = indeedHost;
                hostIndex ++;
            }else if(hostIndex == 13){
                currentHost = espnHost;
                hostIndex ++;
            }else if(hostIndex == 14){
                currentHost = webmdHost;
                hostIndex ++;
            }else if(hostIndex == 15){
                currentHost = cnnHost;
                hostIndex ++;
            }else if(hostIndex == 16){
                currentHost = yahooHost;
                hostIndex ++;
            }else if(hostIndex == 17){
                currentHost = gamepediaHost;
                hostIndex ++;
            }else if(hostIndex == 18){
                currentHost = targetHost;
                hostIndex ++;
            }else if(hostIndex == 19){
                currentHost = rottenTomatoesHost;
                hostIndex ++;
            }
            else if(hostIndex == 20){
                currentHost =quizletHost;
                hostIndex ++;
            } else if(hostIndex == 21){
                currentHost =weatherHost;
                hostIndex ++;
            }else if(hostIndex == 22){
                currentHost =businessInsiderHost;
                hostIndex ++;
            }
            else if(hostIndex == 23){
                currentHost =dictionaryHost;
                hostIndex ++;
            }
            else if(hostIndex == 24){
                currentHost =bestBuyHost;
                hostIndex ++;
            }
            else if(hostIndex == 25){
                currentHost =guardianHost;
                hostIndex ++;
            }
            else if(hostIndex == 26){
                currentHost =adobeHost;
                hostIndex ++;
            }
            else if(hostIndex == 27){
                currentHost =cnetHost;
                hostIndex ++;
            }
            else if(hostIndex == 28){
                currentHost =hulu;
                hostIndex ++;
            }
            else if(hostIndex == 29){
                currentHost =cbsSportsHost;
                hostIndex ++;
            }
            else if(hostIndex == 30){
                currentHost =goSite;
                hostIndex ++;
            }
            else if(hostIndex == 31){
                currentHost =techRadarHost;
                hostIndex ++;
            }
            else if(hostIndex == 32){
                currentHost =investopediaHost;
                hostIndex ++;
            }
            else if(hostIndex == 33){
                currentHost =steamCommunityHost;
                hostIndex ++;
            }
            else if(hostIndex == 34){
                currentHost =wikiHowHost;
                hostIndex ++;
            }
            else if(hostIndex == 35){
                currentHost =bloggerHost;
                hostIndex =0;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cleared on connection loss and in onDestroy; each timer tick reads it to decide whether to
     * keep the chain going.
     */
    public boolean serviceRunning = true;
    // True from a chain's first ping until a tick ends it, so that only one chain runs.
    public boolean chainRunning = false;
    /**
     * Each call makes a new Timer for a single task, cancelled once it has run. After 3000 ms, a
     * fresh thread pings only while serviceRunning is true.
     */
    public final void schedulePing() {
        try {
            Timer scheduler = new Timer();
            scheduler.schedule(new TimerTask() {
                @Override
                public void run() {
                    // Cancelling inside the task ends this Timer's background thread. Each
                    // schedulePing call creates a new Timer, so every one must be released this
                    // way.
                    scheduler.cancel();
                    Thread thread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                boolean running;
                                synchronized (StatusBarAccess.this) {
                                    // chainRunning takes serviceRunning's value under the lock.
                                    // When the service has gone offline, this marks the chain as
                                    // ended, so a later reconnect may start a fresh one.
                                    running = chainRunning = serviceRunning;
                                }
                                if (running) {
                                    try {
                                        pingCurrentHost();
                                        // Set after pingCurrentHost has only started the worker
                                        // thread, so the coming onFinished usually finds it true.
                                        pingPending = true;
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    });
                    thread.start();
                }
            }, 3000);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onCreate() {
        try {
            Intent applicationintent = new Intent(this, BoosterActivity.class);
            applicationintent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            contentPendingIntent = PendingIntent.getActivity(this, 0, applicationintent, 0);
            notificationManager = (NotificationManager) this.getSystemService(Context.NOTIFICATION_SERVICE);
            prefs = PreferenceManager.getDefaultSharedPreferences(getBaseContext());
            prefsEditor = prefs.edit();
            prefsEditor.putBoolean("serviceOn", true).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } catch (Exception e) {
            e.printStackTrace();
        }
        String stopAction = "stop.pingmaster.app";
        try {
            stopIntent = new Intent(stopAction);
            // Request code 4 with FLAG_CANCEL_CURRENT replaces any earlier pending broadcast for
            // the same intent.
            stopPendingIntent =
                    PendingIntent.getBroadcast(this, 4, stopIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            // Runs after stopPendingIntent is built, because the notification's stop action uses
            // it and would otherwise receive null.
            updateNotification(true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        serviceRunning = true;
                        chainRunning = true;
                        // Set before the first ping so networkReceiver can act on reconnects from
                        // then on.
                        started = true;
                        pingCurrentHost();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            IntentFilter stopFilter = new IntentFilter(stopAction);
            registerReceiver(stopReceiver, stopFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            IntentFilter pingFilter = new IntentFilter("koko.PING");
            registerReceiver(pingReceiver, pingFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        try {
            // A pending tick will now skip its ping and end the chain. A worker already running
            // still reports back, and its callback schedules one more tick, which then finds
            // serviceRunning false.
            prefsEditor.putBoolean("serviceOn", false).apply();
            serviceRunning = false;
            try {
                unregisterReceiver(stopReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                unregisterReceiver(networkReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                unregisterReceiver(pingReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                stopForeground(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Advances the host, then runs one PingWorker on its own thread with count 8, delay 200 and a
     * 1000 ms interval. It returns at once, and results arrive only through the listener below.
     */
    public final void pingCurrentHost() {
        try {
            rotateHost();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (!TextUtils.isEmpty(currentHost)) {
            PingRequest pingRequest = new PingRequest();
            pingRequest.host = currentHost;
            pingRequest.config.setInterval(1000);
            pingRequest.count = 8;
            pingRequest.delay = 200;
            // Each finished or failed ping schedules the next one
            PingRequest.Listener pingCallback = new PingRequest.Listener() {
                @Override
                public void onFinished(PingStats stats) {
                    try {
                        // onFinished schedules only while pingPending is true, whereas onError
                        // schedules every time, so a failing host does not end the chain.
                        if (pingPending) {
                            schedulePing();
                            pingPending = false;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(Exception error) {
                    try {
                        schedulePing();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    error.printStackTrace();
                }
            };
            PingWorker pingWorker = new PingWorker(pingRequest, pingCallback);
            Thread pingThread = new Thread(pingWorker);
            pingThread.start();
        }
    }




    /**
     * Builds the notification with online or offline text, using the same icon in both cases.
     * startForeground with the fixed id R.string.id_not makes each call replace the same
     * notification rather than add one. Channels are created only on Android O and later, where
     * the builder's channelId must exist.
     */
    public void updateNotification(boolean success) {
        try {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                NotificationChannel  notificationChannel = new NotificationChannel(channelId, channelName,NotificationManager.IMPORTANCE_DEFAULT);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        } catch (Exception e) {
            try {
                e.printStackTrace();
            } catch (Exception e2) {
                e2.printStackTrace();
                return;
            }
        }

        NotificationCompat.Builder built = new NotificationCompat.Builder(getBaseContext(),channelId);
        built.setContentTitle(getResources().getString(R.string.app_name));
        built.addAction(R.drawable.remove, getResources().getString(R.string.stop), stopPendingIntent);
        built.setContentIntent(contentPendingIntent);
        if (success) {
            built.setSmallIcon(R.drawable.notification_icon);
            built.setContentText(getResources().getString(R.string.online));
        } else {
            built.setSmallIcon(R.drawable.notification_icon);
            built.setContentText(getResources().getString(R.string.offline));
        }
        Notification notification = built.build();
        startForeground(R.string.id_not, notification);
    }
}
