/*
 * Shows a GPS speedometer screen with current, maximum and average speed, distance travelled, an
 * elapsed-time counter and a wall clock, and may load an interstitial ad chosen from stored
 * preferences. onCreate picks the ad network, styles the views, checks location settings and
 * permission, and then calls startTracking directly or leaves it to onRequestPermissionsResult.
 * Each GPS fix goes through updateSpeed, which accumulates maxSpeed, totalDistance and lastTime in
 * whichever unit isKmH selects. switchUnits rescales those totals, the lifecycle callbacks start
 * and stop ad timers and a network receiver, and onDestroy removes the listener and all handler
 * callbacks.
 */
package bah.apps.pdd_uz.OtherActivities;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import bah.apps.pdd_uz.Ads_Manager.AdmobAdsInt;
import bah.apps.pdd_uz.Ads_Manager.AppLovinAdsInt;
import bah.apps.pdd_uz.Ads_Manager.YandexAdsInt;
import bah.apps.pdd_uz.MainActivity;
import bah.apps.pdd_uz.Prefs;
import bah.apps.pdd_uz.R;
import bah.apps.pdd_uz.Utility.DialogUtils;
import bah.apps.pdd_uz.Utility.LocaleManager;
import bah.apps.pdd_uz.Utility.NetworkChangeListener;
import bah.apps.pdd_uz.Utility.NotificationService;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class speedometr_display extends AppCompatActivity {

    private TextView currentSpeedView, maxSpeedView, distanceView, averageSpeedView, timerView, toggleUnitButton, timeTextView, speed_edn;
    private LocationManager locationManager;
    /**
     * startTime is fixed when tracking starts and is the base for both the elapsed timer and the
     * average speed; lastTime is the moment of the previous fix and advances on every updateSpeed
     * call.
     */
    private long startTime, lastTime;
    /**
     * Selects the unit for display and for the stored totals, so maxSpeed and totalDistance are
     * always in the unit currently shown.
     */
    private boolean isKmH = true;
    private float maxSpeed = 0;
    private Toast backToast;
    Dialog dialog, dialog_for_ads;
    NetworkChangeListener networkChangeListener = new NetworkChangeListener();
    ImageView speed_image;
    Prefs prefs;
    private Runnable timerRunnable;
    private double totalDistance = 0.0;
    /**
     * Both handlers are created on the main thread during construction, so their runnables may
     * touch views; one drives the elapsed timer and the other the clock.
     */
    private Handler timerHandler = new Handler();
    private Handler handler = new Handler();

    private AdmobAdsInt admobAdsInt = new AdmobAdsInt();
    private NotificationService notificationService = new NotificationService();
    /**
     * Stays 1 when no auto-play interstitial was loaded; 0, 2 and 3 tell onResume and onPause
     * which network's ad timer to start or stop.
     */
    int IronUnityShows = 1;
    /**
     * Becomes true only when all four preference gates in onCreate pass; it is handed to the ad
     * helper when the user confirms leaving.
     */
    boolean ShowAdsCode = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.speedometr_displey);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        prefs = new Prefs(getApplicationContext());

        // Runs before onStart, whose JSON fetch requires getOpenAds() to be 0.
        prefs.setOpenAds(0);

        // Ad initialization and loading
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && prefs.getInt("Speedometer_Activity", 0) == 0) {

            ShowAdsCode = true;
            // With store code 0 the stored ad code picks AdMob, AppLovin or Yandex; with any other
            // store code the language test value picks between Yandex and AppLovin.
            if (prefs.getInt("App_Store_Code", 0) == 0) {
                // Initialize and load the ad network selected by the stored code
                if (prefs.getIron_Unity_AdsCode() == 0) {
                    AdmobAdsInt.AdmobIntLoad(this);

                    // The interstitial loads and IronUnityShows is set only when the auto-play
                    // preference is 0; otherwise IronUnityShows stays 1 and no lifecycle ad timer
                    // runs.
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 0;
                        admobAdsInt.LoadAdmobAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 2) {
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);

                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                } else if (prefs.getIron_Unity_AdsCode() == 3) {
                    YandexAdsInt.YandexIntLoad_new(this);

                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }
            } else {
                // Language value 3 selects AppLovin, and any other value selects Yandex.
                if (prefs.get_lang_test() != 3){
                    YandexAdsInt.YandexIntLoad_new(this);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 3;
                        YandexAdsInt.YandexIntLoad(this);
                    }
                }else {
                    AppLovinAdsInt.AppLovinIntLoad(this, null, null);
                    if (prefs.getInt("InterstitialAds_Auto_Play", 0) == 0) {
                        IronUnityShows = 2;
                        AppLovinAdsInt.LoadAppLovinAds(this);
                    }
                }
            }
        }

        // Initialize UI elements
        Typeface typeface = Typeface.createFromAsset(getBaseContext().getAssets(), "font/lcdn.ttf");
        currentSpeedView = findViewById(R.id.current_speed);
        maxSpeedView = findViewById(R.id.max_speed);
        distanceView = findViewById(R.id.distance_traveled);
        averageSpeedView = findViewById(R.id.average_speed);
        timerView = findViewById(R.id.timer);
        toggleUnitButton = findViewById(R.id.toggle_unit_button);
        timeTextView = findViewById(R.id.timeTextView);  // Initialize time view
        speed_edn = findViewById(R.id.speed_edn);
        speed_image = findViewById(R.id.speed_image);

        // Apply typeface to text views
        currentSpeedView.setTypeface(typeface);
        maxSpeedView.setTypeface(typeface);
        distanceView.setTypeface(typeface);
        averageSpeedView.setTypeface(typeface);
        timerView.setTypeface(typeface);
        timeTextView.setTypeface(typeface);  // Set typeface for the time text view
        speed_edn.setTypeface(typeface);  // Set typeface for the speed unit label

        // Check if location services are enabled
        if (!isLocationEnabled()) {
            showLocationEnableDialog();
        }

        // Initialize LocationManager
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        // Check for permissions
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            // Everything after this return runs only when fine or coarse permission was already
            // granted. Otherwise onRequestPermissionsResult runs the same setup once fine
            // location is granted.
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            return;
        }

        startTracking();
    }

    /**
     * Registers the GPS listener, resets the time bases, starts the timer and the clock, and wires
     * both buttons; it is reached from onCreate or from onRequestPermissionsResult.
     */
    private void startTracking() {
        // Request location updates
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 1000, 1, locationListener);
        // Setting both to the same instant makes the first fix's distance interval and the elapsed
        // time begin together.
        startTime = lastTime = System.currentTimeMillis();

        // Start the timer
        startTimer();

        // Time updater runnable
        Runnable timeUpdater = new Runnable() {
            @Override
            public void run() {
                updateTime();
                // The runnable reposts itself, so the chain runs until onDestroy clears this
                // handler.
                handler.postDelayed(this, 1000); // Update every second
            }
        };

        // post runs the first update at once, so the clock is filled immediately, while the
        // elapsed timer waits one second.
        handler.post(timeUpdater);

        // Toggle units button click listener
        toggleUnitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                switchUnits();
            }
        });

        // Restart button click listener
        ImageView restartIcon = findViewById(R.id.restart_icon);
        restartIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starting a new instance and finishing this one resets every total to its field
                // default; this instance's onDestroy then removes its listener.
                Intent intent = new Intent(speedometr_display.this, speedometr_display.class);
                startActivity(intent);
                overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
                finish();
            }
        });
    }

    private boolean isLocationEnabled() {
        LocationManager lm = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // True when either GPS or network location is on, although tracking itself listens to GPS
        // only.
        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    private void showLocationEnableDialog() {
        new AlertDialog.Builder(this)
                .setTitle("Enable Location")
                .setMessage("Location services are required to use this app. Please enable location services.")
                .setPositiveButton("Enable", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .create()
                .show();
    }

    private void startTimer() {
        timerRunnable = new Runnable() {
            @Override
            public void run() {
                // For example 3725 s gives 1 hour, 62 % 60 = 2 minutes and 5 seconds, shown as
                // 01:02:05; hours are not capped at 24.
                long elapsedTime = (System.currentTimeMillis() - startTime) / 1000; // Elapsed time in seconds
                int hours = (int) (elapsedTime / 3600);
                int minutes = (int) (elapsedTime / 60) % 60;
                int seconds = (int) (elapsedTime % 60);
                timerView.setText(String.format("Elapsed Time: %02d:%02d:%02d", hours, minutes, seconds));
                timerHandler.postDelayed(this, 1000);
            }
        };
        // The first tick comes after one second, so until then the label keeps its layout text.
        timerHandler.postDelayed(timerRunnable, 1000);
    }

    private void updateSpeed(Location location) {
        // Every fix, and the blank Location from switchUnits, ends up here; a fix without speed
        // data reads 0.
        float speed = location.getSpeed(); // Speed in m/s

        // Convert to km/h or mph
        speed *= isKmH ? 3.6f : 2.23694f;

        // Update max speed
        if (speed > maxSpeed) {
            maxSpeed = speed;
        }

        // Distance is speed times the time since the previous fix. 20 m/s is 72 km/h, and over 1 s
        // (1/3600 h) that adds 0.02 km. The average divides totalDistance by the elapsed time in
        // hours, and is 0 until any time has passed.
        long currentTime = System.currentTimeMillis();
        double timeDiffHours = (currentTime - lastTime) / (1000.0 * 60 * 60); // Time difference in hours
        lastTime = currentTime;

        // Distance in km, from the speed in m/s
        double distance = location.getSpeed() * 3.6 * timeDiffHours;

        // The interval distance is always in km, so in mph mode it is scaled by 0.621371 to keep
        // totalDistance in miles.
        totalDistance += isKmH ? distance : distance * 0.621371; // Convert distance based on unit

        // Calculate average speed
        double elapsedHours = (currentTime - startTime) / (1000.0 * 60 * 60);
        // Distance over hours gives the average in the same unit as totalDistance.
        double averageSpeed = elapsedHours > 0 ? totalDistance / elapsedHours : 0; // Average speed in km/h or mph

        // Update UI
        currentSpeedView.setText(String.format("%.0f", speed)); // Whole number without decimals

        speed_edn.setText(isKmH ? "km/h" : "mph");
        maxSpeedView.setText(String.format("Max Speed: %.1f %s", maxSpeed, isKmH ? "km/h" : "mph"));
        distanceView.setText(String.format("Distance: %.3f %s", totalDistance, isKmH ? "km" : "miles"));
        averageSpeedView.setText(String.format("Average Speed: %.1f %s", averageSpeed, isKmH ? "km/h" : "mph"));

        // Change color based on speed
        if (speed > 60) {
            currentSpeedView.setTextColor(Color.RED);

            YoYo.with(Techniques.FadeIn)
                    .duration(150)
                    .repeat(2)
                    .playOn(currentSpeedView);
            YoYo.with(Techniques.FadeIn)
                    .duration(150)
                    .repeat(2)
                    .playOn(speed_image);

        } else {
            currentSpeedView.setTextColor(Color.GREEN);
        }
    }


    private final LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            Log.d("Location", "Location changed: " + location.toString());
            updateSpeed(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Log.d("Location", "Provider status changed: " + provider);
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.d("Location", "Provider enabled: " + provider);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.d("Location", "Provider disabled: " + provider);
        }
    };

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Matches the request code used in onCreate.
        if (requestCode == 1) {
            // An empty result array, which Android returns when the request is interrupted, is
            // handled like a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission granted
                if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    // Same setup as in onCreate: GPS only, at most every 1000 ms and after at
                    // least 1 m of movement. The explicit check guards a call that needs the
                    // permission.
                    startTracking();
                }
            } else {
                // Without permission startTracking never runs, so neither the timer nor the clock
                // starts and every reading stays at its layout text.
                Toast.makeText(this, "Permission denied", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Flipping the flag and rescaling maxSpeed and totalDistance by 1.60934 keeps the stored
     * totals in the unit now shown. For example, 100 km/h becomes 62.1 mph. The closing
     * updateSpeed call passes a fresh Location, whose speed reads 0. That redraws every label in
     * the new unit and adds no distance; lastTime is restored afterwards.
     */
    private void switchUnits() {
        isKmH = !isKmH;
        toggleUnitButton.setText(isKmH ? "Switch to mph" : "Switch to km/h");
        // Convert totals and update UI
        maxSpeed = isKmH ? maxSpeed * 1.60934f : maxSpeed / 1.60934f;
        totalDistance = isKmH ? totalDistance * 1.60934 : totalDistance / 1.60934;
        // Update UI with new units
        long savedLastTime = lastTime;
        updateSpeed(new Location("gps")); // Re-calculate with the new unit
        lastTime = savedLastTime;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so back shows the confirm dialog instead of closing; each press
        // builds a new dialog into the same field.
        dialog = new Dialog(speedometr_display.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.zavershit_dialog);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        Button prodolIzu = dialog.findViewById(R.id.prodolzhit_da);
        prodolIzu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming goes to MainActivity through the ad helper, and ShowAdsCode tells it
                // whether an ad may be shown first.
                AdmobAdsInt.ShowAdsToGoNextAct(speedometr_display.this, MainActivity.class, null, ShowAdsCode);
            }
        });

        Button net = dialog.findViewById(R.id.prodolzhit_net);
        net.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining only closes the dialog, and tracking keeps running.
                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void updateTime() {
        long currentTime = System.currentTimeMillis(); // Get current time in milliseconds
        // A new formatter is built on every tick, using the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss"); // Time format HH:mm:ss

        // Convert to 24-hour time format
        String timeString = sdf.format(new Date(currentTime));


        timeTextView.setText(timeString); // Set time text
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wrapping the base context applies the stored locale before any resources or views load.
        super.attachBaseContext(LocaleManager.setLocale(newBase));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The receiver is registered only under this condition, and onStop unregisters under the
        // same one; its catch absorbs the exception Android throws for a receiver that is not
        // registered.
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            NetworkChangeListener.setActivity(this);
            IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeListener, intentFilter);
        }

        // The JSON fetch runs when rate_app_rus is 0 or showAds is 1, and only while openAds is
        // still 0.
        if ((prefs.getInt("rate_app_rus", 0) == 0) || prefs.getShowAds() == 1) {
            if (prefs.getOpenAds() == 0) {
                String jsonUrl = "https://files.example/app/values.json";
                new DialogUtils.FetchJsonTask(speedometr_display.this).execute(jsonUrl);
            }
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (prefs.getPremium() == 0 && prefs.getShowAds() == 0) {
            try {
                unregisterReceiver(networkChangeListener);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        NotificationService.getActivityResume(speedometr_display.this);
        // IronUnityShows picks which network's ad timer runs while the screen is visible; the
        // value 1 matches no branch.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.startAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.startAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.startAdTimer();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        NotificationService.getActivityPause(speedometr_display.this);
        // Mirrors onResume with the same conditions, so an ad timer is stopped only where one was
        // started.
        if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 0) {
            admobAdsInt.stopAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 2) {
            AppLovinAdsInt.stopAdTimer();
        } else if (prefs.getPremium() == 0 && prefs.getRemoveAd() == 0 && prefs.getShowAds() == 0 && IronUnityShows == 3) {
            YandexAdsInt.stopAdTimer();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener and clearing both handlers stops every callback that would
        // otherwise touch this activity's views after it is destroyed.
        locationManager.removeUpdates(locationListener);
        timerHandler.removeCallbacksAndMessages(null);
        handler.removeCallbacksAndMessages(null);
    }

}
