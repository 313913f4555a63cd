package com.lorvelia.housekeeper;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import apiserver.ApiServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start command (README, "Start"): starts the app as a phone's launcher does (the manifest's application, then
 * its MAIN/LAUNCHER activity, each activity that a screen starts after it) with the API stand-in answering from a
 * folder, runs the given steps and writes what is on the screen after the start and after each step.
 * <pre>mvn -o test -Dtest=StartApp -Dstart.data=DIR -Dstart.steps='tap:ID_OR_TEXT;type:ID=TEXT;back' -Dstart.out=DIR -Dstart.wait=SECONDS</pre>
 * Not a test of the suite (its name matches none of surefire's patterns): it runs when named.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    private static ApiServer server;
    private final Deque<ActivityController<? extends Activity>> screens = new ArrayDeque<>();
    private File out;
    private int shot;

    @BeforeClass
    public static void startServer() throws IOException {
        // Before the application is created, so that its start already talks to the stand-in.
        File data = new File(System.getProperty("start.data", "target/start/data"));
        data.mkdirs();
        server = ApiServer.start(data, System.out);
        server.pointHosts();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Test
    public void start() throws Exception {
        out = new File(System.getProperty("start.out", "target/start/out"));
        out.mkdirs();
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest names no MAIN/LAUNCHER activity", launch);
        open(launch);
        settle();
        write("start");
        for (String step : System.getProperty("start.steps", "").split(";")) {
            step = step.trim();
            if (step.isEmpty()) continue;
            run(step);
            settle();
            write(step);
        }
    }

    private void run(String step) {
        List<View> roots = roots();
        if (step.equals("back")) {
            View top = roots.get(roots.size() - 1);
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            top.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        } else if (step.startsWith("tap:")) {
            View view = find(roots, step.substring(4));
            assertNotNull("no view shown with id or text " + step.substring(4), view);
            assertTrue("not tappable: " + step, view.performClick() || view.callOnClick());
        } else if (step.startsWith("type:") && step.indexOf('=') > 0) {
            String id = step.substring(5, step.indexOf('='));
            View view = find(roots, id);
            assertTrue("no text field shown with id " + id, view instanceof TextView);
            ((TextView) view).setText(step.substring(step.indexOf('=') + 1));
        } else {
            throw new IllegalArgumentException("unknown step " + step + " (tap:ID_OR_TEXT, type:ID=TEXT, back)");
        }
    }

    /** Opens an activity from its intent as the system does, over the screen shown. */
    private void open(Intent intent) throws ClassNotFoundException {
        ComponentName component = intent.getComponent();
        if (component == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null) {
                System.out.println("start: no activity for " + intent);
                return;
            }
            component = new ComponentName(info.activityInfo.packageName, info.activityInfo.name);
        }
        System.out.println("start: opens " + component.getClassName());
        if (!screens.isEmpty()) screens.peek().pause().stop();
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(component.getClassName());
        screens.push(Robolectric.buildActivity(type, intent).setup());
    }

    /**
     * Lets the screens run for start.wait seconds (default 30; the launch screen's own timer takes 15), the app's
     * clock with them: started activities open, finished ones close.
     */
    private void settle() throws Exception {
        long end = System.currentTimeMillis() + 1000L * Integer.getInteger("start.wait", 30);
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent next;
            while ((next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null) {
                open(next);
            }
            while (!screens.isEmpty() && screens.peek().get().isFinishing()) {
                screens.pop().pause().stop().destroy();
                if (!screens.isEmpty()) screens.peek().restart().start().resume();
            }
            // Answers from the API stand-in come in on the client's own threads.
            Thread.sleep(20);
        }
    }

    /** The windows shown, the activity's first, the topmost last. */
    private static List<View> roots() {
        List<View> roots = new ArrayList<>();
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        for (String name : windows.getViewRootNames()) {
            View root = windows.getRootView(name);
            if (root != null && root.isShown()) roots.add(root);
        }
        // Bottom to top as the window manager stacks them: by window type (activities, then dialogs and
        // panels), in the order they were added within a type.
        roots.sort(Comparator.comparingInt(root -> root.getLayoutParams() instanceof WindowManager.LayoutParams
                ? ((WindowManager.LayoutParams) root.getLayoutParams()).type : 0));
        return roots;
    }

    /** The topmost shown view with this id name, else with this text. */
    private static View find(List<View> roots, String key) {
        Application app = RuntimeEnvironment.getApplication();
        int id = app.getResources().getIdentifier(key, "id", app.getPackageName());
        for (int i = roots.size() - 1; i >= 0; i--) {
            View view = id != 0 ? roots.get(i).findViewById(id) : null;
            if (view == null || !view.isShown()) view = withText(roots.get(i), key);
            if (view != null) return view;
        }
        return null;
    }

    private static View withText(View view, String text) {
        if (!view.isShown()) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The screen as a PNG (the windows drawn in order, dialogs centred) and its view tree as text. */
    private void write(String label) throws IOException {
        String name = String.format("%02d-%s", shot++, label.replaceAll("[^A-Za-z0-9_]+", "_"));
        List<View> roots = roots();
        StringBuilder tree = new StringBuilder();
        tree.append("screen: ").append(screens.isEmpty() ? "none" : screens.peek().get().getClass().getName()).append('\n');
        if (!roots.isEmpty()) {
            View base = roots.get(0);
            Bitmap bitmap = Bitmap.createBitmap(Math.max(1, base.getWidth()), Math.max(1, base.getHeight()), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            for (View root : roots) {
                int save = canvas.save();
                if (root != base) {
                    canvas.drawColor(0x99000000);
                    canvas.translate((base.getWidth() - root.getWidth()) / 2f, (base.getHeight() - root.getHeight()) / 2f);
                }
                root.draw(canvas);
                canvas.restoreToCount(save);
                describe(root, 0, tree);
            }
            try (OutputStream png = new FileOutputStream(new File(out, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
            }
        }
        Files.write(new File(out, name + ".txt").toPath(), tree.toString().getBytes(StandardCharsets.UTF_8));
        System.out.println("start: wrote " + new File(out, name) + ".png/.txt");
    }

    private static void describe(View view, int depth, StringBuilder tree) {
        if (view.getVisibility() == View.GONE) return;
        for (int i = 0; i < depth; i++) tree.append("  ");
        tree.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                tree.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
            } catch (RuntimeException e) {
                tree.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            tree.append(" \"").append(((TextView) view).getText().toString().replace("\n", "\\n")).append('"');
        }
        if (view.getVisibility() == View.INVISIBLE) tree.append(" (invisible)");
        tree.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), depth + 1, tree);
            }
        }
    }
}
