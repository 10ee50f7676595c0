package bah.apps.pdd_uz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Does what Android would for the app under Robolectric: starts activities that the app starts,
 * moves them through their lifecycle, finishes them, runs the main looper on the clock, and taps
 * views by their id name.
 */
public final class AppDriver {
    public final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** Intents that named no activity of the app (links, mail, share). */
    public final List<Intent> outside = new ArrayList<>();

    /**
     * Starts the server stand-in and, as Android does from the manifest, the androidx.startup
     * provider (WorkManager, ProcessLifecycleOwner); sounds play as on a device (Robolectric knows
     * no media by default).
     */
    public AppDriver() {
        try {
            stubs.FileServer.start();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(300, 0));
    }

    /** Starts the activity that the manifest names as launcher. */
    public static AppDriver launch() {
        AppDriver driver = new AppDriver();
        Intent intent = driver.app.getPackageManager().getLaunchIntentForPackage(driver.app.getPackageName());
        driver.start(intent);
        return driver;
    }

    /** Starts the given activity as if the screen before it had started it. */
    public static AppDriver open(Class<? extends Activity> type, Intent extras) {
        AppDriver driver = new AppDriver();
        Intent intent = extras == null ? new Intent() : extras;
        driver.start(intent.setClassName(driver.app, type.getName()));
        driver.settle(500);
        return driver;
    }

    @SuppressWarnings("unchecked")
    private void start(Intent intent) {
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null && !below.get().isFinishing()) below.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.push(controller);
        controller.setup();
        if (below != null && !below.get().isFinishing()) below.stop();
    }

    public Activity top() {
        return stack.peek().get();
    }

    /** Runs the main looper for the given milliseconds of clock, following the app's navigation. */
    public AppDriver settle(long millis) {
        for (long t = 0; t <= millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(app).getNextStartedActivity()) != null) {
                if (next.getComponent() != null && next.getComponent().getPackageName().equals(app.getPackageName())) {
                    start(next);
                } else {
                    outside.add(next);
                }
            }
            while (stack.size() > 1 && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
            }
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /** The dialog shown over the top activity, or null. */
    public Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    public <T extends View> T view(String idName) {
        int id = app.getResources().getIdentifier(idName, "id", app.getPackageName());
        if (id == 0) throw new AssertionError("no id " + idName);
        Dialog dialog = dialog();
        View view = dialog != null ? dialog.findViewById(id) : null;
        if (view == null) view = top().findViewById(id);
        if (view == null) throw new AssertionError("no view " + idName + " in " + top().getClass().getSimpleName());
        @SuppressWarnings("unchecked") T found = (T) view;
        return found;
    }

    /** The text of the TextView with the given id name. */
    public String text(String idName) {
        return this.<TextView>view(idName).getText().toString();
    }

    /** The app's count files hold one int under their own name. */
    public static int stored(String name) {
        return RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE).getInt(name, 0);
    }

    public static void store(String name, int value) {
        RuntimeEnvironment.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE).edit().putInt(name, value).commit();
    }

    /** Taps the view with the given id name and lets a few seconds of clock pass. */
    public AppDriver tap(String idName) {
        View view = view(idName);
        if (!view.performClick()) view.callOnClick();
        return settle(3000);
    }

    /** The texts that the top activity, or the dialog over it, shows. */
    public List<String> texts() {
        List<String> texts = new ArrayList<>();
        Dialog dialog = dialog();
        collect(dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Saves a PNG picture of the top activity's window, with the dialog shown over it centred. */
    public void screenshot(File file) throws Exception {
        View root = top().getWindow().getDecorView();
        int width = Math.max(root.getWidth(), 1), height = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        if (dialog() != null) {
            View over = dialog().getWindow().getDecorView();
            canvas.drawColor(0x99000000);
            canvas.translate((width - over.getWidth()) / 2f, (height - over.getHeight()) / 2f);
            over.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
