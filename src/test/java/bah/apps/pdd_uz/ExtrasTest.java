/*
 * Exercises the app's extra screens through AppDriver, mostly starting from a home screen opened
 * in test language 3. Robolectric shadows stand in for GPS fixes, touch input, notifications,
 * WorkManager, the video view and the file system. Time is moved with the paused main looper's
 * idleFor, and driver.settle lets posted work finish. Because the listed packages are
 * instrumented, System.currentTimeMillis moves with that clock in the speedometer and WorkManager.
 * Each test writes the app's preferences through the shared Prefs object before it opens a screen,
 * since the screens read them when they start.
 */
package bah.apps.pdd_uz;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.location.Location;
import android.location.LocationManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Parcel;
import android.os.SystemClock;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.AfterClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import bah.apps.pdd_uz.BiledExamActivities.uz_biled_1;
import bah.apps.pdd_uz.OtherActivities.speedometr_display;
import bah.apps.pdd_uz.OtherActivities.story_viewer_activity;
import bah.apps.pdd_uz.OtherActivities.video_kurs_activity;
import bah.apps.pdd_uz.OtherActivities.video_kurs_web_view_activity;
import bah.apps.pdd_uz.PDF_Viewer.ZoomableImageView;
import bah.apps.pdd_uz.Utility.NotificationWorker;

import com.yandex.mobile.ads.impl.oo0;

/**
 * The extras: speedometer, stories, video course, tip notifications, screenshot and
 * mail, zoomable image, metadata frame. The speedometer and WorkManager read System.currentTimeMillis;
 * instrumenting their packages makes that the clock the tests move.
 */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = {"bah.apps.pdd_uz.OtherActivities", "androidx.work"})
public class ExtrasTest {
    // The Robolectric application that every test reads resources and preferences from.
    private final Application app = RuntimeEnvironment.getApplication();
    // Writes the app's own preference keys; each test sets them before opening a screen.
    private final Prefs prefs = new Prefs(app);

    @AfterClass
    public static void stopServer() {
        stubs.FileServer.stop();
    }


    private AppDriver home() {
        // Test language 3 is stored before MainActivity opens, so home starts in that language's
        // variants.
        prefs.set_lang_test(3);
        return AppDriver.open(MainActivity.class, null);
    }

    @Test
    public void speedometerShowsSpeedDistanceAverageInBothUnits() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        // The location permission is granted before the tile is tapped, so the screen opens with
        // it already in place.
        AppDriver driver = home().tap("SpeedoMeter");
        assertEquals(speedometr_display.class, driver.top().getClass());
        LocationManager gps = (LocationManager) driver.top().getSystemService(Context.LOCATION_SERVICE);
        // A fix of 20 m/s is 20 × 3.6 = 72 km/h, which becomes both the current speed and the
        // maximum.
        shadowOf(gps).simulateLocation(fix(20));
        driver.settle(100);
        assertEquals("72", driver.text("current_speed"));
        assertEquals("Max Speed: 72.0 km/h", driver.text("max_speed"));

        // An hour passes on the main clock; the instrumented clock moves with it, so the next fix
        // is stamped an hour later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        shadowOf(gps).simulateLocation(fix(10));
        driver.settle(100);
        // 10 m/s is 36 km/h, while the maximum stays at the earlier 72.
        assertEquals("36", driver.text("current_speed"));
        assertEquals("Max Speed: 72.0 km/h", driver.text("max_speed"));
        // 10 m/s for the hour and 20 m/s for the seconds before the first fix
        assertTrue(driver.text("distance_traveled").matches("Distance: 36\\.[01]\\d\\d km"));
        // The average is about the 36 km covered divided by the hour elapsed.
        assertTrue(driver.text("average_speed").matches("Average Speed: 36\\.[01] km/h"));

        // After the toggle, 72 km/h ÷ 1.609 ≈ 44.7 mph, and 36 km ≈ 22.4 miles.
        driver.tap("toggle_unit_button");
        assertEquals("mph", driver.text("speed_edn"));
        assertEquals("Max Speed: 44.7 mph", driver.text("max_speed"));
        assertTrue(driver.text("distance_traveled").matches("Distance: 22\\.4\\d\\d miles"));
    }

    private static Location fix(float speed) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        // The latitude depends on the speed, so fixes of different speeds sit at different points.
        location.setLatitude(41.3 + speed / 100);
        location.setLongitude(69.2);
        location.setSpeed(speed);
        location.setAccuracy(5);
        // Both timestamps come from the clocks the test moves, so the second fix is an hour after
        // the first.
        location.setTime(System.currentTimeMillis());
        location.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        return location;
    }

    @Test
    public void storyShowsProgressesSwipesOnAndOpensLinks() {
        // Tapping story tile 5 opens the viewer on that story.
        AppDriver driver = home().tap("rvStrory_5");
        assertEquals(story_viewer_activity.class, driver.top().getClass());
        assertEquals(View.VISIBLE, driver.view("StoryLayout5").getVisibility());
        assertEquals(View.GONE, driver.view("StoryLayout4").getVisibility());
        // A progress above zero shows that the story's progress bar has started running.
        assertTrue(driver.<ProgressBar>view("story_progress").getProgress() > 0);

        // A positive dx, a swipe to the right, goes back one story, from 5 to 4; a negative dx
        // goes forward.
        fling(driver, 400);
        assertEquals(4, driver.top().getIntent().getIntExtra("Story_Veiw_Code", 0));
        assertEquals(View.VISIBLE, driver.view("StoryLayout4").getVisibility());
        fling(driver, -400);
        fling(driver, -400);
        // Two forward swipes from 4 reach code 6, which shows StoryLayout7 and hides layout 5.
        assertEquals(6, driver.top().getIntent().getIntExtra("Story_Veiw_Code", 0));
        assertEquals(View.VISIBLE, driver.view("StoryLayout7").getVisibility());
        assertEquals(View.GONE, driver.view("StoryLayout5").getVisibility());
        driver.tap("goLinkAvtoTest");
        // Intents that leave the app are recorded in driver.outside; the last one is the link just
        // tapped.
        Intent link = driver.outside.get(driver.outside.size() - 1);
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=bah.apps.pdd_uz", link.getDataString());

        fling(driver, -400); // past the last story
        assertEquals(MainActivity.class, driver.top().getClass());
    }

    /** A horizontal swipe over the story, dx pixels in 100 ms. */
    private static void fling(AppDriver driver, int dx) {
        // Events go to the overlay layer that covers the story, with down, move and up all at y
        // 40.
        View layer = driver.view("OnTouchLayout");
        long t = SystemClock.uptimeMillis();
        // Down at x 500, halfway at 50 ms, and up at 500 + dx at 100 ms.
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 40, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500 + dx / 2f, 40, 0));
        layer.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500 + dx, 40, 0));
        // Settling 1000 ms lets the story change and any screen switch land before the next check.
        driver.settle(1000);
    }

    @Test
    public void videoLessonsUnlockInOrderAndDiplomaCarriesName() throws Exception {
        // The last lesson (49 for test language 3) watched before: the diploma is open.
        app.getSharedPreferences("Video_Showeed_Code_49", Context.MODE_PRIVATE).edit()
                .putInt("Video_Showeed_Code_49", 1).commit();
        AppDriver driver = home().tap("video_kurs");
        assertEquals(video_kurs_activity.class, driver.top().getClass());
        // Lesson 2 is tapped before lesson 1 has been watched, so the list stays on top and shows
        // the preview dialog.
        driver.tap("pdd_rus_2");
        assertEquals(video_kurs_activity.class, driver.top().getClass());
        assertEquals(app.getString(R.string.previewVideoText), driver.<TextView>view("vi_na_uz").getText().toString());
        driver.tap("prodolzhit_da");

        driver.tap("pdd_rus_1");
        assertEquals(video_kurs_web_view_activity.class, driver.top().getClass());
        String video = shadowOf(driver.<VideoView>view("videoView")).getVideoURIString();
        assertEquals("https://object.pscloud.io/bbb/AvtoTest/VideoLessonsEN/VideoLessons_1.mp4", video);
        // The video address must answer HTTP 200 during the test run.
        assertEquals(200, ((HttpURLConnection) new URL(video).openConnection()).getResponseCode());
        // Leaving the player asks for confirmation, which prodolzhit_da gives.
        driver.tap("rvGoBack").tap("prodolzhit_da");
        assertEquals(video_kurs_activity.class, driver.top().getClass());
        assertEquals(app.getString(R.string.video_showed), driver.text("VideoText_1"));
        // Lesson 1 now counts as watched: its label changes and its progress bar reads 1.
        assertEquals(1, driver.<ProgressBar>view("ProgressModule_1").getProgress());
        driver.tap("pdd_rus_2");
        // With lesson 1 watched, lesson 2 opens, carrying pdd_code 2.
        assertEquals(2, driver.top().getIntent().getIntExtra("pdd_code", 0));

        // Tile 70 asks for a name for the diploma, since the last lesson was marked watched at the
        // start.
        driver.tap("rvGoBack").tap("prodolzhit_da").tap("pdd_rus_70");
        driver.<EditText>view("getDiplomTextDialog3").setText("Aziz Karimov");
        driver.tap("prodolzhit_da");
        assertEquals(video_kurs_web_view_activity.class, driver.top().getClass());
        assertEquals(View.VISIBLE, driver.view("getDiplomeRelative").getVisibility());
        // The diploma shows exactly the text typed into the dialog.
        assertEquals("Aziz Karimov", driver.text("getDiplomeText4"));
    }

    @Test
    public void laterLessonsNeedPremiumWhenAdsAreOff() {
        prefs.set_lang_test(3);
        prefs.setShowAds(2); // ads off by the config; not 1, so the screen fetches no config over it
        prefs.setInt("rate_app_rus", 1);
        // Lesson 3 is marked watched, so lesson 4 is the next one in order.
        app.getSharedPreferences("Video_Showeed_Code_3", Context.MODE_PRIVATE).edit()
                .putInt("Video_Showeed_Code_3", 1).commit();
        AppDriver driver = AppDriver.open(video_kurs_activity.class, null).tap("pdd_rus_4");
        assertEquals(video_kurs_activity.class, driver.top().getClass());
        // Without premium the premium offer appears, and the rewarded-ad row stays hidden because
        // ads are off.
        assertNotNull(driver.view("GOPremuimBtn"));
        assertEquals(View.GONE, driver.view("ShowRewAdsLiner").getVisibility());

        prefs.setPremium(1);
        // The screen is opened afresh so that it reads the new premium value when it starts.
        driver = AppDriver.open(video_kurs_activity.class, null).tap("pdd_rus_4");
        assertEquals(video_kurs_web_view_activity.class, driver.top().getClass());
        assertEquals(4, driver.top().getIntent().getIntExtra("pdd_code", 0));
    }

    @Test
    public void tipIsPostedOnlyWhileNoScreenIsResumed() {
        prefs.set_lang_test(3);
        prefs.setInt("rate_app_rus", 6); // the guided tour is done
        AppDriver driver = AppDriver.open(MainActivity.class, new Intent().putExtra("AppUpdata_Code", 1234567));
        // The user allows notifications: the home screen starts the service, which shows its own.
        driver.tap("allow");
        assertTrue(driver.app.checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED);
        assertEquals(1, titled(app.getString(R.string.notification_title_7)));
        // The video course keeps a screen resumed while the clock runs.
        driver.tap("video_kurs");

        WorkManager work = WorkManager.getInstance(app);
        // Work is found by the tag that equals the worker's class name.
        String tag = NotificationWorker.class.getName();
        // Three hours on the video course: the timer work ends and the next one is queued.
        await(driver, () -> count(work, tag, WorkInfo.State.SUCCEEDED) >= 1
                && count(work, tag, WorkInfo.State.ENQUEUED) == 1);
        String tip = app.getString(R.string.notification_title_1);
        // The tip has not been posted while a screen is resumed, even though its work has run.
        assertEquals(0, titled(tip));

        // The user leaves the app.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(driver.top());
        InstrumentationRegistry.getInstrumentation().callActivityOnStop(driver.top());
        await(driver, () -> titled(tip) == 1);
    }

    private static long count(WorkManager work, String tag, WorkInfo.State state) {
        try {
            // get() blocks on WorkManager's future; any failure becomes an AssertionError so that
            // the test fails.
            return work.getWorkInfosByTag(tag).get().stream().filter(w -> w.getState() == state).count();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    private long titled(String title) {
        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // String.valueOf turns a missing title into "null", so a notification without a title is
        // simply not counted rather than throwing.
        return posted.stream().filter(n -> title.equals(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)))).count();
    }

    /** Moves the clock on in minutes, letting WorkManager's threads run, until the condition holds (8 hours at most). */
    private static void await(AppDriver driver, BooleanSupplier condition) {
        // One minute per step, 480 steps at most, which is 8 hours; the loop stops as soon as the
        // condition holds.
        for (int minute = 0; minute < 480 && !condition.getAsBoolean(); minute++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
            // settle(0) gives WorkManager's threads a turn after each minute of clock.
            driver.settle(0);
        }
        // Fails if 8 hours were not enough for the condition.
        assertTrue(condition.getAsBoolean());
    }

    @Test
    public void questionScreenSavesScreenshotAndWritesMail() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        prefs.set_lang_test(2);
        // Opens question 0 of the first set directly, with no navigation from home.
        Intent extras = new Intent().putExtra("Load_Question", 0).putExtra("Load_New_Question_Code", 0);
        // Tapping rv_SkipImg is what makes the screenshot button visible.
        AppDriver driver = AppDriver.open(uz_biled_1.class, extras).tap("rv_SkipImg");
        assertEquals(View.VISIBLE, driver.view("rv_MakeScreen").getVisibility());
        driver.tap("rv_MakeScreen");
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "AvtoTest_Screens");
        // Only names made of an 8-digit date and a 6-digit time are counted, so other files in the
        // folder do not count.
        File[] shots = dir.listFiles((d, name) -> name.matches("Screenshot_\\d{8}_\\d{6}\\.png"));
        assertEquals(1, shots.length);
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(shots[0])) {
            assertEquals(4, in.read(head));
        }
        // The first four bytes of a PNG file are 0x89 followed by the ASCII letters P, N and G.
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, head);
        assertEquals(app.getString(R.string.screenshot_saved), ShadowToast.getTextOfLatestToast());

        driver.tap("send_mail");
        // The recorded intent is a chooser; the mail itself travels inside it as EXTRA_INTENT.
        Intent mail = driver.outside.get(driver.outside.size() - 1).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The mail is addressed to exactly one recipient, the email_tag string.
        assertArrayEquals(new String[] {app.getString(R.string.email_tag)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    @Test
    public void zoomableImagePinchZoomsAroundCentreBetweenBounds() {
        ZoomableImageView view = new ZoomableImageView(app);
        view.setImageBitmap(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888));
        // A 1000 × 1000 layout puts the centre at (500, 500), and the fingers are placed on that
        // centre line.
        view.layout(0, 0, 1000, 1000);
        long t = SystemClock.uptimeMillis();
        view.onTouchEvent(pinch(t, MotionEvent.ACTION_DOWN, 1, 200));
        // The second finger goes down with pointer index 1 shifted into the action.
        view.onTouchEvent(pinch(t, MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT), 2, 200));
        // Spans 300 (the gesture starts), 600 (x2), 1800 (x3, held at 5), 240 (x0.13, held at 0.8).
        int[] spans = {300, 600, 1800, 240};
        float[] scales = {1f, 2f, 5f, 0.8f};
        for (int i = 0; i < spans.length; i++) {
            // Each move comes 10 ms after the previous one; the scale is span ÷ 300, held between
            // 0.8 and 5.
            view.onTouchEvent(pinch(t + 10 * (i + 1), MotionEvent.ACTION_MOVE, 2, spans[i]));
            float[] values = new float[9];
            view.getImageMatrix().getValues(values);
            assertEquals(scales[i], values[Matrix.MSCALE_X], 0.01);
            // Scaling by s around x 500 shifts by 500 × (1 − s); for example s 2 gives −500.
            assertEquals(500 * (1 - scales[i]), values[Matrix.MTRANS_X], 1); // around the centre
        }
    }

    /** Fingers on a horizontal line through the view's centre, span pixels apart. */
    private static MotionEvent pinch(long time, int action, int fingers, int span) {
        MotionEvent.PointerProperties[] props = new MotionEvent.PointerProperties[fingers];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[fingers];
        for (int i = 0; i < fingers; i++) {
            props[i] = new MotionEvent.PointerProperties();
            props[i].id = i;
            props[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            // Finger 0 sits span/2 left of the centre and finger 1 span/2 right, so two fingers
            // are exactly span apart.
            coords[i].x = 500 + (i == 0 ? -span : span) / 2f;
            coords[i].y = 500;
            coords[i].pressure = 1;
            coords[i].size = 1;
        }
        // One count is passed for both pointer arrays, with precision 1 and the touchscreen as
        // source.
        return MotionEvent.obtain(time, time, action, fingers, props, coords, 0, 0, 1, 1, 0, 0,
                InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    @Test
    public void metadataFrameSurvivesParcelAndComparesByValue() {
        // Three string arguments, read back below from c, d and e in the same order.
        oo0 frame = new oo0("example.org", "a description", "a value");
        Parcel parcel = Parcel.obtain();
        frame.writeToParcel(parcel, 0);
        // The parcel is rewound to its start so that CREATOR reads what was just written.
        parcel.setDataPosition(0);
        oo0 copy = oo0.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("example.org", copy.c);
        assertEquals("a description", copy.d);
        assertEquals("a value", copy.e);
        // Equality and hash both come from the values, not from object identity.
        assertEquals(frame, copy);
        assertEquals(frame.hashCode(), copy.hashCode());
        // A change in the third value alone, or in the second alone, is enough to make the frames
        // unequal.
        assertNotEquals(frame, new oo0("example.org", "a description", "another value"));
        assertNotEquals(frame, new oo0("example.org", "another description", "a value"));
    }
}
