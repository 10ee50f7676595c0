package bah.apps.pdd_uz;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.Service;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Does what Android would for the app under Robolectric: starts activities and services that the
 * app starts, moves them through their lifecycle, finishes them, runs the main looper on the clock,
 * and taps views by their id name.
 */
public final class AppDriver {
    public final Application app = RuntimeEnvironment.getApplication();
    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    /** The services that run, by class name. */
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private int startId;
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
        // Frames come only as the clock moves, so that endless animations let each step end.
        ShadowChoreographer.setPaused(true);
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
    private static <T> Class<? extends T> type(Intent intent) {
        try {
            return (Class<? extends T>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private void start(Intent intent) {
        ActivityController<? extends Activity> below = stack.peek();
        if (below != null) below.pause();
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(AppDriver.<Activity>type(intent), intent);
        stack.push(controller);
        controller.setup();
        if (below != null) below.stop();
    }

    /** Creates the service that the manifest declares, once, and hands it each start. */
    private void startService(Intent intent) {
        if (app.getPackageManager().resolveService(intent, 0) == null) return;
        ServiceController<? extends Service> service = services.get(intent.getComponent().getClassName());
        if (service == null) {
            service = Robolectric.buildService(AppDriver.<Service>type(intent), intent).create();
            services.put(intent.getComponent().getClassName(), service);
        }
        service.withIntent(intent).startCommand(0, ++startId);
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
            while ((next = shadowOf(app).getNextStartedService()) != null) {
                startService(next);
            }
            // Screens below the top were stopped when the next one started; one that finishes is destroyed.
            Iterator<ActivityController<? extends Activity>> below = stack.iterator();
            below.next();
            while (below.hasNext()) {
                ActivityController<? extends Activity> screen = below.next();
                if (screen.get().isFinishing()) {
                    screen.destroy();
                    below.remove();
                }
            }
            while (stack.size() > 1 && stack.peek().get().isFinishing()) {
                stack.pop().pause().stop().destroy();
                stack.peek().restart().resume();
            }
            draw();
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /**
     * Draws the top screen's window, and the dialog shown over it, once, as a display would: view
     * animations advance only when their view is drawn, so they move with the clock and end.
     */
    private void draw() {
        frame(top().getWindow().getDecorView());
        Dialog over = dialog();
        if (over != null) frame(over.getWindow().getDecorView());
    }

    private static void frame(View root) {
        if (root.getWidth() == 0 || root.getHeight() == 0) return;
        // A display's frame sets the time by which the window's animations are drawn.
        ReflectionHelpers.setField(ReflectionHelpers.getField(root, "mAttachInfo"), "mDrawingTime", SystemClock.uptimeMillis());
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** The latest dialog shown over the top activity, or null. */
    public Dialog dialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (shown.get(i).isShowing() && owner(shown.get(i)) == top()) return shown.get(i);
        }
        return null;
    }

    private static Activity owner(Dialog dialog) {
        Context context = dialog.getContext();
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return context instanceof Activity ? (Activity) context : null;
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

    /**
     * Taps the view with the given id name, scrolled into sight, and lets a few seconds of clock
     * pass. "allow" taps Allow on the permission request that the top activity shows; "id=n" picks
     * item n of that list or spinner.
     */
    public AppDriver tap(String idName) {
        if (idName.contains("=")) {
            String[] pick = idName.split("=");
            this.<AdapterView<?>>view(pick[0]).setSelection(Integer.parseInt(pick[1]));
            return settle(3000);
        }
        if (idName.equals("allow")) {
            ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
            if (request == null) throw new AssertionError("no permission request in " + top().getClass().getSimpleName());
            shadowOf(app).grantPermissions(request.requestedPermissions);
            int[] granted = new int[request.requestedPermissions.length];
            top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
            return settle(3000);
        }
        View view = view(idName);
        // As a user scrolls to a view before tapping it, so that it is drawn.
        view.requestRectangleOnScreen(new Rect(0, 0, view.getWidth(), view.getHeight()), true);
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
        Dialog dialog = dialog();
        if (dialog != null) {
            View over = dialog.getWindow().getDecorView();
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
