/*
 * Runs a foreground service that posts a rotating series of reminder notifications every few
 * hours. onCreate creates the channel, loads the title and message strings and starts the cycle.
 * onStartCommand posts the ongoing foreground notification with id 1 and also calls
 * scheduleNextNotification. Each round enqueues a one-time NotificationWorker with an initial
 * delay and observes its state; when the work finishes, a notification is posted if the static
 * Prefs flags allow it, the index advances and the next round is enqueued. Activities report being
 * resumed or paused through getActivityResume and getActivityPause, which set the notification
 * code the observer checks.
 */
package bah.apps.pdd_uz.Utility;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.service.notification.StatusBarNotification;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.SplashActivity;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class NotificationService extends Service {
    public static final String CHANNEL_ID = "notification_channel";
    public static final String CHANNEL_NAME = "Notifications";
    /**
     * Static and non-null while a round is pending, which turns scheduleNextNotification into a
     * no-op for a second caller; onCreate and onStartCommand together still queue only one
     * request.
     */
    static OneTimeWorkRequest emptyWork;
    static OneTimeWorkRequest emptyWorknext;
    /**
     * Shared between the activity hooks and the service's observer; the observer creates it if no
     * activity has done so yet.
     */
    public static Prefs prefs;
    public Context context;
    public String[] titles;

    public String[] messages;
    /**
     * Read as hours by scheduleNextNotification; with 3, a reminder comes about three hours after
     * the previous round was enqueued, subject to WorkManager's own timing.
     */
    public long notificationInterval = 3;


    /**
     * Indexed by currentNotificationIndex together with titles and messages; the index stays below
     * titles.length, which is less than this array's length, so every lookup here is in range.
     */
    int[] drawableResIds = {
            R.drawable.icon_app3,
            R.drawable.car_licence_icon,
            R.drawable.car_licence_icon_2,
            R.drawable.car_licence_icon_3,
            R.drawable.car_licence_icon_4,
            R.drawable.car_licence_icon_5,
            R.drawable.car_licence_icon_6,
            R.drawable.car_licence_icon_7,
            R.drawable.car_licence_icon,
            R.drawable.car_licence_icon_2,
            R.drawable.car_licence_icon_3,
            R.drawable.car_licence_icon_4,
            R.drawable.car_licence_icon_5,
            R.drawable.car_licence_icon_6,
            R.drawable.car_licence_icon_7,
            R.drawable.car_licence_icon_5,
            R.drawable.car_licence_icon_6,
            R.drawable.car_licence_icon_7,
    };

    /**
     * Index of the next notification to show. It lives in memory only, so it starts at 0 whenever
     * the service object is recreated.
     */
    public int currentNotificationIndex = 0;
    public Handler handler = new Handler();

    @Override
    public void onCreate() {
        super.onCreate();
        // On API 26+ the channel must exist before any notification using CHANNEL_ID is posted, so
        // it is created before scheduling.
        createNotificationChannel();
        // Titles and messages are paired by position and must keep the same length, since one
        // index reads both arrays.
        titles = new String[]{
                this.getResources().getString(R.string.notification_title_1),
                this.getResources().getString(R.string.notification_title_2),
                this.getResources().getString(R.string.notification_title_3),
                this.getResources().getString(R.string.notification_title_4),
                this.getResources().getString(R.string.notification_title_5),
                this.getResources().getString(R.string.notification_title_6),
                this.getResources().getString(R.string.notification_title_7),
                this.getResources().getString(R.string.notification_title_8),
                this.getResources().getString(R.string.notification_title_9),
                this.getResources().getString(R.string.notification_title_10),
                this.getResources().getString(R.string.notification_title_11),
                this.getResources().getString(R.string.notification_title_12),
                this.getResources().getString(R.string.notification_title_13),

                this.getResources().getString(R.string.notification_title_14),
                this.getResources().getString(R.string.notification_title_15),

        };
        messages = new String[]{
                this.getResources().getString(R.string.notification_text_1),
                this.getResources().getString(R.string.notification_text_2),
                this.getResources().getString(R.string.notification_text_3),
                this.getResources().getString(R.string.notification_text_4),
                this.getResources().getString(R.string.notification_text_5),
                this.getResources().getString(R.string.notification_text_6),
                this.getResources().getString(R.string.notification_text_7),
                this.getResources().getString(R.string.notification_text_8),
                this.getResources().getString(R.string.notification_text_9),
                this.getResources().getString(R.string.notification_text_10),
                this.getResources().getString(R.string.notification_text_11),
                this.getResources().getString(R.string.notification_text_12),
                this.getResources().getString(R.string.notification_text_13),
                this.getResources().getString(R.string.notification_text_14),
                this.getResources().getString(R.string.notification_text_15),

        };
        // Starts the first round; if a request from an earlier service instance in this process is
        // still pending, this call does nothing.
        scheduleNextNotification();
    }
    public static void getActivityResume(Activity activity){
        prefs = new Prefs(activity.getApplicationContext());
        // 1 means an activity is in the foreground; the observer posts only while the code is 0.
        prefs.setNotificationCode(1);
    }

    public static void getActivityPause(Activity activity){
        prefs = new Prefs(activity.getApplicationContext());
        prefs.setNotificationCode(0);
    }
    public void scheduleNextNotification() {
        // This null check keeps one pending request at a time; the field is cleared only in the
        // observer after its work finishes.
        if (emptyWork == null) {
            emptyWork = new OneTimeWorkRequest.Builder(NotificationWorker.class)
                    .setInitialDelay(notificationInterval, TimeUnit.HOURS)
                    .build();

            // observeForever has no lifecycle owner, so each observer removes itself once its
            // work has finished. Each round adds a new observer for its own work id. Callbacks run
            // on the main thread.
            LiveData<WorkInfo> workInfoLiveData = WorkManager.getInstance(getApplicationContext())
                    .getWorkInfoByIdLiveData(emptyWork.getId());
            workInfoLiveData.observeForever(new Observer<WorkInfo>() {
                @Override
                public void onChanged(WorkInfo workInfo) {
                    // Check if the work is finished
                    if (workInfo != null && workInfo.getState().isFinished()) {
                        // Removing the observer first means a later state change can't run this
                        // block a second time.
                        workInfoLiveData.removeObserver(this);
                        try {
                            if (prefs == null) {
                                prefs = new Prefs(getApplicationContext());
                            }
                            // Show the notification only while no activity is in the foreground and no ad is open
                            if (prefs.getNotificationCode() == 0)
                            {
                                if (prefs.getOpenAds() != 1) {
                                    // Example: with the index at 14 and 15 titles, the fifteenth
                                    // pair is shown and the index wraps to (14+1)%15 = 0. When the
                                    // round is skipped because an activity is in front or an ad is
                                    // open, the index stays put, so the same pair is tried next
                                    // round.
                                    showNotification(titles[currentNotificationIndex], messages[currentNotificationIndex], drawableResIds[currentNotificationIndex]);
                                    currentNotificationIndex = (currentNotificationIndex + 1) % titles.length;
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace(); // Handle exceptions here
                        }
                        // The reset and reschedule sit outside the try, so the cycle continues
                        // even when showing the notification throws.
                        emptyWork = null;
                        scheduleNextNotification(); // Schedule the next notification
                    }
                }
            });

            // Enqueue the work
            WorkManager.getInstance(getApplicationContext()).enqueue(emptyWork);
        }
    }


    public void showNotification(String title, String message, int bigPictureResId) {
        try {
            Intent notificationIntent;
            // When the app is foreground or visible, the launch intent with SINGLE_TOP brings the
            // existing task forward; otherwise SplashActivity starts a fresh task with CLEAR_TASK.
            if (isAppRunning()) {
                notificationIntent = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getPackageName());
                if (notificationIntent != null) {
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
            } else {
                notificationIntent = new Intent(this, SplashActivity.class);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            // Request code 0 with FLAG_UPDATE_CURRENT makes every notification share one
            // PendingIntent whose intent is replaced by the latest; FLAG_IMMUTABLE is required
            // when targeting API 31 and above.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
                    notificationIntent,PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            // Create a Bitmap for the large icon
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), drawableResIds[currentNotificationIndex]);

            // Create a Bitmap for the big picture
            Bitmap bigPicture = BitmapFactory.decodeResource(getResources(), bigPictureResId);

            // With the single caller here, bigPictureResId and
            // drawableResIds[currentNotificationIndex] name the same drawable, so the large icon
            // and the big picture match.
            NotificationCompat.Builder builder = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setSmallIcon(R.drawable.ic_baseline_notifications_active_24)
                    .setLargeIcon(largeIcon) // Set the large icon
                    .setContentTitle(title)
                    .setContentText(message)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setAutoCancel(true)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(bigPicture) // Set the big picture
                            .bigLargeIcon((Bitmap) null)); // Hide large icon when expanded

            // Show the notification
            NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (notificationManager != null) {
                // A fresh id per post keeps each reminder as its own notification instead of
                // replacing the last one; the cast keeps the low 32 bits of the millisecond clock.
                int id = (int) System.currentTimeMillis();
                notificationManager.notify(id, builder.build());
            }
        } catch (Exception e) {
            Log.e("AdmobAdsInt", "Error while canceling dialog: " + e.getMessage());
        }
    }


    public void createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // High importance lets these notifications appear as heads-up. Re-creating a channel
            // that already exists under this id doesn't change its importance, so repeated
            // onCreate calls leave the user's settings in place.
            NotificationChannel channel = new NotificationChannel(
                    CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_HIGH
            );

            NotificationManager manager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        try {
            // Build the foreground notification
            String title = this.getResources().getString(R.string.notification_title_7);
            String message = this.getResources().getString(R.string.notification_text_7);

            Intent notificationIntent;

            if (isAppRunning()) {
                // If the app is running, bring it to the foreground
                notificationIntent = getBaseContext().getPackageManager()
                        .getLaunchIntentForPackage(getPackageName());
                if (notificationIntent != null) {
                    notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                }
            } else {
                // If the app is not running, go to the SplashActivity
                notificationIntent = new Intent(this, SplashActivity.class);
                notificationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            }

            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this, 0, notificationIntent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

            // Create a Bitmap for the large icon
            Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), R.drawable.icon_app3);

            // Create a Bitmap for the big picture
            Bitmap bigPicture = BitmapFactory.decodeResource(getResources(), R.drawable.icon_app3);

            Notification notification = new NotificationCompat.Builder(this, CHANNEL_ID)
                    .setContentTitle(title)
                    .setContentText(message)
                    .setSmallIcon(R.drawable.ic_baseline_notifications_active_24)
                    .setLargeIcon(largeIcon) // Set the large icon
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setContentIntent(pendingIntent)
                    .setStyle(new NotificationCompat.BigPictureStyle()
                            .bigPicture(bigPicture) // Set the big picture
                            .bigLargeIcon((Bitmap) null)) // Hide large icon when expanded
                    .setOngoing(true)
                    .build();

            try {
                // Id 1 belongs to the ongoing notification. If it is already shown,
                // startForeground is skipped; if starting in the foreground throws, the same
                // notification is posted or refreshed with notify instead.
                if (!isNotificationActive()) {
                    startForeground(1, notification);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Update the existing notification
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                if (notificationManager != null) {
                    notificationManager.notify(1, notification);
                }
            }
            // Repeated start commands don't stack requests, because scheduleNextNotification
            // checks emptyWork.
            scheduleNextNotification();
        } catch (Exception e) {
            Log.e("AdmobAdsInt", "Error while canceling dialog: " + e.getMessage());
        }
        // START_STICKY asks the system to recreate the service after killing it, which reruns
        // onCreate and with it the scheduling.
        return START_STICKY;
    }


    @Override
    public IBinder onBind(Intent intent) {
        // The service is only started, never bound.
        return null;
    }

    public boolean isNotificationActive() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // getActiveNotifications lists this app's posted notifications, which is how the
        // foreground notification posted with id 1 in onStartCommand is found.
        StatusBarNotification[] notifications = notificationManager.getActiveNotifications();
        for (StatusBarNotification notification : notifications) {
            if (notification.getId() == 1) {
                return true;
            }
        }
        return false;
    }


    public boolean isAppRunning() {
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            // Scans running processes for this package: the result is true only when its
            // importance is foreground or visible, and false when the process isn't listed.
            List<ActivityManager.RunningAppProcessInfo> processes = activityManager.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.processName.equals(getPackageName())) {
                    // Check if the process importance is either foreground or visible
                    return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                            || process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_VISIBLE;
                }
            }
        }
        return false;
    }
}
